/*
 * Connects the views of CommonProblemActivity to its onViewClicked handler. The constructor looks
 * up the back view and tv_01 to tv_07 under a root view, and gives each one a debouncing click
 * listener that passes on the clicked view. It also keeps every view in a field so that unbind can
 * detach the listeners. ButterKnife.bind in the activity creates this object, and unbind may be
 * called only once.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CommonProblemActivity target;

  /**
   * These view fields exist only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewTv01;

  private View viewTv02;

  private View viewTv03;

  private View viewTv04;

  private View viewTv05;

  private View viewTv06;

  private View viewTv07;

  @UiThread
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the id and the 'onViewClicked'
    // description, if the layout lacks the id. A renamed id therefore fails when the binding is
    // created instead of leaving a button that does nothing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until the main
    // thread runs the re-enable task it posts. A fast double tap therefore gives a single
    // onViewClicked call and a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor's final target parameter, not the field, so this listener keeps
        // the activity reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_01, "method 'onViewClicked'");
    viewTv01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
    viewTv02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'");
    viewTv03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'");
    viewTv04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
    viewTv05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_06, "method 'onViewClicked'");
    viewTv06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_07, "method 'onViewClicked'");
    viewTv07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here, before it can touch view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener is what releases the activity, because setting target to null leaves
    // the listener closures still holding it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTv01.setOnClickListener(null);
    viewTv01 = null;
    viewTv02.setOnClickListener(null);
    viewTv02 = null;
    viewTv03.setOnClickListener(null);
    viewTv03 = null;
    viewTv04.setOnClickListener(null);
    viewTv04 = null;
    viewTv05.setOnClickListener(null);
    viewTv05 = null;
    viewTv06.setOnClickListener(null);
    viewTv06 = null;
    viewTv07.setOnClickListener(null);
    viewTv07 = null;
  }
}
