/*
 * ButterKnife view binding for ReturnCarActivity. The constructor finds each view under the given
 * root, assigns six views to the activity's fields, and routes clicks on five views to
 * onViewClicked, which switches on the view id. Those five clickable views are also kept here, so
 * unbind can detach their listeners and clear the activity's fields.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cq.gdql.R;

public class ReturnCarActivity_ViewBinding implements Unbinder {
  private ReturnCarActivity target;

  private View rightTvView;
  private View distanceTvView;
  private View btnEnterView;
  private View backView;
  private View btnToLocationView;

  public ReturnCarActivity_ViewBinding(ReturnCarActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnCarActivity_ViewBinding(final ReturnCarActivity target, View source) {
    this.target = target;

    // The Required lookups throw if the id is missing or has the wrong type, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_tv, "field 'distanceTv' and method 'onViewClicked'");
    target.distanceTv = Utils.castView(view, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    distanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", TextView.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and btn_to_location have no fields; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
    btnToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnCarActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
