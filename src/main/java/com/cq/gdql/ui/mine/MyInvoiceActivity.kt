/*
 * Shows the current user's invoice headers in a pull-to-refresh list and works in two modes chosen
 * by the "isEdit" extra. In edit mode a tap opens AddInvoiceActivity on that entry. In pick mode
 * the tap returns the entry's id, company name and tax number to the caller and closes. Every
 * onResume triggers autoRefresh, whose listener asks MineViewModel.selectInvoice for this userId,
 * and the invoiceBeanList observer then replaces the adapter's rows.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.InvoiceListAdapter
import com.cq.gdql.base.InvoiceBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_my_invoice.*

class MyInvoiceActivity : BaseVMActivity<MineViewModel>() {
    private var list: MutableList<InvoiceBean> = mutableListOf()
    private val adapterDelegate: InvoiceListAdapter by lazy {
        InvoiceListAdapter(R.layout.invoiceitem, list)
    }
    // Defaults to true, so a launch without the extra is treated as edit mode.
    var isEdit=true
    override fun getLayoutResId(): Int {
        return R.layout.activity_my_invoice
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "发票抬头"
        recv.layoutManager = LinearLayoutManager(this)
        // Reading adapter here is what first builds the lazy adapter over list.
        recv.adapter = adapter
        isEdit=intent.getBooleanExtra("isEdit",true)

    }



    override fun initListener() {
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            if(isEdit){
                val intent = Intent(this, AddInvoiceActivity::class.java)
                intent.putExtra("data",list[position])
                startActivity(intent)
            }else{
                //选择
                val result=Intent()
                // Pick-mode result keys are "id", "name" (company name) and "sbh" (tax number).
                result.putExtra("id",list[position].id)
                result.putExtra("name",list[position].companyName)
                result.putExtra("sbh",list[position].taxNumber)
                setResult(Activity.RESULT_OK,result)
                finish()
            }

        }
        add.setOnClickListener {
            startActivity(Intent(this, AddInvoiceActivity::class.java))
        }
        back.setOnClickListener {
            finish()
        }
        srl.setOnRefreshListener {
            val map = HashMap<String, Any>()
            map["userId"] = MyApplication.userId
            mViewModel.selectInvoice(getRequest(map))
        }
        srl.setEnableLoadMore(false)
    }

    override fun initData() {
        mViewModel.invoiceBeanList.observe(this) {
            adapter.data.clear()
            adapter.addData(it)
        }
    }

    override fun requestEnd() {
        srl.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, so entries added or edited in AddInvoiceActivity
        // show up.
        srl.autoRefresh()
    }

    private val adapter get()=adapterDelegate
}
