/*
 * Shows a vehicle owner's revenue for one month as a line chart of daily income plus totals for
 * income, orders, mileage, online time and time ratio. The month comes from a year-month date
 * picker and the car from a drop-down list. Either choice leads to loadCarIncomeSta, which sends a
 * JSON request through the injected presenter. The presenter answers through showCarIncomeSta,
 * which rebuilds mPointValues and mAxisXValues, redraws the chart with initLineChart and fills the
 * summary views. The tvSelectDay text and the carId field hold the current query, and every
 * request reads its values from them.
 */
package com.cq.gdql.ui.activity.mycar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.Madapter;
import com.cq.gdql.adapter.PupAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerRevenueStatisticsComponent;
import com.cq.gdql.di.module.RevenueStatisticsModule;
import com.cq.gdql.entity.post.RevenueStatisticsPost;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.Dic;
import com.cq.gdql.entity.result.RevenueStatisticsResult;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;
import com.cq.gdql.mvp.presenter.RevenueStatisticsPresenter;
import com.cq.gdql.utils.DropDownMenu;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.ScreenUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 收益统计页
 */
public class RevenueStatisticsActivity extends BaseActivity<RevenueStatisticsPresenter> implements RevenueStatisticsContract.IRevenueStatisticsView {
    LineChartView lineChart;
    TextView tvProfit;
    TextView tvOrdernum;
    TextView tvMileage;
    TextView tvOnline;
    TextView tvDuration;
    TextView tvSelectCar;
    TextView tvSelectDay;
    RelativeLayout rlSelectCar;
    private DropDownMenu dropDownMenu;
    private PupAdapter tvCarsAdapter;
    private View listView;
    private View listItem;

    /**
     * mPointValues and mAxisXValues are parallel lists indexed by day position: entry i of each
     * describes the same day and uses i as its x coordinate. showCarIncomeSta clears both before
     * refilling them.
     */
    public List<PointValue> mPointValues = new ArrayList<PointValue>();
    public List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    /**
     * Holds the car chosen in the drop-down; "全部" sets it to an empty string so the request omits
     * carid.
     */
    private String carId;


    /**
     * Shared with showTimePickerDialog, which writes the picked date back into it, so the picker
     * reopens on the last chosen month.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);//初始化日历

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_revenue_statistics;
    }

    @Override
    protected void init() {
        // Expects the launching intent to carry a CarInfoListResult under "cars"; initData reads
        // result.carinfos from it without a null check.
        CarInfoListResult carInfos = (CarInfoListResult) getIntent().getSerializableExtra("cars");
        Log.e("车辆数据：", new Gson().toJson(carInfos));

        // The drop-down and the month text must be ready before loadCarIncomeSta runs, because the
        // request reads the date from tvSelectDay.
        showDropDownMenu();
        initData(carInfos);
        // Calendar.MONTH is zero-based, so it adds 1 and pads to two digits: month index 2 becomes
        // "03", giving the yyyy-MM text that is sent as the request date.
        tvSelectDay.setText(calendar.get(calendar.YEAR) + "-" + String.format("%02d", calendar.get(calendar.MONTH) + 1));
        //初始化数据
        loadCarIncomeSta();
    }

    /**
     * Builds the adapter items for the car menu: first a "全部" entry with an empty code, then one
     * entry per car with carid as the code and the plate number as the label.
     */
    private void initData(CarInfoListResult result){
        tvCarsAdapter = new PupAdapter(this);
        List<Dic> list_cars = new ArrayList<>();
        list_cars.add(new Dic("", "全部"));
        for (int index = 0; index < result.carinfos.size(); index++) {
            CarInfoListResult.CarinfosBean carinfosBean = result.carinfos.get(index);
            list_cars.add(new Dic(carinfosBean.carid, carinfosBean.carplateno));
        }
        tvCarsAdapter.setItems(list_cars);
        // Both layouts are inflated once here and reused each time onViewClicked opens the car
        // menu.
        listItem = getLayoutInflater().inflate(R.layout.pup_item_listview, null, false);
        listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
    }

    private void showDropDownMenu() {
        //车辆下拉选择菜单
        dropDownMenu = DropDownMenu.getInstance(this, new DropDownMenu.OnListCkickListence() {
            @Override
            public void changeSelectPanel(final Madapter adapter, View view) {
            }

            @Override
            public void search(String selectCode, String selectName) {
                System.out.println("======" + selectCode + "=========" + selectName);
                // A selection whose code TextCheckUtil.isUsable rejects (such as the empty code of
                // "全部") resets carId to "" so the next query covers all cars; the data is then
                // reloaded immediately.
                if (TextCheckUtil.isUsable(selectCode)) {
                    carId = selectCode;
                } else {
                    carId = "";
                }
                loadCarIncomeSta();
            }
        });
        dropDownMenu.setIndexColor(R.color.colorAccent);
        dropDownMenu.setShowShadow(true);
        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");
    }

