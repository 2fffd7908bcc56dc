/*
 * Collects a reimbursement claim: the order number comes from the starting Bundle, an earlier
 * claim for that order is fetched to refill the account number, and each receipt photo is picked,
 * uploaded on a background thread and its returned URL kept in parkPhoto or powerPhoto. submit
 * checks for an account, at least one fee and a photo for every fee entered, then posts the claim
 * as hand-built JSON; the presenter's success callback closes the screen. The request code given
 * to the photo picker is what tells onActivityResult which receipt a picture belongs to.
 */
package com.cq.gdql.ui.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerReimbursementMakeComponent;
import com.cq.gdql.di.module.ReimbursementMakeModule;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;
import com.cq.gdql.mvp.presenter.ReimbursementMakePresenter;
import com.cq.gdql.util.Util;
import com.cq.gdql.utils.AliYunOssUploadHelper;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Claim the parking and charging fees of a trip: started with the order number under "order_id"
 * in a Bundle (ReimbursementOrderActivity, the trip fragments, ReimbursementFailActivity). Each fee
 * needs a photo of its receipt, taken and uploaded to the picture store; the claim then goes to
 * addreimbursement.
 */
public class ReimbursementMakeActivity extends BaseActivity<ReimbursementMakePresenter> implements ReimbursementMakeContract.IReimbursementMakeView {
    /**
     * Request codes given to the picker; onActivityResult compares the returned requestCode with
     * them, so they must stay distinct.
     */
    private static final int PARK_PHOTO = 1, POWER_PHOTO = 2;
    TextView tvReimbursementOrderid;
    EditText editReimbursementAccountno;
    EditText editReimbursementParkfee;
    EditText editReimbursementPowerfee;
    SimpleDraweeView sdvReimbursementParkphoto;
    SimpleDraweeView sdvReimbursementPowerphoto;
    private String orderId;
    /**
     * Empty until an upload succeeds; submit treats an empty value as no receipt, and the empty
     * string is also what gets sent for a fee left blank.
     */
    private String parkPhoto = "";
    private String powerPhoto = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reimbursement_make;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        orderId = bundle == null ? null : bundle.getString("order_id");
        tvReimbursementOrderid.setText(orderId);
        // Only with an order id is the earlier claim fetched; its answer comes back through
        // showReimbursement.
        if (orderId != null) mPresenter.getreturndepositdetail(orderId);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReimbursementMakeComponent
                .builder()
                .appComponent(appComponent)
                .reimbursementMakeModule(new ReimbursementMakeModule(this))
                .build()
                .inject(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_reimbursement_parkphoto:
                // Opens the picker with PARK_PHOTO so the chosen picture is stored as the parking
                // receipt when the result arrives.
                Util.INSTANCE.startPhoto(PARK_PHOTO, this);
                break;
            case R.id.ll_reimbursement_powerphoto:
                Util.INSTANCE.startPhoto(POWER_PHOTO, this);
                break;
            case R.id.enter_tv:
                submit();
                break;
        }
    }

    private void submit() {
        // Read without trimming, so the values are sent exactly as typed once
        // TextCheckUtil.isUsable accepts them.
        String account = editReimbursementAccountno.getText().toString();
        String park = editReimbursementParkfee.getText().toString();
        String power = editReimbursementPowerfee.getText().toString();
        if (!TextCheckUtil.isUsable(account)) {
            ToastUtils.showToastByThread(this, "请输入收款账号");
            return;
        }
        // One fee is enough: park "12" with power left blank passes this check.
        if (!TextCheckUtil.isUsable(park) && !TextCheckUtil.isUsable(power)) {
            ToastUtils.showToastByThread(this, "请填写报销金额");
            return;
        }
        // && binds tighter than ||, so this reads (park entered and no park photo) or (power
        // entered and no power photo); with park "12", power blank and only powerPhoto set, the
        // missing park receipt stops the claim.
        if (TextCheckUtil.isUsable(park) && parkPhoto.isEmpty() || TextCheckUtil.isUsable(power) && powerPhoto.isEmpty()) {
            ToastUtils.showToastByThread(this, "请上传票据照片");
            return;
        }
        JsonObject header = new JsonObject();
        header.addProperty("channelcode", "ANDROIDPASSENGER");
        header.addProperty("channelname", "乘客安卓端");
        header.addProperty("transid", HeaderBeanUtils.TRANSID);
        header.addProperty("userToken", SPUtils.getStringData("uutoken"));
        JsonObject body = new JsonObject();
        body.addProperty("orderid", orderId);
        body.addProperty("userid", SPUtils.getStringData("user_id"));
        body.addProperty("accountno", account);
        // A blank fee goes as the string "0"; both fees are sent as JSON strings, not numbers.
        body.addProperty("parkfee", TextCheckUtil.isUsable(park) ? park : "0");
        body.addProperty("parkphoto", parkPhoto);
        body.addProperty("powerfee", TextCheckUtil.isUsable(power) ? power : "0");
        body.addProperty("powerphoto", powerPhoto);
        JsonObject post = new JsonObject();
        post.add("header", header);
        post.add("body", body);
        // The answer reaches showReimbursementMake; the progress callbacks are empty, so nothing
        // on screen changes while the request runs.
        mPresenter.addreimbursement(RequestBody.create(MediaType.parse("application/json"), post.toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing, and any earlier upload is
        // kept.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos == null || photos.isEmpty()) return;
        // Only the first chosen photo is used, by its file path.
        final String path = photos.get(0).path;
        // requestCode is captured in a final local so the runnables below can read it.
        final int which = requestCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The upload runs on this new thread; its result is posted back with runOnUiThread
                // so the fields and views change only on the main thread.
                final String url = AliYunOssUploadHelper.uploadCarImage(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null URL shows the failure toast, and the previous photo for that
                        // receipt, if any, stays in place.
                        if (url == null) {
                            ToastUtils.showToastByThread(ReimbursementMakeActivity.this, "图片上传失败");
                        } else if (which == PARK_PHOTO) {
                            parkPhoto = url;
                            sdvReimbursementParkphoto.setImageURI(url);
                        } else if (which == POWER_PHOTO) {
                            powerPhoto = url;
                            sdvReimbursementPowerphoto.setImageURI(url);
                        }
                    }
                });
            }
        }).start();
    }

    /** A claim sent before and refused: its account number is filled in again. */
    @Override
    public void showReimbursement(ReimbursementResult reimbursementResult) {
        // A null result or claim leaves the account field as it is.
        if (reimbursementResult != null && reimbursementResult.getReimbursement() != null) {
            editReimbursementAccountno.setText(reimbursementResult.getReimbursement().getAccountno());
        }
    }

    /** The claim was sent (the presenter also calls this when the answer has no body). */
    @Override
    public void showReimbursementMake() {
        // Returns to the screen that started the form; nothing is passed back.
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String message) {
    }
}
