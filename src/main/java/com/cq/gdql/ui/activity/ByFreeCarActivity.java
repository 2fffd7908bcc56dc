/*
 * Shows one car offered for free use. It fills the photo, range, power, plate, seats and pick-up
 * distance from the serialized car passed in the intent. It then asks the presenter for that car's
 * online business record, which supplies the return place, return deadline and overtime fees. init
 * fills the screen only when user_info is stored; otherwise it clears stored data and opens the
 * login screen. The order button checks identity status and a stored deposit before generateOrder
 * posts an order, and showOrder moves on to the trip screen. Both requests share the same header
 * fields: channel code and name, transaction id, and the token stored under uutoken.
 */
package com.cq.gdql.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cq.gdql.ui.activity.LoginByCodeActivity;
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
import com.cq.gdql.ui.activity.region.ViewAreaActivity;
import com.cq.gdql.ui.activity.region.ViewPositionActivity;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.math.RoundingMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The presenter arrives through setupActivityComponent, and the IByTimeAView methods showByTimeA
 * and showOrder take the business and order results.
 */
public class ByFreeCarActivity extends BaseActivity<ByTimeAPresenter> implements ByTimeAContract.IByTimeAView {


    /**
     * The binding class assigns these from activity_by_free_car ids and sets them back to null on
     * unbind, so they stay package-private and are usable only while bound.
     */
    ImageView btnBack;
    SimpleDraweeView imgCar;
    TextView txtDistance;
    TextView txtInfo;
    TextView txtNumberPlate;
    TextView txtDetails;
    TextView tvPickUp;
    TextView addressPickUpInfo;
    RelativeLayout addressPickUp;
    TextView tvReturnUp;
    TextView addressReturnUpInfo;
    RelativeLayout addressReturnUp;
    TextView btnOrderNow;
    TextView tvReturnLastTime;
    TextView txtRemark;
    TextView distancePickUpTv;
    TextView distanceReturnUpTv;

