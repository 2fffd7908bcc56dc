/*
 * Attaches debounced click listeners to back and enter_tv, both of which forward to
 * GovernmentMainActivity.onViewClicked, and detaches them on unbind. No activity fields are
 * filled, so the two stored views are the only state that needs undoing, and a second unbind
 * throws.
 */
package com.cq.gdql.ui.activity.government;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class GovernmentMainActivity_ViewBinding implements Unbinder {
  /**
   * Used only as the bound/unbound marker, because no activity fields are written through it.
   */
  private GovernmentMainActivity target;

  private View view2131296305;

  private View view2131296505;

  @UiThread
  public GovernmentMainActivity_ViewBinding(GovernmentMainActivity target) {
    // The decor view of the activity's window is the root that both lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentMainActivity_ViewBinding(final GovernmentMainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if back is missing, and then enter_tv is never bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy is taken here because no target fields need clearing after the null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
