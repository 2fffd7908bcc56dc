/*
 * Password change screen. On confirm it trims the three inputs, checks that each is filled and
 * that the new and repeated passwords match, then sends a JSON request through the injected
 * ChangePassPresenter. The trimmed strings are kept in fields because changePass reads them after
 * onViewClicked has checked them. The request carries MD5 hashes of the old and new passwords plus
 * the user id and token read through SPUtils. On success showChangePass clears stored data and
 * opens the code-login screen.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerChangePassComponent;
import com.cq.gdql.di.module.ChangePassModule;
import com.cq.gdql.entity.post.ChangePass;
import com.cq.gdql.mvp.contract.ChangePassContract;
import com.cq.gdql.mvp.presenter.ChangePassPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.Md5Utils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description 修改密码
 */
public class ChangePassWordActivity extends BaseActivity<ChangePassPresenter> implements ChangePassContract.ChangePassView {
    EditText editOldPass;
    EditText editNewPass;
    EditText editRePass;

    /**
     * Filled only by the enter_tv branch; changePass relies on that branch having set them first.
     */
    private String editOldPassStr, editNewPassStr, editRePassStr;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity, which implements ChangePassView, before the component
        // injects mPresenter.
        DaggerChangePassComponent.builder()
                .appComponent(appComponent)
                .changePassModule(new ChangePassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void init() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                editOldPassStr = editOldPass.getText().toString().trim();
                editNewPassStr = editNewPass.getText().toString().trim();
                editRePassStr = editRePass.getText().toString().trim();
                // Checks run in the order old, new, confirm, then match; the first one that fails
                // shows a toast and returns, so each tap shows at most one message.
                if (!TextCheckUtil.isUsable(editOldPassStr)) {
                    ToastUtils.showToastByThread(this, "请输入您的旧密码！");
                    return;
                }
                if (!TextCheckUtil.isUsable(editNewPassStr)) {
                    ToastUtils.showToastByThread(this, "请输入您的新密码！");
                    return;
                }
                if (!TextCheckUtil.isUsable(editRePassStr)) {
                    ToastUtils.showToastByThread(this, "请输入您确认密码！");
                    return;
                }

                // The comparison uses trimmed strings, so "abc " and "abc" count as equal; the
                // repeated password itself is never put into the request.
                if (!editNewPassStr.equals(editRePassStr)) {
                    ToastUtils.showToastByThread(this, "密码和确认密码不一致，请重新输入！");
                    return;
                }

                changePass();
                break;
            case R.id.forgot_pass:
                UiUtils.startActivity(ChangePassWordActivity.this, ForgotPassActivity.class, false);
                break;
        }
    }

    /**
     * Builds header and body beans, serialises them with Gson and wraps the result as an
     * application/json body; the progress dialog shown here is closed in showChangePass.
     */
    private void changePass() {
        showProgressDialog("密码更新中");
        ChangePass changePass = new ChangePass();
        ChangePass.HeaderBean headerBean = new ChangePass.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        ChangePass.BodyBean bodyBean = new ChangePass.BodyBean();
        // The user id and token are read through SPUtils under the keys "user_id" and "uutoken".
        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        // Both passwords are hashed with Md5Utils, so only hashes go into the request body.
        bodyBean.setPassword(Md5Utils.md5(editOldPassStr));
        bodyBean.setNewpassword(Md5Utils.md5(editNewPassStr));
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        changePass.setHeader(headerBean);
        changePass.setBody(bodyBean);
        Gson gson = new Gson();
        String baseString2 = gson.toJson(changePass);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), baseString2);
        mPresenter.changepassword(body);
    }

    @Override
    public void showChangePass() {
        dismissProgressDialog();
        SPUtils.clearData();
        UiUtils.startActivity(ChangePassWordActivity.this, LoginByCodeActivity.class, true);
    }
}
