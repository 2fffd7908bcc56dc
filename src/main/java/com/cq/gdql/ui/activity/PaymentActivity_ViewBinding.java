/*
 * Connects the back and back-to-order buttons in a PaymentActivity's layout to its onViewClicked
 * handler. Each button gets a debouncing listener that forwards the clicked view. unbind removes
 * both listeners and drops every reference, and it may run only once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewBtnBack;

  private View viewBtnBackToOrder;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Views are looked up from the activity window's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_order, "method 'onViewClicked'");
    viewBtnBackToOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so a second call fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnBackToOrder.setOnClickListener(null);
    viewBtnBackToOrder = null;
  }
}
