/*
 * Renders each BillBean as a bill row showing its time, its amount with a yuan sign, a content
 * label and a status label.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.BillBean
import com.cq.gdql.util.Util

class MyBillAdapter(layoutResId: Int, data: MutableList<BillBean>?) :
    BaseQuickAdapter<BillBean, BaseViewHolder>(layoutResId, data) {

    /**
     * A billingContent of 1 is labelled car rental service fee and any other code "other"; the
     * status label comes from Util.billStatusMap, keyed by billingStatus.
     */
    override fun convert(holder: BaseViewHolder, item: BillBean) {
        holder.setText(R.id.billingTime,item.billingTime)
            .setText(R.id.billingAmount,"￥"+ item.billingAmount)
            .setText(R.id.billingContent,
                if (item.billingContent==1)"汽车租赁服务费" else "其它")
            .setText(R.id.billingStatus,Util.billStatusMap[item.billingStatus])
    }
}
