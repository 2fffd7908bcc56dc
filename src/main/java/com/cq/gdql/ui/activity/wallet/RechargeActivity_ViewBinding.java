/*
 * ButterKnife binding for RechargeActivity. It looks up each view by id under a root view, writes
 * it into the activity's field and routes its click to the single onViewClicked dispatcher. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener later.
 * The constructor and unbind form one lifecycle pair: fields are usable only after construction,
 * and unbind may run just once.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind; unbind relies on that null to detect a
   * second call.
   */
  private RechargeActivity target;

  /**
   * These view fields exist only so that unbind can remove their listeners; balance has none
   * because it gets no listener.
   */
  private View viewWeixinTv;

  private View viewZhifubaoTv;

  private View viewYinlianTv;

  private View viewMoney50;

  private View viewMoney100;

  private View viewMoney200;

  private View viewMoney300;

  private View viewMoney500;

  private View viewMoney1000;

  private View viewCheckIcon;

  private View viewEnterTv;

  private View viewBack;

  private View viewRechargeUnderLine;

  /**
   * This constructor searches the whole decor view, so the ids can sit anywhere in the activity's
   * window.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, using the description string to name the
    // field and method in the error. castView then checks that the view is a TextView before
    // assigning it.
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixinTv' and method 'onViewClicked'");
    target.weixinTv = Utils.castView(view, R.id.weixin_tv, "field 'weixinTv'", TextView.class);
    viewWeixinTv = view;
    // Every clickable view gets a DebouncingOnClickListener, which drops a repeated click that
    // comes in before the previous one is handled, so a fast double tap on enter_tv does not call
    // pay() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_tv, "field 'zhifubaoTv' and method 'onViewClicked'");
    target.zhifubaoTv = Utils.castView(view, R.id.zhifubao_tv, "field 'zhifubaoTv'", TextView.class);
    viewZhifubaoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinlian_tv, "field 'yinlianTv' and method 'onViewClicked'");
    target.yinlianTv = Utils.castView(view, R.id.yinlian_tv, "field 'yinlianTv'", TextView.class);
    viewYinlianTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // balance is display-only, so it is found and type-checked in one step and gets no listener.
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_50, "field 'money50' and method 'onViewClicked'");
    target.money50 = Utils.castView(view, R.id.money_50, "field 'money50'", TextView.class);
    viewMoney50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_100, "field 'money100' and method 'onViewClicked'");
    target.money100 = Utils.castView(view, R.id.money_100, "field 'money100'", TextView.class);
    viewMoney100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_200, "field 'money200' and method 'onViewClicked'");
    target.money200 = Utils.castView(view, R.id.money_200, "field 'money200'", TextView.class);
    viewMoney200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_300, "field 'money300' and method 'onViewClicked'");
    target.money300 = Utils.castView(view, R.id.money_300, "field 'money300'", TextView.class);
    viewMoney300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_500, "field 'money500' and method 'onViewClicked'");
    target.money500 = Utils.castView(view, R.id.money_500, "field 'money500'", TextView.class);
    viewMoney500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_1000, "field 'money1000' and method 'onViewClicked'");
    target.money1000 = Utils.castView(view, R.id.money_1000, "field 'money1000'", TextView.class);
    viewMoney1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // check_icon is the one ImageView, cast to ImageView for checkImg.
    view = Utils.findRequiredView(source, R.id.check_icon, "field 'checkImg' and method 'onViewClicked'");
    target.checkImg = Utils.castView(view, R.id.check_icon, "field 'checkImg'", ImageView.class);
    viewCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    viewEnterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // back and recharge_under_line get click listeners but no activity field, because the activity
    // only reacts to their clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_under_line, "method 'onViewClicked'");
    viewRechargeUnderLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes each stored view's listener, so that
   * neither the views nor the listeners keep a reference to the activity.
   */
  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixinTv = null;
    target.zhifubaoTv = null;
    target.yinlianTv = null;
    target.balance = null;
    target.money50 = null;
    target.money100 = null;
    target.money200 = null;
    target.money300 = null;
    target.money500 = null;
    target.money1000 = null;
    target.checkImg = null;
    target.enterTv = null;

    // Listeners are removed through the stored views because the activity fields were just nulled,
    // and back and recharge_under_line never had fields at all.
    viewWeixinTv.setOnClickListener(null);
    viewWeixinTv = null;
    viewZhifubaoTv.setOnClickListener(null);
    viewZhifubaoTv = null;
    viewYinlianTv.setOnClickListener(null);
    viewYinlianTv = null;
    viewMoney50.setOnClickListener(null);
    viewMoney50 = null;
    viewMoney100.setOnClickListener(null);
    viewMoney100 = null;
    viewMoney200.setOnClickListener(null);
    viewMoney200 = null;
    viewMoney300.setOnClickListener(null);
    viewMoney300 = null;
    viewMoney500.setOnClickListener(null);
    viewMoney500 = null;
    viewMoney1000.setOnClickListener(null);
    viewMoney1000 = null;
    viewCheckIcon.setOnClickListener(null);
    viewCheckIcon = null;
    viewEnterTv.setOnClickListener(null);
    viewEnterTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRechargeUnderLine.setOnClickListener(null);
    viewRechargeUnderLine = null;
  }
}
