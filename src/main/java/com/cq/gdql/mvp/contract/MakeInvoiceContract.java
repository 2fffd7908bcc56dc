/*
 * orderreceipt sends a RequestBody and emits a response wrapping InvoiceResult, the same type
 * showMakeInvoice accepts.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.InvoiceResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface MakeInvoiceContract {

    interface IMakeInvoiceView extends BaseView {
        void showMakeInvoice(InvoiceResult result);
    }

    interface IMakeInvoiceModel {
        Observable<BaseRetrofitResponse<InvoiceResult>> orderreceipt(RequestBody body);
    }
}
