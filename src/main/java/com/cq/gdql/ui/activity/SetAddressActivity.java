/*
 * Lets the user change their address, in the shape of SetNicknameActivity (same component, presenter and
 * changeuserinfo call, with type 2). Its view binding: SetAddressActivity_ViewBinding.
 */
package com.cq.gdql.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerChangeUserInfoComponent;
import com.cq.gdql.di.module.ChangeUserInfoModule;
import com.cq.gdql.entity.post.ChangeUserInfo;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;
import com.cq.gdql.mvp.presenter.ChangeUserInfoPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads the address typed into editAddress, sends it to the change-user-info presenter as a JSON
 * body, and on a non-null answer stores the returned user record and closes.
 */
public class SetAddressActivity extends BaseActivity<ChangeUserInfoPresenter> implements ChangeUserInfoContract.ChangeUserInfoView{

    /**
     * Left package-private and unannotated because SetAddressActivity_ViewBinding assigns it
     * directly; it is null until ButterKnife.bind runs.
     */
    EditText editAddress;
    private String editAddressStr;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_address;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds SetAddressActivity_ViewBinding by class name and builds it over
        // the decor view, so it is called here, after super.onCreate, where the binding's lookups
        // expect the layout to be set.
        ButterKnife.bind(this);

    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");

    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .changeUserInfoModule(new ChangeUserInfoModule(this))
                .build()
                .inject(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                // Trimming first means surrounding spaces never reach the server and an all-space
                // entry fails the check below.
                editAddressStr = editAddress.getText().toString().trim();
                // Text rejected by TextCheckUtil.isUsable only shows a toast asking for the
                // address; no request is made.
                if (TextCheckUtil.isUsable(editAddressStr)) {
                    changeAddress();
                } else {
                    ToastUtils.showToastByThread(SetAddressActivity.this, "请输入您的地址！");
                }
                break;
        }
    }

    private void changeAddress() {
        // Its own dialog text replaces the presenter's generic one; showChangeUserInfo dismisses
        // it.
        showProgressDialog("地址更新中");
        ChangeUserInfo changeUserInfo = new ChangeUserInfo();
        ChangeUserInfo.HeaderBean header = new ChangeUserInfo.HeaderBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));

        ChangeUserInfo.BodyBean body = new ChangeUserInfo.BodyBean();
        body.setType(2);
        body.setUserid(SPUtils.getStringData("user_id"));
        body.setValue(editAddressStr);

        changeUserInfo.setHeader(header);
        changeUserInfo.setBody(body);

        Gson gson = new Gson();
        String json = gson.toJson(changeUserInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The answer arrives in showChangeUserInfo.
        mPresenter.ChangeUserInfoword(requestBody);

    }

    @Override
    public void showChangeUserInfo(LoginResult changeUserInfoResult) {
        dismissProgressDialog();
        // A null result dismisses the dialog but keeps the screen open, so the user can try again.
        if (changeUserInfoResult != null) {
            Gson gson = new Gson();
            String user_info = gson.toJson(changeUserInfoResult);
            // Replaces whatever was stored under "user_info" with the server's returned record,
            // serialized by Gson.
            SPUtils.putString("user_info", user_info);
            finish();
        }
    }
}
