/*
 * Lets the user pick a daily time window and the weekdays it repeats on, then hands them back to
 * the caller. init reads three intent extras and fills four wheel pickers with hours 0–23 and
 * minutes 0–59. It then pre-selects the days and times from those extras. The picker listeners and
 * onWeekClicked keep startH/startM/endH/endM and the week list in step with the screen. On
 * confirm, onViewClicked checks that the end is later than the start and that at least one day is
 * chosen. It then puts the day digits and two zero-padded hour:minute strings into the result
 * intent and finishes.
 */
package com.cq.gdql.ui.activity.mycar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:共享时间设置页面
 */
public class SetTimeActivity extends BaseActivity {


    /**
     * Selected hours and minutes. Each equals the chosen picker position, because picker items are
     * listed in ascending order from 0. All start at 0, so a picker the user never touches counts
     * as 0.
     */
    private int startH = 0, startM = 0, endH = 0, endM = 0;

    WheelPicker startHour;
    WheelPicker startMin;
    WheelPicker endHour;
    WheelPicker endMin;

    TextView monday;
    TextView tuesday;
    TextView wednesday;
    TextView thursday;
    TextView friday;
    TextView saturday;
    TextView sunday;

    /**
     * Values passed in by the caller and, after confirm, written back. usecardays is a run of
     * digits 1–7 with 1 meaning Monday; the two times are hour:minute strings.
     */
    String usecardays;
    String usecartimestart;
    String usecartimeend;
    /**
     * Seven slots, Monday first. Slot i holds 0 when that day is off and i + 1 when it is on, so a
     * ticked Friday means slot 4 holds 5. Confirm joins the non-zero slots in order.
     */
    private List<Integer> week = new ArrayList<>();
    /**
     * Right-hand marks for unticked and ticked day rows; init and onWeekClicked swap them on the
     * seven TextViews.
     */
    private Drawable noGouxian;
    private Drawable gouxuanIcon;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_time;
    }


    @Override
    protected void init() {
        Intent intent = getIntent();
        usecardays = intent.getStringExtra("usecardays");
        usecartimestart = intent.getStringExtra("usecartimestart");
        usecartimeend = intent.getStringExtra("usecartimeend");
        // The seven slots must exist before anything calls week.set, which would throw on an empty
        // list.
        for (int i = 0; i < 7; i++) {
            week.add(0);
        }
        gouxuanIcon = getResources().getDrawable(R.mipmap.fangkuai_gouxuan);
        // 这一步必须要做,否则不会显示.
        gouxuanIcon.setBounds(0, 0, gouxuanIcon.getMinimumWidth(), gouxuanIcon.getMinimumHeight());

        noGouxian = getResources().getDrawable(R.mipmap.fangkuai);
        // 这一步必须要做,否则不会显示.
        noGouxian.setBounds(0, 0, noGouxian.getMinimumWidth(), noGouxian.getMinimumHeight());
        //初始化数据
        List<String> data = new ArrayList<>();//时
        List<String> data1 = new ArrayList<>();//分
        // Item index equals the value: item 8 reads "8点", so a picker position can be stored
        // directly as the hour or minute.
        for (int i = 0; i < 24; i++) {
            data.add(i + "点");
        }
        for (int i = 0; i < 60; i++) {
            data1.add(i + "分");
        }

        //显示数据

        startHour.setData(data);
        startHour.setItemTextSize(42);
        endHour.setData(data);
        endHour.setItemTextSize(42);

        startMin.setData(data1);
        startMin.setItemTextSize(42);
        endMin.setData(data1);
        endMin.setItemTextSize(42);
        //切换监听
        startHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                startH = position;

            }
        });

        startMin.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                startM = position;
            }
        });

        endHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                endH = position;
            }
        });

        endMin.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                endM = position;
            }
        });

        System.out.println("跳转数据：" + usecardays);
        // Each character must be a digit or parseInt throws. Digits 1–7 tick that day and store k
        // in slot k − 1, so "135" ticks Monday, Wednesday and Friday. Other digits match no case
        // and are ignored, and a repeated digit just sets the same slot again.
        if (TextCheckUtil.isUsable(usecardays)) {
            for (int i = 0; i < usecardays.length(); i++) {
                int k = Integer.parseInt(String.valueOf(usecardays.charAt(i)));
                // 1 代表周一, 7 代表周日
                switch (k - 1) {
                    case 0:
                        monday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 1:
                        tuesday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 2:
                        wednesday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 3:
                        thursday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 4:
                        friday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 5:
                        saturday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                    case 6:
                        sunday.setCompoundDrawables(null, null, gouxuanIcon, null);
                        week.set(k - 1, k);
                        break;
                }
            }
        }

        // Expects "hour:minute" with both parts numeric; "08:05" gives hour 8 and minute 5. The
        // fields are set directly so confirm sees these values even if the user never moves a
        // picker.
        if (TextCheckUtil.isUsable(usecartimestart)) {
            String[] split = usecartimestart.split(":");
            startHour.setSelectedItemPosition(Integer.parseInt(split[0]));
            startH = Integer.parseInt(split[0]);
            startMin.setSelectedItemPosition(Integer.parseInt(split[1]));
            startM = Integer.parseInt(split[1]);
        }

        if (TextCheckUtil.isUsable(usecartimeend)) {
            String[] split = usecartimeend.split(":");
            endHour.setSelectedItemPosition(Integer.parseInt(split[0]));
            endH = Integer.parseInt(split[0]);
            endMin.setSelectedItemPosition(Integer.parseInt(split[1]));
            endM = Integer.parseInt(split[1]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the picker and day fields, and init dereferences them, so binding
        // has to be done before init runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the back and confirm views. Back finishes without setting a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv://确定
                StringBuilder builder = new StringBuilder();
                // The end must be strictly later than the start, with hours compared first. 08:30
                // to 08:30 and 09:00 to 08:45 are rejected, while 08:30 to 09:00 passes, so a
                // window crossing midnight is always refused.
                if (endH < startH) {
                    ToastUtils.showToastByThread(this, "终止时间不能小于开始时间");
                    return;
                } else if (endH == startH) {
                    if (endM <= startM) {
                        ToastUtils.showToastByThread(this, "终止时间不能小于开始时间");
                        return;
                    }
                }
                // Days come out in Monday-to-Sunday order whatever order they were ticked in:
                // ticking Friday then Monday gives "15".
                for (int i = 0; i < week.size(); i++) {
                    if (week.get(i) != 0) {
                        builder.append(week.get(i));
                    }
                }
                // An empty builder means no slot is non-zero, that is, no day is ticked.
                if (!TextCheckUtil.isUsable(builder.toString())) {
                    ToastUtils.showToastByThread(this, "请选择共享重复周期！");
                    return;
                }
                usecardays = builder.toString();
                // %02d pads to two digits, so startH 8 and startM 5 give "08:05", the same shape
                // init splits back apart.
                usecartimestart = String.format("%02d", startH) + ":" + String.format("%02d", startM);
                usecartimeend = String.format("%02d", endH) + ":" + String.format("%02d", endM);
                System.out.println(usecardays + " 勾选");//打印勾选数据
                System.out.println(usecartimestart + " 勾选");
                System.out.println(usecartimeend + " 勾选");
                // The incoming intent is reused as the result, so it keeps any other extras it
                // arrived with; putExtras overwrites the three keys.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("usecardays", usecardays);
                bundle.putString("usecartimestart", usecartimestart);
                bundle.putString("usecartimeend", usecartimeend);
                intent.putExtras(bundle);
                //设置返回数据
                SetTimeActivity.this.setResult(RESULT_OK, intent);
                //关闭Activity
                SetTimeActivity.this.finish();
                break;
        }
    }

    /**
     * Toggles one day. A slot holding its own number (i + 1) is cleared to 0 and shows the
     * unticked mark; anything else is set to i + 1 and ticked. Clicking Tuesday twice takes slot 1
     * from 0 to 2 and back to 0.
     */
    public void onWeekClicked(View view) {
        switch (view.getId()) {
            case R.id.monday:
                if (week.get(0) == 1) {
                    monday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(0, 0);
                } else {
                    monday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(0, 1);
                }
                break;
            case R.id.tuesday:
                if (week.get(1) == 2) {
                    tuesday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(1, 0);
                } else {
                    tuesday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(1, 2);
                }
                break;
            case R.id.wednesday:
                if (week.get(2) == 3) {
                    wednesday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(2, 0);
                } else {
                    wednesday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(2, 3);
                }
                break;
            case R.id.thursday:
                if (week.get(3) == 4) {
                    thursday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(3, 0);
                } else {
                    thursday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(3, 4);
                }
                break;
            case R.id.friday:
                if (week.get(4) == 5) {
                    friday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(4, 0);
                } else {
                    friday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(4, 5);
                }
                break;
            case R.id.saturday:
                if (week.get(5) == 6) {
                    saturday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(5, 0);
                } else {
                    saturday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(5, 6);
                }
                break;
            case R.id.sunday:
                if (week.get(6) == 7) {
                    sunday.setCompoundDrawables(null, null, noGouxian, null);
                    week.set(6, 0);
                } else {
                    sunday.setCompoundDrawables(null, null, gouxuanIcon, null);
                    week.set(6, 7);
                }
                break;
        }
    }

    /**
     * Left empty: nothing in this screen reads an injected presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Progress and error callbacks do nothing on this screen.
     */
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
