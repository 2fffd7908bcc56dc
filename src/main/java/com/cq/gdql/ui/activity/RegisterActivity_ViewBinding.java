/*
 * Fills RegisterActivity's input fields, code button and tick box from the layout and attaches one
 * debouncing listener per clickable view, all forwarding to onViewClicked, so the activity tells
 * them apart only by view id. The clickable views are kept in clickViews so that unbind can null
 * the fields and detach every listener; a second unbind throws.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

/**
 * Written by hand (RegisterActivity has no annotations and no binding was checked in): the four
 * inputs, the code button and the tick box as fields, and one click listener over the clickable
 * views' ids, sent to onViewClicked(View), which switches on the view id.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the clickable views in the same order as the ids array; its only use is in unbind.
   */
  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'etRePass'", EditText.class);
    // get_code and check_icon are looked up twice, once here as typed fields and again in the
    // click loop, and both lookups return the same view.
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'", TextView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'checkIcon' and method 'onViewClicked'", ImageView.class);
    int[] ids = {R.id.back, R.id.get_code, R.id.check_icon, R.id.huiyuan_shouce, R.id.yinsi, R.id.btn_enter};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // Each view gets its own listener, and every listener calls the same method with the tapped
      // view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etRePass = null;
    target.getCode = null;
    target.checkIcon = null;

    // Listeners come off before clickViews is dropped, so the views stop calling into the released
    // activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
