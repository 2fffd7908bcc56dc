/*
 * Lists SearchAddress results, showing each item's name in tv1 and its address in tv2 on a row
 * built from the given layout.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.SearchAddress

class SearchAdapter(layoutResId: Int, data: MutableList<SearchAddress>?) :
    BaseQuickAdapter<SearchAddress, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SearchAddress) {
        holder.setText(R.id.tv1, item.name).setText(R.id.tv2, item.address)
    }
}
