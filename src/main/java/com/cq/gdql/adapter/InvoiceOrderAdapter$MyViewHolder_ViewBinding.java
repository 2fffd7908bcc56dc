/*
 * Connects an InvoiceOrderAdapter row's MyViewHolder to its views. The constructor finds seven
 * views in the row by id and assigns each to the matching holder field, and unbind sets them all
 * back to null. Utils.findRequiredViewAsType throws if an id is absent or if the view has another
 * type, and it puts the quoted field name in the message.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private InvoiceOrderAdapter.MyViewHolder target;

    public InvoiceOrderAdapter$MyViewHolder_ViewBinding(InvoiceOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvMoth = Utils.findRequiredViewAsType(source, R.id.tv_moth, "field 'tvMoth'", TextView.class);
        target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressOther = Utils.findRequiredViewAsType(source, R.id.tv_address_other, "field 'tvAddressOther'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);

    }

    /**
     * A binding can be released only once: the target reference is cleared before the fields, so a
     * repeat call throws IllegalStateException instead of running again.
     */
    @Override
    public void unbind() {
        InvoiceOrderAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMoth = null;
        target.orderType = null;
        target.icon = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.tvAddressOther = null;
        target.moneyTv = null;

    }
}
