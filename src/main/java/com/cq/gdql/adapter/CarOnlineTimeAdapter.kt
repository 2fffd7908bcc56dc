/*
 * Binds each CarUseTimeBean to a usage row. The row shows when and where the car went online and
 * offline, the actual online time in hours, and a business-model label.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.CarUseTimeBean
import com.cq.gdql.util.Util

class CarOnlineTimeAdapter : BaseQuickAdapter<CarUseTimeBean, BaseViewHolder> {
    constructor(layoutResId:Int, data:MutableList<CarUseTimeBean>):super(layoutResId,data){}
    override fun convert(holder:BaseViewHolder, item:CarUseTimeBean)
    {
        // actualOnlineTime is turned into text with toString and gets the 小时 suffix. The label
        // comes from Util.carBusinessModelMap, keyed by carBusinessModel.
        holder.setText(R.id.onlineTime, item.onlineTime).
            setText(R.id.onlineAddress, item.onlineAddress).
            setText(R.id.offlineAddress, item.offlineAddress).
            setText(R.id.offlineTime, item.offlineTime).
            setText(R.id.actualOnlineTime, item.actualOnlineTime.toString()+"小时").
            setText(R.id.carBusinessModel, Util.carBusinessModelMap[item.carBusinessModel])

    }

}