    /**
     * 车辆收入统计
     */
    private void loadCarIncomeSta() {
        // Builds the request envelope: the header carries the channel fields, the transaction id
        // and the stored "uutoken"; the body carries the month text and the stored "user_id".
        RevenueStatisticsPost post = new RevenueStatisticsPost();
        RevenueStatisticsPost.HeaderBean header = new RevenueStatisticsPost.HeaderBean();

        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));

        RevenueStatisticsPost.BodyBean body = new RevenueStatisticsPost.BodyBean();
        // The carid field is set only when carId passes TextCheckUtil.isUsable, so an empty
        // selection sends no car filter.
        if (TextCheckUtil.isUsable(carId)) {
            body.setCarid(carId);
        }
        body.setDate(tvSelectDay.getText().toString());
        body.setUserid(SPUtils.getStringData("user_id"));
        post.setBody(body);
        post.setHeader(header);
        String params = new Gson().toJson(post);
        // The JSON body goes to mPresenter.carIncomeSta; the result comes back later through
        // showCarIncomeSta.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        mPresenter.carIncomeSta(requestBody);
    }

    /**
     * Rebuilds the whole LineChartData from the current mPointValues and mAxisXValues on every
     * call instead of updating the old chart data.
     */
    private void initLineChart() {
        Log.e("点数据：", new Gson().toJson(mPointValues));


        Line line = new Line(mPointValues).setColor(Color.parseColor("#c6875c"));//声明线并设置颜色
        List<Line> lines = new ArrayList<Line>();

        //数据点形状为圆形
        line.setShape(ValueShape.CIRCLE);
        //曲线是否平滑
        line.setCubic(false);
        //是否填充曲线的面积
        line.setFilled(false);
        //曲线的数据点是否显示标签
        line.setHasLabels(false);
        //点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        line.setHasLabelsOnlyForSelected(true);
        //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasLines(true);
        //是否有数据的点
        line.setHasPoints(true);


        lines.add(line);


        LineChartData data = new LineChartData();//声明一个图像数据源
        data.setLines(lines);//设置数据源

        //坐标轴设置
        Axis axisX = new Axis(); //X轴
        // X labels are the day values from the response, tilted and limited to 8 characters each.
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.parseColor("#7e7e7e"));
        axisX.setTextSize(12);//文字坐标大小
        axisX.setMaxLabelChars(8); //坐标标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //表格线

        Axis axisY = new Axis();  //Y轴
        axisY.setTextColor(Color.parseColor("#7e7e7e"));
        axisY.setTextSize(12);//文字坐标大小
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        // Only horizontal zoom is allowed, up to 2x, and container scrolling is horizontal, so the
        // chart pans along days while the income scale stays fixed.
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom((float) 2);//最大缩放比例
        //通过此方法设置滚动属性
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        lineChart.setLineChartData(data);//给表格设置源数据
        lineChart.setVisibility(View.VISIBLE);


        // Copies the full data extent and then narrows the visible window to x 0..10, so only the
        // first eleven day positions show at once and later days are reached by scrolling; this
        // must run after setLineChartData so the maximum viewport reflects the new points.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 10;       //当前可见的X轴范围
        lineChart.setCurrentViewport(v);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI component with a module holding this view and injects the activity, which
        // supplies mPresenter through RevenueStatisticsActivity_MembersInjector.
        DaggerRevenueStatisticsComponent.builder().appComponent(appComponent).revenueStatisticsModule(new RevenueStatisticsModule(this)).build().inject(this);

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void showError(String errorMsg) {

    }


    @Override
    public void showCarIncomeSta(RevenueStatisticsResult revenueStatisticsResult) {
        String[] dates = {"10-22", "11-22", "12-22", "1-22", "6-22", "5-23", "5-22", "6-22", "5-23", "5-22"};//X轴的标注
        // A null result leaves the previous chart and totals on screen.
        if (revenueStatisticsResult != null) {
            //清除上一次查询的数据
            mPointValues.clear();
            mAxisXValues.clear();
            //图表的基本数据
            for (int i = 0; i < revenueStatisticsResult.getStaList().size(); i++) {
                // Each day becomes one point: x is its list index and y is its income rounded
                // half-up to two decimals, so 12.345 is plotted as 12.35.
                RevenueStatisticsResult.StaListBean staListBean = revenueStatisticsResult.getStaList().get(i);
                //x轴
                mAxisXValues.add(new AxisValue(i).setLabel(staListBean.getDay() + ""));
                //y轴
                mPointValues.add(new PointValue(i, staListBean.getIncome().setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()));
            }
            // The chart is redrawn before the totals are checked, so a response with staList but
            // no totalData still updates the chart.
            initLineChart();//初始化
            if (revenueStatisticsResult.getTotalData() != null) {

                RevenueStatisticsResult.TotalDataBean totalDataBean = revenueStatisticsResult.getTotalData();

                // The income and mileage totals are shown rounded half-up to two decimals, for
                // example 88.005 becomes "88.01".
                tvProfit.setText(revenueStatisticsResult.getTotalData().getIncome().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                tvOrdernum.setText(revenueStatisticsResult.getTotalData().getOrdernum() + "");
                tvMileage.setText(revenueStatisticsResult.getTotalData().getMileage().setScale(2, BigDecimal.ROUND_HALF_UP) + "公里");
                StringBuilder builder = new StringBuilder();
                // Onlinetime is split as minutes into whole days (1440 minutes) and a remainder.
                // With 1590 it gives 1 day with 150 left, then 2 hours, shown as "1天2小时"; leftover
                // minutes are not shown when there is at least one day.
                BigDecimal[] days = totalDataBean.getOnlinetime().divideAndRemainder(BigDecimal.valueOf(24 * 60));
                if (days[0].intValue() > 0) {
                    builder.append(days[0].intValue() + "天");
                    BigDecimal[] hours = days[1].divideAndRemainder(BigDecimal.valueOf(60));
                    if (hours[0].intValue() > 0) {
                        builder.append(hours[0].intValue() + "小时");
                    }
                } else {
                    // Under a day, hours and minutes are shown: 135 gives "2小时15分钟". A value below
                    // 60 gives 0 hours, so only the minutes are shown.
                    BigDecimal[] hours = days[1].divideAndRemainder(BigDecimal.valueOf(60));
                    if (hours[0].intValue() > 0) {
                        builder.append(hours[0].intValue() + "小时");
                        if (hours[1].intValue() > 0) {
                            builder.append(hours[1].intValue() + "分钟");
                        }
                    } else {
                        builder.append(hours[1].intValue() + "分钟");
                    }
                }
                //在线时长
                tvOnline.setText(builder.toString());
                // The time ratio is shown rounded to two decimals with a percent sign.
                tvDuration.setText(revenueStatisticsResult.getTotalData().getTimeratio().setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
            }
        }

    }

    @Override
    public void dismissProgress() {

    }

    public void onViewClicked(View view) {
        // Click handler wired up by RevenueStatisticsActivity_ViewBinding for the back button and
        // the two selector rows.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_select_car: //选择车辆
                // Opens the car list at full screen size, reusing the adapter and layouts prepared
                // in initData; the chosen item comes back through the search callback in
                // showDropDownMenu.
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this), tvCarsAdapter, listView, listItem, rlSelectCar, tvSelectCar, "", false);
                break;
            case R.id.rl_select_day: //选择年月
                showTimePickerDialog(RevenueStatisticsActivity.this, 3, tvSelectDay, calendar);
                break;
        }
    }

    /**
     * Opens a date picker set to the shared calendar. When a date is picked, it writes the value
     * back to the calendar, sets tv to the yyyy-MM text and reloads the data. The tv and calendar
     * parameters are captured by the listener, while loadCarIncomeSta always reads tvSelectDay.
     */
    public void showTimePickerDialog(Activity activity, int themeResId, final TextView tv, final Calendar calendar) {
        String currentDay = tvSelectDay.getText().toString();


        DatePickerDialog dpd = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picked day is stored too, but only year and month reach the request through
                // the tv text.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                tv.setText(year + "-" + String.format("%02d", (month + 1)));
                // The points are cleared before the reload; showCarIncomeSta clears both lists
                // again when the response arrives.
                mPointValues.clear();
                loadCarIncomeSta();
            }
        }, calendar.get(Calendar.YEAR), // 传入年份
                calendar.get(Calendar.MONTH), // 传入月份
                calendar.get(Calendar.DAY_OF_MONTH)); // 传入天数
        dpd.show();
        //只显示年、月
        DatePicker findDatePicker = findDatePicker((ViewGroup) dpd.getWindow().getDecorView());
        if (findDatePicker != null) {
            //去掉"日"这个选择框
            ((ViewGroup) (((ViewGroup) findDatePicker.getChildAt(0)).getChildAt(0))).getChildAt(2).setVisibility(View.GONE);
            // Caps the picker at the current time so no future month can be chosen.
            findDatePicker.setMaxDate(new Date().getTime());
        }
    }

    //递归查找容器中的DatePicker
    private static DatePicker findDatePicker(ViewGroup group) {
        // Depth-first search that returns the first DatePicker found, or null when group is null
        // or contains none.
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }
}
