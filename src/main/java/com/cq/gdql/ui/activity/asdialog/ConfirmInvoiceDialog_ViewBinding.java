/*
 * Routes clicks on the dialog's back_tv and enter_tv views to its onViewClicked method, and
 * detaches them again on unbind. The one-argument constructor searches the window's decor view.
 * unbind clears target first, so a second call throws.
 */
package com.cq.gdql.ui.activity.asdialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ConfirmInvoiceDialog_ViewBinding implements Unbinder {
  private ConfirmInvoiceDialog target;

  private View backTvView;

  private View enterTvView;

  public ConfirmInvoiceDialog_ViewBinding(ConfirmInvoiceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmInvoiceDialog_ViewBinding(final ConfirmInvoiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if back_tv is missing from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
    backTvView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on enter_tv cannot
    // start InvoiceSuccessActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the dialog.
    backTvView.setOnClickListener(null);
    backTvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
