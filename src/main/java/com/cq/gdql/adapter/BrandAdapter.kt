/*
 * Binds each BrandBean to a brand row with a circle-cropped logo. A letter header (tv_key) shows
 * only above the first row of each run of equal englishName values, so the data must be sorted by
 * englishName for the headers to group the brands.
 */
package com.cq.gdql.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.BrandBean

class BrandAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder> {
    constructor(layoutResId:Int,mData:MutableList<BrandBean>):super(layoutResId,mData)
    override fun convert(viewHolder:BaseViewHolder, item:BrandBean) {
        // The letter header is shown only where the initial changes from the previous row
        if (viewHolder.layoutPosition == 0) {
            // Row 0 has no row above it, so its header always shows and index -1 is never read.
            viewHolder.getView<View>(R.id.tv_key).setVisibility(View.VISIBLE)
        } else if (data.get(viewHolder.layoutPosition).englishName == data.get(viewHolder.layoutPosition - 1).englishName) {
            // For example, englishName values A, A, B give the headers visible, gone, visible.
            viewHolder.getView<View>(R.id.tv_key).setVisibility(View.GONE)
        } else {
            viewHolder.getView<View>(R.id.tv_key).setVisibility(View.VISIBLE)
        }
        viewHolder.setText(R.id.tv_key, item.englishName)
            .setText(R.id.tv_address, item.brandName)
        // CircleCrop crops the carLogo image to a circle before Glide puts it into img.
        Glide.with(context).load(item.carLogo).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewHolder.getView<ImageView>(R.id.img))
    }
}
