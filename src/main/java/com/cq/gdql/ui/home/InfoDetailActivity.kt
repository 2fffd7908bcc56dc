/*
 * Shows one message passed as the "data" extra and reports it as read. initData fails on the cast
 * if the extra is missing or is not an InfoBean. It then fills the title, time and content, and
 * sends the message id with userId to updateReadStatusStationMessage. This screen does not observe
 * the reply.
 */
package com.cq.gdql.ui.home

import android.os.Bundle

import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.InfoBean
import com.cq.gdql.ui.home.viewmodel.HomeViewModel

import kotlinx.android.synthetic.main.activity_info_detail.*

class InfoDetailActivity : BaseVMActivity<HomeViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "消息详情"
    }

    override fun initListener() {

    }

    override fun initData() {
        val s = intent.getSerializableExtra("data") as InfoBean
        titles.text = s.messageTitle
        time.text = s.sendTime
        infoDetails.text = s.messageContent
        val hashMap = getMap().apply {
            this["id"] = s.id
            this["userId"] = MyApplication.userId
        }
        mViewModel.updateReadStatusStationMessage(getRequest(hashMap))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_info_detail
    }
}
