/*
 * Connects GovernmentAddMemberActivity to its layout. The constructor fills the two EditText
 * fields and attaches debounced click listeners to back and enter_tv, both of which forward to
 * onViewClicked. unbind reverses all of this. The two View fields exist only so unbind can detach
 * those listeners, and calling unbind a second time throws.
 */
package com.cq.gdql.ui.activity.government;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class GovernmentAddMemberActivity_ViewBinding implements Unbinder {
  private GovernmentAddMemberActivity target;

  /**
   * Holds the back view until unbind removes its listener.
   */
  private View view2131296305;

  /**
   * Holds the enter_tv view until unbind removes its listener.
   */
  private View view2131296505;

  @UiThread
  public GovernmentAddMemberActivity_ViewBinding(GovernmentAddMemberActivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity must already have
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentAddMemberActivity_ViewBinding(final GovernmentAddMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.editMemberName = Utils.findRequiredViewAsType(source, R.id.edit_member_name, "field 'editMemberName'", EditText.class);
    target.editMemberPhone = Utils.findRequiredViewAsType(source, R.id.edit_member_phone, "field 'editMemberPhone'", EditText.class);
    // Both clickable views share one handler, which tells them apart by id. The quoted text
    // appears in the error if a view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    GovernmentAddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMemberName = null;
    target.editMemberPhone = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
