/*
 * Serves a screen that loads an order list, loads car details and submits an order comment, each
 * through one model request. Every method shows progress, composes the model's observable with
 * RetrofitThirdChange and subscribes a BaseSubscriber. On success progress is hidden before the
 * result goes to a view method; on error the base handling runs and then progress is hidden. No
 * state is kept besides mModel and mView, so the three calls are independent of each other.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EvaluationFragmentPresenter extends BasePresenter<EvaluationFragmentContract.IEvaluationFragmentModel, EvaluationFragmentContract.IEvaluationFragmentView> {
    @Inject
    public EvaluationFragmentPresenter(EvaluationFragmentContract.IEvaluationFragmentModel model, EvaluationFragmentContract.IEvaluationFragmentView rootView) {
        super(model, rootView);
    }
    /**
     * Passes requestBody to the model's getorderinfos and gives the MyOrderListResult to
     * showOrderList.
     */
    public void getOrderinfos(RequestBody requestBody) {
        mView.showProgress();
        mModel.getorderinfos(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<MyOrderListResult>() {
                    @Override
                    public void onSuccess(MyOrderListResult data) {
                        mView.dismissProgress();
                        mView.showOrderList(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Loads car data for requestBody and hands the CarInfoListResult to showCar.
     */
    public void getCarinfosResult(RequestBody requestBody) {
        mView.showProgress();
        mModel.getCarinfosResult(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult data) {
                        mView.dismissProgress();
                        mView.showCar(data);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Sends the comment in requestBody; the server's CommentOrderResult goes to showCommentOrder.
     * No onSuccessWithoutData override is defined here, so a reply without data is left to the
     * base class.
     */
    public void commentOrder(RequestBody requestBody) {
        mView.showProgress();
        mModel.commentOrder(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<CommentOrderResult>() {
                    @Override
                    public void onSuccess(CommentOrderResult data) {
                        mView.dismissProgress();
                        mView.showCommentOrder(data);
                    }

                    // Base error handling runs before progress is hidden; the view gets no result.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
