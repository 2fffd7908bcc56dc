/*
 * Submits a password change through the model and informs the view through showChangePass once the
 * change succeeds, whether or not the success carries data. The progress indicator shown at the
 * start is dismissed on success and on error alike.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ChangePassContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangePassPresenter extends BasePresenter<ChangePassContract.ChangePassModel, ChangePassContract.ChangePassView> {
@Inject
public ChangePassPresenter(ChangePassContract.ChangePassModel model, ChangePassContract.ChangePassView view) {
        super(model, view);
        }


    public void changepassword(RequestBody requestBody){
        mView.showProgress();
        mModel.changepassword(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {

                    // The base error handling runs before progress is cleared, and the view gets
                    // no password-specific error callback from this presenter.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }

                    // The base handling for a data-less success runs first, and then the view is
                    // updated exactly as in onSuccess.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showChangePass();
                        mView.dismissProgress();
                    }

                    // The returned string is not used; success alone triggers showChangePass.
                    @Override
                    public void onSuccess(String result) {
                        mView.showChangePass();
                        mView.dismissProgress();
                    }
                });
    }
}
