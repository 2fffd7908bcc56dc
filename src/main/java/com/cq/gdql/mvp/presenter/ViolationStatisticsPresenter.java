/*
 * Fetches a ViolationListResult for the view through a single method, carBRSta. It opens the
 * progress indicator, sends the request body through the injected model and the
 * RetrofitThirdChange transformer, and then subscribes. On success the indicator is closed before
 * the result goes to showViolationListResult; on error the base handling runs first and then the
 * indicator is closed.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ViolationStatisticsPresenter extends BasePresenter<ViolationStatisticsContract.IViolationStatisticsModel, ViolationStatisticsContract.IViolationStatisticsView> {
    @Inject
    public ViolationStatisticsPresenter(ViolationStatisticsContract.IViolationStatisticsModel iViolationStatisticsModel, ViolationStatisticsContract.IViolationStatisticsView iViolationStatisticsView) {
        super(iViolationStatisticsModel, iViolationStatisticsView);
    }

    /**
     * Only onSuccess and haveError are overridden, so a success reported through
     * onSuccessWithoutData keeps the BaseSubscriber behaviour, and this class neither closes the
     * indicator nor updates the view on that path.
     */
    public void carBRSta(RequestBody requestBody) {
        mView.showProgress();
        mModel
                .carBRSta(requestBody)
                .compose(new RetrofitThirdChange<ViolationListResult>())
                .subscribe(new BaseSubscriber<ViolationListResult>() {
                    @Override
                    public void onSuccess(ViolationListResult result) {
                        mView.dismissProgress();
                        mView.showViolationListResult(result);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
