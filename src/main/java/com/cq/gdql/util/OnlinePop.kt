/*
 * Bottom popup for returning a car: it shows a location text, a detail-address field and a
 * four-column grid of picture strings. The last grid entry is the marker "1", which acts as the
 * add tile. setLis has to be called before the popup is created, because onCreate reads
 * locationstr and carb. Pictures come in through addStr, which keeps the marker last. Commit
 * requires a detail address and at least one picture before passing the data to
 * onlinePopLis.getData.
 */
package com.cq.gdql.util

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.R
import com.cq.gdql.adapter.ImgListAdapter
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.online_pop.view.*

class OnlinePop(context: Context) : BottomPopupView(context) {
    var onlinePopLis: OnlinePopLis? = null
    private var imgStr: MutableList<String> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.online_pop
    }

    // The adapter wraps imgStr itself, so every edit to the list shows after notifyDataSetChanged.
    var adapter: ImgListAdapter = ImgListAdapter(R.layout.img_item, imgStr)
    var locationstr: String = ""
    var carb = 1
    override fun onCreate() {
        super.onCreate()
        recv.layoutManager = GridLayoutManager(context, 4)

        // Seeds the add tile. Pictures are only added later through addStr.
        imgStr.add("1")
        recv.adapter = adapter
        location.setText(locationstr)
        // When carb is 4, the tcwz view is hidden.
        if (carb == 4) {
            tcwz.visibility = View.GONE
        }
        commit.setOnClickListener {
            if (locationDetail.text.toString().length == 0) {
                ToastUtils.showShort("请输入详细还车地址")
            } else if (imgStr.size == 1) {
                ToastUtils.showShort("至少上传1-4张停车图片")
            } else {
                // The list passed on still ends with the marker "1".
                onlinePopLis?.getData(location.text.toString(), locationDetail.text.toString(), imgStr)
                dismiss()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (imgStr.get(position) == "1") {
                if (onlinePopLis != null) {
                    onlinePopLis!!.showimg()
                }
            }
        }

        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.del -> {
                    imgStr.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun addStr(str: String) {
        // Moves the marker to the end. For example, ["a","1"] plus "b" becomes ["a","b","1"].
        imgStr.remove("1")
        imgStr.add(str)
        imgStr.add("1")
        adapter.notifyDataSetChanged()
    }

    // Must run before the popup is shown, since onCreate copies locationstr into the view and
    // checks carb.
    fun setLis(onlinePopLis: OnlinePopLis, locationstr: String, carb: Int) {
        this.onlinePopLis = onlinePopLis
        this.locationstr = locationstr
        this.carb = carb
    }
}
