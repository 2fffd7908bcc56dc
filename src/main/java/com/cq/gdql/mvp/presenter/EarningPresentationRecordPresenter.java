/*
 * Fetches one page of records through the model's getdrawcashs call and shows the list in the
 * view, with a progress indicator around the request.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.DrawcashsResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;

import java.util.List;

import javax.inject.Inject;

public class EarningPresentationRecordPresenter extends BasePresenter<EarningPresentationRecordContract.IEarningPresentationRecordModel, EarningPresentationRecordContract.IEarningPresentationRecordView> {
    @Inject
    public EarningPresentationRecordPresenter(EarningPresentationRecordContract.IEarningPresentationRecordModel model, EarningPresentationRecordContract.IEarningPresentationRecordView rootView) {
        super(model, rootView);
    }

    /**
     * pageNum and pageSize are passed through as strings without parsing or checks, so any
     * validation is left to the model or the server. The list reaches
     * showEarningPresentationRecord exactly as received, so an empty page arrives as an empty
     * list.
     */
    public void getdrawcashs(String pageNum, String pageSize) {
        mView.showProgress();
        mModel.getdrawcashs(pageNum, pageSize)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<List<DrawcashsResult>>() {
                    @Override
                    public void onSuccess(List<DrawcashsResult> data) {
                        mView.dismissProgress();
                        mView.showEarningPresentationRecord(data);
                    }

                    // After the base error handling only the progress indicator is hidden; the
                    // view receives no list.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }
}
