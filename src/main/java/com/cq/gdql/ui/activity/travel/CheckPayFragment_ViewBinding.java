/*
 * ButterKnife binding for CheckPayFragment. The constructor assigns seven fragment fields and
 * gives six views debounced click listeners. Every listener calls the same onViewClicked(View), so
 * the fragment must tell buttons apart by the clicked view. Five of the clickable views are held
 * only in this class and never reach the fragment, and imgSelectPic is both a field and a click
 * target. unbind nulls the fields, detaches every listener and throws if called a second time.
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

public class CheckPayFragment_ViewBinding implements Unbinder {
  private CheckPayFragment target;

  /**
   * Each of these view fields holds a clickable view only so unbind can later detach its listener.
   */
  private View imgSelectPicView;

  private View btnNavView;

  private View btnToLocationView;

  private View btnReimbursementView;

  private View btnServiceView;

  private View btnPayNowView;

  public CheckPayFragment_ViewBinding(final CheckPayFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field if the layout lacks that id.
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.txt_cost, "field 'txtCost'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtMileage = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'txtMileage'", TextView.class);
    target.txtStopAddress = Utils.findRequiredViewAsType(source, R.id.txt_stop_address, "field 'txtStopAddress'", TextView.class);
    target.editStopAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_stop_address_details, "field 'editStopAddressDetails'", EditText.class);
    target.boxSelectPic = Utils.findRequiredViewAsType(source, R.id.box_select_pic, "field 'boxSelectPic'", LinearLayout.class);
    // imgSelectPic is found once and used twice, cast into the fragment field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_select_pic, "field 'imgSelectPic' and method 'onViewClicked'");
    target.imgSelectPic = Utils.castView(view, R.id.img_select_pic, "field 'imgSelectPic'", ImageView.class);
    imgSelectPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through so the shared handler can branch on it.
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_nav, "method 'onViewClicked'");
    btnNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
    btnToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reimbursement, "method 'onViewClicked'");
    btnReimbursementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'onViewClicked'");
    btnPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckPayFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCost = null;
    target.txtTime = null;
    target.txtMileage = null;
    target.txtStopAddress = null;
    target.editStopAddressDetails = null;
    target.boxSelectPic = null;
    // The five click-only buttons have no fragment fields to clear, so only their listeners are
    // handled below.
    target.imgSelectPic = null;

    // Detaching listeners stops clicks from reaching the fragment after its views are released,
    // and nulling the references drops this binding's hold on them.
    imgSelectPicView.setOnClickListener(null);
    imgSelectPicView = null;
    btnNavView.setOnClickListener(null);
    btnNavView = null;
    btnToLocationView.setOnClickListener(null);
    btnToLocationView = null;
    btnReimbursementView.setOnClickListener(null);
    btnReimbursementView = null;
    btnServiceView.setOnClickListener(null);
    btnServiceView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
  }
}
