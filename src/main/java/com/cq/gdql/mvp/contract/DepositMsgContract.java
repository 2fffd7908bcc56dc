/*
 * returndeposit sends a RequestBody and yields only a String payload, and addReturnDepositSuccess
 * takes no data; getalldeposit instead takes a bare ownerId string, not a body, and yields a List
 * of DepositRefundTimeResult for showDepositRefundTime.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface DepositMsgContract {

    interface IDepositMsgView extends BaseView {
        void addReturnDepositSuccess();
        void showDepositRefundTime(List<DepositRefundTimeResult> result);
    }

    interface IDepositMsgModel {
        Observable<BaseRetrofitResponse<String>> returndeposit(RequestBody body);
        Observable<BaseRetrofitResponse<List<DepositRefundTimeResult>>> getalldeposit(String ownerId);
    }
}
