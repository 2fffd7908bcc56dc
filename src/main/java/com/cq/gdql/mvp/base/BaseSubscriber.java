/*
 * Base observer for responses wrapped in BaseRetrofitResponse. onNext checks the header code and
 * either passes the body to onSuccess, calls onSuccessWithoutData, or routes the failure to
 * ResponseStatuErrorMangae and then to the statusError and haveError hooks. Subclasses must
 * implement onSuccess and may override the empty hooks. onCompleted also calls haveError, so that
 * hook fires after a normal end of the stream as well.
 */
package com.cq.gdql.mvp.base;

import com.cq.gdql.application.MyApplication;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;

import rx.Observer;

/**
 * <pre>
 *     desc   : 操作回调
 * </pre>
 */
public abstract class BaseSubscriber<T> implements Observer<BaseRetrofitResponse<T>> {

    @Override
    public void onNext(BaseRetrofitResponse<T> data) {
        // "000000" 表示请求成功
        if (data.getHeader().getCode().equals("000000")){
            // A success code with a null body still toasts the header message after calling
            // onSuccessWithoutData.
            if (data.getBody() != null) {
                onSuccess(data.getBody());
            } else {
                onSuccessWithoutData();
                ToastUtils.showToastByThread(MyApplication.getInstance(),data.getHeader().getMessage());

            }
        }else {
            System.out.println("调用接口==========" + new Gson().toJson(data));
            // Code 999999 only shows the server message. It skips statusError and haveError, so
            // subclasses get no failure callback for it.
            if (data.getHeader().getCode().equals("999999")){
                ToastUtils.showToastByThread(MyApplication.getInstance(),data.getHeader().getMessage());

            }else {
                ResponseStatuErrorMangae.excute(data.getHeader().getCode()+"",data.getHeader().getMessage());
                statusError(data.getHeader().getMessage() + "");
                haveError();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
       ResponseStatuErrorMangae.exceptionHandler(e);
        LogUtils.e("onError",e.getMessage());
        haveError();
    }

    @Override
    public void onCompleted() {
        haveError();
    }

    protected void haveError() {
    }

    protected void statusError(String msg) {
    }

    /**
     * 请求成功时用到的
     */
    public abstract void onSuccess(T Data);

    /**
     * 请求成功但没有数据时用到的
     */
    protected void onSuccessWithoutData() {
    }

}
