/*
 * Collects invoice details for the addBilling passed in the "data" extra and submits it through
 * the view model. initView reads the extra and shows its total. initListener wires the
 * company/personal switch, the company picker and the commit button. The picker result comes back
 * through onActivityResult into cid and the company fields. initData watches success and, on the
 * matching code, returns RESULT_OK and closes, which also makes GetBillActivity finish.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Button
import androidx.lifecycle.Observer
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.base.addBilling
import com.cq.gdql.ui.mine.viewmodel.MineViewModel

class ApplyInvoiceActivity : BaseVMActivity<MineViewModel>() {

    /**
     * Assigned from the extra in initView; every handler below reads or writes it, so it must be
     * set before initListener checks the company button.
     */
    lateinit var data: addBilling
    /**
     * Company id from the picker; it stays empty until a selection returns, and the commit check
     * uses that to block company invoices.
     */
    var cid = ""

    override fun getLayoutResId() = R.layout.activity_apply_invoice

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "开发票"
        data = intent.getSerializableExtra("data") as addBilling
        findViewById<TextView>(R.id.money).text = data.totalAmt.toString()
    }

    override fun initListener() {
        // billingType: 1 = company invoice, 2 = personal invoice
        findViewById<RadioGroup>(R.id.rdGroup).setOnCheckedChangeListener { _, i ->
            if (i == R.id.qy) {
                data.billingType = 1
                findViewById<RelativeLayout>(R.id.qymcRL).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.sbhRL).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.grRL).visibility = View.GONE
            } else {
                data.billingType = 2
                findViewById<RelativeLayout>(R.id.qymcRL).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.sbhRL).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.grRL).visibility = View.VISIBLE
            }
        }

        // Checking the button in code fires the listener above, so the screen opens in company
        // mode with billingType 1 and the personal row hidden.
        findViewById<RadioButton>(R.id.qy).isChecked = true

        findViewById<RelativeLayout>(R.id.qymcRL).setOnClickListener {
            // Request code 1 is the only one onActivityResult handles; isEdit false is passed to
            // the picker.
            startActivityForResult(Intent(this, MyInvoiceActivity::class.java).putExtra("isEdit",false), 1)
        }

        findViewById<Button>(R.id.commit).setOnClickListener {
            // Checks run in order: the mode-specific field first, then email; the first failure
            // shows a toast and stops the submit without touching data.
            if (data.billingType == 1 && cid.isEmpty()) {
                ToastUtils.showShort("请选择企业")
                return@setOnClickListener
            }
            if (data.billingType == 2 && findViewById<EditText>(R.id.grxm).text.toString().isEmpty()) {
                ToastUtils.showShort("请输入个人姓名")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.email).text.toString().isEmpty()) {
                ToastUtils.showShort("请输入邮箱")
                return@setOnClickListener
            }
            // comapnyId holds the picked company id in company mode but the typed personal name in
            // personal mode.
            data.comapnyId = if (data.billingType == 2) findViewById<EditText>(R.id.grxm).text.toString() else cid
            data.email = findViewById<EditText>(R.id.email).text.toString()
            data.remark = findViewById<EditText>(R.id.remark).text.toString()
            data.billingContent = 1

            mViewModel.addBilling(getRequest(data))
        }
    }

    override fun initData() {
        // Codes other than the one checked below are ignored, so the screen stays open and the
        // user can retry.
        mViewModel.success.observe(this, Observer {
            if (it != null) {
                // 1017 signals a successful billing submission
                if (it == 1017) {
                    ToastUtils.showShort("申请成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, item: Intent?) {
        super.onActivityResult(requestCode, resultCode, item)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to request 1 updates cid and the shown name and sbh; other
            // replies leave the previous selection.
            cid = item?.getStringExtra("id").toString()
            var name = item?.getStringExtra("name")
            var sbh = item?.getStringExtra("sbh")
            findViewById<TextView>(R.id.qymc).text = name
            findViewById<EditText>(R.id.sbh).setText(sbh)
        }
    }

}
