/*
 * Binds each OrderInfo to an order row showing the order number, use-car time, pickup location,
 * and type and status labels from Util maps. The order status then decides whether the price block
 * is visible and which color the status text gets. Visibility and color are set again on every
 * bind, so a recycled row does not keep the previous order's styling.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.util.Util

class MyorderAdapter(layoutResId: Int, data: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // The creattime view receives useCarTime; typeName and status text are looked up by
        // orderType and orderStatus in Util.orderTypeMap and Util.orderStatusMap.
        holder.setText(R.id.orderno, item.orderNo)
            .setText(R.id.creattime, item.useCarTime)
            .setText(R.id.typeName, Util.orderTypeMap[item.orderType])
            .setText(R.id.userAddress, item.palceCarLocation)
            .setText(
                R.id.status,
                Util.orderStatusMap[item.orderStatus]
            )
        // Statuses 0, 1, 2 and 8 hide priceLL and color the status colorAccent; status 4 hides
        // priceLL and colors the status ordergray; statuses 3, 5, 6 and 7 show priceLL with a
        // black status. A status outside 0 to 8 matches no branch, so visibility, color and price
        // text stay as an earlier binding left them.
        when (item.orderStatus) {
            0 -> {
                holder.setGone(R.id.priceLL, true)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.colorAccent))

            }
            1 -> {
                holder.setGone(R.id.priceLL, true)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.colorAccent))
            }
            2 -> {
                holder.setGone(R.id.priceLL, true)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.colorAccent))
            }
            // Only the branches that show priceLL write the price, as "￥" plus
            // orderAmountActually, so 88.5 displays as ￥88.5. Branches that hide priceLL leave the
            // old price text in place.
            3 -> {
                holder.setGone(R.id.priceLL, false)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.black))
                holder.setText(R.id.price,"￥"+ item.orderAmountActually)
            }
            4 -> {
                holder.setGone(R.id.priceLL, true)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.ordergray))
            }
            5 -> {
                holder.setGone(R.id.priceLL, false)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.black))
                holder.setText(R.id.price,"￥"+ item.orderAmountActually)
            }
            6 -> {
                holder.setGone(R.id.priceLL, false)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.black))
                holder.setText(R.id.price, "￥"+item.orderAmountActually)

            }
            7 -> {
                holder.setGone(R.id.priceLL, false)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.black))
                holder.setText(R.id.price, "￥"+item.orderAmountActually)

            }
            8 -> {
                holder.setGone(R.id.priceLL, true)
                holder.setTextColor(R.id.status,context.resources.getColor(R.color.colorAccent))
            }

        }

    }
}
