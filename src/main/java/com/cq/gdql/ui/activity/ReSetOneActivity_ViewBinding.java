/*
 * Wires a ReSetOneActivity to its layout. The code field and the get-code label are stored in the
 * activity's fields. The get-code, back and next controls each get a debouncing listener that
 * calls onViewClicked. unbind reverses all of this once, clearing the activity's fields, the
 * listeners and the held views.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ReSetOneActivity_ViewBinding implements Unbinder {
  private ReSetOneActivity target;

  private View viewGetCode;

  private View viewBack;

  private View viewEnterTv;

  public ReSetOneActivity_ViewBinding(ReSetOneActivity target) {
    // Looks up views from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReSetOneActivity_ViewBinding(final ReSetOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if edit_code is missing or is not an EditText.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // get_code is looked up once. The same view serves both as the click source and, after the
    // cast below, as the getCode field; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Kept in a local so the activity's fields can still be cleared after this.target is nulled.
    ReSetOneActivity target = this.target;
    // A repeated unbind stops here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.getCode = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterTv.setOnClickListener(null);
    viewEnterTv = null;
  }
}
