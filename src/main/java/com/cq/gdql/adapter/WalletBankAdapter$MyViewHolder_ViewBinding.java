/*
 * Binds a WalletBankAdapter row holder's bank icon, name text, card number text and withdrawal
 * button by resource id, and clears them on unbind. The icon must be a Fresco SimpleDraweeView and
 * the button a Button, or the required lookup fails. A second unbind throws IllegalStateException
 * because the target reference is already cleared.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class WalletBankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WalletBankAdapter.MyViewHolder target;

  @UiThread
  public WalletBankAdapter$MyViewHolder_ViewBinding(WalletBankAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.sdvBankImg = Utils.findRequiredViewAsType(source, R.id.sdv_bank_img, "field 'sdvBankImg'", SimpleDraweeView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tvBandName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.btnWithdrawal = Utils.findRequiredViewAsType(source, R.id.btn_withdrawal, "field 'btnWithdrawal'", Button.class);
  }

  @Override
  public void unbind() {
    WalletBankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvBankImg = null;
    target.tvBandName = null;
    target.tvBankCardNumber = null;
    target.btnWithdrawal = null;
  }
}
