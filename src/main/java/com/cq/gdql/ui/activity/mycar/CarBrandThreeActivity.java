/*
 * Shows the attributes of one vehicle model passed in from the list screen, lets the user change
 * five coded attributes through drop-down lists and type a colour and price, then broadcasts the
 * edited record. init reads the BrandResult extra, puts its name in the title and shows its five
 * integer codes as text through CarUtil. initData then builds the DropDownMenu and one PupAdapter
 * per attribute. A list choice reaches the listener's search callback as a code string plus a key
 * such as "brand.carseat", and search writes the parsed code back into the shared brandResult. On
 * submit, setBrand checks the text fields and the record is sent in a broadcast under CHECK_ED
 * before the screen closes.
 */
package com.cq.gdql.ui.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.Madapter;
import com.cq.gdql.adapter.PupAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.entity.result.Dic;
import com.cq.gdql.utils.CarUtil;
import com.cq.gdql.utils.DropDownMenu;
import com.cq.gdql.utils.ScreenUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/** * 类的功能 :添加车辆信息属性 */
public class CarBrandThreeActivity extends BaseActivity {

    /**
     * Used both as the broadcast action and as the extra key for the submitted record;
     * CarBrandTwoActivity registers for this action and closes itself when it arrives.
     */
    public static final String CHECK_ED = "check_brand";

    /**
     * The view fields are not private because the binding class in the same package assigns them
     * when ButterKnife.bind runs.
     */
    TextView tvTitle;
    RelativeLayout rlCaroperate;
    TextView tvCaroperate;
    RelativeLayout rlCarpower;
    TextView tvCarpower;
    RelativeLayout rlCartype;
    TextView tvCartype;
    RelativeLayout rlCarlevel;
    TextView tvCarlevel;
    RelativeLayout rlCarseat;
    TextView tvCarseat;
    /**
     * These two are EditTexts despite the tv prefix; they are read only in setBrand.
     */
    EditText tvCarbodycolor;
    EditText tvCarprice;

    private DropDownMenu dropDownMenu;
    private PupAdapter tvCaroperateAdapter;
    private PupAdapter tvCarpowerAdapter;
    private PupAdapter tvCartypeAdapter;
    private PupAdapter tvCarlevelAdapter;
    private PupAdapter tvCarseatAdapter;
    private View listItem;
    private View listView;
    private LinearLayout layout;
    /**
     * The record being edited: the drop-down callback, setBrand and the submit broadcast all work
     * on this one instance.
     */
    private BrandResult brandResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields above stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Expects the Serializable BrandResult that CarBrandTwoActivity puts under "data"; if the
        // extra is missing the cast yields null and the next line throws a NullPointerException.
        brandResult = (BrandResult) getIntent().getSerializableExtra("data");
        tvTitle.setText(brandResult.getBrandname());
        initData(brandResult);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_car_brand_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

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

    /**
     * Fills the labels from the record's current codes, then creates the menu before the
     * no-argument overload builds the adapters, so both exist before any row can be clicked.
     */
    private void initData(BrandResult brand) {
        tvCaroperate.setText(CarUtil.judgeCaroperate(brand.getCaroperate()));//操作
        tvCarpower.setText(CarUtil.judgeCarpower(brand.getCarpower()));//能源
        tvCartype.setText(CarUtil.judgeCartype(brand.getCartype()));//车型
        tvCarlevel.setText(CarUtil.judgeCarlevel(brand.getCarlevel()));//等级
        tvCarseat.setText(CarUtil.judgeCarseat(brand.getCarseat()));//座位
        layout = (LinearLayout) getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
        showDropDownMenu();
        initData();
    }

    /**
     * Builds the fixed option lists. Each Dic pairs a code string with a label, and codes start at
     * "0" in list order. The codes must stay numeric, because search parses whatever the menu
     * returns with Integer.parseInt.
     */
    private void initData() {
        tvCaroperateAdapter = new PupAdapter(this);
        List<Dic> data1 = new ArrayList<>();
        data1.add(new Dic("0", "自动档"));
        data1.add(new Dic("1", "手动档"));
        data1.add(new Dic("2", "手自一体"));
        tvCaroperateAdapter.setItems(data1);

        tvCarpowerAdapter = new PupAdapter(this);
        List<Dic> data2 = new ArrayList<>();
        data2.add(new Dic("0", "汽油"));
        data2.add(new Dic("1", "纯电动"));
        data2.add(new Dic("2", "柴油"));
        tvCarpowerAdapter.setItems(data2);

        tvCartypeAdapter = new PupAdapter(this);
        List<Dic> data3 = new ArrayList<>();
        data3.add(new Dic("0", "轿车"));
        data3.add(new Dic("1", "面包车"));
        data3.add(new Dic("2", "货车"));
        data3.add(new Dic("3", "跑车"));
        data3.add(new Dic("4", "卡车"));
        data3.add(new Dic("5", "房车"));
        data3.add(new Dic("6", "商务车"));
        data3.add(new Dic("7", "SUV"));
        tvCartypeAdapter.setItems(data3);

        tvCarlevelAdapter = new PupAdapter(this);
        List<Dic> data4 = new ArrayList<>();
        data4.add(new Dic("0", "小型"));
        data4.add(new Dic("1", "中型"));
        data4.add(new Dic("2", "大型"));
        tvCarlevelAdapter.setItems(data4);

        tvCarseatAdapter = new PupAdapter(this);
        List<Dic> data5 = new ArrayList<>();
        // The seat codes do not follow seat count: "0" is 5 seats, "1" is 2 seats and "2" is 7
        // seats. Picking the 7-seat entry therefore stores carseat = 2, not 7.
        data5.add(new Dic("0", "5座"));
        data5.add(new Dic("1", "2座"));
        data5.add(new Dic("2", "7座"));
        tvCarseatAdapter.setItems(data5);

        // Inflated once with no parent and shared by all five menus in onViewClicked.
        listItem = getLayoutInflater().inflate(R.layout.pup_item_listview, null, false);
        listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
    }

