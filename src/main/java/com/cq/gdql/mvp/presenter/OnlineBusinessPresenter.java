/*
 * Handles two remote actions for online business: reading existing entries and adding one. Both
 * methods show progress, call the model with the RequestBody, adapt the stream with
 * RetrofitThirdChange and subscribe with a BaseSubscriber whose callbacks close the indicator
 * before notifying the view. The add call is typed as String, and its result content is never
 * read.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OnlineBusinessPresenter extends BasePresenter<OnlineBusinessContract.IOnlineBusinessModel, OnlineBusinessContract.IOnlineBusinessView> {
    @Inject
    public OnlineBusinessPresenter(OnlineBusinessContract.IOnlineBusinessModel model, OnlineBusinessContract.IOnlineBusinessView view) {
        super(model, view);
    }

    /**
     * The read result goes to showOnlineBusiness as a GetonlinebussinessResult.
     */
    public void getonlinebussiness(RequestBody body) {
        mView.showProgress();
        mModel.getonlinebussiness(body)
                .compose(new RetrofitThirdChange<GetonlinebussinessResult>())
                .subscribe(new BaseSubscriber<GetonlinebussinessResult>() {

                    @Override
                    public void onSuccess(GetonlinebussinessResult data) {
                        mView.dismissProgress();
                        mView.showOnlineBusiness(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }

    public void addonlinebusiness(RequestBody body) {
        mView.showProgress();
        // Both success callbacks below end in addOnlineBusinessSuccess after dismissing progress.
        // The view therefore sees the same outcome whether BaseSubscriber reports success with
        // data or without it.
        mModel.addonlinebusiness(body)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccessWithoutData() {
                        mView.dismissProgress();
                        mView.addOnlineBusinessSuccess();
                    }

                    // As in the read path, base error handling comes first, then the indicator is
                    // closed.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }

                    @Override
                    public void onSuccess(String data) {
                        mView.dismissProgress();
                        mView.addOnlineBusinessSuccess();
                    }
                });

    }
}
