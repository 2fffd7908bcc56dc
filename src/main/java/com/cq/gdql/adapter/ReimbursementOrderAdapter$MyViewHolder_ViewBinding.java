/*
 * Wires a ReimbursementOrderAdapter row holder to the views in its inflated layout and later
 * clears those references. The constructor looks up six views by resource id and stores them in
 * the holder's fields. unbind releases them and works only once: a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ReimbursementOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReimbursementOrderAdapter.MyViewHolder target;

  @UiThread
  public ReimbursementOrderAdapter$MyViewHolder_ViewBinding(ReimbursementOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the layout has no view with that id or the view is not of the
    // requested class, so the item layout must contain all six.
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReimbursementOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.tvTime = null;
    target.orderType = null;
    target.orderState = null;
    target.orderInfo = null;
    target.rlOrder = null;
  }
}
