/*
 * Binds each OrderInfo to a bill row. The row shows the order number, a type label, the payment
 * method, the pay time, the paid amount and a selection check icon.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.util.Util

class BillListAdapter : BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    constructor(layoutResId:Int, data:MutableList<OrderInfo>):super(layoutResId,data){
    }

    override fun convert(holder:BaseViewHolder, item:OrderInfo) {
        // The type label is looked up in Util.orderTypeMap by orderType. payType 2 shows the
        // WeChat label and any other value shows the Alipay label. The amount is
        // orderAmountActually after the ¥ sign.
        holder.setText(R.id.orderNo,item.orderNo)
            .setText(R.id.typeName, Util.orderTypeMap[item.orderType])
            .setText(R.id.payType, if (item.payType ==2)"微信支付" else "支付宝支付")
            .setText(R.id.payTime,item.payTime)
            .setText(R.id.orderAmount,"￥"+item.orderAmountActually.toString())
        // The icon is chosen from isCheck on every bind, so changing the flag and rebinding the
        // row updates it.
        holder.setImageResource(R.id.ischeck, if(item.isCheck)R.mipmap.check_press1 else R.mipmap.check_norme1)
    }
}
