/*
 * Binds each CouponBean to a coupon card showing its amount, kind, name and validity range, and
 * picks the card background from couponType.
 */
package com.cq.gdql.adapter

import com.cq.gdql.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.base.CouponBean

class MyCouponAdapter(layoutResId: Int, data: MutableList<CouponBean>?) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        holder.setText(R.id.couponAmount, "￥"+item.couponAmount)
        // A couponNoType of 1 is labelled cash ("现金"); every other value is labelled discount
        // ("折扣").
        holder.setText(R.id.couponNoType, if (item.couponNoType==1) "现金" else "折扣")
        holder.setText(R.id.couponName, item.couponName)
        // The validity range is the begin and end times joined by "至" ("to").
        holder.setText(R.id.time, item.couponBegintime+"至"+item.couponEndtime)
        // Only types 1 and 2 set a background; any other type keeps the layout's background or the
        // one left by an earlier binding.
        if (item.couponType==1){
            holder.setBackgroundResource(R.id.couponItem,R.mipmap.coupon_ok)
        }else if (item.couponType==2){
            holder.setBackgroundResource(R.id.couponItem,R.mipmap.coupon_no)
        }


    }
}
