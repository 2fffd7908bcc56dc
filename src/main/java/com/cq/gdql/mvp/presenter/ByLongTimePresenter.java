/*
 * Loads an article for the long-term view. getArticle calls the model's getarticle, which has a
 * different capitalisation, then composes the result with RetrofitThirdChange and subscribes. On
 * success the ArticleResult is shown after progress is dismissed. On error the base handler runs
 * and the indicator is hidden.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.ArticleResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ByLongTimeContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ByLongTimePresenter extends BasePresenter<ByLongTimeContract.IByLongTimeModel, ByLongTimeContract.IByLongTimeView>{
    @Inject
    public ByLongTimePresenter(ByLongTimeContract.IByLongTimeModel model, ByLongTimeContract.IByLongTimeView rootView){
        super(model,rootView);
    }

    public void getArticle(RequestBody requestBody){
        mView.showProgress();
        // The presenter method is getArticle but the model method is getarticle; a rename on
        // either side must keep this call in step.
        mModel.getarticle(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<ArticleResult>() {
                    @Override
                    public void onSuccess(ArticleResult result) {
                        mView.dismissProgress();
                        mView.showByLongTime(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
