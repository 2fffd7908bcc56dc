/*
 * Runs the parking-confirmation step of a trip as two chained requests and one upload. init asks
 * for the stored order. showOrderList fills the cost, time, distance and end-place views from the
 * first order, then asks for that order's car, which showCar marks on the host's map. A camera
 * photo is uploaded on a worker thread and its URL is kept in parkPhoto. The pay button sends the
 * order id, the typed parking details and that URL, and showCarPark hands the returned status and
 * id to the host. Every cast of getActivity assumes the fragment sits inside TravelActivity, whose
 * map and fragment switching it drives.
 */
package com.cq.gdql.ui.activity.travel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerCheckPayFragmentComponent;
import com.cq.gdql.di.module.CheckPayFragmentModule;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.UpdateCarParkResult;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;
import com.cq.gdql.mvp.presenter.CheckPayFragmentPresenter;
import com.cq.gdql.ui.activity.TravelActivity;
import com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity;
import com.cq.gdql.utils.AliYunOssUploadHelper;
import com.cq.gdql.utils.CallPhoneUtils;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Order state 2: the car is returned and its parking place is to be confirmed before paying.
 * Loads the order stored under "user_orderid" (cost, minutes, kilometres, where it was left) and
 * its car (marker on the map); the picture row takes a photo of the parking place, which is
 * uploaded; "pay now" sends the parking details with updatecarpark, and the order's new state from
 * the answer is shown by TravelActivity (8 opens PayActivity).
 */
public class CheckPayFragment extends BaseFragment<CheckPayFragmentPresenter> implements CheckPayFragmentContract.ICheckPayFragmentView {
    /**
     * Request code for the camera; onActivityResult ignores any result that does not carry it.
     */
    private static final int PARK_PHOTO = 1;

    TextView txtCost;
    TextView txtTime;
    TextView txtMileage;
    TextView txtStopAddress;
    EditText editStopAddressDetails;
    LinearLayout boxSelectPic;
    ImageView imgSelectPic;
    Unbinder unbinder;

    /**
     * Set by the first order answer and null until then; the reimbursement and pay buttons both
     * check it.
     */
    private MyOrderListResult.OrdersBean ordersBean;
    /**
     * Holds the uploaded photo's URL once an upload succeeds; a failed upload leaves the previous
     * value in place.
     */
    private String parkPhoto = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCheckPayFragmentComponent.builder().appComponent(appComponent)
                .checkPayFragmentModule(new CheckPayFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_check_pay;
    }

    @Override
    protected void init() {
        MyOrderList orderList = new MyOrderList();
        orderList.header = new MyOrderList.HeaderBean();
        orderList.header.channelcode = "ANDROIDPASSENGER";
        orderList.header.channelname = "乘客安卓端";
        orderList.header.transid = HeaderBeanUtils.TRANSID;
        orderList.header.userToken = SPUtils.getStringData("uutoken");
        orderList.body = new MyOrderList.BodyBean();
        // The user id comes from the login answer stored as JSON under "user_info", which is
        // parsed back into LoginResult on each call.
        LoginResult loginResult = new Gson().fromJson(SPUtils.getStringData("user_info"), LoginResult.class);
        orderList.body.userid = loginResult.getUserid();
        orderList.body.orderid = SPUtils.getStringData("user_orderid");
        // The order answer comes back through showOrderList, and the host's map is recentred at
        // once, before that answer arrives.
        mPresenter.getOrderinfos(json(new Gson().toJson(orderList)));
        ((TravelActivity) getActivity()).moveCamera();
    }

