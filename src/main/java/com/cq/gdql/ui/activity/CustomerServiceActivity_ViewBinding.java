/*
 * Wires the back view and tv_01 to tv_09 of CustomerServiceActivity to its onViewClicked handler.
 * The constructor finds each id under a root view, gives it a debouncing listener that passes on
 * the clicked view, and keeps the view in a field. unbind may run only once; it removes every
 * listener and drops the references. ButterKnife.bind in the activity builds this object.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private CustomerServiceActivity target;

  /**
   * These views are held only so that unbind can clear their listeners.
   */
  private View viewBack;

  private View viewTv01;

  private View viewTv02;

  private View viewTv03;

  private View viewTv04;

  private View viewTv05;

  private View viewTv06;

  private View viewTv07;

  private View viewTv08;

  private View viewTv09;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks the id, so all ten ids must exist before
    // this binding can be created.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debounce is shared, so a click here also blocks clicks on the other bound views until
    // the posted re-enable runs. Tapping two items at once therefore starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes on the actual clicked view, since onViewClicked tells the items apart only by
        // view.getId().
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
    // A click on tv_03 leads to the CALL_PHONE check in the activity, not to a new screen.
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
    view = Utils.findRequiredView(source, R.id.tv_08, "method 'onViewClicked'");
    viewTv08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_09, "method 'onViewClicked'");
    viewTv09 = view;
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
    // Stops a second call, which would otherwise throw NullPointerException on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the constructor's target parameter, so clearing them, not only the
    // field, is what lets the activity be garbage-collected.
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
    viewTv08.setOnClickListener(null);
    viewTv08 = null;
    viewTv09.setOnClickListener(null);
    viewTv09 = null;
  }
}
