/*
 * Connects SettingCommonAdressActivity's input field, result list and two address labels, and
 * sends back clicks to onViewClicked. These fields must be set before the activity's init reads
 * them. unbind clears every field and the back listener and then forgets the target, so it can run
 * only once.
 */
package com.cq.gdql.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class SettingCommonAdressActivity_ViewBinding implements Unbinder {
  private SettingCommonAdressActivity target;

  private View backView;

  public SettingCommonAdressActivity_ViewBinding(SettingCommonAdressActivity target) {
    // Looks up the views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingCommonAdressActivity_ViewBinding(final SettingCommonAdressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so init
    // never sees a null field.
    target.etInputSetAddress = Utils.findRequiredViewAsType(source, R.id.et_input_set_address, "field 'etInputSetAddress'", EditText.class);
    target.rvSearchSetAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_set_address, "field 'rvSearchSetAddress'", RecyclerView.class);
    // mainAddress and mainAddressInfo are the labels that init fills from MyApplication's stored
    // address.
    target.mainAddress = Utils.findRequiredViewAsType(source, R.id.main_address, "field 'mainAddress'", TextView.class);
    target.mainAddressInfo = Utils.findRequiredViewAsType(source, R.id.main_address_info, "field 'mainAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Only the back view gets a listener here, because row taps are handled by the adapter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingCommonAdressActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputSetAddress = null;
    target.rvSearchSetAddress = null;
    target.mainAddress = null;
    target.mainAddressInfo = null;

    // Detaching the listener drops its reference to the activity, which the anonymous listener
    // holds through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
