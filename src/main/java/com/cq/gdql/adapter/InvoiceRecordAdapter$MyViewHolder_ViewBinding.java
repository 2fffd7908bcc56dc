/*
 * Binds InvoiceRecordAdapter's MyViewHolder to its row. The constructor looks up three TextViews
 * by id, and unbind clears them again. A lookup throws if its view is missing or has another type.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private InvoiceRecordAdapter.MyViewHolder target;

  public InvoiceRecordAdapter$MyViewHolder_ViewBinding(InvoiceRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.violationStatus = Utils.findRequiredViewAsType(source, R.id.violation_status, "field 'violationStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);

  }

  @Override
  public void unbind() {
    InvoiceRecordAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means that any further unbind call throws instead of clearing the
    // fields twice.
    this.target = null;

    target.violationStatus = null;
    target.tvTime = null;
    target.tvInvoiceInfo = null;

  }
}
