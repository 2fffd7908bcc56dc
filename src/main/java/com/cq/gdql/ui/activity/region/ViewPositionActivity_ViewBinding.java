/*
 * Connects the position screen's fields to views found by id under a root view, and sends clicks
 * on seven of them to onViewClicked. The constructor looks up each view, casts it to the field's
 * type, and keeps the clickable views so that unbind can later detach their listeners and clear
 * every reference. Title and map view are assigned without a listener, and back gets a listener
 * without a field.
 */
package com.cq.gdql.ui.activity.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewPositionActivity_ViewBinding implements Unbinder {
  private ViewPositionActivity target;

  private View txtAddressView;
  private View btnShowPicsView;
  private View txtCarDistanceView;
  private View btnNavView;
  private View btnToLocationView;
  private View imgCarSecondphotoView;
  private View backView;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole
   * window.
   */
  public ViewPositionActivity_ViewBinding(ViewPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPositionActivity_ViewBinding(final ViewPositionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the given description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    // The debouncing listener ignores a second click arriving in the same short burst and forwards
    // the rest to target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_pics, "field 'btnShowPics' and method 'onViewClicked'");
    target.btnShowPics = Utils.castView(view, R.id.btn_show_pics, "field 'btnShowPics'", LinearLayout.class);
    btnShowPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_car_distance, "field 'txtCarDistance' and method 'onViewClicked'");
    target.txtCarDistance = Utils.castView(view, R.id.txt_car_distance, "field 'txtCarDistance'", TextView.class);
    txtCarDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav, "field 'btnNav' and method 'onViewClicked'");
    target.btnNav = Utils.castView(view, R.id.btn_nav, "field 'btnNav'", LinearLayout.class);
    btnNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_location, "field 'btnToLocation' and method 'onViewClicked'");
    target.btnToLocation = Utils.castView(view, R.id.btn_to_location, "field 'btnToLocation'", ImageView.class);
    btnToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_secondphoto, "field 'imgCarSecondphoto' and method 'onViewClicked'");
    target.imgCarSecondphoto = Utils.castView(view, R.id.img_car_secondphoto, "field 'imgCarSecondphoto'", SimpleDraweeView.class);
    imgCarSecondphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are assigned only; they get no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mvView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mvView'", MapView.class);
    // Back has no field in the activity, so only the view is kept, for removing its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ViewPositionActivity target = this.target;
    // Calling unbind a second time throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the window.
    target.txtAddress = null;
    target.btnShowPics = null;
    target.txtCarDistance = null;
    target.btnNav = null;
    target.btnToLocation = null;
    target.imgCarSecondphoto = null;
    target.title = null;
    target.mvView = null;

    // Each kept view drops its listener, which breaks the listener's reference back to the
    // activity.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    btnShowPicsView.setOnClickListener(null);
    btnShowPicsView = null;
    txtCarDistanceView.setOnClickListener(null);
    txtCarDistanceView = null;
    btnNavView.setOnClickListener(null);
    btnNavView = null;
    btnToLocationView.setOnClickListener(null);
    btnToLocationView = null;
    imgCarSecondphotoView.setOnClickListener(null);
    imgCarSecondphotoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
