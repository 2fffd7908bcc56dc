/*
 * Lists bank cards by writing each BankListBean's bank name and number into the row's bankName and
 * bankNo views.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.BankListBean

class MyBankListAdapter(layoutResId: Int, data: MutableList<BankListBean>?) :
    BaseQuickAdapter<BankListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The number is shown exactly as stored, with no masking or formatting.
     */
    override fun convert(holder: BaseViewHolder, item: BankListBean) {
        holder.setText(R.id.bankName,item.bankName)
            .setText(R.id.bankNo,item.bankNo)
    }
}
