/*
 * Routes clicks on DepositSuccessActivity's back view to onViewClicked through a debouncing
 * listener that drops quick repeat clicks. The view is kept so that unbind can detach the
 * listener. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class DepositSuccessActivity_ViewBinding implements Unbinder {
  private DepositSuccessActivity target;

  private View backView;

  @UiThread
  public DepositSuccessActivity_ViewBinding(DepositSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositSuccessActivity_ViewBinding(final DepositSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    DepositSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
