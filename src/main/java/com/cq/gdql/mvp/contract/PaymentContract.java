/*
 * payresultsearch takes a tranNo string and an int paytype instead of a RequestBody, and emits a
 * GenerateOrderResult that showPayment accepts.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import rx.Observable;

public interface PaymentContract {

    interface IPaymentView extends BaseView {
        void showPayment(GenerateOrderResult result);
    }

    interface IPaymentModel {
        Observable<BaseRetrofitResponse<GenerateOrderResult>> payresultsearch(String tranNo, int paytype);
    }
}
