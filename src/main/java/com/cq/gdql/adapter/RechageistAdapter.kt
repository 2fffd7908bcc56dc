/*
 * Renders each RechargeBean as a completed top-up record with its order number, pay time, payment
 * channel and an amount with a plus sign.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.RechargeBean

class RechageistAdapter(layoutResId: Int, data: MutableList<RechargeBean>?) :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.setText(R.id.payNo,"充值成功("+item.orderNo+")")
            .setText(R.id.payTime,item.payTime)
            .setText(R.id.payType,if (item.payType==2) "微信" else if (item.payType==3) "支付宝" else "")
            .setText(R.id.payAmount,"+"+item.payAmount)
    }
}
