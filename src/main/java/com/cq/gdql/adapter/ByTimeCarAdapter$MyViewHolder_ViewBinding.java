/*
 * Wires a row of the time-based car list to a ByTimeCarAdapter.MyViewHolder. The constructor finds
 * eleven views by id in the row and stores each in the matching holder field, and unbind clears
 * them again. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * binary name plus _ViewBinding, so the two names must stay in step. The two operations run in
 * that order, and unbind can run only once.
 */
package com.cq.gdql.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class ByTimeCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind before the fields are nulled, so a repeated unbind finds null and throws.
     */
    private ByTimeCarAdapter.MyViewHolder target;

    public ByTimeCarAdapter$MyViewHolder_ViewBinding(ByTimeCarAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
        target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
        target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
        target.txtScoringAmount = Utils.findRequiredViewAsType(source, R.id.txt_scoring_amount, "field 'txtScoringAmount'", TextView.class);
        target.btnAllScoreDetails = Utils.findRequiredViewAsType(source, R.id.btn_all_score_details, "field 'btnAllScoreDetails'", LinearLayout.class);
        target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", LinearLayout.class);
        // The last two lookups, address and path distance, are the views ByTimeCarAdapter fills
        // with carplace and the formatted cardistance. A layout lacking either id makes this
        // constructor throw.
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtPathDistance = Utils.findRequiredViewAsType(source, R.id.txt_path_distance, "field 'txtPathDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        ByTimeCarAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCar = null;
        target.txtDistance = null;
        target.txtInfo = null;
        target.txtNumberPlate = null;
        target.txtDetails = null;
        target.sbComment = null;
        target.txtScoringAmount = null;
        target.btnAllScoreDetails = null;
        target.listItem = null;
        target.txtAddress = null;
        target.txtPathDistance = null;
    }
}
