// Written by hand in the shape ButterKnife generates (no annotation processor runs here): it assigns
// WalletPingAnBankActivity's WebView field.
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

/**
 * Binds one view, the WebView with id wv_bank, into the activity's wvBank field and clears it
 * again on unbind.
 */
public class WalletPingAnBankActivity_ViewBinding implements Unbinder {
  private WalletPingAnBankActivity target;

  @UiThread
  public WalletPingAnBankActivity_ViewBinding(WalletPingAnBankActivity target) {
    // With no root view given, the search starts from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletPingAnBankActivity_ViewBinding(WalletPingAnBankActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with that id or if that view is not a WebView.
    target.wvBank = Utils.findRequiredViewAsType(source, R.id.wv_bank, "field 'wvBank'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletPingAnBankActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBank = null;
  }
}
