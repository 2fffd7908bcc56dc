/*
 * Wires WalletBillActivity's back view to its no-argument onViewClicked through a debouncing click
 * listener, and removes that listener again in unbind. Lookup starts at the window's decor view,
 * so a layout without the back id fails while binding. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class WalletBillActivity_ViewBinding implements Unbinder {
  private WalletBillActivity target;

  private View view2131296305;

  @UiThread
  public WalletBillActivity_ViewBinding(WalletBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletBillActivity target = this.target;
    // Throwing here reports a repeated unbind rather than hitting a null view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
