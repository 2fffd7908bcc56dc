/*
 * Wires ByDayCarInfoActivity's @BindView fields and click handler to its views. The constructor
 * finds each view by id, casts it to the field's type, and attaches listeners to the back and call
 * buttons that forward to onViewClicked. unbind reverses this by nulling each field and detaching
 * both listeners, and may run only once per binding.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ByDayCarInfoActivity_ViewBinding implements Unbinder {
  private ByDayCarInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view; view2131296932 does the same
   * for the call button.
   */
  private View view2131296305;

  private View view2131296932;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public ByDayCarInfoActivity_ViewBinding(ByDayCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ByDayCarInfoActivity_ViewBinding(final ByDayCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field or method names only fill the error message thrown when a required view is
    // absent or of another type.
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", SimpleDraweeView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.tvEndurancedistance = Utils.findRequiredViewAsType(source, R.id.tv_endurancedistance, "field 'tvEndurancedistance'", TextView.class);
    target.tvPowersurplus = Utils.findRequiredViewAsType(source, R.id.tv_powersurplus, "field 'tvPowersurplus'", TextView.class);
    target.tvPowertype = Utils.findRequiredViewAsType(source, R.id.tv_powertype, "field 'tvPowertype'", TextView.class);
    target.tvPlateno = Utils.findRequiredViewAsType(source, R.id.tv_plateno, "field 'tvPlateno'", TextView.class);
    target.tvCarCsfjf = Utils.findRequiredViewAsType(source, R.id.tv_car_csfjf, "field 'tvCarCsfjf'", TextView.class);
    target.tvCarClcfjf = Utils.findRequiredViewAsType(source, R.id.tv_car_clcfjf, "field 'tvCarClcfjf'", TextView.class);
    target.tvCarRzzj = Utils.findRequiredViewAsType(source, R.id.tv_car_rzzj, "field 'tvCarRzzj'", TextView.class);
    target.tvCarRzyj = Utils.findRequiredViewAsType(source, R.id.tv_car_rzyj, "field 'tvCarRzyj'", TextView.class);
    target.tvCarPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_phone, "field 'tvCarPhone'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_call, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ByDayCarInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImg = null;
    target.infoTv = null;
    target.tvEndurancedistance = null;
    target.tvPowersurplus = null;
    target.tvPowertype = null;
    target.tvPlateno = null;
    target.tvCarCsfjf = null;
    target.tvCarClcfjf = null;
    target.tvCarRzzj = null;
    target.tvCarRzyj = null;
    target.tvCarPhone = null;
    target.danwei = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
