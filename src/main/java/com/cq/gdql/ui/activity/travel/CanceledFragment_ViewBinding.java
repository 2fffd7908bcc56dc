/*
 * ButterKnife binding for CanceledFragment. The constructor finds each required view in source by
 * id, casts it and assigns it to the matching fragment field, and it gives the location button a
 * debounced listener that calls onViewClicked. unbind undoes this by nulling the fields and
 * removing the listener, and it can run only once per binding.
 */
package com.cq.gdql.ui.activity.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CanceledFragment_ViewBinding implements Unbinder {
  private CanceledFragment target;

  private View btnToLocationView;

  public CanceledFragment_ViewBinding(final CanceledFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_to_location, "field 'btnToLocation' and method 'onViewClicked'");
    target.btnToLocation = Utils.castView(view, R.id.btn_to_location, "field 'btnToLocation'", ImageView.class);
    // Kept here so unbind can remove the listener after the fragment's field is nulled.
    btnToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.boxDetails = Utils.findRequiredViewAsType(source, R.id.box_details, "field 'boxDetails'", LinearLayout.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    CanceledFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToLocation = null;
    target.imgCar = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.boxDetails = null;
    target.txtRemarks = null;

    // Removing the listener stops later clicks from calling into a fragment whose views are gone.
    btnToLocationView.setOnClickListener(null);
    btnToLocationView = null;
  }
}
