/*
 * Loads two kinds of data through the model and reports them to the view: an order list and a car
 * info list. Each request is wrapped with RetrofitThirdChange and observed by a BaseSubscriber.
 * Both methods follow the same sequence. They show progress, then start the request, and on
 * success they dismiss progress before handing the result to the view. On error the base handling
 * runs first and then progress is dismissed.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CanceledFragmentPresenter  extends BasePresenter<CanceledFragmentContract.ICanceledFragmentModel, CanceledFragmentContract.ICanceledFragmentView>{
    @Inject
    public CanceledFragmentPresenter(CanceledFragmentContract.ICanceledFragmentModel model, CanceledFragmentContract.ICanceledFragmentView view) {
        super(model, view);
    }

    /**
     * The request body is passed to the model unchanged, and the resulting MyOrderListResult
     * reaches the view through showOrder.
     */
    public void getMyOrderList(RequestBody lm){
        mView.showProgress();
        mModel.getMyOrderList(lm).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {

                    @Override
                    public void onSuccess(MyOrderListResult result) {
                        mView.dismissProgress();
                        mView.showOrder(result);
                    }

                    // The base error handling runs before progress is dismissed, so the indicator
                    // does not stay visible after a failed request.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }

    /**
     * This follows the same flow as getMyOrderList, but it uses the model's car info call and
     * passes the CarInfoListResult to showCar.
     */
    public void getCarinfosResult(RequestBody lm){
        mView.showProgress();
        mModel.getCarinfosResult(lm).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {

                    @Override
                    public void onSuccess(CarInfoListResult result) {
                        mView.dismissProgress();
                        mView.showCar(result);
                    }

                    // Errors are handled as in getMyOrderList: base handling first, then the
                    // progress indicator is cleared.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }


}
