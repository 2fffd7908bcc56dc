/*
 * Shows one car's details and its interval-priced rental terms, lets the user choose a
 * self-driving order or a chauffeured one, and books the car. init fills the car card from the car
 * passed in the Intent and the cached login, then asks the presenter for the car's operating info.
 * showByTimeA keeps the first entry it receives and uses it to fill prices, terms and chauffeur
 * phone rows; the return-area and phone clicks read that stored entry later. Booking checks
 * real-name status, the stored deposit and, for chauffeured orders, the agreement box before
 * generateOrder posts the request. showOrder then opens TravelActivity and closes this screen.
 */
package com.cq.gdql.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerByTimeAComponent;
import com.cq.gdql.di.module.ByTimeAModule;
import com.cq.gdql.entity.post.GenerateOrder;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.ByTimeAContract;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.ui.activity.region.ViewAreaActivity;
import com.cq.gdql.ui.activity.region.ViewPositionActivity;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the view side of ByTimeAContract. The base class holds mPresenter, which
 * setupActivityComponent injects, and it declares the init and setLayout hooks overridden here.
 */
public class ByIntervalActivity extends BaseActivity<ByTimeAPresenter> implements ByTimeAContract.IByTimeAView {

    @BindView(R.id.img_car)
    SimpleDraweeView imgCar;
    @BindView(R.id.txt_distance)
    TextView txtDistance;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    @BindView(R.id.sb_comment)
    StarBar sbComment;
    @BindView(R.id.txt_scoring_amount)
    TextView txtScoringAmount;
    @BindView(R.id.tv_pick_up)
    TextView tvPickUp;
    @BindView(R.id.address_pick_up_info)
    TextView addressPickUpInfo;
    @BindView(R.id.address_pick_up)
    RelativeLayout addressPickUp;
    @BindView(R.id.btn_all_score_details)
    LinearLayout btnAllScoreDetails;
    @BindView(R.id.by_mail)
    TextView byMail;
    @BindView(R.id.by_paper)
    TextView byPaper;
    @BindView(R.id.tv_interval_val)
    TextView tvIntervalVal;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_price_unit)
    TextView txtPriceUnit;
    @BindView(R.id.txt_describe)
    TextView txtDescribe;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.tv_driving_contract)
    TextView tvDrivingContract;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_return_up)
    TextView tvReturnUp;
    @BindView(R.id.address_return_up_info)
    TextView addressReturnUpInfo;
    @BindView(R.id.address_return_up)
    RelativeLayout addressReturnUp;
    @BindView(R.id.btn_order_now)
    TextView btnOrderNow;
    @BindView(R.id.distance_pick_up_tv)
    TextView distancePickUpTv;
    @BindView(R.id.distance_return_up_tv)
    TextView distanceReturnUpTv;
    @BindView(R.id.check_icon)
    ImageView checkIconImg;
    @BindView(R.id.tv_djdh_1)
    TextView tvDjdh1;
    @BindView(R.id.djdh_1_rl)
    RelativeLayout djdh1Rl;
    @BindView(R.id.tv_djdh_2)
    TextView tvDjdh2;
    @BindView(R.id.djdh_2_rl)
    RelativeLayout djdh2Rl;
    @BindView(R.id.tv_djdh_3)
    TextView tvDjdh3;
    @BindView(R.id.djdh_3_rl)
    RelativeLayout djdh3Rl;
    @BindView(R.id.ll_djdh)
    LinearLayout llDjdh;
    @BindView(R.id.txt_describe_daijia)
    TextView txtDescribeDaijia;
    @BindView(R.id.txt_price_daijia)
    TextView txtPriceDaijia;

    /**
     * Parsed from the cached "user_info" JSON in init. The order button reads its userstatus to
     * decide whether booking may go ahead.
     */
    private LoginResult loginResult;
    /**
     * Marks the chosen driving mode as a compound drawable. setCompoundDrawables uses the
     * drawable's own bounds, so init sets those bounds first.
     */
    private Drawable checkIcon;
    private Drawable noCheck;
    /**
     * 0 means the agreement box is not ticked and 1 means it is. The check_icon click flips it,
     * and only a chauffeured order needs it to be 1.
     */
    private int checked = 0;//是否同意 代驾协议
    /**
     * Kept in step with orderType by the by_mail and by_paper clicks. The default value of true
     * matches the default orderType of 2.
     */
    private boolean isSelfDriving = true;//选择自驾还是代驾

    /**
     * Comes from the "carInfo" Serializable extra. If that extra is null, init throws a
     * NullPointerException when it reads carphoto.
     */
    private CarInfoListResult.CarinfosBean carinfosBean;
    /**
     * Stays null until showByTimeA receives a non-empty list. The return-area click checks for
     * null, and the phone rows only become visible after this field is set.
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    /**
     * Sent as the ordertype field by generateOrder.
     */
    int orderType = 2; //  9是代驾、2是自驾

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fills the car card from the Intent extra, then starts the request for operating info.
     */
    @Override
    protected void init() {
        String userInfoStr = SPUtils.getStringData("user_info");
        Gson gson = new Gson();
        loginResult = gson.fromJson(userInfoStr, LoginResult.class);
        // 关联子控件，设置宽高
        checkIcon = getResources().getDrawable(R.mipmap.btn_yuan);
        // 这一步必须要做,否则不会显示.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());

        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());

        // The calling screen passes the selected car as a Serializable under the key "carInfo".
        carinfosBean = (CarInfoListResult.CarinfosBean) getIntent().getSerializableExtra("carInfo");
        LogUtils.d("CheZaiNaEr", "分时租赁-确定预约===========" + new Gson().toJson(carinfosBean));

        // SimpleDraweeView loads the car photo from this URI.
        Uri uri = Uri.parse(carinfosBean.carphoto);
        imgCar.setImageURI(uri);
        txtDistance.setText(carinfosBean.carendurancedistance);
        txtInfo.setText(carinfosBean.carpowersurplus + "% ");
        // carpowertype codes 0, 1 and 2 each map to a fuel label. Any other code leaves an empty
        // label, so nothing is appended.
        String peiqi = "";
        if (carinfosBean.carpowertype == 0) {
            peiqi = "汽油";
        } else if (carinfosBean.carpowertype == 1) {
            peiqi = "纯电动";
        } else if (carinfosBean.carpowertype == 2) {
            peiqi = "柴油";
        }
        txtInfo.append(peiqi);
        txtNumberPlate.setText("车牌：" + carinfosBean.carplateno);
        txtDetails.setText(carinfosBean.carbrand + " " + carinfosBean.carcolor + " ");
        // carseat codes 0, 1 and 2 map to 5, 2 and 7 seats. Any other code appends no seat count,
        // but the fuel label is still appended.
        if (carinfosBean.carseat == 0) {
            txtDetails.append("5座");
        } else if (carinfosBean.carseat == 1) {
            txtDetails.append("2座");
        } else if (carinfosBean.carseat == 2) {
            txtDetails.append("7座");
        }
        txtDetails.append(peiqi);
        sbComment.setStarMark(carinfosBean.carscore);
        txtScoringAmount.setText(carinfosBean.indentsum + "条");

        //  地址 卡片
        tvPickUp.setText(carinfosBean.carplace);  // 停车地点
        addressPickUpInfo.setText(carinfosBean.carexplicitplace);  //  停车地点地址

        //  距离
        Double distance = Double.valueOf(carinfosBean.cardistance);
        if (distance >= 1000) {
            // 保留一位小数
            Double km = Math.round(distance / 100.0) / 10.0;
            distancePickUpTv.setText(km + "km");
        } else {
            // Below 1000 the Double prints with its decimal part, so 850 appears as "850.0m".
            distancePickUpTv.setText(distance + "m");
        }

        //  获取 营运信息
        getOnlinebussiness();
    }

    /**
     * Dagger builds the component from the app-wide component and a module that wraps this view.
     * inject then sets mPresenter through ByIntervalActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerByTimeAComponent
                .builder()
                .appComponent(appComponent)
                .byTimeAModule(new ByTimeAModule(this))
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
    public void showError(String myError) {

    }

    /**
     * Only the first operating-business entry is used. A null or empty result leaves the screen
     * unchanged and leaves onlinebusinessesBean null.
     */
    @Override
    public void showByTimeA(GetonlinebussinessResult data) {
        if (data != null && data.getOnlinebusinesses() != null && data.getOnlinebusinesses().size() > 0) {
            onlinebusinessesBean = (GetonlinebussinessResult.OnlinebusinessesBean) data.getOnlinebusinesses().get(0);

            //返回地点
            tvReturnUp.setText(onlinebusinessesBean.getReturnplace());
            // The return card shows only the place name, so its detail line is cleared.
            addressReturnUpInfo.setText("");

            //价格
            txtPrice.setText(BigDecimal.valueOf(Double.valueOf(onlinebusinessesBean.getDrivefee())).setScale(2, RoundingMode.HALF_UP) + "");
            txtPriceDaijia.setText(BigDecimal.valueOf(Double.valueOf(onlinebusinessesBean.getReplacedrivefee())).setScale(2, RoundingMode.HALF_UP) + "");
            // Builds the interval terms: the included distance and minutes, then the per-kilometre
            // and per-minute rates beyond them. getDistancefee is already a BigDecimal, so it is
            // scaled directly.
            txtDescribe.setText("(区间价包含" + onlinebusinessesBean.getLimitdistance() + "公里、" + onlinebusinessesBean.getLimittime() + "分钟。" +
                    "若超出" + onlinebusinessesBean.getLimitdistance() + "公里，按" + onlinebusinessesBean.getDistancefee().setScale(2, RoundingMode.HALF_UP) + "元/公里计费；" +
                    "\n若超出" + onlinebusinessesBean.getLimittime() + "分钟，按" + BigDecimal.valueOf(Double.valueOf(onlinebusinessesBean.getFeehour())).setScale(2, RoundingMode.HALF_UP) + "元/分钟计费；里程、时间都超出则叠加计费)");

            //代驾电话
            if (TextCheckUtil.isUsable(onlinebusinessesBean.getDrivephone())) {
                // The phone numbers come as one comma-separated string. Only the first three have
                // rows to show them.
                String[] phones = onlinebusinessesBean.getDrivephone().split(",");

                // Each pass makes rows 1 to i+1 visible and hides the rest, so after the loop the
                // visible rows match the count, capped at three. An index of 3 or more matches no
                // case and changes nothing.
                for (int i = 0; i < phones.length; i++) {
                    switch (i) {
                        case 0:
                            // Masks the middle four digits of an 11-digit run, so 12345678901 is
                            // shown as 123****8901. A number with no such run is shown unchanged.
                            tvDjdh1.setText(phones[i].replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                            djdh1Rl.setVisibility(View.VISIBLE);
                            djdh2Rl.setVisibility(View.GONE);
                            djdh3Rl.setVisibility(View.GONE);
                            break;

                        case 1:
                            tvDjdh2.setText(phones[i].replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                            djdh1Rl.setVisibility(View.VISIBLE);
                            djdh2Rl.setVisibility(View.VISIBLE);
                            djdh3Rl.setVisibility(View.GONE);
                            break;

                        case 2:
                            tvDjdh3.setText(phones[i].replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                            djdh1Rl.setVisibility(View.VISIBLE);
                            djdh2Rl.setVisibility(View.VISIBLE);
                            djdh3Rl.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Passes the order status and order id as strings. finish removes this screen, so Back from
     * the trip screen does not return here. A null result does nothing.
     */
    @Override
    public void showOrder(GenerateOrderResult data) {
        if (data != null) {
            Intent intent = new Intent(this, TravelActivity.class);
            intent.putExtra("orderStatus", String.valueOf(data.getOrder().getOrderstatus()));
            intent.putExtra("orderId", String.valueOf(data.getOrder().getOrderid()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * A single handler serves every bound view and picks its branch by view id.
     */
    @OnClick({R.id.address_pick_up, R.id.address_return_up, R.id.btn_order_now,
            R.id.by_mail, R.id.by_paper, R.id.btn_back, R.id.check_icon, R.id.tv_driving_contract,
            R.id.djdh_1_rl, R.id.djdh_2_rl, R.id.djdh_3_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:   //返回
                finish();
                break;
            // Switches the screen to self-driving: the interval price and its terms are shown, and
            // the agreement box and chauffeur phone rows are hidden.
            case R.id.by_mail:  // 自驾
                orderType = 2;
                isSelfDriving = true;
                byMail.setTextColor(getResources().getColor(R.color.btn_color));
                byMail.setCompoundDrawables(checkIcon, null, null, null);
                byPaper.setTextColor(getResources().getColor(R.color.text_black));
                byPaper.setCompoundDrawables(noCheck, null, null, null);
                tvIntervalVal.setText("区间价格：");
                txtPrice.setVisibility(View.VISIBLE);
                txtPriceDaijia.setVisibility(View.GONE);
                txtDescribe.setVisibility(View.VISIBLE);
                txtDescribeDaijia.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
                llDjdh.setVisibility(View.GONE);
                break;
            case R.id.tv_driving_contract:  //代驾合同
                WebActivity.Companion.toWebActivity(this, "http://h5.rental.example/usecaragreement.html", "用户协议");
                break;
            // Flips the agreement flag and swaps the box image between ticked and empty.
            case R.id.check_icon:  //是否同意合同
                if (checked == 0) {
                    checked = 1;
                    checkIconImg.setImageResource(R.mipmap.fangkuai_gouxuan);
                } else {
                    checked = 0;
                    checkIconImg.setImageResource(R.mipmap.fangkuai);
                }
                break;
            // Switches the screen to chauffeured: the price label changes to a total, the
            // chauffeur price and description appear, and the agreement box and phone rows are
            // shown.
            case R.id.by_paper:  // 代驾
                orderType = 9;
                isSelfDriving = false;
                byMail.setTextColor(getResources().getColor(R.color.text_black));
                byMail.setCompoundDrawables(noCheck, null, null, null);
                byPaper.setTextColor(getResources().getColor(R.color.btn_color));
                byPaper.setCompoundDrawables(checkIcon, null, null, null);
                tvIntervalVal.setText("总价：");
                txtPrice.setVisibility(View.GONE);
                txtPriceDaijia.setVisibility(View.VISIBLE);
                txtDescribe.setVisibility(View.GONE);
                txtDescribeDaijia.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.VISIBLE);
                llDjdh.setVisibility(View.VISIBLE);
                break;
            case R.id.address_pick_up:  // 取车点
                intent = new Intent(this, ViewPositionActivity.class);
                intent.putExtra("modeTitle", "取车点");
                intent.putExtra("carInfo", carinfosBean);
                startActivity(intent);
                break;
            case R.id.address_return_up: //  用车区域
                // Stores the return area in shared preferences for ViewAreaActivity. Without a
                // configured return place, it falls back to the current location with range "0".
                // The same fallback applies if the business info has not loaded yet.
                if (onlinebusinessesBean != null && TextCheckUtil.isUsable(onlinebusinessesBean.getReturnplace())) {
                    SPUtils.putString("return_name", onlinebusinessesBean.getReturnplace());
                    SPUtils.putString("return_lat", onlinebusinessesBean.getReturnlatitude() + "");
                    SPUtils.putString("return_lon", onlinebusinessesBean.getReturnlongitude() + "");
                    SPUtils.putString("return_dis", onlinebusinessesBean.getReturnplacerange() + "");
                } else {
                    SPUtils.putString("return_name", "未设置");
                    SPUtils.putString("return_lat", MyApplication.latitude + "");
                    SPUtils.putString("return_lon", MyApplication.longitude + "");
                    SPUtils.putString("return_dis", "0");
                }
                intent = new Intent(this, ViewAreaActivity.class);
                intent.putExtra("modeTitle", "用车区域");
                startActivity(intent);
                break;
            // Each row's index matches the number's position in the comma-separated string. A row
            // is only visible when a number exists at that position.
            case R.id.djdh_1_rl:
                requestPermission(onlinebusinessesBean.getDrivephone().split(",")[0]);
                break;
            case R.id.djdh_2_rl:
                requestPermission(onlinebusinessesBean.getDrivephone().split(",")[1]);
                break;
            case R.id.djdh_3_rl:
                requestPermission(onlinebusinessesBean.getDrivephone().split(",")[2]);
                break;
            // Checks run in order: real-name status, then the deposit stored under "user_deposit",
            // then the agreement box for chauffeured orders. At the first check that fails, the
            // user sees a dialog or a toast and no request is sent.
            case R.id.btn_order_now:   // 提交预约
                if (loginResult.getUserstatus() == 1) {  // 1已实名认证
                    if (SPUtils.getFload("user_deposit") > 0) {   //判断是否缴纳押金
                        if (isSelfDriving) {   //自驾
                            // The progress dialog opens before the request goes out. showOrder
                            // finishes the screen once the order result arrives.
                            showProgressDialog("正在预约，请稍后");
                            generateOrder();
                        } else {  //代驾
                            if (checked == 1) {
                                showProgressDialog("正在预约，请稍后");
                                generateOrder();
                            } else {
                                Toast.makeText(this, "请同意《代驾合同》", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Offers to open DepositActivity. Cancelling only closes the dialog, and
                        // the user stays on this screen.
                        new AlertDialog.Builder(this).setTitle("您还未缴押金！")
                                .setPositiveButton("去缴押金", new DialogInterface.OnClickListener() {//添加确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                        UiUtils.startActivity(ByIntervalActivity.this, DepositActivity.class, false);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//响应事件
                                dialog.cancel();
                            }
                        }).create().show();//在按键响应事件中显示此对话框
                    }
                } else {
                    // Offers to open IdentityActivity for real-name verification. Cancelling only
                    // closes the dialog.
                    new AlertDialog.Builder(this).setTitle("您还未通过实名认证！")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                    UiUtils.startActivity(ByIntervalActivity.this, IdentityActivity.class, false);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            dialog.cancel();
                        }
                    }).create().show();//在按键响应事件中显示此对话框
                }
                break;
        }
    }

    // 获取详细信息营运信息
    private void getOnlinebussiness() {
        Getonlinebussiness bussiness = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean header = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean body = new Getonlinebussiness.BodyBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));
        body.setBussinesstype("2");
        body.setCarid(carinfosBean.carid);
        bussiness.setBody(body);
        bussiness.setHeader(header);
        String json = new Gson().toJson(bussiness);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getonlinebussiness(requestBody);
    }

    /**
     * 预约生成租赁单
     */
    private void generateOrder() {
        GenerateOrder generateOrder = new GenerateOrder();
        GenerateOrder.HeaderBean headerBean = new GenerateOrder.HeaderBean();
        GenerateOrder.BodyBean bodyBean = new GenerateOrder.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        //是否自驾
        bodyBean.setOrdertype(orderType); // 9是代驾、2是自驾
        bodyBean.setCarid(carinfosBean.carid);

        String userInfoStr = SPUtils.getStringData("user_info");
        LoginResult data = new Gson().fromJson(userInfoStr, LoginResult.class);
        bodyBean.setUserid(data.getUserid());
        bodyBean.setCreateby(data.getUserid());
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        generateOrder.setBody(bodyBean);
        generateOrder.setHeader(headerBean);
        String json = new Gson().toJson(generateOrder);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.generateOrder(requestBody);
    }

    /**
     * Opens the dialer with the number already filled in through ACTION_DIAL. The user still
     * places the call, so no call permission is requested here.
     */
    private void requestPermission(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Gives the base activity the layout resource for this screen.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_by_interval;
    }

}
