/*
 * Connects a PickingUpCarFragment to the views of its inflated layout. The constructor looks up
 * each view by id under the given root. It stores nine of them in the fragment's fields and
 * attaches a debouncing click listener to eight views. Every listener forwards to the fragment's
 * single onViewClicked method, which tells the views apart by their id. The clickable views are
 * also kept here so unbind can detach their listeners, and unbind also clears the fragment's
 * fields; it may run only once per binding.
 */
package com.cq.gdql.ui.activity.travel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PickingUpCarFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind uses that null to reject a second call.
   */
  private PickingUpCarFragment target;

  /**
   * The clickable views are held here because most of them have no fragment field, and unbind
   * still needs them to remove their listeners.
   */
  private View viewSdCarAddress;

  private View viewBtnShowPics;

  private View viewBtnNav;

  private View viewBtnToLocation;

  private View viewBtnCancelOrder;

  private View viewBtnWhistle;

  private View viewBtnOpenCar;

  private View viewBtnSwip;

  public PickingUpCarFragment_ViewBinding(final PickingUpCarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing under source
    // or the view is not of the requested class, so a layout without these ids cannot be bound.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtCardistance = Utils.findRequiredViewAsType(source, R.id.txt_car_distance, "field 'txtCardistance'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    // The address image is found once as a plain View, so the same instance fills the sdCarAddress
    // field after the cast and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.sd_car_address, "field 'sdCarAddress' and method 'onViewClicked'");
    target.sdCarAddress = Utils.castView(view, R.id.sd_car_address, "field 'sdCarAddress'", SimpleDraweeView.class);
    viewSdCarAddress = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each button only gets a click listener, so its description names just the
    // method and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.btn_show_pics, "method 'onViewClicked'");
    viewBtnShowPics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav, "method 'onViewClicked'");
    viewBtnNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
    viewBtnToLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onViewClicked'");
    viewBtnCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whistle, "method 'onViewClicked'");
    viewBtnWhistle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_car, "method 'onViewClicked'");
    viewBtnOpenCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_swip, "method 'onViewClicked'");
    viewBtnSwip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PickingUpCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields makes any later unbind fail at the check above.
    this.target = null;

    target.txtAddress = null;
    target.txtCardistance = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.imgCar = null;
    target.tvCancelTime = null;
    target.sdCarAddress = null;

    // Removing each listener drops the anonymous listener's reference to target, so these views no
    // longer keep the fragment reachable.
    viewSdCarAddress.setOnClickListener(null);
    viewSdCarAddress = null;
    viewBtnShowPics.setOnClickListener(null);
    viewBtnShowPics = null;
    viewBtnNav.setOnClickListener(null);
    viewBtnNav = null;
    viewBtnToLocation.setOnClickListener(null);
    viewBtnToLocation = null;
    viewBtnCancelOrder.setOnClickListener(null);
    viewBtnCancelOrder = null;
    viewBtnWhistle.setOnClickListener(null);
    viewBtnWhistle = null;
    viewBtnOpenCar.setOnClickListener(null);
    viewBtnOpenCar = null;
    viewBtnSwip.setOnClickListener(null);
    viewBtnSwip = null;
  }
}
