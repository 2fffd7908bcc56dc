/*
 * Lists orders awaiting an invoice and lets the user tick them while a running count and total
 * update. initView binds the RecyclerView and requests orders with orderStatus 0, and initData's
 * observer refills the shared list. The next step builds an addBilling from the ticked orders and
 * opens ApplyInvoiceActivity for request 1. A RESULT_OK reply closes this screen too.
 */
package com.cq.gdql.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.BillListAdapter
import com.cq.gdql.base.BillingInformation
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.base.addBilling
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import com.cq.gdql.util.DoubleUtils

class GetBillActivity : BaseVMActivity<MineViewModel>() {
    override fun getLayoutResId() = R.layout.activity_get_bill

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.titleTV).text = "待开票"
        findViewById<RecyclerView>(R.id.recv).layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(R.layout.empty)
        findViewById<RecyclerView>(R.id.recv).adapter = adapter
        // The order list is requested once, here; nothing else on this screen reloads it.
        getData()
    }

    override fun initListener() {
        findViewById<Button>(R.id.nextStep).setOnClickListener {
            // The click handler keeps selNums in step with the ticked orders, so it alone decides
            // whether anything is selected.
            if (selNums == 0) {
                ToastUtils.showShort("请选择需要开票的订单")
            } else {
                var info: MutableList<BillingInformation> = mutableListOf()
                var data = addBilling()
                mDataList.forEach {
                    if (it.isCheck) {
                        // Each ticked order adds its actual amount and order number, while
                        // totalAmt takes the running selMoney rather than summing these again.
                        info.add(BillingInformation(it.orderAmountActually, it.orderNo))
                    }
                }
                data.billingInformationList = info
                data.totalAmt = selMoney
                data.userId = MyApplication.userId
                startActivityForResult(Intent(this, ApplyInvoiceActivity::class.java).putExtra("data", data), 1)
            }
        }

        // The counters move before isCheck flips, so the old state picks the direction. For
        // example, with 2 orders ticked totalling 30.5, ticking a 10.0 order gives 3 and 40.5.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = mDataList[position]
            if (data.isCheck) {
                selNums -= 1
                selMoney = DoubleUtils.sub(selMoney, data.orderAmountActually)
            } else {
                selNums += 1
                selMoney = DoubleUtils.add(selMoney, data.orderAmountActually)
            }
            data.isCheck = !data.isCheck
            findViewById<TextView>(R.id.text).text = "${selNums}个订单，共${selMoney}元"
            adapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        mViewModel.getBillList.observe(this, Observer {
            findViewById<TextView>(R.id.text).text = "0个订单，共0.00元"
            // The contents are replaced in place so the adapter, which holds this same list
            // object, sees the new orders.
            mDataList.clear()
            mDataList.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    private fun getData() {
        var body = getMap()
        body["userId"] = MyApplication.userId
        body["orderStatus"] = 0
        mViewModel.getBillingInformationOrderList(getRequest(body))
    }

    /**
     * Running count and total of ticked orders; only the item click handler changes them.
     */
    var selMoney = 0.00
    var selNums = 0

    /**
     * Handed to the adapter when it is constructed, so it must be mutated, never reassigned, for
     * the list on screen to follow it.
     */
    private var mDataList = mutableListOf<OrderInfo>()
    var adapter = BillListAdapter(R.layout.bill_item, mDataList)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
