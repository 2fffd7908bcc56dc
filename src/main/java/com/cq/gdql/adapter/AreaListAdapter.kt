/*
 * Binds each OnlineAreaBean to a swipeable row that shows its address, its radius with the metre
 * label, and a check icon that follows isCheck.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.cq.gdql.R
import com.cq.gdql.base.OnlineAreaBean

class AreaListAdapter : BaseQuickAdapter<OnlineAreaBean, BaseViewHolder> {

    constructor(layoutResId:Int, data:MutableList<OnlineAreaBean>):super(layoutResId,data){

    }

    override fun convert(holder:BaseViewHolder,item:OnlineAreaBean)
    {
        holder.setText(R.id.tv_address,item.waddress).setText(R.id.bj,"区域半径："+item.radius+"米")
        // Rows are recycled, so the swipe menu is closed with animation on every bind. Without
        // this, a row could appear already open from the item it showed before.
        holder.getView<SwipeRevealLayout>(R.id.item).close(true)
        holder.setImageResource(R.id.ceck,if(item.isCheck) R.mipmap.check_press1 else R.mipmap.check_norme1)
    }
}
