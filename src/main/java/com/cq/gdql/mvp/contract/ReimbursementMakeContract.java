/*
 * Model and view for making a reimbursement: one call fetches the return-deposit detail shown
 * through showReimbursement, and the other submits it, answered by the argument-free
 * showReimbursementMake.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ReimbursementMakeContract {
    interface IReimbursementMakeModel{
        /**
         * Unlike the RequestBody calls, this one takes the order number as a plain String.
         */
        Observable<BaseRetrofitResponse<ReimbursementResult>> getreturndepositdetail(String orderno);
        Observable<BaseRetrofitResponse<String>> addreimbursement(RequestBody body);
    }

    interface IReimbursementMakeView extends BaseView{
        void showReimbursement(ReimbursementResult reimbursementResult);
        void showReimbursementMake();
    }
}
