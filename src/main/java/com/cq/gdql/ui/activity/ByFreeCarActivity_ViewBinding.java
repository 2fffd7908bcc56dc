/*
 * Connects ByFreeCarActivity's fields to the views in its layout. The constructor looks up each
 * id, casts the view into the matching activity field, and gives four clickable views a listener
 * that forwards to onViewClicked. It keeps the target and those four views so unbind can clear the
 * fields and detach the listeners, and a second unbind throws.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ByFreeCarActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a second unbind finds null and throws IllegalStateException.
   */
  private ByFreeCarActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnBackView;
  private View addressPickUpView;
  private View addressReturnUpView;
  private View btnOrderNowView;

  /**
   * This form searches the activity's whole window through its decor view.
   */
  public ByFreeCarActivity_ViewBinding(ByFreeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ByFreeCarActivity_ViewBinding(final ByFreeCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id; the quoted text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch.
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.tvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'tvPickUp'", TextView.class);
    target.addressPickUpInfo = Utils.findRequiredViewAsType(source, R.id.address_pick_up_info, "field 'addressPickUpInfo'", TextView.class);
    target.distancePickUpTv = Utils.findRequiredViewAsType(source, R.id.distance_pick_up_tv, "field 'distancePickUpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_pick_up, "field 'addressPickUp' and method 'onViewClicked'");
    target.addressPickUp = Utils.castView(view, R.id.address_pick_up, "field 'addressPickUp'", RelativeLayout.class);
    addressPickUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReturnUp = Utils.findRequiredViewAsType(source, R.id.tv_return_up, "field 'tvReturnUp'", TextView.class);
    target.addressReturnUpInfo = Utils.findRequiredViewAsType(source, R.id.address_return_up_info, "field 'addressReturnUpInfo'", TextView.class);
    target.distanceReturnUpTv = Utils.findRequiredViewAsType(source, R.id.distance_return_up_tv, "field 'distanceReturnUpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_return_up, "field 'addressReturnUp' and method 'onViewClicked'");
    target.addressReturnUp = Utils.castView(view, R.id.address_return_up, "field 'addressReturnUp'", RelativeLayout.class);
    addressReturnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_now, "field 'btnOrderNow' and method 'onViewClicked'");
    target.btnOrderNow = Utils.castView(view, R.id.btn_order_now, "field 'btnOrderNow'", TextView.class);
    btnOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReturnLastTime = Utils.findRequiredViewAsType(source, R.id.tv_return_last_time, "field 'tvReturnLastTime'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ByFreeCarActivity target = this.target;
    // Guards against a second unbind, after which every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, distanceReturnUpTv included, so the activity keeps no views after
    // unbind.
    target.btnBack = null;
    target.imgCar = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.tvPickUp = null;
    target.addressPickUpInfo = null;
    target.distancePickUpTv = null;
    target.addressPickUp = null;
    target.tvReturnUp = null;
    target.addressReturnUpInfo = null;
    target.distanceReturnUpTv = null;
    target.addressReturnUp = null;
    target.btnOrderNow = null;
    target.tvReturnLastTime = null;
    target.txtRemark = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    addressPickUpView.setOnClickListener(null);
    addressPickUpView = null;
    addressReturnUpView.setOnClickListener(null);
    addressReturnUpView = null;
    btnOrderNowView.setOnClickListener(null);
    btnOrderNowView = null;
  }
}
