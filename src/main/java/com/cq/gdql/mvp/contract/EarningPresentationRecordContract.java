/*
 * getdrawcashs takes a start and end date as plain strings instead of a RequestBody, and emits a
 * List of DrawcashsResult that showEarningPresentationRecord takes whole; these types do not fix
 * the date format.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.DrawcashsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import rx.Observable;

public interface EarningPresentationRecordContract {

    interface IEarningPresentationRecordView extends BaseView {
        void showEarningPresentationRecord(List<DrawcashsResult> result);
    }

    interface IEarningPresentationRecordModel {
        Observable<BaseRetrofitResponse<List<DrawcashsResult>>> getdrawcashs(String startDate, String endDate);
    }
}
