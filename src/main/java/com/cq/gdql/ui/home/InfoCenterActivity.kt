/*
 * Lists station messages under three tabs and lets the user open one. initListener loads
 * messageType 0 first. The getIndex callback of NavigatorLitener reloads the list with the given
 * index as messageType. The infoBean observer refills the shared mDataList in place for the
 * adapter. Tapping a row marks it read locally and opens InfoDetailActivity with that InfoBean.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.InfoCenterAdapter
import com.cq.gdql.base.InfoBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import com.cq.gdql.util.MyCommonNavigator
import com.cq.gdql.util.NavigatorLitener

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_info_center.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class InfoCenterActivity : BaseVMActivity<HomeViewModel>(),  NavigatorLitener {
    private val mDataList: MutableList<InfoBean> = ArrayList()
    private val titles = listOf("系统消息", "订单消息","活动消息")
    /**
     * The adapter holds this same mDataList instance, which is why initData clears and refills it
     * rather than replacing it.
     */
    var adapter = InfoCenterAdapter(R.layout.infoitem, mDataList)
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "消息中心"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        // This activity is passed as the listener, so tab selections reach getIndex.
        val mCommonNavigator = MyCommonNavigator(3,titles,titlemagic,this)
        commonNavigator.adapter = mCommonNavigator
        titlemagic.navigator = commonNavigator
    }

    override fun initListener() {
        val hashMap = getMap().apply {
            this["userId"] = MyApplication.userId
            this["messageType"] = 0
        }
        mViewModel.selectStationMessageList(getRequest(hashMap))
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            mDataList[position].readStatus = 1
            adapter.notifyItemChanged(position)
            // The cast requires InfoBean to be Serializable; otherwise it throws at tap time.
            startActivity(Intent(this, InfoDetailActivity::class.java).putExtra("data", mDataList[position] as Serializable))
        }
    }

    override fun initData() {
        mViewModel.infoBean.observe(this, {
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * The index is sent unchanged as messageType, so tab position and message type must line up.
     */
    override fun getIndex(index: Int) {
        val hashMap = getMap().apply {
            this["userId"] = MyApplication.userId
            this["messageType"] = index
        }
        mViewModel.selectStationMessageList(getRequest(hashMap))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_info_center
    }
}
