/*
 * ButterKnife binding for the reimbursement-submission screen. The constructor looks up six views
 * and stores them in the activity's fields. It also attaches debounced click listeners to four
 * views, all of which forward to the activity's onViewClicked(View). It keeps those four views so
 * that unbind can later detach their listeners and clear every field. The binding is single-use:
 * construct it once, unbind once.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReimbursementMakeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the "already unbound" flag.
   */
  private ReimbursementMakeActivity target;

  /**
   * Each of these four fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296305;

  private View view2131296505;

  private View view2131296649;

  private View view2131296650;

  public ReimbursementMakeActivity_ViewBinding(ReimbursementMakeActivity target) {
    // Binding against the window's decor view means the activity's content must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementMakeActivity_ViewBinding(final ReimbursementMakeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
    // requested class; the quoted text names the field in that error.
    target.tvReimbursementOrderid = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_orderid, "field 'tvReimbursementOrderid'", TextView.class);
    target.editReimbursementAccountno = Utils.findRequiredViewAsType(source, R.id.edit_reimbursement_accountno, "field 'editReimbursementAccountno'", EditText.class);
    target.editReimbursementParkfee = Utils.findRequiredViewAsType(source, R.id.edit_reimbursement_parkfee, "field 'editReimbursementParkfee'", EditText.class);
    target.editReimbursementPowerfee = Utils.findRequiredViewAsType(source, R.id.edit_reimbursement_powerfee, "field 'editReimbursementPowerfee'", EditText.class);
    target.sdvReimbursementParkphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_parkphoto, "field 'sdvReimbursementParkphoto'", SimpleDraweeView.class);
    target.sdvReimbursementPowerphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_powerphoto, "field 'sdvReimbursementPowerphoto'", SimpleDraweeView.class);
    // Back button; it gets only a click listener, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it, which prevents double submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // back, confirm and the two photo areas apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Confirm text view; its click reaches the same handler as the back button.
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The park-photo and power-photo containers are clickable areas, not the image views
    // themselves.
    view = Utils.findRequiredView(source, R.id.ll_reimbursement_parkphoto, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reimbursement_powerphoto, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementMakeActivity target = this.target;
    // A second unbind throws here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips even if a later step throws.
    this.target = null;

    target.tvReimbursementOrderid = null;
    target.editReimbursementAccountno = null;
    target.editReimbursementParkfee = null;
    target.editReimbursementPowerfee = null;
    target.sdvReimbursementParkphoto = null;
    target.sdvReimbursementPowerphoto = null;

    // Removing the listeners drops their references to the activity, so held views cannot keep a
    // finished activity alive.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
