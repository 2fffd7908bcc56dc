/*
 * Lets the user pick a place by typing. AMap input tips limited to a city from the intent are
 * offered, alongside a history of earlier picks kept as JSON in shared preferences. initData loads
 * that history into both lists. Each text change sends an async tips request, and its reply
 * replaces the shown rows. A tap saves the pick to history and returns its coordinates and address
 * to the caller with RESULT_OK.
 */
package com.cq.gdql.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.pribelix.temp_monitoringkt.base.NoViewModel
import com.cq.gdql.R
import com.cq.gdql.adapter.SearchAdapter
import com.cq.gdql.base.SearchAddress
import com.cq.gdql.util.SPUtils
import kotlinx.android.synthetic.main.activity_search_address.*

class SearchAddressActivity : BaseVMActivity<NoViewModel>(), TextWatcher, Inputtips.InputtipsListener {
    // Rows the adapter shows; it is cleared and refilled in place because the adapter holds this
    // same list instance.
    private val mDataList: MutableList<SearchAddress> = ArrayList()
    // History of picked addresses, kept free of repeated names by isrepeat.
    private val localData: MutableList<SearchAddress> = ArrayList()
    private var city = "重庆"
    private var tipsRequestSeq = 0

    var adapter = SearchAdapter(R.layout.searchitem, mDataList)
    override fun getLayoutResId(): Int {
        return R.layout.activity_search_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        recv.layoutManager = LinearLayoutManager(this)
        recv.adapter = adapter
        searchET.addTextChangedListener(this)

        city = "${intent.getStringExtra("city")}"

    }


    override fun initListener() {
        cancel.setOnClickListener {
            searchET.setText("")

            finish()
        }


        adapter.setOnItemClickListener { adapter, view, i ->
            if (!isrepeat(mDataList.get(i).name)) localData.add(mDataList.get(i))
            // The whole history is written again on every pick, even when the name was already
            // stored.
            SPUtils.SPutString(this, "jsonaddress", JSON.toJSONString(localData))
            val intent = Intent()
            intent.putExtra("la", mDataList.get(i).latitude)
            // The name extra carries the combined district and address, not the tip's name field.
            intent.putExtra("name", mDataList.get(i).address)
            intent.putExtra("lo", mDataList.get(i).longitude)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // Linear scan that compares only names, so two places sharing a name count as one.
    fun isrepeat(name: String): Boolean {
        for (searchAddress in localData) {
            if (searchAddress.name == name) return true
        }
        return false
    }

    override fun initData() {
        val jsonaddress = SPUtils.SPGetString(this, "jsonaddress", "")
        // An empty stored string means no history has been saved yet, so parsing is skipped.
        if (jsonaddress.isNotEmpty()) {
            val parseArray = JSON.parseArray(jsonaddress, SearchAddress::class.java)
            localData.addAll(parseArray)

        }
        // Before any typing, the list shows the history.
        mDataList.addAll(localData)
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = s.toString()
        // Each keystroke starts a new async request, so replies can arrive out of order; only the
        // reply to the newest request fills the list.
        val seq = ++tipsRequestSeq
        val inputquery = InputtipsQuery(newText, city)
        inputquery.cityLimit = true
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener { tipList, rCode ->
            if (seq == tipsRequestSeq) onGetInputtips(tipList, rCode)
        }
        inputTips.requestInputtipsAsyn()

    }

    override fun afterTextChanged(s: Editable?) {


    }

    override fun onGetInputtips(tipList: MutableList<Tip>, rCode: Int) {
        mDataList.clear()
        // An empty tip list brings the history back. Tips without a point are skipped because a
        // pick needs coordinates. For district "A" and address "B", the stored address is "AB".
        if (tipList.size == 0) mDataList.addAll(localData)
        else for (tip in tipList) {
            if (tip.getPoint() != null) {
                var sch = SearchAddress(tip.district+tip.address, tip.getPoint().latitude, tip.getPoint().longitude, tip.name)
                mDataList.add(sch)
            }
        }


        adapter.notifyDataSetChanged()
    }
}
