/*
 * Backs an order list from which a reimbursement detail can be opened. getMyOrderList loads the
 * orders and getreturndepositdetail loads the deposit-return detail for one order id. Both show
 * progress, run the model's observable through RetrofitThirdChange, and subscribe with a
 * BaseSubscriber. On success that subscriber dismisses the indicator and then hands the typed
 * result to the view. On error it only dismisses the indicator after the base handling.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReimbursementOrderPresenter extends BasePresenter<ReimbursementOrderContract.IReimbursementOrderModel, ReimbursementOrderContract.IReimbursementOrderView> {
    @Inject
    public ReimbursementOrderPresenter(ReimbursementOrderContract.IReimbursementOrderModel model, ReimbursementOrderContract.IReimbursementOrderView view){
        super(model, view);
    }


    /**
     * The whole MyOrderListResult is passed to showOrders as received; no filtering or paging
     * happens here.
     */
    public void getMyOrderList(RequestBody body){
        mView.showProgress();
        mModel.getMyOrderList(body)
                .compose(new RetrofitThirdChange<MyOrderListResult>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {

                    @Override
                    public void onSuccess(MyOrderListResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showOrders(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


    /**
     * Mirrors the method of the same name in ReimbursementMakePresenter, but the result goes to
     * this screen's view.
     */
    public void getreturndepositdetail(String orderId){
        mView.showProgress();
        mModel.getreturndepositdetail(orderId)
                .compose(new RetrofitThirdChange<ReimbursementResult>())
                .subscribe(new BaseSubscriber<ReimbursementResult>() {

                    @Override
                    public void onSuccess(ReimbursementResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showReimbursement(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }



}
