/*
 * Binds the three password EditTexts of ChangePassWordActivity from a root view. It gives back,
 * enter_tv and forgot_pass debouncing click listeners that all call the activity's onViewClicked,
 * which branches on the id. Required lookups throw if an id is missing or has the wrong type.
 * unbind may run once; it nulls the fields and detaches the three listeners.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which treats a null value as a sign the binding was already cleared.
   */
  private ChangePassWordActivity target;

  private View backView;
  private View enterTvView;
  private View forgotPassView;

  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    target.editOldPass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'editOldPass'", EditText.class);
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editRePass = Utils.findRequiredViewAsType(source, R.id.edit_re_pass, "field 'editRePass'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Because of debouncing, a fast double tap on enter_tv passes validation and calls changePass
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pass, "method 'onViewClicked'");
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldPass = null;
    target.editNewPass = null;
    target.editRePass = null;

    // Removing each listener releases the activity reference captured by its anonymous class.
    backView.setOnClickListener(null);
    backView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;
  }
}
