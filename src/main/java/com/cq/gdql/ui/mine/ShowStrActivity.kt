/*
 * Shows a usage-instructions screen whose body text is picked from one of two string resources
 * according to the "type" intent extra.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.cq.gdql.R
import kotlinx.android.synthetic.main.activity_show_str.*

class ShowStrActivity : BaseVMActivity<NoViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text="使用说明"
    }

    override fun initData() {
        // The extra defaults to 0 when missing. Any type other than 2 or 3 leaves str with
        // whatever text the layout gives it.
        val type=intent.getIntExtra("type",0)
        when(type){
            2->{
                str.setText(R.string.qjfs)
            }
            3->{
                str.setText(R.string.mfyc)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_show_str
    }

    override fun initListener() {
    }
}
