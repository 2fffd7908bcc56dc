/*
 * Attaches the type, state and info text views of an order row to CarOrderAdapter.MyViewHolder and
 * clears them again on unbind; the holder's ButterKnife.bind call reaches this class by name.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CarOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarOrderAdapter.MyViewHolder target;

  @UiThread
  public CarOrderAdapter$MyViewHolder_ViewBinding(CarOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name in its message, if the inflated row
    // lacks the id or holds another view type there.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CarOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderType = null;
    target.orderState = null;
    target.orderInfo = null;
  }
}
