/*
 * Wires a ReSetTwoActivity to its layout. The two password fields are assigned to the activity.
 * The back and next controls each get a debouncing listener that calls onViewClicked. unbind
 * undoes this once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ReSetTwoActivity_ViewBinding implements Unbinder {
  private ReSetTwoActivity target;

  private View viewBack;

  private View viewEnterTv;

  public ReSetTwoActivity_ViewBinding(ReSetTwoActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReSetTwoActivity_ViewBinding(final ReSetTwoActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent or the view is not an EditText.
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.editRePass = Utils.findRequiredViewAsType(source, R.id.edit_re_pass, "field 'editRePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // enter_tv is bound to the same handler as back, and the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    viewEnterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field clearing below run after this.target is nulled; a second call
    // throws on the null check.
    ReSetTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewPass = null;
    target.editRePass = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterTv.setOnClickListener(null);
    viewEnterTv = null;
  }
}
