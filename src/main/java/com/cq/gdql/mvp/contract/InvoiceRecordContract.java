/*
 * getreceiptlog sends a RequestBody and emits a List of InvoicesResult, and showInvoiceRecord
 * takes that same list type, so the payload passes to the view whole.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface InvoiceRecordContract {

    interface IInvoiceRecordView extends BaseView {
        void showInvoiceRecord(List<InvoicesResult> result);
    }

    interface IInvoiceRecordModel {
        Observable<BaseRetrofitResponse<List<InvoicesResult>>> getreceiptlog(RequestBody body);
    }
}
