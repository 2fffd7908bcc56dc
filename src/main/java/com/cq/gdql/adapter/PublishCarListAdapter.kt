/*
 * Shows each MyCarListBean as a car row with its plate, location and a brand summary line, and
 * loads the car photo with Glide.
 */
package com.cq.gdql.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.MyCarListBean

class PublishCarListAdapter(layoutResId: Int, data: MutableList<MyCarListBean>?) :
    BaseQuickAdapter<MyCarListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MyCarListBean) {
        // The summary joins the brand name, car color and seat count with two spaces each and ends
        // with "座" ("seats"), so brand X, white and 5 seats give "X  white  5座".
        holder.setText(R.id.plateNo, item.carPlateno.toString())
            .setText(R.id.carAddress, item.carLocation)
            .setText(
                R.id.brandName,
                item.brand.brandName + "  " + item.carColor + "  " + item.brand.carSeat + "座"
            )
        // Shows the car placeholder until the photo loads and uses the same 10-pixel rounded
        // corners as the news list.
        Glide.with(context).load(item.carImage).placeholder(R.mipmap.car)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(10)
                )
            ).into(holder.getView<ImageView>(R.id.carImage))
    }
}