    /**
     * All three requests post their JSON text through this helper with the application/json media
     * type.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    @Override
    public void showOrderList(MyOrderListResult result) {
        if (result != null && result.getOrders() != null && result.getOrders().size() > 0) {
            // Only the first order of the answer is used, even if more come back.
            ordersBean = result.getOrders().get(0);
            txtCost.setText(StringUtil.decimalFormat(ordersBean.getOrderfee()));
            txtTime.setText("时间：" + ordersBean.getOrderusecarduration() + "分钟");
            txtMileage.setText("里程：" + ordersBean.getOrderusecardistance() + "公里");
            txtStopAddress.setText(ordersBean.getOrderendplace());

            Carinfos carinfos = new Carinfos();
            carinfos.header = new Carinfos.HeaderBean();
            carinfos.header.channelcode = "ANDROIDPASSENGER";
            carinfos.header.channelname = "乘客安卓端";
            carinfos.header.transid = HeaderBeanUtils.TRANSID;
            carinfos.header.userToken = SPUtils.getStringData("uutoken");
            carinfos.body = new Carinfos.BodyBean();
            // The device's current position from MyApplication is sent along with the car id, and
            // the car answer is handled by showCar.
            carinfos.body.latitude = String.valueOf(MyApplication.latitude);
            carinfos.body.longitude = String.valueOf(MyApplication.longitude);
            carinfos.body.carid = ordersBean.getOrdercarid();
            mPresenter.getCarinfosResult(json(new Gson().toJson(carinfos)));
        }
    }

    @Override
    public void showCar(CarInfoListResult result) {
        if (result != null && result.carinfos != null && result.carinfos.size() > 0) {
            // The first car's latitude, longitude and plate number are passed to the host, which
            // places the marker.
            CarInfoListResult.CarinfosBean car = result.carinfos.get(0);
            ((TravelActivity) getActivity()).markerCar(car.carlatitude, car.carlongitude, car.carplateno);
        }
    }

    /** Sends the parking details of the order; the answer carries the order's new state. */
    private void updateCarPark() {
        // Built as a plain JsonObject rather than an entity class; its header fields match those
        // of the other requests here.
        JsonObject header = new JsonObject();
        header.addProperty("channelcode", "ANDROIDPASSENGER");
        header.addProperty("channelname", "乘客安卓端");
        header.addProperty("transid", HeaderBeanUtils.TRANSID);
        header.addProperty("userToken", SPUtils.getStringData("uutoken"));
        JsonObject body = new JsonObject();
        body.addProperty("orderid", ordersBean.getOrderid());
        // Whatever is in the details box at the moment of the tap is sent, even if the box is
        // empty.
        body.addProperty("orderendspecificplace", editStopAddressDetails.getText().toString());
        body.addProperty("orderendplacephotos", parkPhoto);
        JsonObject request = new JsonObject();
        request.add("header", header);
        request.add("body", body);
        mPresenter.updatecarpark(json(request.toString()));
    }

    @Override
    public void showCarPark(UpdateCarParkResult result) {
        // A null answer, or one without an order, leaves the screen as it is. Otherwise the host
        // switches fragment according to the order's new status.
        if (result != null && result.getOrder() != null) {
            ((TravelActivity) getActivity()).changeFragment(result.getOrder().getOrderstatus(), result.getOrder().getOrderid());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select_pic:
                // The capture comes back to this fragment's onActivityResult under PARK_PHOTO, and
                // the authority names the FileProvider through which the captured file is shared.
                EasyPhotos.createCamera(this, false).setFileProviderAuthority("com.cq.gdql.fileprovider").start(PARK_PHOTO);
                break;
            // Both buttons only recentre the host's map.
            case R.id.btn_to_location:
            case R.id.btn_nav:
                ((TravelActivity) getActivity()).moveCamera();
                break;
            case R.id.btn_reimbursement:
                // As the rated-order fragments do: the reimbursement form for this order.
                if (ordersBean != null) {
                    Intent intent = new Intent(getActivity(), ReimbursementMakeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", ordersBean.getOrderid());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_service:
                CallPhoneUtils.ShowTelPhone(getActivity(), "13000000000");
                break;
            case R.id.btn_pay_now:
                // The order arrives with the first answer; until then there is nothing to pay.
                if (ordersBean != null) {
                    updateCarPark();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and missing intents stop here with nothing
        // changed.
        if (requestCode != PARK_PHOTO || resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos == null || photos.isEmpty()) return;
        // Only the first photo is used. Its local path is uploaded and, if the upload succeeds,
        // also decoded for the preview.
        final String path = photos.get(0).path;
        // The upload runs off the main thread because it waits on the network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = AliYunOssUploadHelper.uploadCarImage(path);
                // If the fragment was detached during the upload, there is no activity to post
                // back to, and the result is dropped.
                if (getActivity() == null) return;
                // The preview and parkPhoto are only changed back on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null URL is treated as a failed upload: a toast is shown, and both
                        // parkPhoto and the preview stay unchanged.
                        if (url == null) {
                            ToastUtils.showToastByThread(getActivity(), "图片上传失败");
                        } else {
                            parkPhoto = url;
                            imgSelectPic.setImageBitmap(BitmapFactory.decodeFile(path));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String msg) {
    }
}
