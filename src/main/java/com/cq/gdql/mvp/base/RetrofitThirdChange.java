package com.cq.gdql.mvp.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs an Api call on an I/O thread and delivers its answer on the main thread, where the
 * presenters touch their views.
 */
public class RetrofitThirdChange<T> implements Observable.Transformer<BaseRetrofitResponse<T>, BaseRetrofitResponse<T>> {
    @Override
    public Observable<BaseRetrofitResponse<T>> call(Observable<BaseRetrofitResponse<T>> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
