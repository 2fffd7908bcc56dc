/*
 * Connects PayActivity to its layout. The constructor looks up each bound id in the source view,
 * casts the view to the field's type and assigns it. It also puts a debouncing listener that
 * forwards to onViewClicked on each of the five clickable buttons. unbind reverses both steps, so
 * one binding object can be used only once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners. These include back, WeChat and
   * Alipay, which have no field in PayActivity.
   */
  private View btnUnionPayView;
  private View btnPayNowView;
  private View btnBackView;
  private View btnWechatPayView;
  private View btnAlipayView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set; in
   * PayActivity, the bind call follows setContentView.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
   * when an id is missing from the layout or a view has another type. A layout change without a
   * matching field change therefore fails here rather than later.
   */
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'txtOrderType'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txt_car_info, "field 'txtCarInfo'", TextView.class);
    target.txtUsingTime = Utils.findRequiredViewAsType(source, R.id.txt_using_time, "field 'txtUsingTime'", TextView.class);
    target.txtMileage = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'txtMileage'", TextView.class);
    target.txtRentalAmountInfo = Utils.findRequiredViewAsType(source, R.id.txt_rental_amount_info, "field 'txtRentalAmountInfo'", TextView.class);
    target.txtRentalAmount = Utils.findRequiredViewAsType(source, R.id.txt_rental_amount, "field 'txtRentalAmount'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    // The union-pay view both fills a field and gets a listener, so it is found once and then
    // cast; pay now follows the same pattern.
    view = Utils.findRequiredView(source, R.id.btn_union_pay, "field 'btnUnionPay' and method 'onViewClicked'");
    target.btnUnionPay = Utils.castView(view, R.id.btn_union_pay, "field 'btnUnionPay'", LinearLayout.class);
    btnUnionPayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // last accepted one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wechatselect = Utils.findRequiredViewAsType(source, R.id.selector_wechat_pay, "field 'wechatselect'", ImageView.class);
    target.alipayselect = Utils.findRequiredViewAsType(source, R.id.selector_alipay, "field 'alipayselect'", ImageView.class);
    target.unionpayselect = Utils.findRequiredViewAsType(source, R.id.selector_union_pay, "field 'unionpayselect'", ImageView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
    target.txtPayAmount = Utils.findRequiredViewAsType(source, R.id.txt_pay_amount, "field 'txtPayAmount'", TextView.class);
    target.btnSwipUseBalance = Utils.findRequiredViewAsType(source, R.id.btn_swip_use_balance, "field 'btnSwipUseBalance'", ImageView.class);
    target.boxSwipUseBalance = Utils.findRequiredViewAsType(source, R.id.box_swip_use_balance, "field 'boxSwipUseBalance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'onViewClicked'");
    target.btnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'btnPayNow'", TextView.class);
    btnPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back, WeChat and Alipay get listeners but no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_pay, "method 'onViewClicked'");
    btnWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'onViewClicked'");
    btnAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderType = null;
    target.txtCarInfo = null;
    target.txtUsingTime = null;
    target.txtMileage = null;
    target.txtRentalAmountInfo = null;
    target.txtRentalAmount = null;
    target.txtBalance = null;
    target.btnUnionPay = null;
    target.wechatselect = null;
    target.alipayselect = null;
    target.unionpayselect = null;
    target.txtTotalAmount = null;
    target.txtPayAmount = null;
    target.btnSwipUseBalance = null;
    target.boxSwipUseBalance = null;
    target.btnPayNow = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which in turn hold
    // the activity.
    btnUnionPayView.setOnClickListener(null);
    btnUnionPayView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnWechatPayView.setOnClickListener(null);
    btnWechatPayView = null;
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
  }
}
