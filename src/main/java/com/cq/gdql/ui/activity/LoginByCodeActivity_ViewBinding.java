/*
 * Wires LoginByCodeActivity's two text fields and three clickable views to views found under a
 * root view. Every click goes to the single onViewClicked(View), which tells the views apart by
 * id. get_code is both a bound field and a click source, so it is found once and used for both.
 * unbind clears the fields and listeners, and it throws if called a second time.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
  private LoginByCodeActivity target;

  private View view2131296305;

  private View view2131296349;

  private View view2131296543;

  @UiThread
  public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target) {
    // The decor view is the root here, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has another type, so a layout without et_phone
    // or et_code fails at bind time rather than later.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView, instead of searching for it
    // again.
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes on the clicked view p0, which is how onViewClicked tells back,
        // get_code and btn_login apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second unbind fail the check above.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through the captured target.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
