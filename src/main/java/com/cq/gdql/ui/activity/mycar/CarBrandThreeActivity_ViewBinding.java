/*
 * Connects CarBrandThreeActivity's views to its fields and click handler, and undoes that on
 * unbind. The constructor looks up each view by id under source, casts it to the field's type and
 * stores it in the activity. The five attribute rows, the back button and the submit button also
 * get a debouncing listener that forwards the clicked view to onViewClicked, which switches on its
 * id. References to these clickable views are kept here only so that unbind can detach their
 * listeners, and unbind may succeed once.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CarBrandThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CarBrandThreeActivity target;

  /**
   * Each of these holds a view that has a click listener, so unbind can remove it even after the
   * activity's own field has been cleared.
   */
  private View caroperateView;

  private View carpowerView;

  private View cartypeView;

  private View carlevelView;

  private View carseatView;

  private View backView;

  private View submitView;

  /**
   * Searches from the window's decor view, so every id below must be inside the activity's
   * content.
   */
  public CarBrandThreeActivity_ViewBinding(CarBrandThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandThreeActivity_ViewBinding(final CarBrandThreeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception whose message includes the
    // description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method because this row is stored and also gets
    // a click listener.
    view = Utils.findRequiredView(source, R.id.rl_caroperate, "field 'rlCaroperate' and method 'onViewClicked'");
    target.rlCaroperate = Utils.castView(view, R.id.rl_caroperate, "field 'rlCaroperate'", RelativeLayout.class);
    caroperateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on so onViewClicked can tell the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvCaroperate = Utils.findRequiredViewAsType(source, R.id.tv_caroperate, "field 'tvCaroperate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_carpower, "field 'rlCarpower' and method 'onViewClicked'");
    target.rlCarpower = Utils.castView(view, R.id.rl_carpower, "field 'rlCarpower'", RelativeLayout.class);
    carpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarpower = Utils.findRequiredViewAsType(source, R.id.tv_carpower, "field 'tvCarpower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cartype, "field 'rlCartype' and method 'onViewClicked'");
    target.rlCartype = Utils.castView(view, R.id.rl_cartype, "field 'rlCartype'", RelativeLayout.class);
    cartypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_carlevel, "field 'rlCarlevel' and method 'onViewClicked'");
    target.rlCarlevel = Utils.castView(view, R.id.rl_carlevel, "field 'rlCarlevel'", RelativeLayout.class);
    carlevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarlevel = Utils.findRequiredViewAsType(source, R.id.tv_carlevel, "field 'tvCarlevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_carseat, "field 'rlCarseat' and method 'onViewClicked'");
    target.rlCarseat = Utils.castView(view, R.id.rl_carseat, "field 'rlCarseat'", RelativeLayout.class);
    carseatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarseat = Utils.findRequiredViewAsType(source, R.id.tv_carseat, "field 'tvCarseat'", TextView.class);
    // The colour and price inputs are only stored; they get no listener.
    target.tvCarbodycolor = Utils.findRequiredViewAsType(source, R.id.tv_carbodycolor, "field 'tvCarbodycolor'", EditText.class);
    target.tvCarprice = Utils.findRequiredViewAsType(source, R.id.tv_carprice, "field 'tvCarprice'", EditText.class);
    // Back and submit have no activity fields; they are kept here only as click targets.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBrandThreeActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding on to views after unbinding.
    target.tvTitle = null;
    target.rlCaroperate = null;
    target.tvCaroperate = null;
    target.rlCarpower = null;
    target.tvCarpower = null;
    target.rlCartype = null;
    target.tvCartype = null;
    target.rlCarlevel = null;
    target.tvCarlevel = null;
    target.rlCarseat = null;
    target.tvCarseat = null;
    target.tvCarbodycolor = null;
    target.tvCarprice = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // onViewClicked.
    caroperateView.setOnClickListener(null);
    caroperateView = null;
    carpowerView.setOnClickListener(null);
    carpowerView = null;
    cartypeView.setOnClickListener(null);
    cartypeView = null;
    carlevelView.setOnClickListener(null);
    carlevelView = null;
    carseatView.setOnClickListener(null);
    carseatView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
