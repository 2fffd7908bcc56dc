/*
 * Searches network points. searchnetwork shows progress, sends the RequestBody to the model,
 * adapts the stream with RetrofitThirdChange and subscribes. The NetWorkResult is passed to
 * showNetWorkDot, and the indicator is closed on success and on error.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.NetWorkDotContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NetWorkDotPresenter extends BasePresenter<NetWorkDotContract.NetWorkDotModel, NetWorkDotContract.NetWorkDotView> {
    @Inject
    public NetWorkDotPresenter(NetWorkDotContract.NetWorkDotModel model, NetWorkDotContract.NetWorkDotView view) {
        super(model, view);
    }

    public void searchnetwork(RequestBody body) {
        mView.showProgress();
        mModel.searchnetwork(body).compose(new RetrofitThirdChange<NetWorkResult>()).subscribe(new BaseSubscriber<NetWorkResult>() {
            @Override
            public void onSuccess(NetWorkResult data) {
                // Here the data is shown before the indicator is dismissed, so the view renders
                // the results while progress is still visible.
                mView.showNetWorkDot(data);
                mView.dismissProgress();
            }

            @Override
            protected void haveError() {
                // Base error handling runs, then the indicator opened by searchnetwork is closed.
                super.haveError();
                mView.dismissProgress();
            }
        });
    }
}
