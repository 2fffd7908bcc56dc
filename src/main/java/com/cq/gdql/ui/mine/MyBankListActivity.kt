/*
 * Shows the current user's bank cards in a pull-to-refresh list and opens the add/edit card screen
 * for a new or tapped card. Each onResume starts a refresh. Its listener requests the user's cards
 * through the view model, the banklistInfo observer replaces the adapter contents, and requestEnd
 * stops the indicator. Because this happens on every resume, a card added or changed in the opened
 * screen appears on return.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.MyBankListAdapter
import com.cq.gdql.base.BankListBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_my_bank_list.*

class MyBankListActivity : BaseVMActivity<MineViewModel>() {

    private var list: MutableList<BankListBean> = ArrayList()

    // Built on first use, after list is initialised, over that list.
    private val adapter: MyBankListAdapter by lazy { MyBankListAdapter(R.layout.bank_item, list) }

    override fun getLayoutResId() =  R.layout.activity_my_bank_list

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的银行卡"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, AddBankActivity::class.java)
            // The tapped card goes along so the opened screen can show it, while the add button
            // sends no extra.
            intent.putExtra("data",list[position])
            startActivity(intent)
        }

        add.setOnClickListener {
            val intent = Intent(this,AddBankActivity::class.java)
            startActivity(intent)
        }
        back.setOnClickListener {
            finish()
        }

        srl.setOnRefreshListener {
            val map = HashMap<String, Any>()
            map["userId"] = MyApplication.userId

            with(mViewModel) {
                selectBBankList(getRequest(map))
            }
        }
        // Only full refreshes exist, because each refresh reloads the whole card list.
        srl.setEnableLoadMore(false)
    }

    override fun initData() {
        with(mViewModel) {
            banklistInfo.observe(this@MyBankListActivity, Observer {
                // Clearing before adding makes a refresh replace the rows rather than duplicate
                // them.
                adapter.data.clear()
                adapter.addData(it)
            })
        }
    }

    override fun requestEnd() {
        srl.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        srl.autoRefresh()
    }

}
