/*
 * Fetches the user's car orders for a given request body through the model and shows them in the
 * view. Progress is shown before the request starts and is dismissed on success, before the orders
 * are displayed, and also on error.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.CarOrderContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CarOrderPresenter extends BasePresenter<CarOrderContract.ICarOrderModel, CarOrderContract.ICarOrderView>{
    @Inject
    public CarOrderPresenter(CarOrderContract.ICarOrderModel model, CarOrderContract.ICarOrderView view) {
        super(model, view);
    }


    /**
     * The request body goes to the model unchanged, and the MyOrderListResult is delivered through
     * showOrders only after progress has been dismissed.
     */
    public void getmycarorder(RequestBody requestBody){
        mView.showProgress();
        mModel.getmycarorder(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {

                    @Override
                    public void onSuccess(MyOrderListResult result) {
                        mView.dismissProgress();
                        mView.showOrders(result);
                    }

                    // The base error handling runs first, then the progress indicator is cleared.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
