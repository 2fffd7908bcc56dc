/*
 * Connects ReimbursementSuccessActivity's fields to views under a root view and wires the back
 * control's clicks to target.onViewClicked(). The constructor looks up every view at once;
 * unbind() later nulls those fields and removes the click listener. After the first unbind() the
 * target reference is null, so a second call throws.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReimbursementSuccessActivity_ViewBinding implements Unbinder {
  private ReimbursementSuccessActivity target;

  private View backView;

  /**
   * With no root given, the window's decor view is used, so the whole activity layout is searched.
   */
  public ReimbursementSuccessActivity_ViewBinding(ReimbursementSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementSuccessActivity_ViewBinding(final ReimbursementSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class throws here, naming the field in the message.
    target.tvReimbursementOrderid = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_orderid, "field 'tvReimbursementOrderid'", TextView.class);
    target.tvReimbursementAccountno = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_accountno, "field 'tvReimbursementAccountno'", TextView.class);
    target.tvReimbursementParkfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_parkfee, "field 'tvReimbursementParkfee'", TextView.class);
    target.tvReimbursementPowerfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_powerfee, "field 'tvReimbursementPowerfee'", TextView.class);
    target.sdvReimbursementParkphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_parkphoto, "field 'sdvReimbursementParkphoto'", SimpleDraweeView.class);
    target.sdvReimbursementPowerphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_powerphoto, "field 'sdvReimbursementPowerphoto'", SimpleDraweeView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementSuccessActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReimbursementOrderid = null;
    target.tvReimbursementAccountno = null;
    target.tvReimbursementParkfee = null;
    target.tvReimbursementPowerfee = null;
    target.sdvReimbursementParkphoto = null;
    target.sdvReimbursementPowerphoto = null;
    target.balance = null;
    target.tvTitle = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
