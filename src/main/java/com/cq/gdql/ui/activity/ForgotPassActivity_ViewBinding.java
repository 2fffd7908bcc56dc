/*
 * Connects ForgotPassActivity's fields and clicks to its layout. The constructor looks up five
 * views, throwing if any is missing or of the wrong type, and sends clicks on get_code, back and
 * btn_enter to onViewClicked(View). Each listener is a DebouncingOnClickListener, so rapid repeat
 * taps are dropped. unbind undoes all of this once: it nulls the fields, detaches the three
 * listeners and refuses a second call.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  private ForgotPassActivity target;

  /**
   * The click views are kept only so that unbind can detach their listeners.
   */
  private View getCodeClickTarget;

  private View backClickTarget;

  private View btnEnterClickTarget;

  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // All lookups are rooted at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPassActivity_ViewBinding(final ForgotPassActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // get_code is both a field and a click source, so it is found once, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'etRePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPassActivity target = this.target;
    // A second unbind throws IllegalStateException here, before it reaches the already-nulled
    // click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;
    target.etPassword = null;
    target.etRePass = null;

    getCodeClickTarget.setOnClickListener(null);
    getCodeClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    btnEnterClickTarget.setOnClickListener(null);
    btnEnterClickTarget = null;
  }
}
