/*
 * Shows a form for an invoice's company name and tax number. It creates a new record, or edits the
 * one passed in under the "data" intent extra. initView sets isUpdate and addressBean from that
 * extra, and the commit listener relies on both. Field values collect in mapParm, which goes
 * through getRequest to the view model's add or update call. initData closes the screen once the
 * view model's success value is delivered.
 */
package com.cq.gdql.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.base.InvoiceBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_addinvoice.*

class AddInvoiceActivity : BaseVMActivity<MineViewModel>() {
    override fun getLayoutResId(): Int =
        R.layout.activity_addinvoice

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("data")) {
            isUpdate = true
            titleTV.text="修改发票"
            addressBean =
                intent.getSerializableExtra("data") as InvoiceBean
            intent
            name.setText(addressBean.companyName)
            num.setText(addressBean.taxNumber)
           // Both keys are seeded from the bean here, but commit overwrites them from the text
           // fields anyway.
           mapParm["companyName"]=addressBean.companyName
            mapParm["taxNumber"]=addressBean.taxNumber

        } else {
            titleTV.text="添加发票"
        }

    }

    override fun initListener() {
        commit.setOnClickListener {
            // The name is checked before the tax number, so at most one prompt appears, and
            // nothing is sent while either is empty.
            if (name.text.toString().length == 0) {
                ToastUtils.showShort("请输入企业名称")
                return@setOnClickListener
            } else if (num.text.toString().length == 0) {
                ToastUtils.showShort("请输入纳税人识别号")
                return@setOnClickListener
            }
            mapParm["companyName"]= name.text.toString()
            mapParm["taxNumber"]=num.text.toString()
            mapParm["userId"]= MyApplication.userId
            if (isUpdate) {
           // Only the edit path adds id. addressBean is lateinit and is assigned only when
           // isUpdate becomes true, so this read is reached only after initialization.
           mapParm["id"]=addressBean.id
                mViewModel.updateBComapnyBilling(getRequest(mapParm))
            }else{
                mViewModel.addBComapnyBilling(getRequest(mapParm))
            }
        }
        back.setOnClickListener {
            finish()
        }
    }

    var mapParm = HashMap<String, String>()

    override fun initData() {
        mViewModel.success.observe(this, Observer {
            // 1003 picks the add message; any other value, null included, picks the edit message.
            // Either way the screen finishes.
            if (it!=null&&it==1003){
                ToastUtils.showShort("添加成功")
            }else{
                ToastUtils.showShort("修改成功")

            }
            finish()
        })

    }

    var isUpdate = false

    lateinit var addressBean: InvoiceBean
}
