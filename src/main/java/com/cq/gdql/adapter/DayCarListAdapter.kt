/*
 * Binds each CarInfo to a daily-rental car card. It fills the same views as the general car list,
 * but it always prices by dailyRentPrice per day and leaves rechargeMileage out of the type line.
 * showAddress and showType are read on every bind.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.CarInfo
import com.cq.gdql.util.Util

class DayCarListAdapter : BaseQuickAdapter<CarInfo, BaseViewHolder> {
    /**
     * The flag is passed straight to setGone, so the default false leaves carCatHeader visible and
     * true hides it.
     */
    var showType = false
    /**
     * When false, the four location views are hidden on bind. Nothing in this adapter shows them
     * again.
     */
    var showAddress = true
    constructor(layoutResId:Int, data:MutableList<CarInfo>):super(layoutResId,data){
    }

    override fun convert(holder:BaseViewHolder, data:CarInfo) {
        holder.setText(R.id.carAddress, data.carLocationDetail + " " + Util.divide(data.distance, 1000, 2) + "Km ")
            .setText(R.id.carNo, "车牌:" + data.carPlateno)
            .setText(R.id.carName, data.brandName + " " + data.carColor + "  " + data.carSeat + "座")
            .setText(R.id.carCatHeader, Util?.bType?.get(data.carBusinessModel))
            .setText(R.id.carprice, "计费:" + data.dailyRentPrice + "元/天")
            .setText(R.id.carType, data.carType + " " + data.carControlType)
        if (!showAddress) {
            holder?.setGone(R.id.carAddress, true)
            holder?.setGone(R.id.carDis, true)
            holder?.setGone(R.id.carNoLabel, true)
            holder?.setGone(R.id.carLocation, true)
        }
        holder?.setGone(R.id.carCatHeader, showType)
        // The corners are rounded with a 10-pixel radius, and the car mipmap is the placeholder
        // while carImage loads.
        var options=RequestOptions()
            .transform(RoundedCorners(10))
        Glide.with(context)
            .load(data.carImage)
            .placeholder(R.mipmap.car)
            .apply(options).into(holder.getView<ImageView>(R.id.carImage))
    }
}
