/*
 * Connects RevenueStatisticsActivity to its layout. It looks up each required view by id, stores
 * it in the matching activity field and attaches debounced click listeners that send back, car-row
 * and day-row clicks to onViewClicked. unbind reverses this, and the class keeps the clickable
 * views so their listeners can be removed.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

import lecho.lib.hellocharts.view.LineChartView;

public class RevenueStatisticsActivity_ViewBinding implements Unbinder {
  private RevenueStatisticsActivity target;

  private View rlSelectCarView;

  private View rlSelectDayView;

  private View backView;

  public RevenueStatisticsActivity_ViewBinding(RevenueStatisticsActivity target) {
    // With only the activity given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RevenueStatisticsActivity_ViewBinding(final RevenueStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvSelectCar = Utils.findRequiredViewAsType(source, R.id.tv_select_car, "field 'tvSelectCar'", TextView.class);
    target.tvSelectDay = Utils.findRequiredViewAsType(source, R.id.tv_select_day, "field 'tvSelectDay'", TextView.class);
    // The car row is used both as the rlSelectCar field (the anchor for the drop-down) and as a
    // click source, so it is found once and reused for both.
    view = Utils.findRequiredView(source, R.id.rl_select_car, "field 'rlSelectCar' and method 'onViewClicked'");
    target.rlSelectCar = Utils.castView(view, R.id.rl_select_car, "field 'rlSelectCar'", RelativeLayout.class);
    rlSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_day, "method 'onViewClicked'");
    rlSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevenueStatisticsActivity target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so code that touches them after unbind will fail with
    // a NullPointerException.
    target.lineChart = null;
    target.tvProfit = null;
    target.tvOrdernum = null;
    target.tvMileage = null;
    target.tvOnline = null;
    target.tvDuration = null;
    target.tvSelectCar = null;
    target.tvSelectDay = null;
    target.rlSelectCar = null;

    rlSelectCarView.setOnClickListener(null);
    rlSelectCarView = null;
    rlSelectDayView.setOnClickListener(null);
    rlSelectDayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
