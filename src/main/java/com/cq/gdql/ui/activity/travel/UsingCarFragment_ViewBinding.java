/*
 * Binds the views of a UsingCarFragment layout into the fragment's fields and routes four button
 * clicks to its onViewClicked method. The constructor looks everything up in the given source
 * view. It keeps each clickable view in its own field so that unbind, which may run only once, can
 * later detach the listeners.
 */
package com.cq.gdql.ui.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class UsingCarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UsingCarFragment target;

  private View view2131296359;

  private View view2131296367;

  private View view2131296353;

  private View view2131296344;

  /**
   * Every lookup is required. If source lacks one of the ids, or a view has the wrong type,
   * ButterKnife throws during construction.
   */
  public UsingCarFragment_ViewBinding(final UsingCarFragment target, View source) {
    this.target = target;

    View view;
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.txt_cost, "field 'txtCost'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtMileage = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'txtMileage'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    // btn_return_car needs both a field and a listener, so it is found once as a plain View, cast
    // into btnReturnCar, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_return_car, "field 'btnReturnCar' and method 'onViewClicked'");
    target.btnReturnCar = Utils.castView(view, R.id.btn_return_car, "field 'btnReturnCar'", TextView.class);
    view2131296359 = view;
    // All four listeners forward to the same onViewClicked, which has to tell the buttons apart by
    // the clicked view's id. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button and the two door buttons get no fragment field; this binding keeps them only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_openDoor, "method 'onViewClicked'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_closeDoor, "method 'onViewClicked'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsingCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the IllegalStateException above.
    this.target = null;

    target.txtCost = null;
    target.txtTime = null;
    target.txtMileage = null;
    target.imgCar = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.btnReturnCar = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
