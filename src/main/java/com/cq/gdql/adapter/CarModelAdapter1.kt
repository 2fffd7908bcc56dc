/*
 * Binds each CarModelBean to a two-line model description and a circle-cropped brand logo. The
 * description is built from codes that are turned into text through Util lookup tables.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.CarModelBean
import com.cq.gdql.util.Util

class CarModelAdapter1 : BaseQuickAdapter<CarModelBean, BaseViewHolder> {
    constructor(layoutResId:Int, mData:MutableList<CarModelBean>):super(layoutResId,mData)
    override fun convert(viewHolder:BaseViewHolder, item:CarModelBean) {
        // The first line is the brand followed by the energy model and the level. Each of these
        // codes is looked up in its own Util table.
        viewHolder.setText(R.id.tv_name,item.brandName+" "+ Util.carEnergyModel.get(item.carEnergyModel)+" "+Util.carLevel.get(item.carLevel))
        // The second line starts with a space and joins the type, the control model and the seat
        // count with the 座 suffix.
        viewHolder.setText(R.id.tv_name1," "+Util.carType.get(item.carType)+" "+Util.carControlModel.get(item.carControlModel)+" "+item.carSeatNum+"座")
        Glide.with(context).load(item.carLogo).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewHolder.getView<ImageView>(R.id.img))
    }
}
