/*
 * searchbrandbycode sends a RequestBody and emits a response whose payload is a List of
 * BrandResult, and showCarBrand takes that list, so the view receives it whole.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface CarBrandContract {

    interface CarBrandView extends BaseView {
        void showCarBrand(List<BrandResult> brandResultList);
    }

    interface CarBrandModel {
        Observable<BaseRetrofitResponse<List<BrandResult>>> searchbrandbycode(RequestBody body);
    }
}
