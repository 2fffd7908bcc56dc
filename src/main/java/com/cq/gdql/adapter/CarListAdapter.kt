/*
 * Binds each CarInfo to a car card. The card shows location and distance, plate, brand, colour and
 * seats, a business-model header, a price line chosen by business and charging model, and a
 * rounded car image. The public flags showAddress and showType are read on every bind, so set them
 * before the list is shown or rebind after changing them.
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

class CarListAdapter : BaseQuickAdapter<CarInfo, BaseViewHolder> {
    /**
     * When false, the bind hides carAddress, carDis, carNoLabel and carLocation. When true, the
     * bind leaves them as the layout has them.
     */
    var showAddress = true
    /**
     * The flag is passed straight to setGone, so true (the default) hides carCatHeader and false
     * shows it.
     */
    var showType = true
    constructor(layoutResId:Int, data:MutableList<CarInfo>):super(layoutResId,data){
    }

    override fun convert(holder:BaseViewHolder, data:CarInfo) {
        // The distance goes through Util.divide with 1000 and 2 and is labelled Km. The header
        // text is looked up in Util.bType by carBusinessModel.
        holder.setText(R.id.carAddress, data.carLocationDetail + " " + Util.divide(data.distance, 1000, 2) + "Km ")
            .setText(R.id.carNo, "车牌:" + data.carPlateno)
            .setText(R.id.carName, data.brandName + " " + data.carColor + "  " + data.carSeat + "座")
            .setText(R.id.carCatHeader, Util?.bType?.get(data.carBusinessModel))
            .setText(R.id.carType, data.rechargeMileage + " " + data.carType + " " + data.carControlType)
        if (!showAddress) {
            holder?.setGone(R.id.carAddress, true)
            holder?.setGone(R.id.carDis, true)
            holder?.setGone(R.id.carNoLabel, true)
            holder?.setGone(R.id.carLocation, true)
        }
        // Business model 2 shows intervalPrice and 4 shows dailyRentPrice per day. Any other model
        // falls through to chargingModel: 1 prices per minute, 2 per km, and anything else shows
        // both. For example, timePrice 0.5 and mileagePrice 1.2 give 计费:0.5元/分钟+1.2元/公里.
        when (data.carBusinessModel) {
            2 -> holder.setText(R.id.carprice, "区间价格:" + data.intervalPrice + "元")
            4 -> holder.setText(R.id.carprice, "计费:" + data.dailyRentPrice + "元/天")
            else -> when (data.chargingModel) {
                1 -> holder.setText(R.id.carprice, "计费:" + data.timePrice + "元/分钟 ")
                2 -> holder.setText(R.id.carprice, "计费: " + data.mileagePrice + "元/公里")
                else -> holder.setText(R.id.carprice, "计费:" + data.timePrice + "元/分钟+" + data.mileagePrice + "元/公里")
            }
        }
        holder?.setGone(R.id.carCatHeader, showType)
        // RoundedCorners takes a radius in pixels. The car mipmap shows until carImage finishes
        // loading.
        var options=RequestOptions()
            .transform(RoundedCorners(10))
        Glide.with(context)
            .load(data.carImage)
            .placeholder(R.mipmap.car)
             .apply(options).into(holder.getView<ImageView>(R.id.carImage))
    }
}
