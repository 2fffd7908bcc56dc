/*
 * Drives two independent requests for the by-time view, each following the same pattern. Progress
 * is shown first. The model's Observable is composed with RetrofitThirdChange and then subscribed
 * with a BaseSubscriber. getonlinebussiness passes its GetonlinebussinessResult to showByTimeA,
 * and generateOrder passes its GenerateOrderResult to showOrder. Both methods share the single
 * progress indicator on mView.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ByTimeAContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ByTimeAPresenter extends BasePresenter<ByTimeAContract.IByTimeAModel, ByTimeAContract.IByTimeAView>{
    @Inject
    public ByTimeAPresenter(ByTimeAContract.IByTimeAModel model, ByTimeAContract.IByTimeAView rootView){
        super(model,rootView);
    }

    /**
     * This request shows and dismisses the same progress indicator as generateOrder.
     */
    public void getonlinebussiness(RequestBody requestBody){
        mView.showProgress();
        mModel.getonlinebussiness(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<GetonlinebussinessResult>() {
                    @Override
                    public void onSuccess(GetonlinebussinessResult result) {
                        // The indicator is dismissed before showByTimeA runs.
                        mView.dismissProgress();
                        mView.showByTimeA(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
    /**
     * Uses the same flow as getonlinebussiness, but its success goes to showOrder. Nothing in this
     * presenter stops generateOrder from being called before getonlinebussiness finishes.
     */
    public void generateOrder(RequestBody requestBody){
        mView.showProgress();
        mModel.generateOrder(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<GenerateOrderResult>() {
                    @Override
                    public void onSuccess(GenerateOrderResult result) {
                        // The indicator is dismissed before the order result reaches the view.
                        mView.dismissProgress();
                       mView.showOrder(result);
                    }

                    @Override
                    protected void haveError() {
                        // As in the other error paths, the base handler runs first and only then
                        // is the progress indicator hidden.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
