/*
 * Binds a brand list row to a CarBrandAdapter.MyViewHolder. The constructor finds the icon, name
 * and section header views by id and stores them, and unbind, allowed once, nulls the holder
 * reference and then the three fields.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CarBrandAdapter.MyViewHolder target;

    public CarBrandAdapter$MyViewHolder_ViewBinding(CarBrandAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, so item_car_brand must
        // contain all three views.
        target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", SimpleDraweeView.class);
        target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
        target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    }

    @Override
    public void unbind() {
        CarBrandAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandIcon = null;
        target.brandName = null;
        target.catalog = null;
    }
}
