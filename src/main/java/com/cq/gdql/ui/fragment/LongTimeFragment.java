/*
 * Loads one article from the server and shows its HTML in a WebView. init relies on mPresenter,
 * which is set by the Dagger injection in setupAcitivtyComponent, so injection has to happen
 * first. init builds an ArticlePost with a channel header, transaction id and stored user token,
 * serialises it with Gson into a JSON request body, and passes it to
 * ByLongTimePresenter.getArticle. The presenter answers through the view contract: showProgress
 * and dismissProgress drive BaseFragment's progress dialog, and showByLongTime receives the
 * result.
 */
package com.cq.gdql.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerByLongTimeComponent;
import com.cq.gdql.di.module.ByLongTimeModule;
import com.cq.gdql.entity.post.ArticlePost;
import com.cq.gdql.entity.result.ArticleResult;
import com.cq.gdql.mvp.contract.ByLongTimeContract;
import com.cq.gdql.mvp.presenter.ByLongTimePresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LongTimeFragment extends BaseFragment<ByLongTimePresenter> implements ByLongTimeContract.IByLongTimeView {
    Unbinder unbinder;
    WebView webHtml;
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module that holds this view, then
        // injects this fragment, which sets mPresenter.
        DaggerByLongTimeComponent.builder().appComponent(appComponent)
                .byLongTimeModule(new ByLongTimeModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        ArticlePost articlePost = new ArticlePost();
        ArticlePost.HeaderBean headerBean = new ArticlePost.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        // The token is read from storage under "uutoken" each time init runs, so the request
        // carries the current login.
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        ArticlePost.BodyBean bodyBean = new ArticlePost.BodyBean();
        bodyBean.setArticleid("00000000-0000-0000-0000-000000000000");
        bodyBean.setArticletype("0");
        articlePost.setBody(bodyBean);
        articlePost.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(articlePost);
        // The JSON is sent with the application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getArticle(requestBody);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_by_longtime;
    }

    @Override
    public void showByLongTime(ArticleResult articleResult) {
        // A null result, null list or empty list leaves the WebView unchanged; when articles
        // exist, only the first is shown.
        if (articleResult != null && articleResult.getArticles() != null && articleResult.getArticles().size() > 0) {
            String articlecontent = articleResult.getArticles().get(0).getArticlecontent();
            // Wraps the article's HTML fragment in a minimal page so the WebView gets a complete
            // document.
            String data = "<html><head><title></title></head><body>" + articlecontent + "</body></html>";
            // With a null base URL the page loads as about:blank, so relative links in the article
            // do not resolve to a server.
            webHtml.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super's inflation assigns webHtml, which showByLongTime writes into.
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls webHtml; calling it twice throws IllegalStateException.
        unbinder.unbind();
    }
}
