/*
 * Binds a row's brand name TextView, found by id in the row view, to
 * CarBrandAudiAdapter.MyViewHolder.brandAudiName. unbind clears it and may run only once.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class CarBrandAudiAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CarBrandAudiAdapter.MyViewHolder target;

    public CarBrandAudiAdapter$MyViewHolder_ViewBinding(CarBrandAudiAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no such id or the view is not a TextView.
        target.brandAudiName = Utils.findRequiredViewAsType(source, R.id.brand_audi_name, "field 'brandAudiName'", TextView.class);
    }

    @Override
    public void unbind() {
        CarBrandAudiAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandAudiName = null;
    }
}
