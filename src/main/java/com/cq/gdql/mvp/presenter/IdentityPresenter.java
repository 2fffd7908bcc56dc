/*
 * Drives the identity checks of one screen. Each public method shows a progress indicator, sends
 * its request body through the model, adapts the resulting stream with RetrofitThirdChange and
 * subscribes with a BaseSubscriber whose callbacks hand results to the view. Six requests are
 * covered: user validation, ID-card recognition and verification, the phone-card check, and
 * driving-licence recognition and verification. Every overridden callback dismisses the progress
 * it started, after any view update. Model and view come from BasePresenter as mModel and mView.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.JszauthResult;
import com.cq.gdql.entity.result.JszocrResult;
import com.cq.gdql.entity.result.PhoneauthResult;
import com.cq.gdql.entity.result.SfzauthResult;
import com.cq.gdql.entity.result.SfzocrResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.IdentityContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IdentityPresenter extends BasePresenter<IdentityContract.IdentityModel, IdentityContract.IdentityView> {

    @Inject
    public IdentityPresenter(IdentityContract.IdentityModel model, IdentityContract.IdentityView view) {
        super(model, view);
    }

    /**
     * 校验用户信息
     *
     * @param body
     */
    public void validuser(RequestBody body) {
        // Progress starts before the request is built, so the view stays busy for the whole round
        // trip. Each overridden callback below ends it.
        mView.showProgress();
        mModel.validuser(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.showIdentity();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showIdentity();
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
     * 识别身份证
     * @param body
     */
    public void sfzocr(RequestBody body){
        mView.showProgress();
        // Same pattern as validuser, but there is no onSuccessWithoutData override. The
        // SfzocrResult reaches showSfzocr only through onSuccess.
        mModel.sfzocr(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<SfzocrResult>(){
                    @Override
                    public void onSuccess(SfzocrResult result) {
                        mView.showSfzocr(result);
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
     * 实名认证
     * @param body
     */
    public void sfzauth(RequestBody body){
        mView.showProgress();
        mModel.sfzauth(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<SfzauthResult>(){
                    @Override
                    public void onSuccess(SfzauthResult result) {
                        mView.showSfzauth(result);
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
     * 手机卡二要素认证
     * @param body
     */
    public void phoneauth(RequestBody body){
        mView.showProgress();
        // Like the other recognition and verification calls, the phone check passes its typed
        // result object straight to the matching view method.
        mModel.phoneauth(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<PhoneauthResult>(){
                    @Override
                    public void onSuccess(PhoneauthResult result) {
                        mView.showPhoneauth(result);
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
     * 驾驶证识别
     * @param body
     */
    public void jszocr(RequestBody body){
        mView.showProgress();
        mModel.jszocr(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<JszocrResult>(){
                    @Override
                    public void onSuccess(JszocrResult result) {
                        mView.showJszocr(result);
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
     * 驾驶证认证
     * @param body
     */
    public void jszauth(RequestBody body){
        mView.showProgress();
        mModel.jszauth(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<JszauthResult>(){
                    @Override
                    public void onSuccess(JszauthResult result) {
                        mView.showJszauth(result);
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
