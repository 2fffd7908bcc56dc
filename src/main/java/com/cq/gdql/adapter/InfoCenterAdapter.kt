/*
 * Binds each InfoBean message to one row of the given layout, showing its send time, content and
 * title, and an unread marker while the message is unread.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.InfoBean

class InfoCenterAdapter(layoutResId: Int, data: MutableList<InfoBean>?) :
    BaseQuickAdapter<InfoBean, BaseViewHolder>(layoutResId, data) {

    /**
     * A readStatus of 1 hides the isRead marker, and any other value shows it; both cases are set
     * on every bind, so recycled rows stay correct.
     */
    override fun convert(holder: BaseViewHolder, item: InfoBean) {
        holder.setText(R.id.sendTime,item.sendTime)
            .setText(R.id.messageContent,item.messageContent)
            .setText(R.id.messageTitle,item.messageTitle)
            .setGone(R.id.isRead,item.readStatus==1)
    }
}
