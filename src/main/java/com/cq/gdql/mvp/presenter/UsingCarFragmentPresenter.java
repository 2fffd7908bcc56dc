/*
 * Handles the car-in-use screen. Each public method sends one request body through the injected
 * model and passes the resulting stream through a RetrofitThirdChange transformer. It then
 * subscribes with a BaseSubscriber whose callbacks hand the typed result to the view. Every method
 * except getprogressingOrder opens the view's progress indicator before subscribing, then closes
 * it on success and on error. The class declares no fields of its own; it works only with the
 * inherited mModel and mView. Nothing here stops two calls from running at the same time, each
 * with its own subscriber.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UsingCarFragmentPresenter extends BasePresenter<UsingCarFragmentContract.IUsingCarFragmentModel, UsingCarFragmentContract.IUsingCarFragmentView> {
    /**
     * Dagger calls this constructor through the factory, passing both collaborators on to
     * BasePresenter, which exposes them to the methods below as mModel and mView.
     */
    @Inject
    public UsingCarFragmentPresenter(UsingCarFragmentContract.IUsingCarFragmentModel iUsingCarFragmentModel,
                                     UsingCarFragmentContract.IUsingCarFragmentView iUsingCarFragmentView) {
        super(iUsingCarFragmentModel, iUsingCarFragmentView);

    }

    /**
     * Sends a car operation request. The reply is typed as a String whose content is never read;
     * the view learns only that the call succeeded, through showCarOperate.
     */
    public void caroperate(RequestBody requestBody) {
        mView.showProgress();

        mModel
                .caroperate(requestBody)
                .compose(new RetrofitThirdChange<String>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Unlike the other methods in this class, the view is updated before the
                        // indicator is closed.
                        mView.showCarOperate();
                        mView.dismissProgress();
                    }

                    // A success reported through onSuccessWithoutData is handled like onSuccess
                    // after the base handling runs, so the view is still told the operation
                    // completed even though no result value arrives.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showCarOperate();
                        mView.dismissProgress();
                    }

                    // On error, only the indicator is closed after the base handling;
                    // showCarOperate is not called, so the view sees no completion.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();

                    }
                });
    }

    /**
     * Requests the car return and passes the StartUseCarResult to showReturncar after the
     * indicator is closed. Only onSuccess and haveError are overridden, so any other callback
     * keeps the BaseSubscriber behaviour.
     */
    public void returncar(RequestBody requestBody) {
        mView.showProgress();
        mModel
                .returncar(requestBody)
                .compose(new RetrofitThirdChange<StartUseCarResult>())
                .subscribe(new BaseSubscriber<StartUseCarResult>() {
                    @Override
                    public void onSuccess(StartUseCarResult result) {
                        mView.dismissProgress();
                        mView.showReturncar(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();

                    }
                });

    }

    /**
     * Fetches the order in progress without calling showProgress first. On success it still calls
     * dismissProgress before handing the result to showInOperationOrder; on error it runs only the
     * base handling and does not touch the view.
     */
    public void getprogressingOrder(RequestBody requestBody) {
        mModel
                .getprogressingOrder(requestBody)
                .compose(new RetrofitThirdChange<GetprogressingOrderResult>())
                .subscribe(new BaseSubscriber<GetprogressingOrderResult>() {
                    @Override
                    public void onSuccess(GetprogressingOrderResult result) {
                        mView.dismissProgress();
                        mView.showInOperationOrder(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                    }
                });
    }

    /**
     * Loads the online business data and passes it to showOnlinebussiness once the indicator is
     * closed. Errors close the indicator after the base handling.
     */
    public void getonlinebussiness(RequestBody requestBody) {
        mView.showProgress();
        mModel
                .getonlinebussiness(requestBody)
                .compose(new RetrofitThirdChange<GetonlinebussinessResult>())
                .subscribe(new BaseSubscriber<GetonlinebussinessResult>() {
                    @Override
                    public void onSuccess(GetonlinebussinessResult result) {
                        mView.dismissProgress();
                        mView.showOnlinebussiness(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();

                    }
                });


    }
}
