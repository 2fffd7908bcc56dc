/*
 * Connects SetTimeActivity to its layout. It looks up the four pickers and seven day rows by id
 * and stores them in the activity's fields. It attaches click listeners that send day rows to
 * onWeekClicked and the back and confirm views to onViewClicked. The views that got listeners are
 * kept so unbind can detach them later. unbind reverses all of this once, and a second call
 * throws.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.itheima.wheelpicker.WheelPicker;

public class SetTimeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private SetTimeActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  private View mondayClickView;

  private View tuesdayClickView;

  private View wednesdayClickView;

  private View thursdayClickView;

  private View fridayClickView;

  private View saturdayClickView;

  private View sundayClickView;

  private View backClickView;

  private View enterTvClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole
   * window content.
   */
  public SetTimeActivity_ViewBinding(SetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetTimeActivity_ViewBinding(final SetTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.startHour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'startHour'", WheelPicker.class);
    target.startMin = Utils.findRequiredViewAsType(source, R.id.start_min, "field 'startMin'", WheelPicker.class);
    target.endHour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'endHour'", WheelPicker.class);
    target.endMin = Utils.findRequiredViewAsType(source, R.id.end_min, "field 'endMin'", WheelPicker.class);
    // Each day row is one view used twice: it is cast to TextView for the field and given a click
    // listener. Looking it up once and then calling castView keeps both on the same instance.
    view = Utils.findRequiredView(source, R.id.monday, "field 'monday' and method 'onWeekClicked'");
    target.monday = Utils.castView(view, R.id.monday, "field 'monday'", TextView.class);
    mondayClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, which keeps a
    // burst of clicks dispatched together from toggling a day more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuesday, "field 'tuesday' and method 'onWeekClicked'");
    target.tuesday = Utils.castView(view, R.id.tuesday, "field 'tuesday'", TextView.class);
    tuesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wednesday, "field 'wednesday' and method 'onWeekClicked'");
    target.wednesday = Utils.castView(view, R.id.wednesday, "field 'wednesday'", TextView.class);
    wednesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thursday, "field 'thursday' and method 'onWeekClicked'");
    target.thursday = Utils.castView(view, R.id.thursday, "field 'thursday'", TextView.class);
    thursdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friday, "field 'friday' and method 'onWeekClicked'");
    target.friday = Utils.castView(view, R.id.friday, "field 'friday'", TextView.class);
    fridayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saturday, "field 'saturday' and method 'onWeekClicked'");
    target.saturday = Utils.castView(view, R.id.saturday, "field 'saturday'", TextView.class);
    saturdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sunday, "field 'sunday' and method 'onWeekClicked'");
    target.sunday = Utils.castView(view, R.id.sunday, "field 'sunday'", TextView.class);
    sundayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClicked(p0);
      }
    });
    // back and enter_tv are bound only for clicks, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    enterTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetTimeActivity target = this.target;
    // Clearing target right after this check makes any later unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbind.
    target.startHour = null;
    target.startMin = null;
    target.endHour = null;
    target.endMin = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    target.sunday = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    mondayClickView.setOnClickListener(null);
    mondayClickView = null;
    tuesdayClickView.setOnClickListener(null);
    tuesdayClickView = null;
    wednesdayClickView.setOnClickListener(null);
    wednesdayClickView = null;
    thursdayClickView.setOnClickListener(null);
    thursdayClickView = null;
    fridayClickView.setOnClickListener(null);
    fridayClickView = null;
    saturdayClickView.setOnClickListener(null);
    saturdayClickView = null;
    sundayClickView.setOnClickListener(null);
    sundayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    enterTvClickView.setOnClickListener(null);
    enterTvClickView = null;
  }
}
