/*
 * Binds the time text, amount text and check icon of a deposit refund row into
 * DepositRefundAdapter.MyViewHolder, which reaches this class from its ButterKnife.bind call, and
 * sets them back to null on unbind.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class DepositRefundAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DepositRefundAdapter.MyViewHolder target;

  @UiThread
  public DepositRefundAdapter$MyViewHolder_ViewBinding(DepositRefundAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // The icon lookup expects an ImageView under R.id.icon; any other view type there makes
    // binding fail.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepositRefundAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.moneyTv = null;
    target.icon = null;
  }
}
