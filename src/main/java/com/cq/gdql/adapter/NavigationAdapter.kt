/*
 * Lists OnlineAreaBean entries by writing each item's waddress into the row's tv_name view; no
 * other field of the item is shown.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.OnlineAreaBean

class NavigationAdapter(layoutResId: Int, mData: MutableList<OnlineAreaBean>) :
    BaseQuickAdapter<OnlineAreaBean,BaseViewHolder>(layoutResId,mData) {

    override fun convert(viewHolder: BaseViewHolder, item: OnlineAreaBean) {
        viewHolder.setText(R.id.tv_name,item.waddress)

    }
}
