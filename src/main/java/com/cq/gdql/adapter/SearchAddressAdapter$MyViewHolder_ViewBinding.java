/*
 * Binds the single address TextView of a SearchAddressAdapter row holder by resource id and clears
 * it on unbind. The lookup fails if the layout lacks a TextView with that id, and a second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class SearchAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.MyViewHolder target;

  @UiThread
  public SearchAddressAdapter$MyViewHolder_ViewBinding(SearchAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_search_address, "field 'tvSearchAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAddressAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchAddress = null;
  }
}
