/*
 * Connects EarningPresentationRecordActivity to its layout: the constructor looks up the recycler
 * and profit text by id and stores them on the activity, then gives the back and withdraw views
 * debounced listeners that forward to onViewClicked. unbind undoes each step and may be called
 * once.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class EarningPresentationRecordActivity_ViewBinding implements Unbinder {
  private EarningPresentationRecordActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners later.
   */
  private View viewBack;

  private View viewBtnWithdraw;

  public EarningPresentationRecordActivity_ViewBinding(EarningPresentationRecordActivity target) {
    // With no source given, lookup starts at the window's decor view, which holds the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EarningPresentationRecordActivity_ViewBinding(final EarningPresentationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is missing, and also fails on a view of another class.
    target.recyclerProfitView = Utils.findRequiredViewAsType(source, R.id.recycler_profit_view, "field 'recyclerProfitView'", RecyclerView.class);
    target.tvUserprofit = Utils.findRequiredViewAsType(source, R.id.tv_userprofit, "field 'tvUserprofit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EarningPresentationRecordActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProfitView = null;
    target.tvUserprofit = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
  }
}
