/*
 * Shows each ReimbursementBean as a reimbursement row with a status label, order number, creation
 * time and id.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.ReimbursementBean
import com.cq.gdql.util.Util

class MyReimburesmentAdapter(layoutResId: Int, data: MutableList<ReimbursementBean>?) :
    BaseQuickAdapter<ReimbursementBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ReimbursementBean) {
        // The status label comes from Util.bxStatusMap, keyed by toreimburseStatus; the raw status
        // code is not shown.
        holder.setText(R.id.toreimburseStatus, Util.bxStatusMap[item.toreimburseStatus])
            .setText(R.id.orderNo,item.orderNo)
            .setText(R.id.createTime,item.createTime)
            .setText(R.id.id,item.id)
    }
}
