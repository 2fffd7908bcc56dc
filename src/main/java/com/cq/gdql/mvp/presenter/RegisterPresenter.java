/*
 * Drives the sign-up screen through three request flows: requesting an SMS validation code,
 * registering, and logging in. Each public method shows the view's progress indicator and asks the
 * model for an observable request. It then runs the request through RetrofitThirdChange and
 * subscribes with a BaseSubscriber whose callbacks pass results to the view and dismiss the
 * indicator. mModel and mView are inherited from BasePresenter and set in the constructor, so the
 * view must be able to show progress before any method is called.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.RegisterContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterModel, RegisterContract.RegisterView> {
    @Inject
    public RegisterPresenter(RegisterContract.RegisterModel registerModel, RegisterContract.RegisterView registerView){
        super(registerModel, registerView);
    }


    /**
     * On success the SmsResult reaches the view before the indicator is dismissed. On error only
     * the indicator is dismissed, so the view receives no code.
     */
    public void getValidateCode(RequestBody bodySms){
        mView.showProgress();
        mModel.getValidateCode(bodySms)
                .compose(new RetrofitThirdChange<SmsResult>())
                .subscribe(new BaseSubscriber<SmsResult>() {
                    @Override
                    public void onSuccess(SmsResult o) {
                        mView.showValidateCode(o);
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        // Calling super first keeps whatever error handling the base subscriber
                        // does, and only then hides the indicator.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Registration is treated as successful whether or not the response carries data. onSuccess
     * and onSuccessWithoutData both end in showRegister, and the returned string is not used.
     */
    public void register(RequestBody body){
        mView.showProgress();
        mModel.register(body)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {

                    @Override
                    public void onSuccess(String loginResultObject) {
                        mView.showRegister();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showRegister();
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
     * Unlike the other two flows, the indicator is dismissed before showLogin receives the
     * LoginResult.
     */
    public void login(RequestBody body){
        mView.showProgress();
        mModel.login(body)
                .compose(new RetrofitThirdChange<LoginResult>())
                .subscribe(new BaseSubscriber<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResultObject) {
                        mView.dismissProgress();
                        mView.showLogin(loginResultObject);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


}
