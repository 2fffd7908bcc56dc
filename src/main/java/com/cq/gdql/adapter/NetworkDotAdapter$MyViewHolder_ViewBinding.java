/*
 * Binds the network_name TextView from an item view into a NetworkDotAdapter.MyViewHolder when
 * built. unbind clears that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class NetworkDotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NetworkDotAdapter.MyViewHolder target;

  public NetworkDotAdapter$MyViewHolder_ViewBinding(NetworkDotAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the layout has no view with this id or if that view
    // is not a TextView.
    target.networkName = Utils.findRequiredViewAsType(source, R.id.network_name, "field 'networkName'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkDotAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkName = null;
  }
}
