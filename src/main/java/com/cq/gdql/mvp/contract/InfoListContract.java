/*
 * infoList emits a whole InfoListResult, but showInfoList takes a List of its nested UserMsgList
 * type, so the list has to be taken out of the payload first; updateUserMsgStatus yields an
 * UpdateStatus that updateStatus does not take.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.InfoListResult;
import com.cq.gdql.entity.result.UpdateStatus;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface InfoListContract {

    interface InfoListView extends BaseView {
        void showInfoList(List<InfoListResult.UserMsgList> data);
        void updateStatus();
    }

    interface InfoListModel {
        Observable<BaseRetrofitResponse<InfoListResult>> infoList(RequestBody body);
        Observable<BaseRetrofitResponse<UpdateStatus>> updateUserMsgStatus(RequestBody body);
    }
}
