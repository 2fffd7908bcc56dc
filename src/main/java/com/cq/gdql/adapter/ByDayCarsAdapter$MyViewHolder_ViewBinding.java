/*
 * Connects the views of one car list row to the fields of a ByDayCarsAdapter.MyViewHolder and
 * later releases them. The constructor looks up nine views by resource id inside the row view and
 * stores each, cast to its expected class, in the matching holder field. unbind then drops the
 * holder reference and nulls those same fields. Construction must come first, and unbind can run
 * only once.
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

public class ByDayCarsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected and rejected.
     */
    private ByDayCarsAdapter.MyViewHolder target;

    public ByDayCarsAdapter$MyViewHolder_ViewBinding(ByDayCarsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the row or the view is of another class.
        // The quoted field name only appears in that error message.
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
        target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
        target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
        target.txtScoringAmount = Utils.findRequiredViewAsType(source, R.id.txt_scoring_amount, "field 'txtScoringAmount'", TextView.class);
        target.btnAllScoreDetails = Utils.findRequiredViewAsType(source, R.id.btn_all_score_details, "field 'btnAllScoreDetails'", LinearLayout.class);
        target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ByDayCarsAdapter.MyViewHolder target = this.target;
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
    }
}
