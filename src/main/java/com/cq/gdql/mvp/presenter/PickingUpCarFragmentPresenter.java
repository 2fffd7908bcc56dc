/*
 * Backs the car pick-up fragment by turning its actions into model requests and sending the
 * replies back to its view. Every method shows progress, calls one model method with the given
 * RequestBody, composes the stream with RetrofitThirdChange and subscribes a BaseSubscriber.
 * Data-returning calls (orders, cars, start of use, config) hand their typed result to a view
 * method after dismissing progress. The two command calls (cancel order, operate car) ignore the
 * String reply and notify the view on both success hooks. All errors run the base haveError hook
 * and then only dismiss progress, and no state is kept between calls.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PickingUpCarFragmentPresenter extends BasePresenter<PickingUpCarFragmentContract.IPickingUpCarFragmentModel, PickingUpCarFragmentContract.IPickingUpCarFragmentView> {

    /**
     * Dagger injects the fragment contract's model and view, which BasePresenter then exposes as
     * mModel and mView.
     */
    @Inject
    public PickingUpCarFragmentPresenter(PickingUpCarFragmentContract.IPickingUpCarFragmentModel iPickingUpCarFragmentModel, PickingUpCarFragmentContract.IPickingUpCarFragmentView iPickingUpCarFragmentView) {
        super(iPickingUpCarFragmentModel, iPickingUpCarFragmentView);
    }

    /**
     * The public name differs in case from the model's getorderinfos it calls; on success the
     * MyOrderListResult goes to showOrderList.
     */
    public void getOrderinfos(RequestBody body){
        mView.showProgress();
        mModel.getorderinfos(body).compose(new RetrofitThirdChange<MyOrderListResult>()).subscribe(new BaseSubscriber<MyOrderListResult>() {
            @Override
            public void onSuccess(MyOrderListResult  result) {
                mView.dismissProgress();
                mView.showOrderList( result);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

    /**
     * Same car lookup as in PayPresenter, but against this fragment's model and view, ending in
     * showCar.
     */
    public void getCarinfosResult(RequestBody body){
        mView.showProgress();
        mModel.getCarinfosResult(body).compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult carInfoListResult) {
                        mView.dismissProgress();
                        mView.showCar( carInfoListResult);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Cancels an order; the String reply is not inspected, so any success path, with or without
     * data, counts as a completed cancellation for the view.
     */
    public void cancelorder(RequestBody body){
        mView.showProgress();
        mModel.cancelorder(body)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String  o) {
                        mView.showCancelOrder(  );
                        mView.dismissProgress();
                    }

                    // Both success hooks end in showCancelOrder and then dismissProgress, so the
                    // view sees the cancellation whether or not the reply carries data; super runs
                    // first to keep the base handling.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showCancelOrder(  );
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Sends a car operation command; like cancelorder, the reply body is ignored and only the fact
     * of success reaches showCarOperate.
     */
    public void caroperate(RequestBody body){
        mView.showProgress();
        mModel.caroperate(body)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String  o) {
                        mView.showCarOperate(  );
                        mView.dismissProgress();
                    }

                    // Repeats the onSuccess steps for replies without data, so a data-less success
                    // still notifies the view and clears progress.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showCarOperate(  );
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Starts using the car and passes the StartUseCarResult to showStartUseCar after progress is
     * dismissed.
     */
    public void startusecar(RequestBody body){
        mView.showProgress();
        mModel.startusecar(body).compose(new RetrofitThirdChange<StartUseCarResult>())
                .subscribe(new BaseSubscriber<StartUseCarResult>() {
                    @Override
                    public void onSuccess(StartUseCarResult result) {
                        mView.dismissProgress();
                        mView.showStartUseCar(  result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * The this and PickingUpCarFragmentPresenter.this qualifiers reach the same inherited mModel
     * and mView that the other methods use unqualified, so the behaviour is the same.
     */
    public void getconfig(RequestBody body){
        this.mView.showProgress();
        this.mModel.getconfig(body).compose(new RetrofitThirdChange<ConfigResult>()).subscribe(new BaseSubscriber<ConfigResult>() {
            @Override
            public void onSuccess(ConfigResult result){
                PickingUpCarFragmentPresenter.this.mView.dismissProgress();
                PickingUpCarFragmentPresenter.this.mView.showConfig(result);
            }

            @Override
            protected void haveError(){
                super.haveError();
                PickingUpCarFragmentPresenter.this.mView.dismissProgress();
            }
        });
    }
}
