/*
 * Connects a MyViewHolder of EarningPresentationRecordAdapter to the views of one inflated row.
 * The constructor looks up three views by id and stores them in the holder's fields, and unbind
 * sets those fields back to null. Each lookup throws at once if its view is missing or has another
 * type, and the quoted field name appears in that error.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class EarningPresentationRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private EarningPresentationRecordAdapter.MyViewHolder target;

  public EarningPresentationRecordAdapter$MyViewHolder_ViewBinding(EarningPresentationRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCreatedtime = Utils.findRequiredViewAsType(source, R.id.tv_createdtime, "field 'tvCreatedtime'", TextView.class);
    target.tvDrawcashfee = Utils.findRequiredViewAsType(source, R.id.tv_drawcashfee, "field 'tvDrawcashfee'", TextView.class);
    target.llDetailed = Utils.findRequiredViewAsType(source, R.id.ll_detailed, "field 'llDetailed'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    EarningPresentationRecordAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means any second unbind call reaches the exception
    // above.
    this.target = null;

    target.tvCreatedtime = null;
    target.tvDrawcashfee = null;
    target.llDetailed = null;

  }
}
