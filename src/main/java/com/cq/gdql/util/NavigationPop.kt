/*
 * Bottom popup that lists OnlineAreaBean entries. Tapping a row builds an AMap LatLng from that
 * entry's latitude and longitude, hands it to navi.dh, and then closes the popup.
 */
package com.cq.gdql.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.LatLng
import com.cq.gdql.R
import com.cq.gdql.adapter.NavigationAdapter
import com.cq.gdql.base.OnlineAreaBean
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.dh_pop.view.*

class NavigationPop(context: Context, data: MutableList<OnlineAreaBean>,navi:NavigationLis) : BottomPopupView(context) {
    var mDataList: MutableList<OnlineAreaBean> = mutableListOf()
    var navi  =navi
    init {
        // Copies the entries into the popup's own list, so later adds or removals on the caller's
        // list don't change the rows shown.
        mDataList.addAll(data)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dh_pop
    }

    override fun onCreate() {
        super.onCreate()
        recv.run {
            layoutManager = LinearLayoutManager(this@NavigationPop.context)
            val homeAdapter = NavigationAdapter(R.layout.dh_item, mDataList)
            recv.adapter = homeAdapter
            homeAdapter.setOnItemClickListener { adapter, view, position ->
                navi.dh(LatLng(mDataList.get(position).latitude,mDataList.get(position).longitude))
                dismiss()
            }
        }
    }
}
