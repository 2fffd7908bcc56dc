/*
 * Binds CarBrandTwoActivity's list and title views into its fields and makes btn_back call
 * onViewClicked through a debouncing listener. unbind clears those fields, detaches the listener
 * and throws if it is called a second time.
 */
package com.cq.gdql.ui.activity.mycar;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CarBrandTwoActivity_ViewBinding implements Unbinder {
  private CarBrandTwoActivity target;

  private View btnBackView;

  public CarBrandTwoActivity_ViewBinding(CarBrandTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandTwoActivity_ViewBinding(final CarBrandTwoActivity target, View source) {
    this.target = target;

    View view;
    target.rvCarDetail = Utils.findRequiredViewAsType(source, R.id.rv_car_detail, "field 'rvCarDetail'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because onViewClicked takes no argument; btn_back is the only
        // clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarBrandTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarDetail = null;
    target.tvTitle = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
