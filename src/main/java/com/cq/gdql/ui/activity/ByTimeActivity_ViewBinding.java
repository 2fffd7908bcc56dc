/*
 * Looks up every view ByTimeActivity needs from a root view and stores each one in the activity's
 * fields. Any missing id or wrong view type makes the constructor throw at once. Four views
 * (btn_nav, btn_back, btn_order_now, ll_view_area) also get a debouncing click listener that
 * forwards to the activity's single onViewClicked, which tells them apart by id. The binding keeps
 * its own reference to each clicked view so unbind can detach the listeners after nulling the
 * activity fields, and unbind may run only once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class ByTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what marks the binding as already cleared.
   */
  private ByTimeActivity target;

  /**
   * Clicked views are kept here as well as in the activity because btn_order_now and ll_view_area
   * have no activity field, and unbind still needs all four to remove their listeners.
   */
  private View btnNavView;
  private View btnBackView;
  private View btnOrderNowView;
  private View llViewAreaView;

  public ByTimeActivity_ViewBinding(ByTimeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ByTimeActivity_ViewBinding(final ByTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
    target.txtScoringAmount = Utils.findRequiredViewAsType(source, R.id.txt_scoring_amount, "field 'txtScoringAmount'", TextView.class);
    target.btnAllScoreDetails = Utils.findRequiredViewAsType(source, R.id.btn_all_score_details, "field 'btnAllScoreDetails'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPathDistance = Utils.findRequiredViewAsType(source, R.id.txt_path_distance, "field 'txtPathDistance'", TextView.class);
    // Clickable views are found untyped first so one reference serves both the typed field and the
    // listener; castView then checks that btn_nav really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_nav, "field 'btnNav' and method 'onViewClicked'");
    target.btnNav = Utils.castView(view, R.id.btn_nav, "field 'btnNav'", LinearLayout.class);
    btnNavView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txtPriceUnit'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id here is txt_time, not one named after the field, so a layout edit must keep txt_time
    // for this field to bind.
    target.txtTimePrice = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTimePrice'", TextView.class);
    target.txtTimePriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_time_unit, "field 'txtTimePriceUnit'", TextView.class);
    // Bound only for its click; the activity has no field for this view, so only the local
    // reference below keeps it.
    view = Utils.findRequiredView(source, R.id.btn_order_now, "method 'onViewClicked'");
    btnOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_area, "method 'onViewClicked'");
    llViewAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ByTimeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent before any view reference is dropped.
    this.target = null;

    target.imgCar = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.sbComment = null;
    target.txtScoringAmount = null;
    target.btnAllScoreDetails = null;
    target.mapView = null;
    target.txtAddress = null;
    target.txtPathDistance = null;
    target.btnNav = null;
    target.txtPrice = null;
    target.txtPriceUnit = null;
    target.txtRemark = null;
    target.btnBack = null;
    target.txtTimePrice = null;
    target.txtTimePriceUnit = null;

    // Removing each listener releases the anonymous class's hold on the activity, which it
    // captured as target.
    btnNavView.setOnClickListener(null);
    btnNavView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOrderNowView.setOnClickListener(null);
    btnOrderNowView = null;
    llViewAreaView.setOnClickListener(null);
    llViewAreaView = null;
  }
}
