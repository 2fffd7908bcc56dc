/*
 * Shows a fixed about screen: initView sets the title, and the two clickable views fwxy and ysxx
 * each open WebActivity with a fixed page URL and a matching title.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.cq.gdql.R
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseVMActivity<NoViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "关于我们"
    }

    override fun initListener() {
        fwxy.setOnClickListener {
            WebActivity.toWebActivity(
                this,
                "http://h5.carservice.example/usecaragreement.html",
                "服务协议"
            )
        }

        ysxx.setOnClickListener {
            WebActivity.toWebActivity(
                this,
                "http://h5.carservice.example/privateagreement.html",
                "隐私政策"
            )
        }
    }

    // Nothing to load here, because the layout and initView set all of the screen's content.
    override fun initData() {
    }
}
