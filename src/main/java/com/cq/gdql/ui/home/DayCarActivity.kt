/*
 * Lists cars offered for daily rental and lets the user filter them through a right-side popup.
 * The filter sends its choice back through sx, which re-issues the same list request with or
 * without filter parameters. Each result from carListInfo replaces the list contents in place.
 * Tapping a car goes to the login screen when no login is stored; otherwise it opens the detail
 * screen with the car's fields as intent extras.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.DayCarListAdapter
import com.cq.gdql.base.CarInfo
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.ui.login.LoginActivity
import com.cq.gdql.util.DayCarPop
import com.cq.gdql.util.DayCarSXLis
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import java.util.ArrayList
import java.util.HashMap

class DayCarActivity : BaseVMActivity<HomeViewModel>(), DayCarSXLis {
    private val mDataList = ArrayList<CarInfo>()
    private var adapter = DayCarListAdapter(R.layout.daycar_item, mDataList)
    /**
     * One map reused across filter calls. sx always writes all three keys, so each call overwrites
     * the previous values rather than adding to them.
     */
    val mMap = HashMap<String, Any>()
    override fun getLayoutResId(): Int = R.layout.activity_free_car_list
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "日租"
        findViewById<TextView>(R.id.rightTV).text = "筛选"
        findViewById<RecyclerView>(R.id.recv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recv).adapter = adapter
        adapter.showType = true
        adapter.showAddress = false
    }

    override fun initListener() {
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemClickListener { adapter, view, i ->
            if (MyApplication.loginBean == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // These extra keys must match the ones DayCarDetailActivity reads. Its "carId"
                // read fails with a NullPointerException if this value is null.
                startActivity(Intent(this, DayCarDetailActivity::class.java).apply {
                    putExtra("carId", mDataList[i].carId)
                    putExtra("phonenumber", mDataList[i].phonenumber)
                    putExtra("overtimeDetail", mDataList[i].overtimeDetail)
                    putExtra("depositDes", mDataList[i].depositDes)
                    putExtra("beCarefulDes", mDataList[i].beCarefulDes)
                })
            }
        }
        // The first load, unfiltered, is sent from initListener, not initData.
        mViewModel.getDailyRentCarList(getRequest(null))
        findViewById<TextView>(R.id.rightTV).setOnClickListener {
            // Opens DayCarPop as a right-side drawer, with a shadow over the status bar.
            XPopup.Builder(this).popupPosition(PopupPosition.Right) //右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(DayCarPop(this, this))
                .show()
        }

    }

    override fun initData() {
        mViewModel.carListInfo.observe(this) {
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun sx(zw: Int, pd: Int, ny: Int) {
        // -1 for the seat count acts as "no filter": the request goes out without parameters and
        // the stored map is ignored.
        if (zw.equals(-1)) {
            mViewModel.getDailyRentCarList(getRequest(null))
        } else {
            // The arguments are mapped out of their order: pd goes to carControlModel and ny to
            // carEnergyModel. For example, sx(5, 1, 2) sends carSeat=5, carControlModel=1 and
            // carEnergyModel=2.
            mMap.put("carSeat", zw)
            mMap.put("carEnergyModel", ny)
            mMap.put("carControlModel", pd)
            mViewModel.getDailyRentCarList(getRequest(mMap))

        }
    }

}