    /**
     * Read from the carInfo intent extra in init; both requests and the pick-up screen use it.
     */
    private CarInfoListResult.CarinfosBean carinfosBean;
    private LoginResult loginResult;
    /**
     * Stays null until showByTimeA gets a non-empty business list; the return-area click checks
     * for that before reading it.
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        System.out.println("进入免费用车界面============================");
        String user_info = SPUtils.getStringData("user_info");
        // The car extra is read only on this path; without a usable stored user_info nothing is
        // filled and the user is sent to log in.
        if (TextCheckUtil.isUsable(user_info)) {
            loginResult = new Gson().fromJson(user_info, LoginResult.class);
            carinfosBean = (CarInfoListResult.CarinfosBean) getIntent().getSerializableExtra("carInfo");
            LogUtils.d("CheZaiNaEr","分时租赁-确定预约==========="+new Gson().toJson(carinfosBean));
            Uri uri = Uri.parse(carinfosBean.carphoto);
            imgCar.setImageURI(uri);
            txtDistance.setText(carinfosBean.carendurancedistance);
            // txtInfo becomes the battery percent followed by a power word, e.g. 80 with power
            // type 1 gives "80% 纯电动".
            txtInfo.setText(carinfosBean.carpowersurplus + "% ");
            String type = "";
            // Power type codes: 0 is gasoline, 1 pure electric and 2 diesel; any other code leaves
            // the word empty.
            if (carinfosBean.carpowertype == 0) {
                type = "汽油";
            } else if (carinfosBean.carpowertype == 1) {
                type = "纯电动";
            } else if (carinfosBean.carpowertype == 2) {
                type = "柴油";
            }
            txtInfo.append(type);
            txtNumberPlate.setText("车牌：" + carinfosBean.carplateno);
            txtDetails.setText(carinfosBean.carbrand + " " + carinfosBean.carcolor + " ");
            // Seat codes map 0 to 5 seats, 1 to 2 seats and 2 to 7 seats; other codes append no
            // seat count, and the power word still follows.
            switch (carinfosBean.carseat) {
                case 0:
                    txtDetails.append("5座");
                    break;
                case 1:
                    txtDetails.append("2座");
                    break;
                case 2:
                    txtDetails.append("7座");
                    break;
            }
            txtDetails.append(type);
            //取车位置
            tvPickUp.setText(carinfosBean.carplace);
            addressPickUpInfo.setText(carinfosBean.carexplicitplace);
            //取车距离
            double distance = Double.valueOf(carinfosBean.cardistance);
            if (distance >= 1000) {
                // Rounds to one decimal kilometre: 1234 m gives 12.34, which rounds to 12 and then
                // 1.2, shown as "1.2km". Under 1000 the raw double is printed, so 850 shows as
                // "850.0m".
                double kilometre = (double) (Math.round(distance / 100)) / 10;
                distancePickUpTv.setText(kilometre + "km");
            } else {
                distancePickUpTv.setText(distance + "m");
            }
            // The return-place views keep their layout text until this request's result fills
            // them.
            getOnlinebussiness();
        } else {
            // Clears all stored preferences before going to login, so no half-valid session data
            // remains.
            SPUtils.clearData();
            UiUtils.startActivity(this, LoginByCodeActivity.class, true);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this view; inject
        // then sets the presenter that getOnlinebussiness and generateOrder call.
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
    public void showError(String msg) {
    }

    /**
     * One handler serves all four clickable views; the binding forwards each click here and the
     * switch picks the action by view id.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.address_pick_up:
                intent = new Intent(this, ViewPositionActivity.class);
                intent.putExtra("modeTitle", "取车点");
                // The pick-up screen gets the whole car object under the same key that init read
                // it from.
                intent.putExtra("carInfo", carinfosBean);
                startActivity(intent);
                break;
            case R.id.address_return_up:
                // The return area goes through SPUtils, not intent extras. Without a loaded
                // business or a usable return place, it falls back to the app's current location,
                // range 0 and the name "未设置" (not set).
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
            case R.id.btn_order_now:
                // Ordering needs userstatus 1 and a positive amount stored under user_deposit.
                // Otherwise a dialog offers the deposit or identity screen, and cancel only closes
                // the dialog.
                if (loginResult.getUserstatus() == 1) {
                    if (SPUtils.getFload("user_deposit") > 0) {
                        // This progress dialog stays up until showOrder dismisses it.
                        showProgressDialog("正在预约，请稍后");
                        generateOrder();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("您还未缴押金！")
                                .setPositiveButton("去缴押金", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UiUtils.startActivity(ByFreeCarActivity.this, DepositActivity.class, false);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                })
                                .create()
                                .show();
                    }
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("您还未通过实名认证！")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UiUtils.startActivity(ByFreeCarActivity.this, IdentityActivity.class, false);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            })
                            .create()
                            .show();
                }
                break;
        }
    }

    /**
     * Serializes a header and body (business type "3" and the car id) to JSON and hands the body
     * to the presenter. showByTimeA takes the matching result type.
     */
    private void getOnlinebussiness() {
        Getonlinebussiness getonlinebussiness = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean header = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean body = new Getonlinebussiness.BodyBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));
        body.setBussinesstype("3");
        body.setCarid(carinfosBean.carid);
        getonlinebussiness.setBody(body);
        getonlinebussiness.setHeader(header);
        String params = new Gson().toJson(getonlinebussiness);
        RequestBody post = RequestBody.create(MediaType.parse("application/json"), params);
        mPresenter.getonlinebussiness(post);
    }

    /**
     * Parses user_info again here instead of using the field. It sends the user id as both userid
     * and createby, with order type 3 and the car id.
     */
    private void generateOrder() {
        GenerateOrder generateOrder = new GenerateOrder();
        GenerateOrder.HeaderBean header = new GenerateOrder.HeaderBean();
        GenerateOrder.BodyBean body = new GenerateOrder.BodyBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));
        body.setOrdertype(3);
        body.setCarid(carinfosBean.carid);
        String user_info = SPUtils.getStringData("user_info");
        LoginResult loginResult = new Gson().fromJson(user_info, LoginResult.class);
        body.setUserid(loginResult.getUserid());
        body.setCreateby(loginResult.getUserid());
        generateOrder.setBody(body);
        generateOrder.setHeader(header);
        String params = new Gson().toJson(generateOrder);
        RequestBody post = RequestBody.create(MediaType.parse("application/json"), params);
        mPresenter.generateOrder(post);
    }

    @Override
    public void showByTimeA(GetonlinebussinessResult getonlinebussinessResult) {
        if (getonlinebussinessResult != null) {
            if (getonlinebussinessResult != null && getonlinebussinessResult.getOnlinebusinesses() != null && getonlinebussinessResult.getOnlinebusinesses().size() > 0) {
                onlinebusinessesBean = getonlinebussinessResult.getOnlinebusinesses().get(0);
                tvReturnUp.setText(onlinebusinessesBean.getReturnplace());
                addressReturnUpInfo.setText(onlinebusinessesBean.getReturnplace());
                // The deadline reads "today before <usecartimeend> return".
                tvReturnLastTime.setText("今天" + onlinebusinessesBean.getUsecartimeend() + "前归还");
                // Both fees are BigDecimal rounded half up to two places, e.g. 0.125 shows as 0.13
                // yuan per minute. The text warns that time and distance charges add up from the
                // deadline onward.
                txtRemark.setText("若超过规定时间未归还至还车点，从规定时间开始按时间、里程叠加计费，超时费" + onlinebusinessesBean.getTimefee().setScale(2, RoundingMode.HALF_UP) + "元/分钟，超里程费" + onlinebusinessesBean.getDistancefee().setScale(2, RoundingMode.HALF_UP) + "元/公里");
            }
        }
    }

    @Override
    public void showOrder(GenerateOrderResult generateOrderResult) {
        // Dismissed before the null check, so the dialog also closes when no result came back.
        dismissProgressDialog();
        if (generateOrderResult != null) {
            System.out.println("下单成功=====================" + new Gson().toJson(generateOrderResult));
            Intent intent = new Intent(this, TravelActivity.class);
            // Status and id go to the trip screen as strings, even when they are numbers.
            intent.putExtra("orderStatus", String.valueOf(generateOrderResult.getOrder().getOrderstatus()));
            intent.putExtra("orderId", String.valueOf(generateOrderResult.getOrder().getOrderid()));
            startActivity(intent);
            // finish removes this screen, so going back from the trip does not return to booking.
            finish();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_by_free_car;
    }
}
