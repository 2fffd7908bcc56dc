/*
 * Binds the brand icon and brand name views of a brand row into DotAddressAdapter.MyViewHolder,
 * reached from the holder's ButterKnife.bind call, and releases them on unbind.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DotAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DotAddressAdapter.MyViewHolder target;

  @UiThread
  public DotAddressAdapter$MyViewHolder_ViewBinding(DotAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The icon must be a Fresco SimpleDraweeView, since the adapter loads images into it by URI.
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", SimpleDraweeView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
  }

  @Override
  public void unbind() {
    DotAddressAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandIcon = null;
    target.brandName = null;
  }
}
