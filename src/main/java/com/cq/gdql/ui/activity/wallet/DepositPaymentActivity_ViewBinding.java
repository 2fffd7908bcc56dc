/*
 * Wires DepositPaymentActivity's two buttons, btn_back and btn_back_to_order, to onViewClicked
 * through debouncing click listeners. Each view is kept so that unbind can remove its listener,
 * and no view fields of the activity are assigned. unbind works once; a later call throws
 * IllegalStateException.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class DepositPaymentActivity_ViewBinding implements Unbinder {
  private DepositPaymentActivity target;

  private View btnBackView;

  private View btnBackToOrderView;

  @UiThread
  public DepositPaymentActivity_ViewBinding(DepositPaymentActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositPaymentActivity_ViewBinding(final DepositPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the error message names the
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_order, "method 'onViewClicked'");
    btnBackToOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBackToOrderView.setOnClickListener(null);
    btnBackToOrderView = null;
  }
}
