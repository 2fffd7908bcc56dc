/*
 * Fetches the user's order list. getMyOrderList raises the progress indicator, hands the
 * RequestBody to the model, adapts the stream with RetrofitThirdChange and subscribes. The
 * MyOrderListResult goes to showOrders on success, and the indicator is dismissed on both success
 * and error.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.MyOrderContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.IMyOrderModel, MyOrderContract.IMyOrderView> {
    @Inject
    public MyOrderPresenter(MyOrderContract.IMyOrderModel model, MyOrderContract.IMyOrderView view) {
        super(model, view);
    }


    public void getMyOrderList(RequestBody body) {

        mView.showProgress();
        mModel.getMyOrderList(body)
                .compose(new RetrofitThirdChange<MyOrderListResult>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {
                    @Override
                    public void onSuccess(MyOrderListResult data) {
                        mView.dismissProgress();
                        mView.showOrders(data);
                    }

                    @Override
                    protected void haveError() {
                        // Base handling first, then the dismiss, so a failed load does not leave
                        // the indicator showing.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


}
