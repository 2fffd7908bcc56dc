/*
 * Connects ReimbursementFailActivity to its layout. The constructor fills seven fields with the
 * order id, account number, park fee and power fee text views, the two photo views and the refusal
 * reason view, then attaches debounced click listeners to four views, all routed to
 * onViewClicked(View). unbind clears the fields and listeners and may run only once.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReimbursementFailActivity_ViewBinding implements Unbinder {
  private ReimbursementFailActivity target;

  private View backView;

  private View parkPhotoView;

  private View powerPhotoView;

  private View againView;

  /**
   * Uses the window's decor view as the root, so the activity must have set its layout before
   * binding.
   */
  public ReimbursementFailActivity_ViewBinding(ReimbursementFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementFailActivity_ViewBinding(final ReimbursementFailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if its id is missing from the layout or the
    // view has another type.
    target.tvReimbursementOrderid = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_orderid, "field 'tvReimbursementOrderid'", TextView.class);
    target.tvReimbursementAccountno = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_accountno, "field 'tvReimbursementAccountno'", TextView.class);
    target.tvReimbursementParkfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_parkfee, "field 'tvReimbursementParkfee'", TextView.class);
    target.tvReimbursementPowerfee = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_powerfee, "field 'tvReimbursementPowerfee'", TextView.class);
    // The photo fields are SimpleDraweeView, Fresco's image view, so the activity loads images
    // through Fresco.
    target.sdvReimbursementParkphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_parkphoto, "field 'sdvReimbursementParkphoto'", SimpleDraweeView.class);
    target.sdvReimbursementPowerphoto = Utils.findRequiredViewAsType(source, R.id.sdv_reimbursement_powerphoto, "field 'sdvReimbursementPowerphoto'", SimpleDraweeView.class);
    target.tvReimbursementRefusereason = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_refusereason, "field 'tvReimbursementRefusereason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The click targets are the containers around the photos, not the SimpleDraweeView fields, so
    // taps anywhere in each container count.
    view = Utils.findRequiredView(source, R.id.ll_reimbursement_parkphoto, "method 'onViewClicked'");
    parkPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reimbursement_powerphoto, "method 'onViewClicked'");
    powerPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four listeners call the same onViewClicked, which has to tell back, the two photo
    // containers and btn_again apart by id.
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onViewClicked'");
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementFailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReimbursementOrderid = null;
    target.tvReimbursementAccountno = null;
    target.tvReimbursementParkfee = null;
    target.tvReimbursementPowerfee = null;
    target.sdvReimbursementParkphoto = null;
    target.sdvReimbursementPowerphoto = null;
    target.tvReimbursementRefusereason = null;

    // Listeners are removed so the views no longer reach the activity once bindings are cleared.
    backView.setOnClickListener(null);
    backView = null;
    parkPhotoView.setOnClickListener(null);
    parkPhotoView = null;
    powerPhotoView.setOnClickListener(null);
    powerPhotoView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
