/*
 * Lets the user pick an address, first from saved history and then from typed search suggestions.
 * On open it loads the stored history and shows it newest first. Each text change sends an
 * asynchronous input-tips query limited to one city, and the results with coordinates replace the
 * rows. Tapping a row saves it as the chosen address, adds it to history if no entry has the same
 * name, broadcasts set_address and closes. The activity and SearchAddressAdapter share the datas
 * list, and click positions index into it.
 */
package com.cq.gdql.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cq.gdql.R;
import com.cq.gdql.adapter.SearchAddressAdapter;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.AdressEntity;
import com.cq.gdql.entity.HistoryAddressEntity;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingCommonAdressActivity extends BaseActivity implements Inputtips.InputtipsListener {


    /**
     * These four views are assigned by the view binder when ButterKnife.bind runs in onCreate.
     */
    EditText etInputSetAddress;
    RecyclerView rvSearchSetAddress;
    TextView mainAddress;
    TextView mainAddressInfo;
    private SearchAddressAdapter searchAddressAdapter;
    /**
     * Shared with the adapter, so it is changed in place with clear and add rather than
     * reassigned, which keeps the adapter and the click positions on the same list.
     */
    private List<HistoryAddressEntity.HistoryAddressBean> datas;
    /**
     * The persisted history. Once it exists, new picks are added to its own list and the whole
     * object is written back under history_address_new.
     */
    private HistoryAddressEntity historyAddressEntity;
    InputtipsQuery inputquery;
    Inputtips  inputTips;
    /**
     * Latest input text, which show() reads when it builds each query.
     */
    String text;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting_common_adress;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {

        mainAddress.setText(MyApplication.lockAddress);
        mainAddressInfo.setText(MyApplication.lockAddressInfo);


        getIntent();
        datas = new ArrayList<>();
        // Returns null before anything has been saved. History then starts empty and is created on
        // the first pick.
        historyAddressEntity = (HistoryAddressEntity) SPUtils.getObject(SettingCommonAdressActivity.this, "history_address_new", null);
        if (historyAddressEntity != null) {
            if (historyAddressEntity.getHistoryAddressBeans() != null && historyAddressEntity.getHistoryAddressBeans().size() > 0) {
                datas.addAll(historyAddressEntity.getHistoryAddressBeans());
            }

            // Stored history keeps pick order with new entries added at the end, so reversing the
            // display copy shows the newest first. For example, stored [A, B, C] is shown as [C,
            // B, A], while the stored list keeps its order.
            Collections.reverse(datas);
        }


        etInputSetAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.d("CheZaiNaEr", "输入的地点===========" + s.toString());
                // Appending an empty string turns the Editable into a String snapshot of the
                // current text.
                text = s + "";
                // Every edit, deletions included, sends a new query.
                show();
            }


        });

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        rvSearchSetAddress.setLayoutManager(mgr);
        //使用这个属性可以有更好的性能 表示不是大规模的在listview滚动  不用一直在调整里面的UI
        rvSearchSetAddress.setHasFixedSize(true);
        searchAddressAdapter = new SearchAddressAdapter(SettingCommonAdressActivity.this, datas);
        searchAddressAdapter.setOnSearchAddressItemClickListener(new SearchAddressAdapter.OnSearchAddressItemClickListener() {
            @Override
            public void onSearchAddressItemClick(int position) {
                AdressEntity adressEntity = new AdressEntity();
                // The row may be a history entry or a search tip, because both are held as
                // HistoryAddressBean in the same list.
                adressEntity.setAdress(datas.get(position).getAddressName());
                adressEntity.setLatitude(datas.get(position).getLat());
                adressEntity.setLongitude(datas.get(position).getLon());
                // The pick is saved as the current choice before history is checked, so it is
                // stored even when it is already in history.
                SPUtils.putObject(SettingCommonAdressActivity.this, "search_address_new", adressEntity);

                HistoryAddressEntity.HistoryAddressBean historyAddressBean = new HistoryAddressEntity.HistoryAddressBean(datas.get(position).getAddressName(), datas.get(position).getAddress(), datas.get(position).getLat(), datas.get(position).getLon());
                if (historyAddressEntity == null) {
                    List<HistoryAddressEntity.HistoryAddressBean> historyAddressBeans = new ArrayList<>();
                    historyAddressBeans.add(historyAddressBean);
                    historyAddressEntity = new HistoryAddressEntity(historyAddressBeans);
                    SPUtils.putObject(SettingCommonAdressActivity.this, "history_address_new", historyAddressEntity);
                } else {
                    // i1 counts the history entries whose name equals the pick. A match is judged
                    // by name alone, so history [A, B] with pick B gives i1 = 1 and nothing is
                    // added, even if B's coordinates differ.
                    int i1 = 0;
                    for (int i = 0; i < historyAddressEntity.getHistoryAddressBeans().size(); i++) {
                        if (historyAddressEntity.getHistoryAddressBeans().get(i).getAddressName().equals(datas.get(position).getAddressName())) {
                            //改对象在历史地址中已经存在
                            //跟不给做任何处理
                            i1++;
                        }
                    }
                    if (i1 == 0) {
                        //改对象在历史地址中不存在
                        //加到集合中去
                        historyAddressEntity.getHistoryAddressBeans().add(historyAddressBean);
                        SPUtils.putObject(SettingCommonAdressActivity.this, "history_address_new", historyAddressEntity);
                    }

                }
                Intent intent = new Intent();
                // The broadcast has no extras, so receivers can get the chosen address only from
                // search_address_new.
                intent.setAction("set_address");
                SettingCommonAdressActivity.this.sendBroadcast(intent);
                finish();
            }
        });
        rvSearchSetAddress.setAdapter(searchAddressAdapter);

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

    /**
     * 输入提示
     */

    private void show() {
        //第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
        inputquery = new InputtipsQuery(text, "重庆");
        // Limiting to the city keeps the tips inside the given city instead of widening the
        // search.
        inputquery.setCityLimit(true);
        final Inputtips request = new Inputtips(SettingCommonAdressActivity.this, inputquery);
        inputTips = request;
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int i) {
                // Only the answer to the latest request is shown.
                if (request == inputTips) {
                    SettingCommonAdressActivity.this.onGetInputtips(tipList, i);
                }
            }
        });
        // Each call makes a new Inputtips object, and its answer arrives later in onGetInputtips.
        inputTips.requestInputtipsAsyn();//提交请求

    }

    /**
     * 输入提示回调
     *
     * @param tipList
     * @param i
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {
        LogUtils.d("CheZaiNaEr", "POI搜索回调" + i);
        // Any code other than 1000 is treated as a failure and leads to a toast, and the list is
        // left unchanged.
        if (i == 1000) {

            // A null or empty tip list leaves the current rows on screen, whether those are
            // history or older tips.
            if (tipList != null && tipList.size() > 0) {
                datas.clear();
                for (int j = 0; j < tipList.size(); j++) {
                    Tip tip = tipList.get(j);
                    LogUtils.d("CheZaiNaEr", "POI搜索回调经纬度" + tip.getPoint());
                    // Tips without a point are skipped, because a pick needs coordinates. Of 5
                    // tips where 2 have no point, 3 rows remain, and if none has a point the list
                    // ends up empty.
                    if (tip.getPoint() != null) {
                        // The second line joins the district and the address with no separator
                        // between them.
                        HistoryAddressEntity.HistoryAddressBean addressBean = new HistoryAddressEntity.HistoryAddressBean(tip.getName(), tip.getDistrict() + tip.getAddress(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                        datas.add(addressBean);

                    }
                }

                searchAddressAdapter.notifyDataSetChanged();
            }
        } else {
            LogUtils.d("CheZaiNaEr", "失败了");
            ToastUtils.showToastByThread(this,"地址输入有误，请重新输入！");
        }
    }

    /**
     * Only back is handled here; list taps go through the adapter's listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
