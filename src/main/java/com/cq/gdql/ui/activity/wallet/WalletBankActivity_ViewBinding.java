/*
 * Connects WalletBankActivity to its layout. The constructor puts rv_wallet_bank into rvWalletBank
 * and attaches debouncing click listeners to back and right_tv, both forwarding to
 * onViewClicked(View). The two view fields keep those views so unbind can detach the listeners.
 * unbind may run only once.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class WalletBankActivity_ViewBinding implements Unbinder {
  private WalletBankActivity target;

  private View view2131296305;

  private View view2131296772;

  @UiThread
  public WalletBankActivity_ViewBinding(WalletBankActivity target) {
    // The decor view is used as the search root, so the ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBankActivity_ViewBinding(final WalletBankActivity target, View source) {
    this.target = target;

    View view;
    target.rvWalletBank = Utils.findRequiredViewAsType(source, R.id.rv_wallet_bank, "field 'rvWalletBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBankActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the activity from holding the RecyclerView after unbinding.
    target.rvWalletBank = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
