/*
 * Connects MyWalletActivity to its layout: the constructor stores the four amount text views on
 * the activity and gives eight clickable views debounced listeners that all forward to
 * onViewClicked, which picks the action by view id. unbind clears those fields and listeners in
 * turn and can run once per binding.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; these fields match the ids
   * bound in the constructor one to one.
   */
  private View viewBack;

  private View viewRightTv;

  private View viewChongZhi;

  private View viewYaJin;

  private View viewFapiaoBaoxiao;

  private View viewZhengqiJiesuan;

  private View viewShouyiTixian;

  private View viewYinhangKa;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Without a source view, lookup starts at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, makes findRequiredViewAsType throw with the
    // quoted field name in its message, so a layout lacking any of these four ids fails at bind
    // time rather than on first use.
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.yajin = Utils.findRequiredViewAsType(source, R.id.yajin, "field 'yajin'", TextView.class);
    target.benjin = Utils.findRequiredViewAsType(source, R.id.benjin, "field 'benjin'", TextView.class);
    // One local variable is reused for every clickable view; its value is copied to the matching
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so two quick taps open a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chong_zhi, "method 'onViewClicked'");
    viewChongZhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ya_jin, "method 'onViewClicked'");
    viewYaJin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fapiao_baoxiao, "method 'onViewClicked'");
    viewFapiaoBaoxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhengqi_jiesuan is bound like the rest, although onViewClicked shows a dialog for it instead
    // of opening a screen.
    view = Utils.findRequiredView(source, R.id.zhengqi_jiesuan, "method 'onViewClicked'");
    viewZhengqiJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouyi_tixian, "method 'onViewClicked'");
    viewShouyiTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhang_ka, "method 'onViewClicked'");
    viewYinhangKa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second call throws instead of touching views that were already
    // released.
    this.target = null;

    // Nulling the fields and listeners drops the references between the activity and its views in
    // both directions.
    target.totalMoney = null;
    target.shouyi = null;
    target.yajin = null;
    target.benjin = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewChongZhi.setOnClickListener(null);
    viewChongZhi = null;
    viewYaJin.setOnClickListener(null);
    viewYaJin = null;
    viewFapiaoBaoxiao.setOnClickListener(null);
    viewFapiaoBaoxiao = null;
    viewZhengqiJiesuan.setOnClickListener(null);
    viewZhengqiJiesuan = null;
    viewShouyiTixian.setOnClickListener(null);
    viewShouyiTixian = null;
    viewYinhangKa.setOnClickListener(null);
    viewYinhangKa = null;
  }
}
