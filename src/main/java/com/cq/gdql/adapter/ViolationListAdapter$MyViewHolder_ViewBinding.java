/*
 * Connects the nine TextViews of a ViolationListAdapter row holder to views in the inflated layout
 * by resource id, and releases them on unbind. Every lookup is required, so a missing id or a view
 * that is not a TextView makes the binding fail when the holder is created. unbind clears the
 * stored target before nulling the fields, so a second call throws IllegalStateException instead
 * of touching the holder again.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ViolationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViolationListAdapter.MyViewHolder target;

  @UiThread
  public ViolationListAdapter$MyViewHolder_ViewBinding(ViolationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.violationStatus = Utils.findRequiredViewAsType(source, R.id.violation_status, "field 'violationStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvVinNo = Utils.findRequiredViewAsType(source, R.id.tv_vin_no, "field 'tvVinNo'", TextView.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the binding single-use.
    this.target = null;

    target.violationStatus = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvCode = null;
    target.tvCarCode = null;
    target.tvVinNo = null;
    target.tvEngineNumber = null;
  }
}
