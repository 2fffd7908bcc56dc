/*
 * Lists the vehicle models for one code and opens CarBrandThreeActivity for the tapped entry. init
 * reads "code", "brandName" and "title" from the intent, registers a receiver for
 * CarBrandThreeActivity.CHECK_ED, then sends a JSON search through the presenter. showCarBrand
 * receives the result list and installs an adapter. Tapping a row writes the brand and model names
 * into that BrandResult before passing it on. When the detail screen broadcasts a submitted
 * record, the receiver closes this screen as well, and onDestroy unregisters it.
 */
package com.cq.gdql.ui.activity.mycar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.CarBrandDetailAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerCarBrandComponent;
import com.cq.gdql.di.module.CarBrandModule;
import com.cq.gdql.entity.post.Searchbrandbycode;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.mvp.contract.CarBrandContract;
import com.cq.gdql.mvp.presenter.CarBrandPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** * 品牌型号列表 */

public class CarBrandTwoActivity extends BaseActivity<CarBrandPresenter> implements CarBrandContract.CarBrandView {

    /**
     * Not private because the binding class assigns rvCarDetail and tvTitle.
     */
    RecyclerView rvCarDetail;
    TextView tvTitle;
    CarBrandDetailAdapter carBrandDetailAdapter;

    private String code;
    private String brandName;
    private String modelName;

    /**
     * Created with the activity so that onDestroy unregisters the same object that initBroadcast
     * registered.
     */
    MyBCR myBCR = new MyBCR();
    @Override
    protected void init() {
        code = getIntent().getStringExtra("code");
        brandName = getIntent().getStringExtra("brandName");
        modelName = getIntent().getStringExtra("title");
        tvTitle.setText(modelName);
        // Registered before the search, so a CHECK_ED broadcast sent while the detail screen is
        // open reaches this screen.
        initBroadcast();
        searchbrandbycode();
    }

    /**
     * A new adapter is built for every result list. The click listener captures this datas list,
     * so positions refer to it.
     */
    private void setCarBrandAdapter(List<BrandResult> datas) {
        carBrandDetailAdapter = new CarBrandDetailAdapter(this, datas);
        carBrandDetailAdapter.setOnCarBrandDetailItemClickListener(new CarBrandDetailAdapter.OnCarBrandDetailItemClickListener() {
            @Override
            public void onCarBrandDetailItemClick(int position) {
                if (datas != null) {
                    BrandResult brandResult = datas.get(position);
                    // The list entry is changed in place before it is sent; the model name comes
                    // from the title text, which init set from the "title" extra.
                    brandResult.setCarbrand(brandName);
                    brandResult.setCarmodel(tvTitle.getText().toString());
                    Intent intent = new Intent();
                    intent.setClass(CarBrandTwoActivity.this, CarBrandThreeActivity.class);
                    intent.putExtra("data", brandResult);
                    startActivity(intent);
                }
            }
        });
        rvCarDetail.setAdapter(carBrandDetailAdapter);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, and inject fills mPresenter through
        // CarBrandTwoActivity_MembersInjector.
        DaggerCarBrandComponent
                .builder()
                .appComponent(appComponent)
                .carBrandModule(new CarBrandModule(this))
                .build()
                .inject(this);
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
    public void showError(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_car_brand_detail;
    }

    /**
     * Bound to btn_back.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * The header carries the channel fields, the shared TRANSID and the token stored under
     * "uutoken"; the body carries type 2 and the code from the intent. Gson serializes the whole
     * object, and it is sent as an okhttp body with the application/json media type.
     */
    private void searchbrandbycode() {
        Searchbrandbycode searchbrandbycode = new Searchbrandbycode();
        Searchbrandbycode.HeaderBean headerBean = new Searchbrandbycode.HeaderBean();
        Searchbrandbycode.BodyBean bodyBean = new Searchbrandbycode.BodyBean();

        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        bodyBean.setType(2);
        bodyBean.setCode(code);

        searchbrandbycode.setBody(bodyBean);
        searchbrandbycode.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(searchbrandbycode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.searchbrandbycode(requestBody);
    }

    @Override
    public void showCarBrand(List<BrandResult> brands) {
        // The layout manager is set again each time results arrive, just before the adapter.
        rvCarDetail.setLayoutManager(new LinearLayoutManager(this));
        setCarBrandAdapter(brands);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // for example when init did not run; the catch lets super.onDestroy run anyway.
        try {
            unregisterReceiver(myBCR);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CarBrandThreeActivity.CHECK_ED);
        registerReceiver(myBCR, intentFilter);
    }

    // Closes this list once a brand has been submitted on the detail screen
    class MyBCR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action closes the list, whatever record it carries.
            if (intent.getAction().equals(CarBrandThreeActivity.CHECK_ED))
                finish();
        }
    }
}
