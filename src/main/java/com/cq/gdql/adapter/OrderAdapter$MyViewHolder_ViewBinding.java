/*
 * Wires the six views an order row uses into an OrderAdapter.MyViewHolder by id: the section
 * header, time, type, state and info TextViews, and the header RelativeLayout. unbind releases all
 * six and the target, and throws IllegalStateException if called twice.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyViewHolder target;

  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type makes the constructor
    // fail; the item layout must contain all six views.
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated call hit the check above.
    this.target = null;

    target.tvComplete = null;
    target.tvTime = null;
    target.orderType = null;
    target.orderState = null;
    target.orderInfo = null;
    target.rlOrder = null;
  }
}
