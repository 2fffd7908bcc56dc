/*
 * Connects SetBusPhoneActivity to its layout: it finds the new-phone input and sends debounced
 * clicks from the back and enter views to the activity's onViewClicked. unbind clears the field
 * and both listeners.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class SetBusPhoneActivity_ViewBinding implements Unbinder {
  private SetBusPhoneActivity target;

  private View backView;

  private View enterTvView;

  public SetBusPhoneActivity_ViewBinding(SetBusPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBusPhoneActivity_ViewBinding(final SetBusPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id, so the layout must contain
    // edit_new_phone, back and enter_tv.
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'editNewPhone'", EditText.class);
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
    SetBusPhoneActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewPhone = null;

    // Listeners are removed so the views stop calling into the activity.
    backView.setOnClickListener(null);
    backView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
