/*
 * Connects EvaluationFragment's view fields to the views in its inflated layout by resource id,
 * and routes clicks on five of them to onViewClicked. The constructor performs every lookup and
 * attaches the listeners; unbind undoes both and may run only once per instance. The fragment
 * creates this binding in onCreateView and releases it in onDestroyView.
 */
package com.cq.gdql.ui.activity.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private EvaluationFragment target;

  /**
   * The five clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View btnToLocationView;
  private View btnReimbursementView;
  private View btnServiceView;
  private View btnInvoicingView;
  private View btnCommitView;

  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming both the
    // field and the click method that need it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_to_location, "field 'btnToLocation' and method 'onViewClicked'");
    target.btnToLocation = Utils.castView(view, R.id.btn_to_location, "field 'btnToLocation'", ImageView.class);
    btnToLocationView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which guards, for example, against two quick taps on commit sending two evaluations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which performs the lookup and the
    // type check in one step and throws if either fails.
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.boxDetails = Utils.findRequiredViewAsType(source, R.id.box_details, "field 'boxDetails'", LinearLayout.class);
    target.txtDurationTime = Utils.findRequiredViewAsType(source, R.id.txt_duration_time, "field 'txtDurationTime'", TextView.class);
    target.txtMileage = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'txtMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reimbursement, "field 'btnReimbursement' and method 'onViewClicked'");
    target.btnReimbursement = Utils.castView(view, R.id.btn_reimbursement, "field 'btnReimbursement'", LinearLayout.class);
    btnReimbursementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnWhistle is bound as a field but gets no click listener, so tapping it never reaches
    // onViewClicked.
    target.btnWhistle = Utils.findRequiredViewAsType(source, R.id.btn_whistle, "field 'btnWhistle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
    target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", LinearLayout.class);
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoicing, "field 'btnInvoicing' and method 'onViewClicked'");
    target.btnInvoicing = Utils.castView(view, R.id.btn_invoicing, "field 'btnInvoicing'", LinearLayout.class);
    btnInvoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The star bar is the custom StarBar view whose star mark submitEvaluation reads.
    target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editStopAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_stop_address_details, "field 'editStopAddressDetails'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the fragment outlive its view without holding destroyed views.
    target.btnToLocation = null;
    target.imgCar = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.boxDetails = null;
    target.txtDurationTime = null;
    target.txtMileage = null;
    target.btnReimbursement = null;
    target.btnWhistle = null;
    target.btnService = null;
    target.btnInvoicing = null;
    target.sbComment = null;
    target.btnCommit = null;
    target.editStopAddressDetails = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;

    // The anonymous listeners capture target, so they are removed from each view before the stored
    // view references are dropped.
    btnToLocationView.setOnClickListener(null);
    btnToLocationView = null;
    btnReimbursementView.setOnClickListener(null);
    btnReimbursementView = null;
    btnServiceView.setOnClickListener(null);
    btnServiceView = null;
    btnInvoicingView.setOnClickListener(null);
    btnInvoicingView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
