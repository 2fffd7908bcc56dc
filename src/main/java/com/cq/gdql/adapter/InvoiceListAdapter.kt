/*
 * Shows each InvoiceBean as a row with its company name and its taxpayer identification number
 * behind a fixed label.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.InvoiceBean

class InvoiceListAdapter(layoutResId: Int, data: MutableList<InvoiceBean>?) :
    BaseQuickAdapter<InvoiceBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: InvoiceBean) {
        holder.setText(R.id.companyName,item.companyName.toString())
        // String concatenation writes a null taxNumber as the text "null" after the label.
        holder.setText(R.id.taxNumber,"纳税人识别号:"+item.taxNumber)
    }
}
