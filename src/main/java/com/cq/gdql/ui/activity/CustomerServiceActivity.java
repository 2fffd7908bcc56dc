/*
 * Acts as a customer-service menu: onViewClicked closes the screen, opens another activity through
 * UiUtils.startActivity, or starts a phone call. The call goes through requestPermission. If
 * CALL_PHONE is already granted, or is not needed, it calls CallPhoneUtils.ShowTelPhone at once;
 * otherwise it asks for the permission. onRequestPermissionsResult then makes the same call when
 * the permission is granted and shows a toast when it is denied.
 * CustomerServiceActivity_ViewBinding, built by ButterKnife.bind in onCreate, delivers the clicks.
 */
package com.cq.gdql.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.utils.CallPhoneUtils;
import com.cq.gdql.utils.UiUtils;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        // The layout must hold back and tv_01 through tv_09, because the binding requires all ten
        // ids.
        return R.layout.activity_customer_service;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void showError(String string) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the click listeners through the binding class. The layout must already be in
        // the window, or findRequiredView throws.
        ButterKnife.bind(this);

    }


    // Click listeners are attached by CustomerServiceActivity_ViewBinding
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id without its own case reaches default and is
        // ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_01:
                // Opens the help-topics screen, CommonProblemActivity, whose dialogs are defined
                // in that class.
                UiUtils.startActivity(this, CommonProblemActivity.class, false);

                break;

            case R.id.tv_03:
                // Does not dial directly: the permission check decides whether the call starts now
                // or after the system prompt returns.
                requestPermission();
                break;
            case R.id.tv_04:
                WebActivity.Companion.toWebActivity(this, "http://h5.example/privateagreement.html", "隐私政策");

                break;
            case R.id.tv_05:
                WebActivity.Companion.toWebActivity(this, "https://h5.partner.example/privateservice.html", "合伙人条件说明和承诺");
                break;
            case R.id.tv_06:
                WebActivity.Companion.toWebActivity(this, "http://h5.example/usecaragreement.html", "服务协议");

                break;
            case R.id.tv_08:
                WebActivity.Companion.toWebActivity(this, "https://h5.app.example/depositagreement.html", "押金协议");
                break;
            case R.id.tv_09:
                WebActivity.Companion.toWebActivity(this, "https://h5.example/RechargeAgreement.html", "充值协议");
                break;
            default:
                break;
        }
    }

    /**
     * Request code for the CALL_PHONE prompt. onRequestPermissionsResult matches it with the
     * literal 100, so the two must stay equal or a granted result would go to the default branch.
     */
    int REQUEST_CODE_ASK_CALL_PHONE = 100;

    /**
     * 请求申请权限之后的回调，通知用户是否允许了权限，根据结果选择执行的操作
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults array, which the system delivers when the request is
                // interrupted, counts as denied here, as does any result other than
                // PERMISSION_GRANTED.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhoneUtils.ShowTelPhone(this, "12345678900");
                } else {
                    //   用户拒绝了该权限
                    Toast.makeText(this, "CALL_PHONE Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes go to the superclass so that its own permission requests
                // still receive their results.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 实现电话请求
     */
    private void requestPermission() {
        //判断当前手机版本是否是6.0版本以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                //拨打电话的操作
                CallPhoneUtils.ShowTelPhone(this, "12345678900");
            }
        } else {
            //版本小于6.0直接拨打电话的操作
            CallPhoneUtils.ShowTelPhone(this, "12345678900");
        }
    }
}
