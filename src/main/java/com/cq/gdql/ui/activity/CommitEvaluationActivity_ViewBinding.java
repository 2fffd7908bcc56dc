/*
 * Attaches debouncing click listeners to btn_back, btn_back_to_home and btn_view_order, and all
 * three forward to CommitEvaluationActivity.onViewClicked. No views are stored in activity fields.
 * The constructor throws if any of the three ids is missing under the root view. unbind may run
 * once and only detaches the listeners.
 */
package com.cq.gdql.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CommitEvaluationActivity_ViewBinding implements Unbinder {
  private CommitEvaluationActivity target;

  /**
   * Kept so unbind can reach the three clicked views, which have no activity fields.
   */
  private View backView;
  private View backToHomeView;
  private View viewOrderView;

  public CommitEvaluationActivity_ViewBinding(CommitEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitEvaluationActivity_ViewBinding(final CommitEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_home, "method 'onViewClicked'");
    backToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_order, "method 'onViewClicked'");
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity fields to null, clearing target is all that is needed to mark the binding
    // as spent, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching drops each listener's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    backToHomeView.setOnClickListener(null);
    backToHomeView = null;
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
  }
}
