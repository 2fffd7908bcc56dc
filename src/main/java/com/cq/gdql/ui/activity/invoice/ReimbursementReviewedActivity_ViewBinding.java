/*
 * ButterKnife binding for the reviewed screen. It assigns four text fields and two Fresco image
 * fields from the layout and attaches a debounced back click that calls the activity's no-argument
 * onViewClicked. unbind nulls every field and detaches the listener. It may run only once.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReimbursementReviewedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as spent.
   */
  private ReimbursementReviewedActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131296305;

  public ReimbursementReviewedActivity_ViewBinding(ReimbursementReviewedActivity target) {
    // Resolves views from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementReviewedActivity_ViewBinding(final ReimbursementReviewedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // fails here, not later in init.
    target.tvReimbursementOrderid = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_orderid, "field 'tvReimbursementOrderid'", TextView.class);
    target.tvReimbursementAccountno = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_accountno, "field 'tvReimbursementAccountno'", TextView.class);
    target.tvReimbursementParkfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_parkfee, "field 'tvReimbursementParkfee'", TextView.class);
    target.tvReimbursementPowerfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_powerfee, "field 'tvReimbursementPowerfee'", TextView.class);
    target.sdvReimbursementParkphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_parkphoto, "field 'sdvReimbursementParkphoto'", SimpleDraweeView.class);
    target.sdvReimbursementPowerphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_powerphoto, "field 'sdvReimbursementPowerphoto'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // Rapid repeat taps are ignored until the main thread re-enables debounced clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementReviewedActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected once the activity is gone, even if the binding
    // object is still referenced.
    target.tvReimbursementOrderid = null;
    target.tvReimbursementAccountno = null;
    target.tvReimbursementParkfee = null;
    target.tvReimbursementPowerfee = null;
    target.sdvReimbursementParkphoto = null;
    target.sdvReimbursementPowerphoto = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
