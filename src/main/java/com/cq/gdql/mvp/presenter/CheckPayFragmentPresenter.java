/*
 * Drives a screen that loads an order list, loads car details and updates car parking, each
 * through one request to the model. Every public method first shows the view's progress indicator,
 * then asks the model for an observable built from the given request body, composes it with
 * RetrofitThirdChange and subscribes a BaseSubscriber. On success the progress indicator is hidden
 * before the result goes to a view method; on error the base handling runs and then progress is
 * hidden. No state is kept besides mModel and mView, so no call depends on another.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.UpdateCarParkResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CheckPayFragmentPresenter extends BasePresenter<CheckPayFragmentContract.ICheckPayFragmentModel, CheckPayFragmentContract.ICheckPayFragmentView> {
    @Inject
    public CheckPayFragmentPresenter(CheckPayFragmentContract.ICheckPayFragmentModel model, CheckPayFragmentContract.ICheckPayFragmentView rootView) {
        super(model, rootView);
    }
    /**
     * Fetches the orders described by requestBody; the MyOrderListResult is passed unchanged to
     * showOrderList after progress is hidden.
     */
    public void getOrderinfos(RequestBody requestBody) {
        mView.showProgress();
        mModel.getorderinfos(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {
                    @Override
                    public void onSuccess(MyOrderListResult data) {
                        mView.dismissProgress();
                        mView.showOrderList(data);
                    }

                    // Calls the base handling first so its behaviour is kept, then hides progress
                    // so the indicator does not stay on screen after a failed request; the view
                    // receives no data.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }

    /**
     * Same flow as getOrderinfos, but the model's getCarinfosResult call is used and the
     * CarInfoListResult goes to showCar.
     */
    public void getCarinfosResult(RequestBody requestBody) {
        mView.showProgress();
        mModel.getCarinfosResult(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult data) {
                        mView.dismissProgress();
                        mView.showCar(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Sends requestBody to the model's updatecarpark call and passes the UpdateCarParkResult to
     * showCarPark; a failure only hides progress after the base handling.
     */
    public void updatecarpark(RequestBody requestBody) {
        mView.showProgress();
        mModel.updatecarpark(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<UpdateCarParkResult>() {
                    @Override
                    public void onSuccess(UpdateCarParkResult data) {
                        mView.dismissProgress();
                        mView.showCarPark(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
