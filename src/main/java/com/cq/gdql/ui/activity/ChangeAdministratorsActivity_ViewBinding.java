/*
 * Binds ChangeAdministratorsActivity's two edit fields from a root view and attaches debouncing
 * click listeners on back and enter_tv. Both listeners forward to the activity's onViewClicked.
 * Each lookup throws if its id is missing or of the wrong type. unbind may run once; it nulls the
 * fields and removes both listeners.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ChangeAdministratorsActivity_ViewBinding implements Unbinder {
  private ChangeAdministratorsActivity target;

  /**
   * Neither clicked view has an activity field, so these references are the only way unbind can
   * reach them to detach their listeners.
   */
  private View backView;
  private View enterTvView;

  public ChangeAdministratorsActivity_ViewBinding(ChangeAdministratorsActivity target) {
    // The decor view is the search root, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAdministratorsActivity_ViewBinding(final ChangeAdministratorsActivity target,
      View source) {
    this.target = target;

    target.editAdministratorsName = Utils.findRequiredViewAsType(source, R.id.edit_administrators_name, "field 'editAdministratorsName'", EditText.class);
    target.editAdministratorsPhone = Utils.findRequiredViewAsType(source, R.id.edit_administrators_phone, "field 'editAdministratorsPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
  }

  @Override
  public void unbind() {
    ChangeAdministratorsActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAdministratorsName = null;
    target.editAdministratorsPhone = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
