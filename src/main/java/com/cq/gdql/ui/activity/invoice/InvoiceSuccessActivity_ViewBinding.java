/*
 * Binds the two clickable views of InvoiceSuccessActivity, back and to_user_center, to its
 * onViewClicked(View), which tells them apart by id. No fields are bound, so unbind only removes
 * the listeners.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  private View backView;

  private View userCenterView;

  /**
   * Uses the window's decor view as the root, so the layout must be set before binding.
   */
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener passes on the clicked view itself, so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_user_center, "method 'onViewClicked'");
    userCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
    userCenterView.setOnClickListener(null);
    userCenterView = null;
  }
}
