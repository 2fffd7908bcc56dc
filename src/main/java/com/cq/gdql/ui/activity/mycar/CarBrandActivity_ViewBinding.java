/*
 * Binds CarBrandActivity's views when ButterKnife.bind runs. Seven views are looked up under the
 * root view and stored in the activity's fields, and back and empty_view get debounced listeners
 * that call onViewClicked with the tapped view. Those two clickable views are kept here only so
 * unbind can remove their listeners. unbind clears the target first, so a second call throws, then
 * nulls the fields and detaches both listeners.
 */
package com.cq.gdql.ui.activity.mycar;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.SideBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarBrandActivity_ViewBinding implements Unbinder {
  private CarBrandActivity target;

  private View view2131296305;

  private View view2131296498;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found; a
   * missing id throws before the later fields are set.
   */
  public CarBrandActivity_ViewBinding(CarBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandActivity_ViewBinding(final CarBrandActivity target, View source) {
    this.target = target;

    View view;
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.rvCarAudi = Utils.findRequiredViewAsType(source, R.id.rv_car_audi, "field 'rvCarAudi'", RecyclerView.class);
    target.layoutLinear = Utils.findRequiredViewAsType(source, R.id.layout_linear, "field 'layoutLinear'", LinearLayout.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", SimpleDraweeView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    // back has no field on the activity; only its click is bound, and it reaches the branch of
    // onViewClicked that finishes the screen.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // empty_view leads to the branch of onViewClicked that hides layoutLinear.
    view = Utils.findRequiredView(source, R.id.empty_view, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.rvCarAudi = null;
    target.layoutLinear = null;
    target.brandIcon = null;
    target.brandName = null;
    target.dialog = null;
    target.sidrbar = null;

    // Detaching the listeners drops their references to the activity from the views before the
    // view fields are nulled.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
