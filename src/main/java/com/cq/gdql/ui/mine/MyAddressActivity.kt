/*
 * Shows the current user's saved addresses in a pull-to-refresh list and opens the add/edit screen
 * for a new or tapped address. Each onResume starts a refresh. Its listener asks the view model
 * for the user's addresses, the addressBeanList observer replaces the adapter contents, and
 * requestEnd stops the indicator. Because this happens on every resume, changes made in the opened
 * screen appear on return.
 */
package com.cq.gdql.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.adapter.AddressListAdapter
import com.cq.gdql.base.AddressBean
import com.cq.gdql.ui.mine.viewmodel.MineViewModel
import kotlinx.android.synthetic.main.activity_my_address.*

class MyAddressActivity : BaseVMActivity<MineViewModel>() {

    private var list: MutableList<AddressBean> = ArrayList()

    // Built on first use, after list is initialised, over that list.
    private val adapter: AddressListAdapter by lazy { AddressListAdapter(R.layout.address_teim,list) }

    override fun getLayoutResId() =  R.layout.activity_my_address

    override fun initView(savedInstanceState: Bundle?) {
        titleTV.text = "我的地址"
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this,AddaddressActivity::class.java)
            // Passing the tapped address lets the opened screen edit existing data, while the add
            // button sends no extra.
            intent.putExtra("data",list[position])
            startActivity(intent)
        }

        add.setOnClickListener {
            val intent = Intent(this,AddaddressActivity::class.java)
            startActivity(intent)
        }
        back.setOnClickListener {
            finish()
        }

        srl.setOnRefreshListener {
            val map = HashMap<String, Any>()
            map["userId"] = MyApplication.userId

            with(mViewModel) {
                selectAddress(getRequest(map))
            }
        }
        // Only full refreshes exist, because each refresh reloads the whole list.
        srl.setEnableLoadMore(false)
    }

    override fun initData() {
        with(mViewModel) {
            addressBeanList.observe(this@MyAddressActivity, Observer {
                // Clearing first makes each refresh replace the shown addresses instead of
                // appending to them.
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
