/*
 * Looks up the tv_networkname and tv_networkaddress TextViews in an item view and stores them in a
 * NetworkDotDetailAdapter.MyViewHolder. unbind nulls both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class NetworkDotDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NetworkDotDetailAdapter.MyViewHolder target;

  public NetworkDotDetailAdapter$MyViewHolder_ViewBinding(NetworkDotDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the view lacks that id or if the view found is not a TextView.
    target.tvNetworkname = Utils.findRequiredViewAsType(source, R.id.tv_networkname, "field 'tvNetworkname'", TextView.class);
    target.tvNetworkaddress = Utils.findRequiredViewAsType(source, R.id.tv_networkaddress, "field 'tvNetworkaddress'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkDotDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetworkname = null;
    target.tvNetworkaddress = null;
  }
}
