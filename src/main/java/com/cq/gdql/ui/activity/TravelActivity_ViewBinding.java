/*
 * Binds TravelActivity's map, title and frame fields to their views by id and routes taps on the
 * back view to onViewClicked; unbind reverses all of it. The one-argument constructor looks the
 * views up under the activity window's decor view.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cq.gdql.R;

public class TravelActivity_ViewBinding implements Unbinder {
  private TravelActivity target;

  private View backView;

  public TravelActivity_ViewBinding(TravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelActivity_ViewBinding(final TravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so the layout must hold all three.
    target.mvView = Utils.findRequiredViewAsType(source, R.id.mv_View, "field 'mvView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so rapid repeat taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TravelActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvView = null;
    target.title = null;
    target.frame = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
