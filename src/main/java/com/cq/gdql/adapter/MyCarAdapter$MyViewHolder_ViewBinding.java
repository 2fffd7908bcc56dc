/*
 * Binds MyCarAdapter's MyViewHolder to one row. The constructor fetches five views by id: three
 * TextViews, a SimpleDraweeView for the photo and the RelativeLayout that receives clicks. unbind
 * sets all five back to null. Each lookup throws if its view is missing or has another type.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyCarAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private MyCarAdapter.MyViewHolder target;

    public MyCarAdapter$MyViewHolder_ViewBinding(MyCarAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.parkingLot = Utils.findRequiredViewAsType(source, R.id.parking_lot, "field 'parkingLot'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
        target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", SimpleDraweeView.class);
        target.carBox = Utils.findRequiredViewAsType(source, R.id.car_box, "field 'carBox'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MyCarAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind call fail with
        // IllegalStateException.
        this.target = null;

        target.parkingLot = null;
        target.distance = null;
        target.infoTv = null;
        target.carImg = null;
        target.carBox = null;

    }
}
