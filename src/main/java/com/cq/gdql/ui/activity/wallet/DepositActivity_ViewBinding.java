/*
 * Connects DepositActivity to its layout. The two-argument constructor finds each required view in
 * source, stores the ones the activity uses in its fields, and attaches a listener that forwards
 * to onViewClicked on the ten clickable ones. The one-argument constructor passes the decor view
 * as source. unbind reverses all of this once: it nulls the activity's fields and detaches every
 * listener.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it so that a second call throws.
   */
  private DepositActivity target;

  /**
   * These ten View fields keep every clickable view, including views the activity has no field
   * for, so unbind can detach each listener.
   */
  private View view2131297125;

  private View view2131297154;

  private View view2131297149;

  private View view2131296728;

  private View view2131296403;

  private View view2131296305;

  private View view2131296505;

  private View view2131296754;

  private View view2131296762;

  private View view2131296761;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups will fail.
   */
  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to its declared type, and
    // reused for the listener. A missing id or wrong type throws IllegalStateException here,
    // before its listener is attached.
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixinTv' and method 'onViewClicked'");
    target.weixinTv = Utils.castView(view, R.id.weixin_tv, "field 'weixinTv'", TextView.class);
    view2131297125 = view;
    // Every listener forwards to onViewClicked, which dispatches on view id. The debouncing base
    // class ignores a repeat click that arrives before clicks are enabled again on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_tv, "field 'zhifubaoTv' and method 'onViewClicked'");
    target.zhifubaoTv = Utils.castView(view, R.id.zhifubao_tv, "field 'zhifubaoTv'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinlian_tv, "field 'yinlianTv' and method 'onViewClicked'");
    target.yinlianTv = Utils.castView(view, R.id.yinlian_tv, "field 'yinlianTv'", TextView.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingan_tv, "field 'pinganTv' and method 'onViewClicked'");
    target.pinganTv = Utils.castView(view, R.id.pingan_tv, "field 'pinganTv'", TextView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check_icon binds to the checkImg field, whose image onViewClicked swaps when the agreement
    // box is toggled.
    view = Utils.findRequiredView(source, R.id.check_icon, "field 'checkImg' and method 'onViewClicked'");
    target.checkImg = Utils.castView(view, R.id.check_icon, "field 'checkImg'", ImageView.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three labels are display-only and get no listener, so unbind only nulls them.
    target.depositMoney = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'depositMoney'", TextView.class);
    target.tvUserYajin = Utils.findRequiredViewAsType(source, R.id.tv_user_yajin, "field 'tvUserYajin'", TextView.class);
    target.tvUserDailyRentDeposit = Utils.findRequiredViewAsType(source, R.id.tv_user_daily_rent_deposit, "field 'tvUserDailyRentDeposit'", TextView.class);
    // The remaining five views are click-only: the activity has no field for them, and the binding
    // keeps its own reference so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_under_line, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_time_deposit, "method 'onViewClicked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_daily_deposit, "method 'onViewClicked'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may be called only once; target is read and cleared first so that a repeat call
    // throws.
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.weixinTv = null;
    target.zhifubaoTv = null;
    target.yinlianTv = null;
    target.pinganTv = null;
    target.checkImg = null;
    target.depositMoney = null;
    target.tvUserYajin = null;
    target.tvUserDailyRentDeposit = null;

    // Each listener is removed before its field is cleared, since the anonymous listeners capture
    // target and would otherwise keep the activity reachable from its views.
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
