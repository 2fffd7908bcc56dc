/*
 * getarticle sends a RequestBody and emits a response wrapping ArticleResult, and showByLongTime
 * takes that same type, so the unwrapped payload fits directly.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.ArticleResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface ByLongTimeContract {

    interface IByLongTimeView extends BaseView {
        void showByLongTime(ArticleResult result);
    }

    interface IByLongTimeModel {
        Observable<BaseRetrofitResponse<ArticleResult>> getarticle(RequestBody body);
    }
}
