/*
 * Lets the user pick a car brand and then a series. On init it registers a receiver, hooks up the
 * letter side bar, and requests brands with no code and type 0. Each request is a JSON header and
 * body envelope sent through mPresenter, whose reply arrives in showCarBrand, where carBrandType
 * decides whether it fills the alphabetical brand list or the series panel. Tapping a brand sets
 * type 1 with that brand's id and repeats the request, and tapping a series opens
 * CarBrandTwoActivity. A check_brand broadcast closes the screen.
 */
package com.cq.gdql.ui.activity.mycar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.CarBrandAdapter;
import com.cq.gdql.adapter.CarBrandAudiAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerCarBrandComponent;
import com.cq.gdql.di.module.CarBrandModule;
import com.cq.gdql.entity.post.Searchbrandbycode;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.mvp.contract.CarBrandContract;
import com.cq.gdql.mvp.presenter.CarBrandPresenter;
import com.cq.gdql.ui.view.SideBar;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarBrandActivity extends BaseActivity<CarBrandPresenter> implements CarBrandContract.CarBrandView {


    /**
     * The view fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    RecyclerView rvContact;
    RecyclerView rvCarAudi;
    LinearLayout layoutLinear;
    /**
     * Null until the first non-empty reply arrives while carBrandType is 0; the side bar listener
     * checks for this.
     */
    CarBrandAdapter carBrandAdapter;
    CarBrandAudiAdapter carBrandAudiAdapter;
    SimpleDraweeView brandIcon;
    TextView brandName;
    /**
     * One receiver instance serves both registerReceiver and unregisterReceiver, which is what
     * lets the unregister call match the earlier registration.
     */
    MyBCR myBCR = new MyBCR();

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example if the activity ends before init runs; the empty catch lets
        // super.onDestroy still run.
        try {
            unregisterReceiver(myBCR);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("check_brand");
        CarBrandActivity.this.registerReceiver(myBCR, intentFilter);
    }

    class MyBCR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so every broadcast delivered here passes the
            // check and finishes the activity.
            if (intent.getAction().equals("check_brand")) {
                finish();
            }
        }
    }

    @Override
    protected void init() {
        // searchbrandbycode runs with carBrandType 0 and a null carBrandCode at this point, so its
        // reply fills the brand list in rvContact.
        initBroadcast();
        sideBar();
        searchbrandbycode();
    }

    /**
     * Bound in onCreate like the other views and handed to the side bar in sideBar.
     */
    TextView dialog;
    SideBar sidrbar;

    private void sideBar() {
        sidrbar.setTextView(dialog);
        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {

            @Override
            public void onTouchingLetterChanged(String s)
            {
                // Touches before the first brand reply are ignored, since there is no adapter to
                // search yet.
                if (carBrandAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = carBrandAdapter.getPositionForSection(s.charAt(0));
                // Only the first character of the touched string is looked up; a result of -1 is
                // treated as no brand for that letter and skips the scroll.
                if (position != -1) {
                    rvContact.smoothScrollToPosition(position);
                }
            }
        });
    }

    private void setCarBrandAdapter(List<BrandResult> datas) {
        // Each reply for type 0 replaces any previous adapter; the click listener captures this
        // same datas list, so a tapped position indexes into the list being shown, e.g. position 3
        // reads datas.get(3).
        carBrandAdapter = new CarBrandAdapter(this, datas);
        carBrandAdapter.setOnCarBrandItemClickListener(new CarBrandAdapter.OnCarBrandItemClickListener() {
            @Override
            public void onCarBrandItemClick(int position) {
                if (datas != null) {
                    // Setting type 1 and the tapped brand's id makes the next request ask about
                    // that brand and routes its reply to the series panel; the header row shows
                    // the chosen name and icon meanwhile.
                    carBrandType = 1;
                    carBrandCode = datas.get(position).getBrandid();
                    brandName.setText(datas.get(position).getBrandname());
                    brandIcon.setImageURI(datas.get(position).getIconsrc());
                    searchbrandbycode();
                }
            }
        });
        rvContact.setAdapter(carBrandAdapter);
    }

    private void setCarBrandAuidAdapter(List<BrandResult> datas) {
        // A series tap starts CarBrandTwoActivity with the series id as code, its name as title,
        // and the brand name read back from the header text set when the brand was tapped.
        carBrandAudiAdapter = new CarBrandAudiAdapter(this, datas);
        carBrandAudiAdapter.setOnCarBrandAudiItemClickListener(new CarBrandAudiAdapter.OnCarBrandAudiItemClickListener() {
            @Override
            public void onCarBrandAudiItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(CarBrandActivity.this, CarBrandTwoActivity.class);
                intent.putExtra("code", datas.get(position).getBrandid());
                intent.putExtra("title", datas.get(position).getBrandname());
                intent.putExtra("brandName", brandName.getText().toString());
                startActivity(intent);
            }
        });
        rvCarAudi.setAdapter(carBrandAudiAdapter);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarBrandComponent
                .builder()
                .appComponent(appComponent)
                .carBrandModule(new CarBrandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {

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
    protected int setLayout() {
        return R.layout.activity_car_brand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by looking up their ids in the window's decor view, so the layout
        // has to be in place by this call.
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Hides the series panel but leaves carBrandType and carBrandCode as they are, so the
            // brand list is not reloaded.
            case R.id.empty_view:
                layoutLinear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The request parameters: a null code with type 0 asks for the brand list, and a brand id with
     * type 1 is sent once a brand is tapped; showCarBrand also reads carBrandType to route each
     * reply.
     */
    private String carBrandCode;
    private int carBrandType = 0;

    /**
     * Builds the Searchbrandbycode envelope from fixed channel values, the transaction id, the
     * token stored under uutoken, and the current code and type; it serialises the envelope with
     * Gson and passes it to the presenter as an application/json body, with the reply coming back
     * later in showCarBrand.
     */
    private void searchbrandbycode() {
        Searchbrandbycode searchbrandbycode = new Searchbrandbycode();
        Searchbrandbycode.HeaderBean headerBean = new Searchbrandbycode.HeaderBean();
        Searchbrandbycode.BodyBean bodyBean = new Searchbrandbycode.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        bodyBean.setCode(carBrandCode);
        bodyBean.setType(carBrandType);
        searchbrandbycode.setBody(bodyBean);
        searchbrandbycode.setHeader(headerBean);
        Gson gson = new Gson();
        String strEntity = gson.toJson(searchbrandbycode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        mPresenter.searchbrandbycode(body);
    }

    @Override
    public void showCarBrand(List<BrandResult> brandResult) {
        // An empty or null result leaves the brand list as it was and hides any series view.
        if (brandResult == null || brandResult.size() <= 0) {
            if (carBrandType != 0) {
                layoutLinear.setVisibility(View.GONE);
            }
        } else {
            // carBrandType is read when the reply arrives, not when the request was sent, so once
            // a brand tap has set it to 1, every later reply lands in rvCarAudi.
            if (carBrandType == 0) {
                rvContact.setLayoutManager(new LinearLayoutManager(this));
                setCarBrandAdapter(brandResult);
            } else {
                layoutLinear.setVisibility(View.VISIBLE);
                rvCarAudi.setLayoutManager(new LinearLayoutManager(this));
                setCarBrandAuidAdapter(brandResult);
            }
        }

    }
}
