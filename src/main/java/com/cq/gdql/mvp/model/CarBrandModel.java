/*
 * Model for brand lookup: searchbrandbycode forwards the RequestBody to Api and returns an
 * Observable whose wrapped payload is a List of BrandResult rather than a single result object.
 */
package com.cq.gdql.mvp.model;

import com.cq.gdql.api.Api;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;
import com.cq.gdql.mvp.contract.CarBrandContract;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class CarBrandModel implements CarBrandContract.CarBrandModel {
    private Api api;
    public CarBrandModel(Api api){
        this.api = api;
    }

    @Override
    public Observable<BaseRetrofitResponse<List<BrandResult>>> searchbrandbycode(RequestBody body) {
        return api.searchbrandbycode(body);
    }
}
