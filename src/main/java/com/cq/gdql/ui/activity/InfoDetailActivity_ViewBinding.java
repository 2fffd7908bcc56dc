/*
 * Binds only a click on back, which calls InfoDetailActivity.onViewClicked with no argument. There
 * are no field bindings, so unbind just detaches that one listener, once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  private View backClickTarget;

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a layout without back makes construction throw.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDetailActivity target = this.target;
    // Calling unbind twice throws here instead of reaching the already-cleared backClickTarget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
