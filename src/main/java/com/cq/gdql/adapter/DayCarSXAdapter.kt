/*
 * Binds each DayCarSX filter option to a label whose text colour and background show whether the
 * option is selected.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.DayCarSX

class DayCarSXAdapter : BaseQuickAdapter<DayCarSX, BaseViewHolder> {
    constructor(layoutResId:Int, data:MutableList<DayCarSX>):super(layoutResId,data){}

    override fun convert(holder:BaseViewHolder, data:DayCarSX) {
        holder.setText(R.id.modelName, data.modelName)
        // isTrue gives white text on rechargeblankbg1, and false gives black text on
        // rechargeblankbg. Both the colour and the background are set on every bind, so a recycled
        // row never keeps the other state.
        holder.setTextColor(

            R.id.modelName,
            if (data.isTrue) context.resources.getColor(R.color.white) else context.resources.getColor(
                R.color.black
            )
        )
        val drawable:Int=if(data.isTrue) R.drawable.rechargeblankbg1  else R.drawable.rechargeblankbg
        holder.setBackgroundResource(R.id.modelName, drawable)
    }


}
