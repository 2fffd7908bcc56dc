/*
 * Binds each string of an image grid. The entry "1" shows the upload icon, and any other string is
 * loaded by Glide with the car mipmap as placeholder.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R

class ImgListAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    constructor(layoutResId:Int, data:MutableList<String>) :super(layoutResId, data)
    override fun convert(holder:BaseViewHolder, data:String) {
        // "1" marks the upload placeholder slot
        Glide.with(context).load(if(data=="1") R.mipmap.uploadimg else data).
            placeholder(R.mipmap.car)
            .into(holder.getView<ImageView>(R.id.img))
        // Only the upload slot hides del. Every real image entry shows it.
        holder.setGone(R.id.del,data=="1")
    }
}
