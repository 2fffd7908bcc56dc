/*
 * Binds each CarModelBean to a row. The name is brandName and carModel joined by one space, and
 * carLogo is loaded by Glide and cropped to a circle for the img view.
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

class CarModelAdapter : BaseQuickAdapter<CarModelBean, BaseViewHolder> {
    constructor(layoutResId:Int, mData:MutableList<CarModelBean>):super(layoutResId,mData)
    override fun convert(viewHolder:BaseViewHolder, item:CarModelBean) {
        viewHolder.setText(R.id.tv_name, item.brandName + " " + item.carModel)
        Glide.with(context).load(item.carLogo).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewHolder.getView<ImageView>(R.id.img))
    }
}
