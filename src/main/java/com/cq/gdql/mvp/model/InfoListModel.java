/*
 * Loads the user's message list and updates a message's status by passing each RequestBody to the
 * Api and returning its Observable unchanged.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.InfoListResult;
import com.cq.gdql.entity.result.UpdateStatus;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.InfoListContract;

import okhttp3.RequestBody;

import rx.Observable;

public class InfoListModel implements InfoListContract.InfoListModel {
    private Api api;

    public InfoListModel(Api api) {
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<InfoListResult>> infoList(RequestBody requestBody) {
        return api.getUserMsgList(requestBody);
    }

    @Override
    public Observable<BaseRetrofitResponse<UpdateStatus>> updateUserMsgStatus(RequestBody requestBody) {
        return api.updateUserMsgStatus(requestBody);
    }
}
