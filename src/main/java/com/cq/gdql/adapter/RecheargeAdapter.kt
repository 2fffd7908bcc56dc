/*
 * Renders each RechargeActivity.Money option as a tile showing its amount, with a background that
 * marks whether the option is selected.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.ui.mine.RechargeActivity

class RecheargeAdapter(layoutResId: Int, data: MutableList<RechargeActivity.Money>?) :
    BaseQuickAdapter<RechargeActivity.Money, BaseViewHolder>(layoutResId, data) {

    var  money=0
    override fun convert(holder: BaseViewHolder, data: RechargeActivity.Money) {
        holder.setText(R.id.sre,data.money.toString())
        // A selected tile gets the r1 image and any other tile the rechargebluebg drawable; the
        // highlight moves only when ischeck changes and the row is bound again.
        if (data.ischeck){
            holder.setBackgroundResource(R.id.sre,R.mipmap.r1)
        }else{
            holder.setBackgroundResource(R.id.sre,R.drawable.rechargebluebg)
        }
    }


}
