/*
 * Loads a user's message list and marks messages as read. Both methods follow one pattern: show
 * progress, send the request body through the model, adapt the stream with RetrofitThirdChange,
 * then subscribe with a BaseSubscriber whose three overridden callbacks each end the progress
 * indicator.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.InfoListResult;
import com.cq.gdql.entity.result.UpdateStatus;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.InfoListContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InfoListPresenter extends BasePresenter<InfoListContract.InfoListModel, InfoListContract.InfoListView> {

    @Inject
    public InfoListPresenter(InfoListContract.InfoListModel model, InfoListContract.InfoListView view) {
        super(model, view);
    }

    /**
     * 账户:消息列表
     *
     * @param body
     */
    public void infoList(RequestBody body) {
        mView.showProgress();
        mModel.infoList(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<InfoListResult>() {
                    @Override
                    public void onSuccess(InfoListResult result) {
                        mView.showInfoList(result.getUserMsgList());
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * 账户:修改消息为已读
     *
     * @param body
     */
    public void updateStatus(RequestBody body) {
        mView.showProgress();
        mModel.updateUserMsgStatus(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<UpdateStatus>() {
                    @Override
                    public void onSuccess(UpdateStatus status) {
                        mView.updateStatus();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