    /**
     * search receives the chosen code and the key that was passed to showSelectList. It matches
     * the key against the five "brand.*" names and ignores any other key. A non-numeric code would
     * make Integer.parseInt throw NumberFormatException.
     */
    private void showDropDownMenu() {
        dropDownMenu = DropDownMenu.getInstance(this,
                new DropDownMenu.OnListCkickListence() {
                    @Override
                    public void search(String content, String name) {
                        System.out.println("======" + content + "=========" + name);
                        if (name.equals("brand.caroperate"))
                            brandResult.setCaroperate(Integer.parseInt(content));
                        else if (name.equals("brand.carpower"))
                            brandResult.setCarpower(Integer.parseInt(content));
                        else if (name.equals("brand.cartype"))
                            brandResult.setCartype(Integer.parseInt(content));
                        else if (name.equals("brand.carlevel"))
                            brandResult.setCarlevel(Integer.parseInt(content));
                        else if (name.equals("brand.carseat"))
                            brandResult.setCarseat(Integer.parseInt(content));
                    }

                    @Override
                    public void changeSelectPanel(Madapter madapter, View view) {

                    }
                });
        dropDownMenu.setIndexColor(R.color.colorAccent);
        dropDownMenu.setShowShadow(true);
        //下面先设置展示那个属性，在设置刷新列表时需要传值给后台的那个属性
        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");
    }


    /**
     * Bound by the binding class to the back button, the five attribute rows and the submit
     * button. Each row case passes the screen size, that row's adapter, the shared list views, the
     * row and its label TextView, and the key that search later matches.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_caroperate:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this), tvCaroperateAdapter, listView,
                        listItem, rlCaroperate, tvCaroperate, "brand.caroperate", false);
                break;
            case R.id.rl_carpower:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this), tvCarpowerAdapter, listView,
                        listItem, rlCarpower, tvCarpower, "brand.carpower", false);
                break;
            case R.id.rl_cartype:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this), tvCartypeAdapter, listView,
                        listItem, rlCartype, tvCartype, "brand.cartype", false);
                break;
            case R.id.rl_carlevel:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this), tvCarlevelAdapter, listView,
                        listItem, rlCarlevel, tvCarlevel, "brand.carlevel", false);
                break;
            case R.id.rl_carseat:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),
                        ScreenUtils.getScreenHeight(this), tvCarseatAdapter, listView,
                        listItem, rlCarseat, tvCarseat, "brand.carseat", false);
                break;
            case R.id.tv_submit:
                // The record is broadcast and the screen closed only if setBrand passes; otherwise
                // the screen stays open with its toasts shown.
                if (setBrand()) {
                    Intent intent = new Intent();
                    intent.setAction(CHECK_ED);
                    intent.putExtra(CHECK_ED, brandResult);
                    // The record travels as a Serializable extra, so the receivers get a copy and
                    // not this instance.
                    sendBroadcast(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when both the colour and a numeric price are given; otherwise it shows a
     * toast and returns false.
     */
    private boolean setBrand() {
        // Any failed check below clears this before the return.
        boolean flag = true;
        // Both checks always run, so empty colour and empty price produce two toasts. The colour
        // is written into brandResult even if the price check then fails.
        if (TextCheckUtil.isUsable(tvCarbodycolor.getText().toString().trim())) {
            brandResult.setCarbodycolor(tvCarbodycolor.getText().toString().trim());
        } else {
            flag = false;
            ToastUtils.showToastByThread(this, "您还未输入车辆颜色");
        }
        if (TextCheckUtil.isUsable(tvCarprice.getText().toString().trim())) {
            try {
                // Double.parseDouble accepts input like "12.5" or "1e3"; input like "12,5" throws
                // and is reported as a bad price format.
                brandResult.setCarprice(Double.parseDouble(tvCarprice.getText().toString().trim()));
            } catch (NumberFormatException e) {
                flag = false;
                ToastUtils.showToastByThread(this, "购车价格式不正确");
            }
        } else {
            flag = false;
            ToastUtils.showToastByThread(this, "您还未输入购车价");
        }
        return flag;
    }
}
