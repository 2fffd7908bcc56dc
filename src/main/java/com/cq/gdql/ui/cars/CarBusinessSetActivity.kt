/*
 * Lets a user choose one of four rental modes for a single car, edit that mode's pricing and
 * sharing-window settings, and submit them through CarMainViewModel. The car id and starting mode
 * arrive by intent. initData checks a radio button, and the RadioGroup listener from initListener
 * then shows that mode's sections and requests its stored config. Each config LiveData observer
 * copies the loaded object into a held request object and fills the form. On commit the shared
 * time window is checked, then a per-mode setter validates the fields, writes them into that
 * request object and sends it; a result emission closes the screen.
 */
package com.cq.gdql.ui.cars

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.base.ByIntervalRequest
import com.cq.gdql.base.ByTimeRequest
import com.cq.gdql.base.DayCarRequest
import com.cq.gdql.base.FreeCarRequest
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.ui.cars.viewmodel.CarMainViewModel
import com.cq.gdql.util.CashierInputFilter
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup

import java.text.SimpleDateFormat
import java.util.Date

class CarBusinessSetActivity : BaseVMActivity<CarMainViewModel>() {
    /**
     * Mode read from the launching intent in initView and used only by initData to pick the first
     * checked radio button; a missing extra gives 0, which is treated like 1.
     */
    private var carBusinessModel = 0
    /**
     * Current mode: 1 for bytime, 2 for byInterval, 3 for freeCar, 4 for dayCar, set by the
     * RadioGroup listener. It picks which setter commit runs and is forwarded to
     * UseAreaListActivity; its start value 1 routes commit to setByTime until a radio change
     * happens.
     */
    var carBusinessType = 1
    /**
     * Selected areas for the current mode. The mode switch clears it, config observers append to
     * it, and area picker results replace it. Each setter puts this same list object into the
     * outgoing request.
     */
    var areList: MutableList<OnlineAreaBean> = mutableListOf()


