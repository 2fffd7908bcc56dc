/*
 * Shows the details of one car for day rental. init reads the stored login result and the car
 * passed in the intent, fills the car fields, then asks the presenter for the car's online
 * business terms. When those terms arrive through showByDayCarInfo, the first entry supplies the
 * daily price, deposit, overtime and over-distance fees and a masked contact number, and is kept
 * for the call button. The call button opens the dialer only once the user's status is 1, a stored
 * deposit is above zero and those terms have arrived; otherwise it offers a dialog leading to the
 * identity or deposit screen.
 */
package com.cq.gdql.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerByDayCarInfoComponent;
import com.cq.gdql.di.module.ByDayCarInfoModule;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;
import com.cq.gdql.mvp.presenter.ByDayCarInfoPresenter;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.utils.CallPhoneUtils;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ByDayCarInfoActivity extends BaseActivity<ByDayCarInfoPresenter> implements ByDayCarInfoContract.IByDayCarInfoView {
    @BindView(R.id.car_img)
    SimpleDraweeView carImg;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.tv_endurancedistance)
    TextView tvEndurancedistance;
    @BindView(R.id.tv_powersurplus)
    TextView tvPowersurplus;
    @BindView(R.id.tv_powertype)
    TextView tvPowertype;
    @BindView(R.id.tv_plateno)
    TextView tvPlateno;
    @BindView(R.id.tv_car_csfjf)
    TextView tvCarCsfjf;
    @BindView(R.id.tv_car_clcfjf)
    TextView tvCarClcfjf;
    @BindView(R.id.tv_car_rzzj)
    TextView tvCarRzzj;
    @BindView(R.id.tv_car_rzyj)
    TextView tvCarRzyj;
    @BindView(R.id.tv_car_phone)
    TextView tvCarPhone;
    /**
     * Stays null until showByDayCarInfo gets a non-empty list; requestPermission reads it
     * without a check.
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean;
    /**
     * Car passed in by the previous screen under the extra "carInfo"; init reads it without a null
     * check, and its carid keys the business request.
     */
    private CarInfoListResult.CarinfosBean carinfosBean;
    @BindView(R.id.danwei)
    TextView danwei;
    /**
     * Login result parsed from the "user_info" preference in init; its user status gates the call
     * button in onViewClicked.
     */
    private LoginResult loginResult;

    @Override
    protected int setLayout() {
        return R.layout.activity_by_day_car_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // content.
        ButterKnife.bind(ByDayCarInfoActivity.this);
    }

    @Override
    protected void init() {
        String user_info = SPUtils.getStringData("user_info");
        Gson gson = new Gson();
        loginResult = gson.fromJson(user_info, LoginResult.class);
        Intent intent = getIntent();
        carinfosBean = (CarInfoListResult.CarinfosBean) intent.getSerializableExtra("carInfo");

        carImg.setImageURI(carinfosBean.carphoto);
        // An unusable range leaves the text blank and hides its unit label, so no lone unit is
        // shown.
        if (TextCheckUtil.isUsable(carinfosBean.carendurancedistance)) {
            tvEndurancedistance.setText(carinfosBean.carendurancedistance + "");
        } else {
            tvEndurancedistance.setText("");
            danwei.setVisibility(View.GONE);
        }
        // Battery level gets a percent suffix, e.g. 80 shows as "80%"; an unusable value hides the
        // view.
        if (TextCheckUtil.isUsable(carinfosBean.carpowersurplus)) {
            tvPowersurplus.setText(carinfosBean.carpowersurplus + "%");
        } else {
            tvPowersurplus.setVisibility(View.GONE);
            tvPowersurplus.setText("");
        }
        // Power type codes 0, 1 and 2 map to three fixed labels; any other code hides the view
        // rather than showing a blank.
        if (carinfosBean.carpowertype == 0) {
            tvPowertype.setText("汽油");
        } else if (carinfosBean.carpowertype == 1) {
            tvPowertype.setText("纯电动");
        } else if (carinfosBean.carpowertype == 2) {
            tvPowertype.setText("柴油");
        } else {
            tvPowertype.setText("");
            tvPowertype.setVisibility(View.GONE);
        }
        if (TextCheckUtil.isUsable(carinfosBean.carplateno)) {
            tvPlateno.setText(carinfosBean.carplateno + "");
        } else {
            tvPlateno.setText("");
        }
        // Summary line is brand and model joined with no space, then colour, then a seat label
        // chosen by code 0, 1 or 2 (five, two, seven seats); another code leaves the seat part
        // empty, so the line ends in a space.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(carinfosBean.carbrand + carinfosBean.carmodel).append(" ");
        stringBuilder.append(carinfosBean.carcolor).append(" ");
        stringBuilder.append(carinfosBean.carseat == 0 ? "5座" : carinfosBean.carseat == 1 ? "2座" : carinfosBean.carseat == 2 ? "7座" : "");
        infoTv.setText(stringBuilder.toString());
        // Runs last because the request body needs carinfosBean.carid, read above.
        getOnlinebussiness();
    }

    /**
     * Builds the header/body request for this car's business terms and hands it to the presenter;
     * bussinesstype "4" and the Android passenger channel fields are fixed, and the user token
     * comes from the "uutoken" preference.
     */
    private void getOnlinebussiness() {
        Getonlinebussiness getonlinebussiness = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean headerBean = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean bodyBean = new Getonlinebussiness.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        bodyBean.setBussinesstype("4");
        bodyBean.setCarid(carinfosBean.carid);
        getonlinebussiness.setBody(bodyBean);
        getonlinebussiness.setHeader(headerBean);
        Gson gson = new Gson();
        String gsonn = gson.toJson(getonlinebussiness);
        // The Gson output is sent as a raw application/json body, so its field names follow the
        // Getonlinebussiness classes.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gsonn);
        mPresenter.getonlinebussiness(requestBody);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view;
        // inject then sets mPresenter through ByDayCarInfoActivity_MembersInjector.
        DaggerByDayCarInfoComponent
                .builder()
                .appComponent(appComponent)
                .byDayCarInfoModule(new ByDayCarInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showByDayCarInfo(GetonlinebussinessResult getonlinebussinessResult) {
        // A null result, null list or empty list leaves the rental fields as laid out; otherwise
        // only the first business is used and kept for the call button.
        if (null != getonlinebussinessResult && getonlinebussinessResult.getOnlinebusinesses() != null && getonlinebussinessResult.getOnlinebusinesses().size() > 0) {
            onlinebusinessesBean = getonlinebussinessResult.getOnlinebusinesses().get(0);
            tvCarRzzj.setText(onlinebusinessesBean.getDayfee() + "");
            tvCarRzyj.setText(onlinebusinessesBean.getCashpledge() + "");
            tvCarCsfjf.setText("超出用车时间按" + onlinebusinessesBean.getFeehour() + "元/小时计费，行程结束前可续租");
            tvCarClcfjf.setText("超出用车里程按" + onlinebusinessesBean.getDistancefee() + "元/公里计费，行程结束前可续租");
            // Masks the middle of the number by keeping the outer groups of each 3-4-4 digit run,
            // e.g. "12345678901" becomes "123****8901".
            tvCarPhone.setText("联系电话：" + onlinebusinessesBean.getEndplace().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Back and call buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.back, R.id.tv_btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_btn_call:
                // Checks run in order: user status 1, then a stored deposit above zero, then
                // loaded business terms; a failed status or deposit check shows a dialog, while
                // missing terms make the tap do nothing.
                if (loginResult.getUserstatus() == 1) {
                    if (SPUtils.getFload("user_deposit") > 0) {
                        if (onlinebusinessesBean == null) {
                            break;
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; the unmasked number is dialled, not the masked
                        // text on screen.
                        Uri data = Uri.parse("tel:" + onlinebusinessesBean.getEndplace());
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(ByDayCarInfoActivity.this)
                                .setTitle("您还未缴押金！")
                                .setPositiveButton("去缴押金", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UiUtils.startActivity(ByDayCarInfoActivity.this, DepositActivity.class, false);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).create().show();
                    }
                } else {
                    new AlertDialog.Builder(ByDayCarInfoActivity.this)
                            .setTitle("您还未通过实名认证！")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UiUtils.startActivity(ByDayCarInfoActivity.this, IdentityActivity.class, false);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).create().show();
                }
                break;
        }
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(ByDayCarInfoActivity.this, Manifest.permission.CALL_PHONE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ByDayCarInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1001);
            } else {
                CallPhoneUtils.ShowTelPhone(ByDayCarInfoActivity.this, onlinebusinessesBean.getEndplace());
            }
        } else {
            CallPhoneUtils.ShowTelPhone(ByDayCarInfoActivity.this, onlinebusinessesBean.getEndplace());
        }
    }
}
