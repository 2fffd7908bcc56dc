/*
 * Looks up car brands for a request body through the model and hands the resulting list of
 * BrandResult to the view. A progress indicator is shown before the request starts and is cleared
 * both on success and on error.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.CarBrandContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CarBrandPresenter extends BasePresenter<CarBrandContract.CarBrandModel, CarBrandContract.CarBrandView> {
    @Inject
    public CarBrandPresenter(CarBrandContract.CarBrandModel model, CarBrandContract.CarBrandView view) {
        super(model, view);
    }



    /**
     * On success the list reaches showCarBrand before dismissProgress is called, and the presenter
     * passes it on without checking whether it is empty.
     */
    public void searchbrandbycode(RequestBody requestBody){
        mView.showProgress();
        mModel.searchbrandbycode(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<List<BrandResult>>() {

                    @Override
                    public void onSuccess(List<BrandResult> result) {
                        mView.showCarBrand(result);
                        mView.dismissProgress();
                    }

                    // The base error handling runs first, then the progress indicator is
                    // dismissed.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
