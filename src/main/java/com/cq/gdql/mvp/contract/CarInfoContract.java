/*
 * Two calls on one view: carcomments yields a CarcommentsResult that showCarcomments takes, while
 * changecarstatus yields only a String payload and showChangecarstatus takes no data.
 */
package com.cq.gdql.mvp.contract;

import com.cq.gdql.base.BaseView;
import com.cq.gdql.entity.result.CarcommentsResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import okhttp3.RequestBody;

import rx.Observable;

public interface CarInfoContract {

    interface CarInfoView extends BaseView {
        void showCarcomments(CarcommentsResult carcommentsResult);
        void showChangecarstatus();
    }

    interface CarInfoModel {
        Observable<BaseRetrofitResponse<CarcommentsResult>> carcomments(RequestBody body);
        Observable<BaseRetrofitResponse<String>> changecarstatus(RequestBody body);
    }
}
