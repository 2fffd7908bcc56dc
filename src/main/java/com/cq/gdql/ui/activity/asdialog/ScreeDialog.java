/*
 * Presents a filter dialog for four car attributes (transmission, vehicle type, energy and seat
 * count), backed by integer codes held in static fields of MyApplication. On creation the codes
 * are copied into this activity's own fields, and the matching buttons are restyled as selected.
 * Each radio group's listener then restyles its three buttons and changes only the local code.
 * Reset sets every local code to -1 and clears all checks. Confirm copies the four local codes
 * back to MyApplication, returns RESULT_OK and closes, while a touch outside the window closes the
 * dialog without writing anything back.
 */
package com.cq.gdql.ui.activity.asdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;

/**
 * Activity shown as a popup in which selection is drawn by swapping drawables and text colors:
 * shape_btn_5dp with white text marks the chosen option, and shape_black_stroke_5dp with
 * text_gray2 marks the others in that row.
 */
public class ScreeDialog extends Activity {
    LinearLayout popLayout;
    @BindView(R.id.rv_labour_work_type)//班组类型
            RecyclerView rvLabourWorkType;
    @BindView(R.id.rg_transmission_case)//变速箱类型
            RadioGroup rgTransmissionCase;
    @BindView(R.id.rb_transmission_case_sdd)//手动挡
            RadioButton rbTransmissionCaseSdd;
    @BindView(R.id.rb_transmission_case_zdd)//自动档
            RadioButton rbTransmissionCaseZdd;
    @BindView(R.id.rb_transmission_case_szdd)//手自动挡
            RadioButton rbTransmissionCaseSzdd;
    @BindView(R.id.rg_ehicle_type)//车辆类型
            RadioGroup rgEhicleType;
    @BindView(R.id.rb_ehicle_type_jc)//轿车
            RadioButton rbEhicleTypeJc;
    @BindView(R.id.rb_ehicle_type_mbc)//面包车
            RadioButton rbEhicleTypeMbc;
    @BindView(R.id.rb_ehicle_type_pc)//皮卡
            RadioButton rbEhicleTypePc;
    @BindView(R.id.rg_energy)//能源
            RadioGroup rgEnergy;
    @BindView(R.id.rb_energy_qy)//汽油
            RadioButton rbEnergyQy;
    @BindView(R.id.rb_energy_cdd)//充电电
            RadioButton rbEnergyCdd;
    @BindView(R.id.rb_energy_cy)//除油
            RadioButton rbEnergyCy;
    @BindView(R.id.rg_seat_number)//座位数
            RadioGroup rgSeatNumber;
    @BindView(R.id.rb_seat_number_5z)//5座
            RadioButton rbSeatNumber5z;
    @BindView(R.id.rb_seat_number_2z)//2座
            RadioButton rbSeatNumber2z;
    @BindView(R.id.rb_seat_number_7z)//7座
            RadioButton rbSeatNumber7z;
    @BindView(R.id.rg_btn)//按钮
            RadioGroup rgBtn;
    @BindView(R.id.rb_btn_reset)//重置
            RadioButton rbBtnReset;
    @BindView(R.id.rb_btn_determine)//确定
            RadioButton rbBtnDetermine;
    /**
     * Working copies of the four filter codes, edited freely while the dialog is open and
     * published to MyApplication only on confirm. Transmission, energy and seats use 0, 1 and 2,
     * vehicle type uses 0, 1 and 3, and reset sets all four to -1.
     */
    int caroperation, cartype, carpowertype, carseat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_dialog);
        // Binding must run before initView and the listener setup, because every @BindView field
        // stays null until it is filled here.
        ButterKnife.bind(this);
        initView();
        // Listeners are attached after initView, but initView checks no button, so each group
        // starts with nothing checked. Tapping the option that initView highlighted is therefore
        // still a change from none and runs its branch.
        rgTransmissionCase.setOnCheckedChangeListener(new RgTransmissionCaseCheckListener());//变速箱类型监听
        rgEhicleType.setOnCheckedChangeListener(new RgEhicleTypeCaseCheckListener());//车辆类型监听
        rgEnergy.setOnCheckedChangeListener(new RgEnergyCheckListener());//能源类型监听
        rgSeatNumber.setOnCheckedChangeListener(new RgSeatNumberCheckListener());//座位数监听
        rgBtn.setOnCheckedChangeListener(new RgBtnCheckListener());//按钮监听

    }

    /**
     * Copies each stored code into its local field before styling, so confirming without touching
     * a row writes the same code back. Each switch restyles only the matching button and leaves
     * the other two unchanged. A code with no case, such as -1 saved after a reset, highlights
     * nothing in that row.
     */
    private void initView() {
        //变速箱类型展示修改
        caroperation = MyApplication.caroperation;
        // Case order follows the listener's codes: 0 is the sdd button, 1 is zdd and 2 is szdd.
        switch (MyApplication.caroperation) {
            case 0:
                rbTransmissionCaseSdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbTransmissionCaseSdd.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                rbTransmissionCaseZdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbTransmissionCaseZdd.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                rbTransmissionCaseSzdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbTransmissionCaseSzdd.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        //车辆类型展示修改
        cartype = MyApplication.cartype;
        // Vehicle type tests 0, 1 and 3, where 3 is the value the listener stores for the pc
        // button. A stored 2 matches no case and leaves all three vehicle buttons plain.
        switch (MyApplication.cartype) {
            case 0:
                rbEhicleTypeJc.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEhicleTypeJc.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                rbEhicleTypeMbc.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEhicleTypeMbc.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                rbEhicleTypePc.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEhicleTypePc.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        //能源类型
        carpowertype = MyApplication.carpowertype;
        // Energy codes match the listener: 0 is qy, 1 is cdd and 2 is cy.
        switch (MyApplication.carpowertype) {
            case 0:
                rbEnergyQy.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEnergyQy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                rbEnergyCdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEnergyCdd.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                rbEnergyCy.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbEnergyCy.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        //座位类型
        carseat = MyApplication.carseat;
        // Seat codes follow button order in the listener, not the seat count: 0 is the 5z button,
        // 1 is 2z and 2 is 7z.
        switch (MyApplication.carseat) {
            case 0:
                rbSeatNumber5z.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbSeatNumber5z.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                rbSeatNumber2z.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbSeatNumber2z.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                rbSeatNumber7z.setBackgroundResource(R.drawable.shape_btn_5dp);
                rbSeatNumber7z.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 点击外部，finish
     *
     * @param event 点击事件
     * @return 是否finish
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity itself closes it without saving only when it lands
        // outside the window content, which treats such a tap as cancel. Because the method
        // returns true, the event is always consumed.
        if (isOutsideContent(event)) {
            finish();
        }
        return true;
    }

    /**
     * An ACTION_OUTSIDE event counts at once. Otherwise only a finger lift counts, and only when
     * it lands more than the window touch slop beyond the decor view's edges. For example, with a
     * slop of 8 and a decor view 600 wide, an up at x = -10 or x = 609 is outside, while x = -5 or
     * x = 605 still counts as inside.
     */
    private boolean isOutsideContent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        View decorView = getWindow().getDecorView();
        // The slop margin keeps a lift that lands just past the edge from closing the dialog.
        int slop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
        int x = (int) event.getX();
        int y = (int) event.getY();
        return event.getAction() == MotionEvent.ACTION_UP && (x < -slop || y < -slop
                || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop);
    }

    /**
     * 过滤内容选择
     */
    private class RgTransmissionCaseCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // i is the id of the newly checked button, or -1 when the group is cleared by reset.
            // Since -1 matches no case, a clear changes neither the styling nor the code. Each
            // branch restyles all three buttons, which also removes a highlight that initView put
            // on a button that was never checked.
            switch (i) {
                case R.id.rb_transmission_case_sdd://手动挡
                    rbTransmissionCaseSdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbTransmissionCaseSdd.setTextColor(getResources().getColor(R.color.white));
                    rbTransmissionCaseZdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseZdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseSzdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSzdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    // Only the local copy changes here; MyApplication.caroperation keeps its value
                    // until confirm.
                    caroperation = 0;
                    break;
                case R.id.rb_transmission_case_zdd://自动档
                    rbTransmissionCaseSdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseZdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbTransmissionCaseZdd.setTextColor(getResources().getColor(R.color.white));
                    rbTransmissionCaseSzdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSzdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    caroperation = 1;
                    break;
                case R.id.rb_transmission_case_szdd://手自动挡
                    rbTransmissionCaseSdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseZdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseZdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseSzdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbTransmissionCaseSzdd.setTextColor(getResources().getColor(R.color.white));
                    caroperation = 2;
                    break;
            }

        }
    }


    /**
     * 过滤内容选择
     */
    private class RgEhicleTypeCaseCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Same pattern as the transmission row: full restyle of the three buttons, then the
            // local code. A cleared group (i == -1) is ignored.
            switch (i) {
                case R.id.rb_ehicle_type_jc://轿车
                    rbEhicleTypeJc.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEhicleTypeJc.setTextColor(getResources().getColor(R.color.white));
                    rbEhicleTypeMbc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeMbc.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEhicleTypePc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypePc.setTextColor(getResources().getColor(R.color.text_gray2));
                    cartype = 0;
                    break;
                case R.id.rb_ehicle_type_mbc://面包车
                    rbEhicleTypeMbc.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEhicleTypeMbc.setTextColor(getResources().getColor(R.color.white));
                    rbEhicleTypeJc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeJc.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEhicleTypePc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypePc.setTextColor(getResources().getColor(R.color.text_gray2));
                    cartype = 1;
                    break;
                case R.id.rb_ehicle_type_pc://皮卡
                    rbEhicleTypePc.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEhicleTypePc.setTextColor(getResources().getColor(R.color.white));
                    rbEhicleTypeJc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeJc.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEhicleTypeMbc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeMbc.setTextColor(getResources().getColor(R.color.text_gray2));
                    // Pickup stores 3, not 2, which is the value initView tests for this button.
                    // Changing one side without the other would stop the saved choice from being
                    // highlighted on the next opening.
                    cartype = 3;
                    break;
            }

        }
    }


    /**
     * 过滤内容选择
     */
    private class RgEnergyCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Restyles the three energy buttons and stores 0, 1 or 2 in button order. The -1 sent
            // by clearCheck during reset falls through with no effect.
            switch (i) {
                case R.id.rb_energy_qy://汽油
                    rbEnergyQy.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEnergyQy.setTextColor(getResources().getColor(R.color.white));
                    rbEnergyCdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCy.setTextColor(getResources().getColor(R.color.text_gray2));
                    carpowertype = 0;
                    break;
                case R.id.rb_energy_cdd://充电电
                    rbEnergyQy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyQy.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCdd.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEnergyCdd.setTextColor(getResources().getColor(R.color.white));
                    rbEnergyCy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCy.setTextColor(getResources().getColor(R.color.text_gray2));
                    carpowertype = 1;
                    break;
                case R.id.rb_energy_cy://除油
                    rbEnergyQy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyQy.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCy.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbEnergyCy.setTextColor(getResources().getColor(R.color.white));
                    carpowertype = 2;
                    break;
            }

        }
    }


    /**
     * 过滤内容选择
     */
    private class RgSeatNumberCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Restyles the three seat buttons and stores 0, 1 or 2 by button position (5z, 2z,
            // 7z), so the stored number is not the seat count.
            switch (i) {
                case R.id.rb_seat_number_5z://5座
                    rbSeatNumber5z.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbSeatNumber5z.setTextColor(getResources().getColor(R.color.white));
                    rbSeatNumber2z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber2z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber7z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber7z.setTextColor(getResources().getColor(R.color.text_gray2));
                    carseat = 0;
                    break;
                case R.id.rb_seat_number_2z://2座
                    rbSeatNumber5z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber5z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber2z.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbSeatNumber2z.setTextColor(getResources().getColor(R.color.white));
                    rbSeatNumber7z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber7z.setTextColor(getResources().getColor(R.color.text_gray2));
                    carseat = 1;
                    break;
                case R.id.rb_seat_number_7z://7座
                    rbSeatNumber5z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber5z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber2z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber2z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber7z.setBackgroundResource(R.drawable.shape_btn_5dp);
                    rbSeatNumber7z.setTextColor(getResources().getColor(R.color.white));
                    carseat = 2;
                    break;
            }

        }
    }


    /**
     * 过滤内容选择
     */
    private class RgBtnCheckListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * The reset and confirm actions are radio buttons in a group. Once one is checked, tapping
         * it again fires no change event, so reset clears the group's check after it runs and
         * can be pressed again.
         */
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // The -1 that arrives when this group is cleared at the end of reset matches no case,
            // so clearing the group does not run reset a second time.
            switch (i) {
                case R.id.rb_btn_reset://重置
                    rbTransmissionCaseSdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseZdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseZdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbTransmissionCaseSzdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbTransmissionCaseSzdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    // -1 matches no case in initView, so if this reset is later confirmed, the
                    // next opening highlights nothing in the transmission row.
                    caroperation = -1;
                    rbEhicleTypeJc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeJc.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEhicleTypeMbc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypeMbc.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEhicleTypePc.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEhicleTypePc.setTextColor(getResources().getColor(R.color.text_gray2));
                    cartype = -1;
                    rbEnergyQy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyQy.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCdd.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCdd.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbEnergyCy.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbEnergyCy.setTextColor(getResources().getColor(R.color.text_gray2));
                    carpowertype = -1;
                    rbSeatNumber5z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber5z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber2z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber2z.setTextColor(getResources().getColor(R.color.text_gray2));
                    rbSeatNumber7z.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
                    rbSeatNumber7z.setTextColor(getResources().getColor(R.color.text_gray2));
                    // Reset changes only the local copies, the styling and the check states. MyApplication keeps its
                    // old codes until confirm is pressed, so closing the dialog right after a
                    // reset keeps the previous filters.
                    carseat = -1;
                    // Each clearCheck fires that group's listener with -1 if a button was checked,
                    // and those listeners ignore it. Clearing is needed so that the option tapped
                    // last, which was left checked, reports a change again when tapped after the
                    // reset.
                    rgTransmissionCase.clearCheck();
                    rgEhicleType.clearCheck();
                    rgEnergy.clearCheck();
                    rgSeatNumber.clearCheck();
                    radioGroup.clearCheck();

                    break;

                case R.id.rb_btn_determine://确定
                    // All four codes are written back as they stand, including any -1 left by
                    // reset, so initView next time shows exactly what was on screen at confirm.
                    MyApplication.caroperation = caroperation;
                    MyApplication.cartype = cartype;
                    MyApplication.carpowertype = carpowertype;
                    MyApplication.carseat = carseat;
                    // The launching intent is returned as result data with no extras added here.
                    // The new filters travel through the MyApplication fields, and RESULT_OK only
                    // signals that they were confirmed.
                    Intent intent = getIntent();
                    // setResult runs before finish so the result is in place when the activity
                    // closes. Leaving through an outside touch never reaches this line.
                    ScreeDialog.this.setResult(RESULT_OK, intent);
                    finish();
                    break;

            }

        }
    }


}
