/*
 * Lets the user view and edit a car's operating settings one scenario at a time, then post the
 * chosen scenario back to the server. init reads the car from the intent, shows scenario 1 and
 * asks the presenter for the saved settings. showOnlineBusiness then copies each returned entry,
 * keyed by its bussinesstype, into one of five per-scenario beans and into the views, and caches
 * place names, coordinates and ranges under SPUtils keys such as add_lat11 or set_dis22. The user
 * switches scenario with modeSet and edits values through text dialogs, a time picker,
 * SetTimeActivity or CarRegionActivity. On confirm, addSet copies the visible values and cached
 * places into the bean for the current mode, and addOnlinebussiness posts it. The shared flag
 * dataSetEd is true only after a load that threw nothing, and it gates both the onResume refresh
 * and the submit.
 */
package com.cq.gdql.ui.activity.mycar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerOnlineBusinessComponent;
import com.cq.gdql.di.module.OnlineBusinessModule;
import com.cq.gdql.entity.post.Addonlinebussiness;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;
import com.cq.gdql.mvp.presenter.OnlineBusinessPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.TimeUtils;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnlineBusinessActivity extends BaseActivity<OnlineBusinessPresenter> implements OnlineBusinessContract.IOnlineBusinessView {

    /**
     * 车辆详情的data数据
     */
    private CarInfoListResult.CarinfosBean carinfosBean;

    /**
     * 设置场景的model——网络请求到的数据
     */
    private GetonlinebussinessResult addBodyBean;

    /**
     * 仅显示空心实心圈的drawable
     */
    private Drawable noCheck;

    /**
     * 仅显示选中的空心实心圈的drawable
     */
    private Drawable checkIcon;
    /**
     * 显示有选中框
     */
    private Drawable gouxuanIcon;
    /**
     * 显示无选中框
     */
    private Drawable noGouxian;

    /**
     * Created once with the activity and never advanced, so the time picker always opens at the
     * hour and minute when this activity was created, not at the moment the picker is opened.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.enter_tv)
    TextView enterTv;
    @BindView(R.id.by_time)
    TextView byTime;
    @BindView(R.id.by_free)
    TextView byFree;
    @BindView(R.id.by_interval_time)
    TextView byIntervalTime;
    @BindView(R.id.by_day)
    TextView byDay;
    @BindView(R.id.by_govent)
    TextView byGovent;
    @BindView(R.id.time)
    RelativeLayout time;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.manage_address)
    RelativeLayout manageAddress;
    @BindView(R.id.auto_time)
    RelativeLayout autoTime;
    @BindView(R.id.shijian_rl)
    RelativeLayout shijianRl;
    @BindView(R.id.licheng_rl)
    RelativeLayout lichengRl;
    @BindView(R.id.diejia_rl)
    RelativeLayout diejiaRl;
    @BindView(R.id.diejia_lc_rl)
    RelativeLayout diejiaLcRl;
    @BindView(R.id.diejia_time_rl)
    RelativeLayout diejiaTimeRl;
    @BindView(R.id.kyy_qssj)
    RelativeLayout kyyQssj;
    @BindView(R.id.kyy_zzsj)
    RelativeLayout kyyZzsj;
    @BindView(R.id.zzyysj_rl)
    RelativeLayout zzyysjRl;
    @BindView(R.id.good_user)
    TextView goodUser;
    @BindView(R.id.best_user)
    TextView bestUser;
    @BindView(R.id.ordinary_user)
    TextView ordinaryUser;
    @BindView(R.id.free_shijian_rl)
    RelativeLayout freeShijianRl;
    @BindView(R.id.free_address)
    RelativeLayout freeAddress;
    @BindView(R.id.free_licheng_rl)
    RelativeLayout freeLichengRl;
    @BindView(R.id.qidian_rl)
    RelativeLayout qidianRl;
    @BindView(R.id.zhongdian_rl)
    RelativeLayout zhongdianRl;
    @BindView(R.id.djdh_1_rl)
    RelativeLayout djdh1Rl;
    @BindView(R.id.djdh_2_rl)
    RelativeLayout djdh2Rl;
    @BindView(R.id.djdh_3_rl)
    RelativeLayout djdh3Rl;
    @BindView(R.id.csf_rl)
    RelativeLayout csfRl;
    @BindView(R.id.xdsj_rl)
    RelativeLayout xdsjRl;
    @BindView(R.id.xdlc_rl)
    RelativeLayout xdlcRl;
    @BindView(R.id.clcf_rl)
    RelativeLayout clcfRl;
    @BindView(R.id.sxsj_rl)
    RelativeLayout sxsjRl;
    @BindView(R.id.sxlc_rl)
    RelativeLayout sxlcRl;
    @BindView(R.id.by_time_ll)
    LinearLayout byTimeLl;
    @BindView(R.id.by_free_ll)
    LinearLayout byFreeLl;
    @BindView(R.id.intervaltime_ll)
    LinearLayout intervaltimeLl;
    @BindView(R.id.by_day_ll)
    LinearLayout byDayLl;
    @BindView(R.id.by_govent_ll)
    LinearLayout byGoventLl;
    @BindView(R.id.rzjg_rl)
    RelativeLayout rzjgRl;
    @BindView(R.id.csfjf_rl)
    RelativeLayout csfjfRl;
    @BindView(R.id.rzyj_rl)
    RelativeLayout rzyjRl;
    @BindView(R.id.clcfjf_rl)
    RelativeLayout clcfjdR1;
    @BindView(R.id.govent_kyy_qssj)
    RelativeLayout goventKyyQssj;
    @BindView(R.id.govent_kyy_zzsj)
    RelativeLayout goventKyyZzsj;
    @BindView(R.id.govent_ycsj)
    RelativeLayout goventYcsjRl;
    @BindView(R.id.govent_ycjj)
    RelativeLayout goventYcjjRl;
    @BindView(R.id.day_hcqu_rl)
    RelativeLayout dayHcquRl;
    @BindView(R.id.day_ycqu_rl)
    RelativeLayout dayYcquRl;

    @BindView(R.id.icon_01)
    ImageView icon01;
    @BindView(R.id.icon_02)
    ImageView icon02;
    @BindView(R.id.icon_03)
    ImageView icon03;
    @BindView(R.id.huan_img)
    ImageView huanImg;
    @BindView(R.id.free_icon_01)
    ImageView freeIcon01;
    @BindView(R.id.day_icon_01)
    ImageView dayIcon01;
    @BindView(R.id.day_icon_02)
    ImageView dayIcon02;
    @BindView(R.id.govent_icon_01)
    ImageView goventIcon01;
    @BindView(R.id.govent_icon_02)
    ImageView goventIcon02;


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.liceng)
    TextView liceng;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.tv_diejia_shijian)
    TextView tvDiejiaShijian;
    @BindView(R.id.tv_diejai_licheng)
    TextView tvDiejaiLicheng;
    @BindView(R.id.tv_diejia)
    TextView diejia;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_manage_address)
    TextView tvManageAddress;
    @BindView(R.id.tv_auto_time)
    TextView tvAutoTime;
    @BindView(R.id.tv_KYYtime)
    TextView tvKyyQssj;
    @BindView(R.id.tv_kyy_zzsj)
    TextView tvKyyZzsj;
    @BindView(R.id.tv_ZZYYtime)
    TextView tvZzyysj;

    @BindView(R.id.tv_free_shijian)
    TextView tvFreeShijian;
    @BindView(R.id.tv_free_licheng)
    TextView tvFreeLicheng;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.tv_free_address)
    TextView tvFreeAddress;

    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    @BindView(R.id.tv_djjg)
    TextView tvDjjg;
    @BindView(R.id.tv_djdh_1)
    TextView tvDjdh1;
    @BindView(R.id.tv_djdh_2)
    TextView tvDjdh2;
    @BindView(R.id.tv_djdh_3)
    TextView tvDjdh3;
    @BindView(R.id.qujian_jiage)
    TextView qujianJiage;
    @BindView(R.id.tv_csf)
    TextView tvCsf;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_xdlc)
    TextView tvXdlc;
    @BindView(R.id.tv_clcf)
    TextView tvClcf;
    @BindView(R.id.tv_sxsj)
    TextView tvSxsj;
    @BindView(R.id.tv_sxlc)
    TextView tvSxlc;

    @BindView(R.id.tv_rzjj)
    TextView tvRzjj;
    @BindView(R.id.tv_csfjf)
    TextView tvCsfjf;
    @BindView(R.id.tv_rzyj)
    TextView tvRzyj;
    @BindView(R.id.tv_clcfjf)
    TextView tvClcfjf;

    @BindView(R.id.govent_kyy_qssj_text)
    TextView tvGoventKyyQssj;
    @BindView(R.id.govent_kyy_zzsj_text)
    TextView tvGoventKyyZzsj;
    @BindView(R.id.govent_ycsj_text)
    TextView tvGoventYcsj;
    @BindView(R.id.tv_hcqu)
    TextView tvHcqy;
    @BindView(R.id.tv_ycqu)
    TextView tvDayYcqy;


    /**
     * Sets up state that later clicks rely on. It keeps the car passed under the "carInfo" extra,
     * whose carid goes into every request and bean. It gives addBodyBean an empty result until the
     * load replaces it, prepares the four indicator drawables, shows scenario 1 and starts the
     * load.
     */
    @Override
    protected void init() {
        this.carinfosBean = (CarInfoListResult.CarinfosBean) getIntent().getSerializableExtra("carInfo");
        addBodyBean = new GetonlinebussinessResult();
        onlinebusinessesBean1 = new GetonlinebussinessResult.OnlinebusinessesBean();
        checkIcon = getResources().getDrawable(R.mipmap.btn_yuan);
        // setCompoundDrawables draws a drawable only inside its bounds, so each icon gets bounds
        // of its own minimum size here; without them the indicators set by modeSet, byTimeSet and
        // the tick boxes would not show.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
        gouxuanIcon = getResources().getDrawable(R.mipmap.fangkuai_gouxuan);
        gouxuanIcon.setBounds(0, 0, gouxuanIcon.getMinimumWidth(), gouxuanIcon.getMinimumHeight());
        noGouxian = getResources().getDrawable(R.mipmap.fangkuai);
        noGouxian.setBounds(0, 0, noGouxian.getMinimumWidth(), noGouxian.getMinimumHeight());
        // modeSet runs before the load starts, so mode is 1 and only the scenario-1 panel is
        // visible while the request is in flight.
        modeSet(1);
        getOnlinebussiness("1");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph for this screen. The module receives this activity as the view
        // of the online-business contract, and inject fills this activity's injected fields.
        DaggerOnlineBusinessComponent
                .builder()
                .appComponent(appComponent)
                .onlineBusinessModule(new OnlineBusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers of this activity; none of the view
        // fields can be used before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cached place names each time the screen returns to the front, so a place
        // stored under these keys while another screen was shown appears here. It waits for
        // dataSetEd, because before a load succeeds these keys may hold values that this screen's
        // load did not write.
        if (dataSetEd) {
            tvAddress.setText(SPUtils.getStringData("add_name11"));
            tvFreeAddress.setText(SPUtils.getStringData("add_name31"));
            tvQidian.setText(SPUtils.getStringData("add_name21"));
            tvZhongdian.setText(SPUtils.getStringData("add_name22"));
        }
    }

    /**
     * True when the last addSet call showed a toast and returned early, so nothing may be sent.
     */
    private boolean addSetFailed = false;

    /**
     * 上传数据之前设置
     */
    private void addSet() {
        // Picks the bean for the current mode, creates it if the load never did, and copies the
        // visible fields and cached places into it; nothing is sent here. Each case writes only
        // the fields its scenario uses, so other fields keep the values the load put on the bean.
        // Mode 5, or any value without a case, writes nothing.
        GetonlinebussinessResult.OnlinebusinessesBean mOnlinebusinessesBean;
        addSetFailed = false;
        System.out.println("场景值：" + mode);
        switch (mode) {
            case 1:
                if (onlinebusinessesBean1 == null) {
                    onlinebusinessesBean1 = new GetonlinebussinessResult.OnlinebusinessesBean();
                }
                mOnlinebusinessesBean = onlinebusinessesBean1;
                mOnlinebusinessesBean.setBussinesstype("" + mode);
                // A return place with no usable cached coordinate falls back to MyApplication's
                // current latitude and longitude, turned into text by concatenating them with an
                // empty string.
                if (TextCheckUtil.isUsable(SPUtils.getStringData("add_lat11"))) {
                    mOnlinebusinessesBean.setReturnlatitude(SPUtils.getStringData("add_lat11"));
                } else {
                    mOnlinebusinessesBean.setReturnlatitude("" + MyApplication.latitude);
                }
                if (TextCheckUtil.isUsable(SPUtils.getStringData("add_lon11"))) {
                    mOnlinebusinessesBean.setReturnlongitude(SPUtils.getStringData("add_lon11"));
                } else {
                    mOnlinebusinessesBean.setReturnlongitude("" + MyApplication.longitude);
                }
                mOnlinebusinessesBean.setReturnplace(SPUtils.getStringData("add_name11"));
                // An absent or empty range becomes 0. Any other text must parse as an int: "500"
                // gives 500, while "1.5" throws out of addSet, because this case has no try.
                if (SPUtils.getStringData("set_dis11") != null && !"".equals(SPUtils.getStringData("set_dis11"))) {
                    mOnlinebusinessesBean.setReturnplacerange(Integer.parseInt(SPUtils.getStringData("set_dis11")));
                } else {
                    mOnlinebusinessesBean.setReturnplacerange(0);
                }
                // These parses need tvAutoTime to hold a whole number and tvShijian and tvLicheng
                // to hold decimal text. BigDecimal keeps the fee exactly as typed, so "2.50" keeps
                // scale 2 in the JSON.
                mOnlinebusinessesBean.setReleasetime(Integer.parseInt(tvAutoTime.getText().toString()));
                mOnlinebusinessesBean.setTimefee(new BigDecimal(tvShijian.getText().toString()));
                mOnlinebusinessesBean.setDistancefee(new BigDecimal(tvLicheng.getText().toString()));
                break;
            case 2:
                // A parse failure or missing value anywhere in this case shows a toast and leaves
                // the bean partly filled. addSetFailed then stops the click handler from sending it.
                try {
                    if (onlinebusinessesBean2 == null) {
                        onlinebusinessesBean2 = new GetonlinebussinessResult.OnlinebusinessesBean();
                    }
                    mOnlinebusinessesBean = onlinebusinessesBean2;
                    mOnlinebusinessesBean.setBussinesstype("" + mode);
                    mOnlinebusinessesBean.setStartplacelatitude(SPUtils.getStringData("add_lat21"));
                    mOnlinebusinessesBean.setStartplacelongitude(SPUtils.getStringData("add_lon21"));
                    mOnlinebusinessesBean.setStartplace(SPUtils.getStringData("add_name21"));
                    // The start range is passed on as raw text, while the return range below must
                    // parse as an int, so an empty set_dis22 throws and lands in the catch.
                    mOnlinebusinessesBean.setStartplacerange(SPUtils.getStringData("set_dis21"));
                    mOnlinebusinessesBean.setReturnlatitude(SPUtils.getStringData("add_lat22"));
                    mOnlinebusinessesBean.setReturnlongitude(SPUtils.getStringData("add_lon22"));
                    mOnlinebusinessesBean.setReturnplace(SPUtils.getStringData("add_name22"));
                    mOnlinebusinessesBean.setReturnplacerange(Integer.parseInt(SPUtils.getStringData("set_dis22")));
                    mOnlinebusinessesBean.setDrivefee(qujianJiage.getText().toString());
                    mOnlinebusinessesBean.setLimittime(Integer.parseInt(tvXdsj.getText().toString()));
                    mOnlinebusinessesBean.setFeehour(tvCsf.getText().toString());
                    mOnlinebusinessesBean.setLimitdistance(Integer.parseInt(tvXdlc.getText().toString()));
                    mOnlinebusinessesBean.setDistancefee(new BigDecimal(tvClcf.getText().toString()));
                    mOnlinebusinessesBean.setMaxlimittime(Integer.parseInt(tvSxsj.getText().toString()));
                    mOnlinebusinessesBean.setMaxlimitdistance(Integer.parseInt(tvSxlc.getText().toString()));
                    mOnlinebusinessesBean.setReplacedrivefee(tvDjjg.getText().toString());
                    // The three phone views are joined with commas in fixed order, and empty ones
                    // are kept: "a", "b" and "" give "a,b,". showOnlineBusiness later splits this
                    // text back into the three views by position.
                    String djdh1 = tvDjdh1.getText().toString();
                    String djdh2 = ("," + tvDjdh2.getText().toString());
                    String djdh3 = ("," + tvDjdh3.getText().toString());
                    mOnlinebusinessesBean.setDrivephone(djdh1 + djdh2 + djdh3);
                } catch (Exception e) {
                    ToastUtils.showToastByThread(this, "请完整填写信息");
                    addSetFailed = true;
                    return;
                }

                break;
            case 3:
                try {
                    if (onlinebusinessesBean3 == null) {
                        onlinebusinessesBean3 = new GetonlinebussinessResult.OnlinebusinessesBean();
                    }
                    mOnlinebusinessesBean = onlinebusinessesBean3;
                    // Returns before any field is written when set_dis31 holds an empty string. If
                    // getStringData returned null, equals would throw, and the catch below would
                    // show the same toast.
                    if (SPUtils.getStringData("set_dis31").equals("")){
                        ToastUtils.showToastByThread(this,"请选择区域");
                        addSetFailed = true;
                        return;
                    }
                    mOnlinebusinessesBean.setBussinesstype("" + mode);
                    mOnlinebusinessesBean.setReturnlatitude(SPUtils.getStringData("add_lat31"));
                    mOnlinebusinessesBean.setReturnlongitude(SPUtils.getStringData("add_lon31"));
                    mOnlinebusinessesBean.setReturnplace(SPUtils.getStringData("add_name31"));
                    mOnlinebusinessesBean.setReturnplacerange(Integer.parseInt(SPUtils.getStringData("set_dis31")));
                    mOnlinebusinessesBean.setTimefee(new BigDecimal(tvFreeShijian.getText().toString()));
                    mOnlinebusinessesBean.setDistancefee(new BigDecimal(tvFreeLicheng.getText().toString()));
                    // usecartimeend takes whatever text tvFreeTime holds: either the zero-padded
                    // HH:mm written by the time picker, or the text the load put there.
                    mOnlinebusinessesBean.setUsecartimeend(tvFreeTime.getText().toString());
                } catch (Exception e) {
                    ToastUtils.showToastByThread(this, "请选择区域");
                    addSetFailed = true;
                    return;
                }
                break;
            case 4:
                if (onlinebusinessesBean4 == null) {
                    onlinebusinessesBean4 = new GetonlinebussinessResult.OnlinebusinessesBean();
                }
                mOnlinebusinessesBean = onlinebusinessesBean4;
                mOnlinebusinessesBean.setBussinesstype("" + mode);
                // Day-rate values are sent as the raw text of their views. Only the distance fee
                // is parsed, so tvClcfjf must hold decimal text, or BigDecimal throws out of
                // addSet, because this case has no try.
                mOnlinebusinessesBean.setDayfee(tvRzjj.getText().toString());
                mOnlinebusinessesBean.setFeehour(tvCsfjf.getText().toString());
                mOnlinebusinessesBean.setCashpledge(tvRzyj.getText().toString());
                mOnlinebusinessesBean.setDistancefee(new BigDecimal(tvClcfjf.getText().toString()));
                //接送方案终点
                mOnlinebusinessesBean.setEndplace(SPUtils.getStringData("user_id"));
                break;
            case 5:
                break;
            case 6:
                // Scenario 6 only gets its type here; its start and end times stay as
                // showOnlineBusiness loaded them onto the bean.
                if (onlinebusinessesBean6 == null) {
                    onlinebusinessesBean6 = new GetonlinebussinessResult.OnlinebusinessesBean();
                }
                mOnlinebusinessesBean = onlinebusinessesBean6;
                mOnlinebusinessesBean.setBussinesstype("" + mode);
                break;
        }
    }

    /**
     * Stores the scenario in mode first. It then resets all five tab labels to black with the
     * empty circle and hides all five panels before highlighting one, so at most one tab looks
     * chosen. Tabs map as by_free to 3 and by_interval_time to 2. A value with no branch, such as
     * 5, changes mode but leaves every panel hidden.
     */
    private void modeSet(int operationMode) {
        mode = operationMode;
        byTime.setTextColor(getResources().getColor(R.color.text_black));
        byTime.setCompoundDrawables(noCheck, null, null, null);
        byFree.setTextColor(getResources().getColor(R.color.text_black));
        byFree.setCompoundDrawables(noCheck, null, null, null);
        byIntervalTime.setTextColor(getResources().getColor(R.color.text_black));
        byIntervalTime.setCompoundDrawables(noCheck, null, null, null);
        byDay.setTextColor(getResources().getColor(R.color.text_black));
        byDay.setCompoundDrawables(noCheck, null, null, null);
        byGovent.setTextColor(getResources().getColor(R.color.text_black));
        byGovent.setCompoundDrawables(noCheck, null, null, null);
        byTimeLl.setVisibility(View.GONE);
        byFreeLl.setVisibility(View.GONE);
        intervaltimeLl.setVisibility(View.GONE);
        byDayLl.setVisibility(View.GONE);
        byGoventLl.setVisibility(View.GONE);
        if (operationMode == 1) {
            byTime.setTextColor(getResources().getColor(R.color.btn_color));
            byTime.setCompoundDrawables(checkIcon, null, null, null);
            byTimeLl.setVisibility(View.VISIBLE);
        } else if (operationMode == 3) {
            byFree.setTextColor(getResources().getColor(R.color.btn_color));
            byFree.setCompoundDrawables(checkIcon, null, null, null);
            byFreeLl.setVisibility(View.VISIBLE);
        } else if (operationMode == 2) {
            byIntervalTime.setTextColor(getResources().getColor(R.color.btn_color));
            byIntervalTime.setCompoundDrawables(checkIcon, null, null, null);
            intervaltimeLl.setVisibility(View.VISIBLE);
        } else if (operationMode == 4) {
            byDay.setTextColor(getResources().getColor(R.color.btn_color));
            byDay.setCompoundDrawables(checkIcon, null, null, null);
            byDayLl.setVisibility(View.VISIBLE);
        } else if (operationMode == 6) {
            byGovent.setTextColor(getResources().getColor(R.color.btn_color));
            byGovent.setCompoundDrawables(checkIcon, null, null, null);
            byGoventLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last fee type chosen for scenario 1: 1, 2 or 3, matching the shijian, liceng and diejia
     * labels.
     */
    private int byTimeMode = 1;

    /**
     * Writes the fee type as text into onlinebusinessesBean1, then marks the matching label.
     */
    private void byTimeSet(int byTimeMode) {
        this.byTimeMode = byTimeMode;

        // Prints the whole current result as JSON to standard output each time a fee type is
        // chosen.
        System.out.println("设置场景数据=============================" + new Gson().toJson(addBodyBean));
        GetonlinebussinessResult.OnlinebusinessesBean bean = onlinebusinessesBean1;
        bean.setFeetype("" + this.byTimeMode);
        shijian.setTextColor(getResources().getColor(R.color.text_black));
        shijian.setCompoundDrawables(noCheck, null, null, null);
        liceng.setTextColor(getResources().getColor(R.color.text_black));
        liceng.setCompoundDrawables(noCheck, null, null, null);
        diejia.setTextColor(getResources().getColor(R.color.text_black));
        diejia.setCompoundDrawables(noCheck, null, null, null);
        if (byTimeMode == 1) {
            shijian.setTextColor(getResources().getColor(R.color.btn_color));
            shijian.setCompoundDrawables(checkIcon, null, null, null);
        } else if (byTimeMode == 2) {
            liceng.setTextColor(getResources().getColor(R.color.btn_color));
            liceng.setCompoundDrawables(checkIcon, null, null, null);
        } else if (byTimeMode == 3) {
            diejia.setTextColor(getResources().getColor(R.color.btn_color));
            diejia.setCompoundDrawables(checkIcon, null, null, null);
        }
    }

    /**
     * Shows a dialog with one text box and writes the confirmed text into tv; nothing is checked
     * for numbers here, since addSet does the parsing. Empty text only shows a toast and leaves tv
     * unchanged. The time-fee pair tvShijian and tvDiejiaShijian, and the distance-fee pair
     * tvLicheng and tvDiejaiLicheng, are always written together. So addSet, which reads only
     * tvShijian and tvLicheng, sees the value whichever row was edited.
     */
    private void editdialog(final TextView tv) {
        View view = LayoutInflater.from(this).inflate(R.layout.editbox_layout, null);
        final EditText edit = (EditText) view.findViewById(R.id.editText);
        // Only the three phone fields are capped at 11 characters; every other field accepts text
        // of any length.
        if (tv == tvDjdh1 || tv == tvDjdh2 || tv == tvDjdh3) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        new AlertDialog.Builder(this).setTitle("请设置").setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = edit.getText().toString();
                if (text.equals("")) {
                    ToastUtils.showToastByThread(getApplicationContext(), "内容不能为空！");
                } else {
                    if (tv == tvDiejiaShijian || tv == tvShijian) {
                        tvDiejiaShijian.setText(text);
                        tvShijian.setText(text);
                    } else if (tv == tvLicheng || tv == tvDiejaiLicheng) {
                        tvLicheng.setText(text);
                        tvDiejaiLicheng.setText(text);
                    } else {
                        tv.setText(text);
                    }
                }
            }
        }).setNegativeButton("取消", null).create().show();
    }

    /**
     * 营运区域信息
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean1;
    /**
     * One bean per scenario type; type 5 has none. showOnlineBusiness replaces each one, either
     * with a fresh bean carrying the carid or with the server's entry of that type. addSet then
     * fills the bean for the current mode before it is posted.
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean2;
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean3;
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean4;
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean6;

    /**
     * 请求获取接口
     */
    private void getOnlinebussiness(String passengerId) {
        // Wraps the car id in a header and body envelope, serialises it with Gson and hands the
        // JSON body to the presenter; the reply arrives in showOnlineBusiness. The header carries
        // fixed channel strings, the shared transaction id and the token stored under uutoken, the
        // same as in addOnlinebussiness. carinfosBean must already be set from the intent.
        Getonlinebussiness getonlinebussiness = new Getonlinebussiness();

        Getonlinebussiness.HeaderBean header = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean body = new Getonlinebussiness.BodyBean();

        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));

        body.setCarid(carinfosBean.carid);

        getonlinebussiness.setBody(body);
        getonlinebussiness.setHeader(header);

        String s = new Gson().toJson(getonlinebussiness);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);

        mPresenter.getonlinebussiness(requestBody);
    }

    /**
     * Tick state of the three user-grade boxes, all ticked at the start; onViewClicked flips each
     * flag and swaps its icon to match.
     */
    private boolean gouxuanBest = true;
    private boolean gouxuanGood = true;
    private boolean gouxuanOrdinary = true;

    /**
     * Progress and error callbacks are empty, so this screen shows no loading indicator and no
     * error text of its own.
     */
    @Override
    public void dismissProgress() {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_online_business;
    }

    /**
     * First gives every scenario a fresh bean carrying the car id, so a scenario the server did
     * not return can still post a bean with carid plus whatever addSet writes. Each returned entry
     * then replaces the bean of its bussinesstype and fills that scenario's views and cached place
     * keys. An exception, for example a non-numeric bussinesstype or a null feetype, jumps to the
     * catch. Entries applied before it stay applied, and dataSetEd stays false.
     */
    @Override
    public void showOnlineBusiness(GetonlinebussinessResult addBodyBean) {
        // The parameter shadows the field. The field is assigned first so that byTimeSet, which
        // reads the field, sees the new result.
        this.addBodyBean = addBodyBean;
        onlinebusinessesBean1 = new GetonlinebussinessResult.OnlinebusinessesBean();
        onlinebusinessesBean1.setCarid(carinfosBean.carid);
        onlinebusinessesBean2 = new GetonlinebussinessResult.OnlinebusinessesBean();
        onlinebusinessesBean2.setCarid(carinfosBean.carid);
        onlinebusinessesBean3 = new GetonlinebussinessResult.OnlinebusinessesBean();
        onlinebusinessesBean3.setCarid(carinfosBean.carid);
        onlinebusinessesBean4 = new GetonlinebussinessResult.OnlinebusinessesBean();
        onlinebusinessesBean4.setCarid(carinfosBean.carid);
        onlinebusinessesBean6 = new GetonlinebussinessResult.OnlinebusinessesBean();
        onlinebusinessesBean6.setCarid(carinfosBean.carid);
        try {
            // With no entries, a one-entry list of type 1 is stored. The list is written through
            // the field, which now refers to the same object as
            // the parameter, so a null result throws here and ends in the catch.
            if (addBodyBean == null || addBodyBean.getOnlinebusinesses() == null || addBodyBean.getOnlinebusinesses().size() <= 0) {
                List<GetonlinebussinessResult.OnlinebusinessesBean> list = new ArrayList<>();
                GetonlinebussinessResult.OnlinebusinessesBean bean = new GetonlinebussinessResult.OnlinebusinessesBean();
                bean.setCarid(carinfosBean.carid);
                bean.setBussinesstype("1");
                list.add(bean);
                this.addBodyBean.setOnlinebusinesses(list);
            } else {
                for (int i = 0; i < addBodyBean.getOnlinebusinesses().size(); i++) {
                    GetonlinebussinessResult.OnlinebusinessesBean bean = addBodyBean.getOnlinebusinesses().get(i);
                    // Entries are matched by their numeric type. A later entry of the same type
                    // overwrites the bean and the views set by an earlier one.
                    int type = Integer.parseInt(bean.getBussinesstype());
                    if (type == 1) {
                        onlinebusinessesBean1 = bean;
                        tvAutoTime.setText("" + bean.getReleasetime());
                        // Any fee type other than "1" or "2" selects 3; a null fee type throws on
                        // equals.
                        if (bean.getFeetype().equals("1")) {
                            byTimeSet(1);
                        } else if (bean.getFeetype().equals("2")) {
                            byTimeSet(2);
                        } else {
                            byTimeSet(3);
                        }
                        // Both rows of each fee pair get the loaded value, matching how editdialog
                        // keeps them equal. A null fee shows as the text "null", which addSet
                        // would then fail to parse.
                        tvShijian.setText("" + bean.getTimefee());
                        tvLicheng.setText("" + bean.getDistancefee());
                        tvDiejiaShijian.setText("" + bean.getTimefee());
                        tvDiejaiLicheng.setText("" + bean.getDistancefee());
                        // Builds the time summary from the days, start and end. The start is added
                        // when set, the dash only when both start and end are set, and the end
                        // whenever it is set. For example, days with "08:00" and "18:00" give
                        // the week text followed by "08:00-18:00".
                        StringBuilder stringBuilder = new StringBuilder();
                        if (TextCheckUtil.isUsable(bean.getUsecardays())) {
                            stringBuilder.append(TimeUtils.convert2Week(bean.getUsecardays()));
                        }
                        if (TextCheckUtil.isUsable(bean.getUsecartimestart())) {
                            stringBuilder.append(bean.getUsecartimestart());
                        }
                        if (TextCheckUtil.isUsable(bean.getUsecartimestart()) && TextCheckUtil.isUsable(bean.getUsecartimeend())) {
                            stringBuilder.append("-");
                        }
                        if (TextCheckUtil.isUsable(bean.getUsecartimeend())) {
                            stringBuilder.append(bean.getUsecartimeend());
                        }
                        tvTime.setText(stringBuilder.toString());
                        // Caches the return place under the 11 keys that addSet and onResume read.
                        // With no place, the name is stored as the unset label, the coordinates as
                        // MyApplication's position, and the range as 0, so addSet still has values
                        // to send.
                        if (TextCheckUtil.isUsable(bean.getReturnplace())) {
                            tvAddress.setText(bean.getReturnplace());
                            SPUtils.putString("add_name11", bean.getReturnplace());
                            SPUtils.putString("add_lat11", "" + bean.getReturnlatitude());
                            SPUtils.putString("add_lon11", "" + bean.getReturnlongitude());
                            SPUtils.putString("set_dis11", "" + bean.getReturnplacerange());
                        } else {
                            tvAddress.setText("未设置");
                            SPUtils.putString("add_name11", "未设置");
                            SPUtils.putString("add_lat11", "" + MyApplication.latitude);
                            SPUtils.putString("add_lon11", "" + MyApplication.longitude);
                            SPUtils.putString("set_dis11", "0");
                        }
                        continue;
                    }
                    if (type == 2) {
                        onlinebusinessesBean2 = bean;
                        //区间计价区域1
                        qujianJiage.setText("" + bean.getDrivefee());
                        tvXdsj.setText("" + bean.getLimittime());
                        tvCsf.setText("" + bean.getFeehour());
                        tvXdlc.setText("" + bean.getLimitdistance());
                        tvClcf.setText("" + bean.getDistancefee());
                        tvSxsj.setText("" + bean.getMaxlimittime());
                        tvSxlc.setText("" + bean.getMaxlimitdistance());
                        tvDjjg.setText("" + bean.getReplacedrivefee());
                        // Splits the comma-joined phones back into the three views by position.
                        // String.split drops trailing empty parts, so "a,b," fills only the first
                        // two views and the third keeps its current text; any fourth part is
                        // ignored.
                        if (TextCheckUtil.isUsable(onlinebusinessesBean2.getDrivephone())) {
                            String[] phones = onlinebusinessesBean2.getDrivephone().split(",");
                            for (int i1 = 0; i1 < phones.length; i1++) {
                                switch (i1) {
                                    case 0:
                                        tvDjdh1.setText(phones[i1]);
                                        break;
                                    case 1:
                                        tvDjdh2.setText(phones[i1]);
                                        break;
                                    case 2:
                                        tvDjdh3.setText(phones[i1]);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            tvDjdh1.setText("");
                            tvDjdh2.setText("");
                            tvDjdh3.setText("");
                        }
                        //接送方案起点
                        if (TextCheckUtil.isUsable(bean.getStartplace())) {
                            tvQidian.setText(bean.getStartplace());
                            SPUtils.putString("add_name21", bean.getStartplace());
                            SPUtils.putString("add_lat21", "" + bean.getStartplacelatitude());
                            SPUtils.putString("add_lon21", "" + bean.getStartplacelongitude());
                            SPUtils.putString("set_dis21", "" + bean.getStartplacerange());
                        } else {
                            tvQidian.setText("未设置");
                            SPUtils.putString("add_name21", "未设置");
                            SPUtils.putString("add_lat21", "" + MyApplication.latitude);
                            SPUtils.putString("add_lon21", "" + MyApplication.longitude);
                            SPUtils.putString("set_dis21", "0");
                        }
                        //接送方案终点
                        if (TextCheckUtil.isUsable(bean.getReturnplace())) {
                            tvZhongdian.setText(bean.getReturnplace());
                            SPUtils.putString("add_name22", bean.getReturnplace());
                            SPUtils.putString("add_lat22", "" + bean.getReturnlatitude());
                            SPUtils.putString("add_lon22", "" + bean.getReturnlongitude());
                            SPUtils.putString("set_dis22", "" + bean.getReturnplacerange());
                        } else {
                            tvZhongdian.setText("未设置");
                            SPUtils.putString("add_name22", "未设置");
                            SPUtils.putString("add_lat22", "" + MyApplication.latitude);
                            SPUtils.putString("add_lon22", "" + MyApplication.longitude);
                            SPUtils.putString("set_dis22", "0");
                        }
                        continue;
                    }
                    if (type == 3) {
                        //非营运时间设置还车按时间计费比例1
                        onlinebusinessesBean3 = bean;
                        // tvFreeTime gets the stored end time as text, "null" when absent. addSet
                        // sends it back unchanged unless the picker rewrites it.
                        tvFreeShijian.setText("" + bean.getTimefee());
                        tvFreeLicheng.setText("" + bean.getDistancefee());
                        tvFreeTime.setText("" + bean.getUsecartimeend());
                        // Scenario 3's return place uses the 31 keys, which are the ones addSet
                        // reads for this mode and onResume shows in tvFreeAddress.
                        if (TextCheckUtil.isUsable(bean.getReturnplace())) {
                            tvFreeAddress.setText(bean.getReturnplace());
                            SPUtils.putString("add_name31", bean.getReturnplace());
                            SPUtils.putString("add_lat31", "" + bean.getReturnlatitude());
                            SPUtils.putString("add_lon31", "" + bean.getReturnlongitude());
                            SPUtils.putString("set_dis31", "" + bean.getReturnplacerange());
                        } else {
                            tvFreeAddress.setText("未设置");
                            SPUtils.putString("add_name31", "未设置");
                            SPUtils.putString("add_lat31", "" + MyApplication.latitude);
                            SPUtils.putString("add_lon31", "" + MyApplication.longitude);
                            SPUtils.putString("set_dis31", "0");
                        }
                        continue;
                    }
                    if (type == 4) {
                        //按天计价设置
                        onlinebusinessesBean4 = bean;
                        //日租价格1
                        tvRzjj.setText("" + bean.getDayfee());
                        //超时费用
                        tvCsfjf.setText("" + bean.getFeehour());
                        //现金押金
                        tvRzyj.setText("" + bean.getCashpledge());
                        //超公里费单价
                        tvClcfjf.setText("" + bean.getDistancefee());
                        continue;
                    }
                    // Type 5 entries are skipped; there is no bean or view for them.
                    if (type == 5) {
                        continue;
                    }
                    if (type == 6) {
                        //公务用车设置
                        onlinebusinessesBean6 = bean;
                        // Only the start and end times are shown for scenario 6. They stay on the
                        // bean, which addSet later posts with just its type added.
                        tvGoventKyyQssj.setText(bean.getUsecartimestart());
                        tvGoventKyyZzsj.setText(bean.getUsecartimeend());
                        continue;
                    }

                }
            }
            // Reached only when every entry was applied without throwing; only then may the user
            // submit, and only then does onResume refresh the place texts.
            dataSetEd = true;
        } catch (Exception e) {
            dataSetEd = false;
        }
    }

    /**
     * False until a load completes without an exception; a later load that throws sets it back to
     * false.
     */
    private boolean dataSetEd = false;

    /**
     * 添加可营运业务接口
     */
    private void addOnlinebussiness(GetonlinebussinessResult.OnlinebusinessesBean body) {

        // Builds the same header as the load request, uses the given bean itself as the body, and
        // posts the JSON through the presenter. The bean must already have been filled by addSet
        // for the current mode.
        Addonlinebussiness request = new Addonlinebussiness();

        Addonlinebussiness.HeaderBean header = new Addonlinebussiness.HeaderBean();

        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));

        request.setBody(body);
        request.setHeader(header);

        String s = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);

        mPresenter.addonlinebusiness(requestBody);
    }

    @Override
    public void addOnlineBusinessSuccess() {
        // Announces the save with a broadcast whose action is "addOnlineBusinessSuccess", for any
        // receiver registered for it, then closes this screen.
        Intent intent = new Intent();
        intent.setAction("addOnlineBusinessSuccess");
        sendBroadcast(intent);
        finish();
    }

    /**
     * Static, so it uses only its arguments. The picker opens at the hour and minute held by
     * calendar, in 24-hour mode, and writes the chosen time into tv. themeResId is passed straight
     * to TimePickerDialog.
     */
    public static void showTimePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 创建一个TimePickerDialog实例，并把它显示出来
        // 解释一哈，Activity是context的子类
        new TimePickerDialog(activity, themeResId,
                // 绑定监听器
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                          int minute) {
                        // %02d pads each part to two digits, so hour 9 and minute 5 give "09:05",
                        // and 0 and 0 give "00:00".
                        tv.setText((String.format("%02d", hourOfDay)) + ":" + String.format("%02d", minute));
                    }
                }
                // 设置初始时间
                , calendar.get(Calendar.HOUR_OF_DAY), calendar
                .get(Calendar.MINUTE)
                // true表示采用24小时制
                , true).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used when opening SetTimeActivity, and a cancelled or
        // different result changes nothing. The returned days and times go onto
        // onlinebusinessesBean1, which addSet keeps. The summary is always rebuilt as week text,
        // start, "-", end, with no checks on which parts are present.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String usecardays = extras.getString("usecardays");
            String usecartimestart = extras.getString("usecartimestart");
            String usecartimeend = extras.getString("usecartimeend");
            onlinebusinessesBean1.setUsecardays(usecardays);
            onlinebusinessesBean1.setUsecartimestart(usecartimestart);
            onlinebusinessesBean1.setUsecartimeend(usecartimeend);
            tvTime.setText(TimeUtils.convert2Week(usecardays) + usecartimestart + "-" + usecartimeend);

        }
    }

    /**
     * 当前的运营场景1为按时计费，2为区间，3为非运营营收时间，4为按天计费，6政务用车
     */
    private int mode = 1;

    /**
     * Handles the scenario-1 rows. The time row opens SetTimeActivity with the current days and
     * times and waits for request 0. The address row opens CarRegionActivity with modeType "11",
     * matching the keys scenario 1 reads. The fee-type rows set the type on onlinebusinessesBean1
     * and through byTimeSet, then open the matching edit dialog.
     */
    @OnClick({R.id.address, R.id.auto_time, R.id.diejia_lc_rl, R.id.diejia_rl, R.id.diejia_time_rl, R.id.licheng_rl, R.id.shijian_rl, R.id.time})
    public void onByTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time:

                Intent intent = new Intent(this, SetTimeActivity.class);
                intent.putExtra("usecardays", onlinebusinessesBean1.getUsecardays());
                intent.putExtra("usecartimestart", onlinebusinessesBean1.getUsecartimestart());
                intent.putExtra("usecartimeend", onlinebusinessesBean1.getUsecartimeend());
                startActivityForResult(intent, 0);

                break;
            case R.id.address:
                //地址限定
                Intent intent1 = new Intent(this, CarRegionActivity.class);
                intent1.putExtra("modeType", "11");
                startActivity(intent1);
                break;
            case R.id.auto_time:
                editdialog(tvAutoTime);
                break;
            case R.id.shijian_rl:
                onlinebusinessesBean1.setFeetype("1");
                byTimeSet(1);
                editdialog(tvShijian);
                break;
            case R.id.licheng_rl:
                onlinebusinessesBean1.setFeetype("2");
                byTimeSet(2);
                editdialog(tvLicheng);
                break;
            // Choosing the combined fee type opens no dialog; its two values are edited through
            // their own rows.
            case R.id.diejia_rl:
                onlinebusinessesBean1.setFeetype("3");
                byTimeSet(3);
                break;
            case R.id.diejia_lc_rl:
                editdialog(tvDiejaiLicheng);
                break;
            case R.id.diejia_time_rl:
                editdialog(tvDiejiaShijian);
                break;
        }
    }

    /**
     * Handles the scenario-3 rows. The time row opens the picker with 4 as the theme id, the fee
     * rows open the text dialog, and the address row opens CarRegionActivity with modeType "31",
     * matching the 31 keys.
     */
    @OnClick({R.id.free_shijian_rl, R.id.free_address, R.id.free_time, R.id.free_licheng_rl})
    public void onFreeClicked(View view) {
        switch (view.getId()) {
            case R.id.free_time:
                //上下班时间设置
                showTimePickerDialog(this, 4, tvFreeTime, calendar);
                break;
            case R.id.free_shijian_rl:
                editdialog(tvFreeShijian);
                break;
            case R.id.free_licheng_rl:
                editdialog(tvFreeLicheng);
                break;
            case R.id.free_address:
                Intent intent1 = new Intent(this, CarRegionActivity.class);
                intent1.putExtra("modeType", "31");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Handles the scenario-2 rows. Value rows open the text dialog for their view. The start and
     * end rows open CarRegionActivity with modeType "21" and "22", matching the 21 and 22 keys
     * that addSet reads.
     */
    @OnClick({R.id.qujian_jiage_rl, R.id.xdsj_rl, R.id.csf_rl, R.id.xdlc_rl, R.id.clcf_rl, R.id.sxsj_rl, R.id.sxlc_rl, R.id.qidian_rl, R.id.zhongdian_rl, R.id.dj_rl, R.id.djdh_1_rl, R.id.djdh_2_rl, R.id.djdh_3_rl})
    public void onQuJianClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.qujian_jiage_rl:
                editdialog(qujianJiage);
                break;
            case R.id.xdsj_rl:
                editdialog(tvXdsj);
                break;
            case R.id.csf_rl:
                editdialog(tvCsf);
                break;
            case R.id.xdlc_rl:
                editdialog(tvXdlc);
                break;
            case R.id.clcf_rl:
                editdialog(tvClcf);
                break;
            case R.id.sxsj_rl:
                editdialog(tvSxsj);
                break;
            case R.id.sxlc_rl:
                editdialog(tvSxlc);
                break;
            case R.id.qidian_rl:
                intent = new Intent(this, CarRegionActivity.class);
                intent.putExtra("modeType", "21");
                startActivity(intent);
                break;
            case R.id.zhongdian_rl:
                intent = new Intent(this, CarRegionActivity.class);
                intent.putExtra("modeType", "22");
                startActivity(intent);
                break;
            case R.id.dj_rl:
                editdialog(tvDjjg);
                break;
            case R.id.djdh_1_rl:
                editdialog(tvDjdh1);
                break;
            case R.id.djdh_2_rl:
                editdialog(tvDjdh2);
                break;
            case R.id.djdh_3_rl:
                editdialog(tvDjdh3);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the scenario-4 rows, each opening the text dialog for its own value view. addSet
     * sends these as text, except tvClcfjf, which it parses.
     */
    @OnClick({R.id.csfjf_rl, R.id.rzjg_rl, R.id.rzyj_rl, R.id.clcfjf_rl})
    public void onByDayClicked(View view) {
        switch (view.getId()) {
            case R.id.rzjg_rl:
                //日租价格1
                editdialog(tvRzjj);
                break;
            case R.id.csfjf_rl:
                //超时费用
                editdialog(tvCsfjf);
                break;
            case R.id.rzyj_rl:
                //现金押金
                editdialog(tvRzyj);
                break;
            case R.id.clcfjf_rl:
                //超公里费单价
                editdialog(tvClcfjf);
                break;
        }
    }

    /**
     * Handles the scenario tabs, the three tick boxes, back and confirm. The tabs map to modes 1,
     * 3, 2, 4 and 6, the same numbering that addSet and the submit switch use.
     */
    @OnClick({R.id.by_time, R.id.by_free, R.id.by_govent, R.id.by_day, R.id.by_interval_time, R.id.good_user, R.id.best_user, R.id.ordinary_user, R.id.back, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.by_time:
                modeSet(1);
                break;
            case R.id.by_free:
                modeSet(3);
                break;
            case R.id.by_interval_time:
                modeSet(2);
                break;
            case R.id.by_day:
                modeSet(4);
                break;
            case R.id.by_govent:
                modeSet(6);
                break;
            case R.id.good_user:
                // Each tick box flips its flag and swaps between the ticked and the empty square.
                if (gouxuanGood) {
                    goodUser.setCompoundDrawables(noGouxian, null, null, null);
                    gouxuanGood = false;
                } else {
                    goodUser.setCompoundDrawables(gouxuanIcon, null, null, null);
                    gouxuanGood = true;
                }
                break;
            case R.id.best_user:
                if (gouxuanBest) {
                    bestUser.setCompoundDrawables(noGouxian, null, null, null);
                    gouxuanBest = false;
                } else {
                    bestUser.setCompoundDrawables(gouxuanIcon, null, null, null);
                    gouxuanBest = true;
                }
                break;
            case R.id.ordinary_user:
                if (gouxuanOrdinary) {
                    ordinaryUser.setCompoundDrawables(noGouxian, null, null, null);
                    gouxuanOrdinary = false;
                } else {
                    ordinaryUser.setCompoundDrawables(gouxuanIcon, null, null, null);
                    gouxuanOrdinary = true;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                // addSet runs first and fills the bean. A value that does not parse, or a toast
                // and early return inside addSet, ends the handler before anything is sent.
                try {
                    addSet();
                } catch (NumberFormatException e) {
                    ToastUtils.showToastByThread(this, "请完整填写信息");
                    return;
                }
                if (addSetFailed) {
                    return;
                }
                // Scenario 2 also needs a non-empty set_dis22 and non-empty tvSxsj and tvSxlc
                // texts. Each failed check shows a toast and sends nothing.
                if (mode==2){
                    if (SPUtils.getStringData("set_dis22").equals("")){
                        ToastUtils.showToastByThread(this,"请选择区域");
                        return;
                    } else if (TextUtils.isEmpty(tvSxsj.getText().toString())) {
                        ToastUtils.showToastByThread(this,"请输入上限时间");
                        return;
                    } else if (TextUtils.isEmpty(tvSxlc.getText().toString())) {
                        ToastUtils.showToastByThread(this,"请输入上限里程");
                        return;
                    }
                }
                // Scenario 3 is blocked the same way when set_dis31 is empty.
                if (mode==3&&SPUtils.getStringData("set_dis31").equals("")){
                        ToastUtils.showToastByThread(this,"请选择区域");
                        return;
                }
                // Nothing is posted until a load has succeeded, and mode 5 posts nothing even
                // then. The bean sent is the one addSet has just filled for the current mode.
                if (dataSetEd) {
                    switch (mode) {
                        case 1:
                            addOnlinebussiness(onlinebusinessesBean1);
                            break;
                        case 2:
                            addOnlinebussiness(onlinebusinessesBean2);
                            break;
                        case 3:
                            addOnlinebussiness(onlinebusinessesBean3);
                            break;
                        case 4:
                            addOnlinebussiness(onlinebusinessesBean4);
                            break;
                        case 5:
                            break;
                        case 6:
                            addOnlinebussiness(onlinebusinessesBean6);
                            break;
                    }
                }else {
                    ToastUtils.showToastByThread(MyApplication.getInstance(), "未设置用车区域！");
                }
                break;
        }
    }
}
