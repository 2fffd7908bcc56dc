/*
 * Binds one AddressBean to one row of a BaseQuickAdapter list, filling three text views from its
 * fields.
 */
package com.cq.gdql.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.gdql.R
import com.cq.gdql.base.AddressBean

class AddressListAdapter(layoutResId: Int, data: MutableList<AddressBean>?) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // The address line joins province, city, area and detail with no separator between them.
        holder.setText(R.id.addressee, item.addressee)
            .setText(R.id.phonenumber, item.phonenumber)
            .setText(R.id.addressDetail, item.province + item.city + item.area + item.addressDetail)
    }
}
