/*
 * Model and view for the reimbursement order list: getMyOrderList feeds showOrders with a
 * MyOrderListResult, and getreturndepositdetail feeds showReimbursement with a
 * ReimbursementResult.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ReimbursementOrderContract {
    interface IReimbursementOrderModel{
        Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(RequestBody body);
        /**
         * This has the same String-keyed signature as in ReimbursementMakeContract, so both
         * screens receive one ReimbursementResult type.
         */
        Observable<BaseRetrofitResponse<ReimbursementResult>> getreturndepositdetail(String orderno);
    }

    interface IReimbursementOrderView extends BaseView{
        void showOrders(MyOrderListResult myOrderListResult);
        void showReimbursement(ReimbursementResult reimbursementResult);
    }
}