    /**
     * One request object per mode. Observers replace each object with the loaded config, so fields
     * the form never edits are sent back unchanged; the setters only overwrite the fields they
     * read.
     */
    private var dayCarRequest: DayCarRequest = DayCarRequest()
    private var byTimeRequest = ByTimeRequest()
    private var freeCarRequest = FreeCarRequest()
    private var byIntervalRequest = ByIntervalRequest()
    /**
     * Id of the car being configured; it goes into every load map and into every submitted
     * request.
     */
    var carId=""
    /**
     * Used both to format picker results into the time labels and to parse them back on commit, so
     * the two always agree when the text came from the picker.
     */
    var simpdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Sets the title, reads both intent extras, and attaches the same CashierInputFilter to the
     * five money fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "业务选择"
        // getStringExtra gives null when the extra is absent, and Kotlin's toString on a null
        // String? yields the text "null".
        carId = intent.getStringExtra("carId").toString()
        carBusinessModel = intent.getIntExtra("carBusinessModel",0)
        val filter1 = arrayOf<InputFilter>(CashierInputFilter())
        findViewById<EditText>(R.id.dailyRentPrice).setFilters(filter1)
        findViewById<EditText>(R.id.dailyRentDeposit).setFilters(filter1)
        findViewById<EditText>(R.id.overmmileageFee).setFilters(filter1)
        findViewById<EditText>(R.id.overtimeFee).setFilters(filter1)
        findViewById<EditText>(R.id.intervalPrice).setFilters(filter1)
    }

    /**
     * Wires the mode switch, commit, area pickers and time pickers. The carId read in initView
     * must already be set, because it is copied into the load map here.
     */
    override fun initListener() {
        // One map is built and reused for every config load, so each load request for any mode
        // carries the same carId.
        val map = getMap()
        map["carId"]=carId
        // Each branch shows or hides the form sections for its mode, records carBusinessType and
        // asks the view model for that mode's saved config. After any branch, both area labels and
        // areList are reset so one mode's areas are not submitted under another mode.
        findViewById<RadioGroup>(R.id.rdGroup).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                // Daily rent shows only the daily money section, and hides the time window and
                // area rows because commit skips them for mode 4.
                R.id.dayCar->{
                    findViewById<LinearLayout>(R.id.shareTimeLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dayMoneyLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.useCarLocationLL).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.mSwitchRL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.timeOutLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.stopCarLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.pricingModel).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.byIntervalPriceRL).visibility = View.GONE
                    carBusinessType = 4
                    mViewModel.selectDailyrentConfiguration(getRequest(map))
                }
                // By time shows the time window, use-car area row, free-time row, auto-switch
                // toggle and pricing model section. Return-area, timeout and stop-car sections
                // stay hidden.
                R.id.bytime->{
                    findViewById<LinearLayout>(R.id.shareTimeLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.useCarLocationLL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.freeTimeRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.useCarRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.mSwitchRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.returnCarRL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dayMoneyLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.timeOutLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.stopCarLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.pricingModel).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.byIntervalPriceRL).visibility = View.GONE
                    carBusinessType = 1
                    mViewModel.selectTimeSharingConfiguration(getRequest(map))
                }
                // By interval is like by time but also shows the timeout, stop-car and interval
                // price sections, and hides the pricing model.
                R.id.byInterval->{
                    findViewById<LinearLayout>(R.id.shareTimeLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.useCarLocationLL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.freeTimeRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.useCarRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.mSwitchRL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.returnCarRL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dayMoneyLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.timeOutLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.stopCarLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.pricingModel).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.byIntervalPriceRL).visibility = View.VISIBLE
                    carBusinessType = 2
                    mViewModel.selectIntervalTimesharingConfig(getRequest(map))
                }
                // Free car shows the return-area row instead of the use-car row and keeps the
                // timeout section. The free-time row, switch and interval price are hidden,
                // matching the fields setFreeCar reads.
                R.id.freeCar->{
                    findViewById<LinearLayout>(R.id.shareTimeLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.useCarLocationLL).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.freeTimeRL).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.useCarRL).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.mSwitchRL).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.returnCarRL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.dayMoneyLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.timeOutLL).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.stopCarLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.pricingModel).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.byIntervalPriceRL).visibility = View.GONE
                    carBusinessType = 3
                    mViewModel.selectFreeConfiguration(getRequest(map))
                }
            }
            // Runs after whichever branch matched, including an unmatched id, so labels and areas
            // are cleared on every check change.
            findViewById<TextView>(R.id.userCar).text =""
            findViewById<TextView>(R.id.returnCar).text =""
            areList.clear()
        }
        // Every mode except 4 first needs both time labels filled and a start no later than the
        // end. Equal start and end pass because only compareTo > 0 is rejected. The per-mode
        // setter then does its own field checks.
        findViewById<Button>(R.id.commit).setOnClickListener {
            if (carBusinessType!=4){
                val shareBegintime = findViewById<TextView>(R.id.shareBegintime).text.toString()
                val shareEndtime = findViewById<TextView>(R.id.shareEndtime).text.toString()

                if (shareBegintime.isEmpty()||shareEndtime.isEmpty()){
                    ToastUtils.showShort("请选择时间")
                    return@setOnClickListener
                }else{
                    // SimpleDateFormat.parse throws ParseException when a label's text doesn't
                    // match yyyy-MM-dd HH:mm; loaded config text is set straight into the labels
                    // and parsed here too.
                    if (simpdf.parse(shareBegintime).compareTo(simpdf.parse(shareEndtime)) >0){
                        ToastUtils.showShort("开始时间必须小于结束时间")
                        return@setOnClickListener
                    }

                }
            }
            // A carBusinessType outside 1..4 sends nothing.
            when(carBusinessType){
                1->setByTime()
                2->setInterval()
                3->setFreeCar()
                4->setDayCar()
            }
        }

        // Request code 1 marks a use-car area selection. The current list goes out as JSON, so the
        // picker starts from what is already chosen.
        findViewById<RelativeLayout>(R.id.useCarRL).setOnClickListener {
            var listStr =JSON.toJSONString(areList)
            startActivityForResult(Intent(this@CarBusinessSetActivity,UseAreaListActivity::class.java)
                .putExtra("carId",carId).putExtra("carBusinessType",carBusinessType).putExtra("areListStr",listStr)
                ,1)
        }
        // Request code 2 marks a return-car area selection. It passes the same shared areList,
        // because only one list is kept for the current mode.
        findViewById<RelativeLayout>(R.id.returnCarRL).setOnClickListener {
            var listStr =JSON.toJSONString(areList)
            startActivityForResult(Intent(this@CarBusinessSetActivity,UseAreaListActivity::class.java)
                .putExtra("carId",carId).putExtra("carBusinessType",carBusinessType).putExtra("areListStr",listStr),2)
        }

        // Each time label opens a picker that writes its confirmed value back into that same
        // label.
        findViewById<TextView>(R.id.shareBegintime).setOnClickListener {
            showPicker(findViewById<TextView>(R.id.shareBegintime))
        }
        findViewById<TextView>(R.id.shareEndtime).setOnClickListener {
            showPicker(findViewById<TextView>(R.id.shareEndtime))
        }

    }

    /**
     * The picker works in year-month-day-hour-minute mode to match simpdf. Only a confirm writes
     * to the label, so scrolling and then dismissing leaves the old text.
     */
    private fun showPicker(textView: TextView) {
        val popup = TimePickerPopup(this@CarBusinessSetActivity)
        popup.setMode(TimePickerPopup.Mode.YMDHM)
        popup.timePickerListener = object : TimePickerListener {
            override fun onTimeChanged(date: Date?) {
            }

            override fun onTimeConfirm(date: Date, v: View?) {
                textView.text = simpdf.format(date)
            }
        }
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * Turns the exact texts "0" and "0.0" into an empty string, so a zero loaded value shows as an
     * empty field rather than a number. For example, Double 0.0 prints "0.0" and becomes "", while
     * 12.5 stays "12.5". Other zero spellings such as "0.00" pass through unchanged.
     */
    fun getemptyStr(str:String):String{
       return when(str){
            "0","0.0"->""
            else->str
        }
    }
    /**
     * Checking a radio button fires the listener set in initListener, which issues the first
     * config load. A carBusinessModel outside 0..4 checks nothing, so no config loads and
     * carBusinessType stays 1.
     */
    override fun initData() {
        when(carBusinessModel){
            1,0->findViewById<RadioButton>(R.id.bytime).isChecked=true
            2->findViewById<RadioButton>(R.id.byInterval).isChecked=true
            3->findViewById<RadioButton>(R.id.freeCar).isChecked=true
            4->findViewById<RadioButton>(R.id.dayCar).isChecked=true
        }
        // Keeps the loaded daily-rent object so setDayCar updates it instead of building a new
        // one.
        mViewModel.dayCarRequest.observe(this){
            dayCarRequest = it
            findViewById<EditText>(R.id.dailyRentPrice).setText(getemptyStr(it.dailyRentPrice.toString()))
            findViewById<EditText>(R.id.dailyRentDeposit).setText(getemptyStr(it.dailyRentDeposit.toString()))
        }
        // The switch is on when autoSwitchCarBusinessModel is 2, the same value setByTime writes
        // back for a checked switch. Loaded areas are appended to areList and mark the use-car row
        // as chosen.
        mViewModel.byTimeRequest.observe(this){
            byTimeRequest = it
            findViewById<EditText>(R.id.timeToll).setText(getemptyStr(it.timeToll.toString()))
            findViewById<EditText>(R.id.mileageToll).setText(getemptyStr(it.mileageToll.toString()))
            findViewById<EditText>(R.id.freeSchedulingtime).setText(getemptyStr(it.freeSchedulingtime.toString()))
            findViewById<TextView>(R.id.shareBegintime).setText(it.shareBegintime)
            findViewById<Switch>(R.id.mSwitch).setChecked(it.autoSwitchCarBusinessModel==2)
            findViewById<TextView>(R.id.shareEndtime).setText(it.shareEndtime)
            if (it.intervalAreaConfigurationReqBodyDTOList!=null&&it.intervalAreaConfigurationReqBodyDTOList!!.size>0){
                areList.addAll(it.intervalAreaConfigurationReqBodyDTOList!!)
                findViewById<TextView>(R.id.userCar).text = "已选择"
            }
        }
        // Free-car areas mark the return-car label, matching the return-area row that only this
        // mode shows.
        mViewModel.freeCarRequest.observe(this){
            freeCarRequest = it
            findViewById<EditText>(R.id.overmmileageFee).setText(getemptyStr(it.overmmileageFee.toString()))
            findViewById<EditText>(R.id.overtimeFee).setText(getemptyStr(it.overtimeFee.toString()))
            findViewById<TextView>(R.id.shareBegintime).setText(it.shareBegintime)
            findViewById<TextView>(R.id.shareEndtime).setText(it.shareEndtime)
            if (it.intervalAreaConfigurationReqBodyDTOList!=null&&it.intervalAreaConfigurationReqBodyDTOList!!.size>0){
                areList.addAll(it.intervalAreaConfigurationReqBodyDTOList!!)
                findViewById<TextView>(R.id.returnCar).text = "已选择"
            }
        }
        // The overmmileageFee and overtimeFee fields are shared with free-car mode, so whichever
        // observer emits last decides their text.
        mViewModel.byIntervalRequest.observe(this){
            byIntervalRequest = it
            findViewById<EditText>(R.id.overmmileageFee).setText(getemptyStr(it.overmmileageFee.toString()))
            findViewById<EditText>(R.id.intervalPrice).setText(getemptyStr(it.intervalPrice.toString()))
            findViewById<EditText>(R.id.freeSchedulingtime).setText(getemptyStr(it.freeSchedulingtime.toString()))
            findViewById<EditText>(R.id.maxmileage).setText(getemptyStr(it.maxmileage.toString()))
            findViewById<EditText>(R.id.upperLimitTime).setText(getemptyStr(it.upperLimitTime.toString()))
            findViewById<EditText>(R.id.overtimeFee).setText(getemptyStr(it.overtimeFee.toString()))
            findViewById<Switch>(R.id.mSwitch).setChecked(it.autoSwitchCarBusinessModel==2)
            findViewById<TextView>(R.id.shareBegintime).setText(it.shareBegintime)
            findViewById<TextView>(R.id.shareEndtime).setText(it.shareEndtime)
            // An empty or null area list leaves areList and the use-car label as the mode switch
            // cleared them.
            if (it.intervalAreaConfigurationReqBodyDTOList!=null&&it.intervalAreaConfigurationReqBodyDTOList!!.size>0){
                areList.addAll(it.intervalAreaConfigurationReqBodyDTOList!!)
                findViewById<TextView>(R.id.userCar).text = "已选择"
            }
        }
        // Any emission, whatever its value, is treated as a successful save: the screen shows a
        // toast and finishes.
        mViewModel.result.observe(this){
            ToastUtils.showShort("操作成功")
            finish()
        }
    }

    private fun setDayCar() {
        val dailyRentPrice = findViewById<EditText>(R.id.dailyRentPrice).text.toString()
        val dailyRentDeposit = findViewById<EditText>(R.id.dailyRentDeposit).text.toString()
        if (dailyRentPrice.isEmpty()){
            ToastUtils.showShort("请输入日租价格")
            return
        }else if (dailyRentPrice.toDouble()==0.0){
            ToastUtils.showShort("请输入日租价格")
            return
        }
        if (dailyRentDeposit.isEmpty()){
            ToastUtils.showShort("请输入日租押金")
            return
        }else if (dailyRentDeposit.toDouble()==0.0){
            ToastUtils.showShort("请输入日租押金")
            return
        }
        dayCarRequest.dailyRentPrice=dailyRentPrice.toDouble()
        dayCarRequest.dailyRentDeposit=dailyRentDeposit.toDouble()
        dayCarRequest.carId = carId
        mViewModel.addAndUpdateDailyrentConfiguration(getRequest(dayCarRequest))
    }

    /**
     * Checks only that each field is present; unlike daily rent, zero values are accepted.
     * freeSchedulingtime goes through toInt, so text such as "1.5" throws NumberFormatException.
     */
    private fun setByTime() {
        val shareBegintime = findViewById<TextView>(R.id.shareBegintime).text.toString()
        val shareEndtime = findViewById<TextView>(R.id.shareEndtime).text.toString()
        val freeSchedulingtime = findViewById<EditText>(R.id.freeSchedulingtime).text.toString()
        val timeToll = findViewById<EditText>(R.id.timeToll).text.toString()
        val mileageToll = findViewById<EditText>(R.id.mileageToll).text.toString()
        // The window was already checked on commit; these repeat that check for a caller that
        // skips commit.
        if (shareBegintime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (shareEndtime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (freeSchedulingtime.isEmpty()){
            ToastUtils.showShort("请输入免费调度时间")
            return
        }
        if (timeToll.isEmpty()){
            ToastUtils.showShort("请输入时间收费标准")
            return
        }
        if (mileageToll.isEmpty()){
            ToastUtils.showShort("请输入里程收费标准")
            return
        }
        byTimeRequest.timeToll=timeToll.toDouble()
        byTimeRequest.mileageToll=mileageToll.toDouble()
        byTimeRequest.freeSchedulingtime=freeSchedulingtime.toInt()
        byTimeRequest.carId = carId
        // A checked switch writes 2 and an unchecked one writes 1, the same encoding the observers
        // read back.
        byTimeRequest.autoSwitchCarBusinessModel = if (findViewById<Switch>(R.id.mSwitch).isChecked) 2 else 1
        // This mode always sends chargingMethod 3, whatever the loaded config held.
        byTimeRequest.chargingMethod = 3
        byTimeRequest.shareBegintime = shareBegintime
        byTimeRequest.shareEndtime = shareEndtime
        // Assigns the live areList object itself, so later edits to areList also show up in this
        // request object.
        byTimeRequest.intervalAreaConfigurationReqBodyDTOList = areList
        mViewModel.addAndUpdateTimeSharingConfiguration(getRequest(byTimeRequest))
    }

    private fun setInterval() {
        val shareBegintime = findViewById<TextView>(R.id.shareBegintime).text.toString()
        val shareEndtime = findViewById<TextView>(R.id.shareEndtime).text.toString()
        val freeSchedulingtime = findViewById<EditText>(R.id.freeSchedulingtime).text.toString()
        val overmmileageFee = findViewById<EditText>(R.id.overmmileageFee).text.toString()
        val overtimeFee = findViewById<EditText>(R.id.overtimeFee).text.toString()
        val intervalPrice = findViewById<EditText>(R.id.intervalPrice).text.toString()
        val maxmileage = findViewById<EditText>(R.id.maxmileage).text.toString()
        val upperLimitTime = findViewById<EditText>(R.id.upperLimitTime).text.toString()
        if (shareBegintime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (shareEndtime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (freeSchedulingtime.isEmpty()){
            ToastUtils.showShort("请输入免费调度时间")
            return
        }
        if (intervalPrice.isEmpty()){
            ToastUtils.showShort("请输入区间价格")
            return
        }
        if (overmmileageFee.isEmpty()){
            ToastUtils.showShort("请输入超里程费")
            return
        }
        if (overtimeFee.isEmpty()){
            ToastUtils.showShort("请输入超时时间费")
            return
        }
        if (maxmileage.isEmpty()){
            ToastUtils.showShort("请输入自动断电或断油上限里程")
            return
        }
        if (upperLimitTime.isEmpty()){
            ToastUtils.showShort("请输入自动断电或断油上限时间")
            return
        }
        byIntervalRequest.overmmileageFee=overmmileageFee.toDouble()
        byIntervalRequest.overtimeFee=overtimeFee.toDouble()
        byIntervalRequest.autoSwitchCarBusinessModel = if (findViewById<Switch>(R.id.mSwitch).isChecked) 2 else 1
        byIntervalRequest.maxmileage=maxmileage.toInt()
        byIntervalRequest.upperLimitTime=upperLimitTime.toInt()
        byIntervalRequest.intervalPrice=intervalPrice.toDouble()
        byIntervalRequest.freeSchedulingtime=freeSchedulingtime.toInt()
        byIntervalRequest.carId = carId
        byIntervalRequest.shareBegintime = shareBegintime
        byIntervalRequest.shareEndtime = shareEndtime
        byIntervalRequest.intervalAreaConfigurationReqBodyDTOList = areList
        mViewModel.addAndUpdateIntervalTimesharingConfig(getRequest(byIntervalRequest))
    }

    /**
     * Free car sends no switch value or free scheduling time, only the window, the two fees and
     * the return areas.
     */
    private fun setFreeCar() {
        val shareBegintime = findViewById<TextView>(R.id.shareBegintime).text.toString()
        val shareEndtime = findViewById<TextView>(R.id.shareEndtime).text.toString()
        val overmmileageFee = findViewById<EditText>(R.id.overmmileageFee).text.toString()
        val overtimeFee = findViewById<EditText>(R.id.overtimeFee).text.toString()
        if (shareBegintime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (shareEndtime.isEmpty()){
            ToastUtils.showShort("请选择共享时间")
            return
        }
        if (overmmileageFee.isEmpty()){
            ToastUtils.showShort("请输入超里程费")
            return
        }
        if (overtimeFee.isEmpty()){
            ToastUtils.showShort("请输入超时时间费")
            return
        }
        freeCarRequest.overmmileageFee=overmmileageFee.toDouble()
        freeCarRequest.overtimeFee=overtimeFee.toDouble()
        freeCarRequest.carId = carId
        freeCarRequest.shareBegintime = shareBegintime
        freeCarRequest.shareEndtime = shareEndtime
        freeCarRequest.intervalAreaConfigurationReqBodyDTOList = areList
        mViewModel.addAndUpdateFreeConfiguration(getRequest(freeCarRequest))
    }

    /**
     * Layout that holds every view id looked up by findViewById in this class.
     */
    override fun getLayoutResId(): Int = R.layout.activity_car_business_set

    /**
     * On RESULT_OK, the returned JSON replaces areList whichever request code came back; the code
     * only picks which label shows as chosen. Any other result code leaves the list and labels as
     * they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK){
            areList.clear()
            // A missing "data" extra becomes the text "null" through toString before it is parsed.
            val listStr = data?.getStringExtra("data").toString()
            val parseArray: List<OnlineAreaBean> = JSON.parseArray(listStr, OnlineAreaBean::class.java)
            if (requestCode == 1){
                findViewById<TextView>(R.id.userCar).text = "已选择"
            } else if (requestCode==2){
                findViewById<TextView>(R.id.returnCar).text = "已选择"
            }
            areList.addAll(parseArray)
        }
    }
}
