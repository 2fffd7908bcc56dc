/*
 * Wires the two text views of a car brand detail row into CarBrandDetailAdapter.MyViewHolder and
 * detaches them again on unbind; ButterKnife.bind in the holder's constructor reaches this class
 * by the holder's class name plus _ViewBinding.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CarBrandDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarBrandDetailAdapter.MyViewHolder target;

  @UiThread
  public CarBrandDetailAdapter$MyViewHolder_ViewBinding(CarBrandDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarBrandInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_info, "field 'tvCarBrandInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandDetailAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarBrand = null;
    target.tvCarBrandInfo = null;
  }
}
