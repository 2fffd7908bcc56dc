/*
 * Connects CarRegionActivity's views to its fields and its single onViewClicked handler. The
 * constructor looks up each required view by id under a root view, which defaults to the window's
 * decor view. It assigns the six fields and attaches debouncing click listeners for five ids.
 * References to the clicked views are kept so that unbind can remove their listeners and clear the
 * fields, and unbind can succeed only once.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cq.gdql.R;

public class CarRegionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind then throws IllegalStateException.
   */
  private CarRegionActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View rightTvView;
  private View distanceTvView;
  private View btnEnterView;
  private View backView;
  private View btnToLocationView;

  public CarRegionActivity_ViewBinding(CarRegionActivity target) {
    // Searching from the decor view means every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CarRegionActivity_ViewBinding(final CarRegionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The string names the field in
    // that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_tv, "field 'distanceTv' and method 'onViewClicked'");
    target.distanceTv = Utils.castView(view, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    distanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", TextView.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back and btn_to_location have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
    btnToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding onto views after unbinding.
    target.title = null;
    target.rightTv = null;
    target.mapView = null;
    target.centerTv = null;
    target.distanceTv = null;
    target.btnEnter = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    distanceTvView.setOnClickListener(null);
    distanceTvView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnToLocationView.setOnClickListener(null);
    btnToLocationView = null;
  }
}
