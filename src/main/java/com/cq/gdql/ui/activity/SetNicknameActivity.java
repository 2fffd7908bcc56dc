/*
 * Lets the user change their nickname. On the enter click, the code trims the input and shows a
 * toast if TextCheckUtil rejects it. Otherwise it builds a header and body request from the stored
 * token and user id, turns it into JSON with Gson and passes it to the injected presenter. The
 * presenter replies through the ChangeUserInfoView callbacks, and a non-null result replaces the
 * cached user info and closes the screen. The view binding in onCreate fills editNickname, and the
 * Dagger component built in setupActivityComponent supplies mPresenter.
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

public class SetNicknameActivity extends BaseActivity<ChangeUserInfoPresenter> implements ChangeUserInfoContract.ChangeUserInfoView{


    /**
     * Not private, so that the view binder can assign it during ButterKnife.bind.
     */
    EditText editNickname;
    private String editNicknameStr;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder looks for edit_nickname, back and enter_tv under the window's decor view and
        // throws if any is missing, so the layout must be in place by the time this runs.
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
                // Trimming turns input made only of spaces into an empty string before the
                // usability check.
                editNicknameStr = editNickname.getText().toString().trim();
                if (TextCheckUtil.isUsable(editNicknameStr)) {
                    changeNickname();
                } else {
                    ToastUtils.showToastByThread(SetNicknameActivity.this, "请输入您的新昵称！");
                }
                break;
        }
    }

    private void changeNickname() {
        // This dialog stays up until showChangeUserInfo dismisses it.
        showProgressDialog("昵称更新中");
        ChangeUserInfo changeUserInfo = new ChangeUserInfo();
        ChangeUserInfo.HeaderBean header = new ChangeUserInfo.HeaderBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        // The token and user id both come from shared preferences, which the login step is
        // expected to have filled.
        header.setUserToken(SPUtils.getStringData("uutoken"));

        ChangeUserInfo.BodyBean body = new ChangeUserInfo.BodyBean();
        body.setType(0);
        body.setUserid(SPUtils.getStringData("user_id"));
        body.setValue(editNicknameStr);

        changeUserInfo.setHeader(header);
        changeUserInfo.setBody(body);

        Gson gson = new Gson();
        String json = gson.toJson(changeUserInfo);
        // Gson writes the object's fields directly, so the JSON keys follow ChangeUserInfo's
        // header and body field names.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.ChangeUserInfoword(requestBody);

    }

    @Override
    public void showChangeUserInfo(LoginResult changeUserInfoResult) {
        dismissProgressDialog();
        // A null result leaves the screen open with the dialog already dismissed. A non-null
        // result overwrites the cached user_info JSON with the returned LoginResult before the
        // screen closes.
        if (changeUserInfoResult != null) {
            Gson gson = new Gson();
            String user_info = gson.toJson(changeUserInfoResult);
            SPUtils.putString("user_info", user_info);
            finish();
        }
    }
}
