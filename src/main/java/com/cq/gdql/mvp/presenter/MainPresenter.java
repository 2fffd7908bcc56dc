/*
 * Drives four remote loads for the main screen. Each public method shows the view's progress
 * indicator, passes the given RequestBody to a model call, adapts the returned stream with
 * RetrofitThirdChange and subscribes with a BaseSubscriber. A successful result goes to one
 * matching view method, and failures go to haveError. Both of those callbacks dismiss the
 * indicator, so each request closes the indicator it opened on either path.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.MainContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MainPresenter extends BasePresenter<MainContract.IMainModel, MainContract.IMainView> {
    /**
     * The model and view go to BasePresenter, and the methods below reach them only through the
     * inherited mModel and mView.
     */
    @Inject
    public MainPresenter(MainContract.IMainModel model, MainContract.IMainView view) {
        super(model, view);
    }

    //获取订单
    public void getprogressingOrder(RequestBody body) {
        // The indicator is raised before the request is built so it covers the whole pending call.
        // It is paired with dismissProgress in both callbacks below.
        mView.showProgress();
        mModel.getprogressingOrder(body)
                .compose(new RetrofitThirdChange<GetprogressingOrderResult>())
                .subscribe(new BaseSubscriber<GetprogressingOrderResult>() {
                    @Override
                    public void onSuccess(GetprogressingOrderResult data) {
                        // The indicator is dismissed before the order is shown, so the view
                        // renders the result with the indicator already gone.
                        mView.dismissProgress();
                        mView.showOrder(data);
                    }

                    @Override
                    protected void haveError() {
                        // Base error handling runs first, then the indicator opened by
                        // showProgress is closed. Without this line it would stay on screen after
                        // a failure.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    //获取车辆信息
    public void getCarinfos(RequestBody body) {
        mView.showProgress();
        mModel.getCarinfos(body)
                .compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult data) {
                        mView.dismissProgress();
                        mView.showCarinfos(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    //获取车辆信息
    public void getCarinfosTwo(RequestBody body) {
        mView.showProgress();
        // Same model call and request shape as getCarinfos. The two entry points differ only in
        // which view method receives the list, showCarinfosTwo here.
        mModel.getCarinfos(body)
                .compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult data) {
                        mView.dismissProgress();
                        mView.showCarinfosTwo(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    //获取用户中心信息
    public void getUserCenter(RequestBody body) {
        mView.showProgress();
        // User-center data comes from the model's getuserinfo call and arrives as a
        // GetUserinfoResult.
        mModel.getuserinfo(body)
                .compose(new RetrofitThirdChange<GetUserinfoResult>())
                .subscribe(new BaseSubscriber<GetUserinfoResult>() {
                    @Override
                    public void onSuccess(GetUserinfoResult data) {
                        mView.dismissProgress();
                        mView.showUserCenter(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
