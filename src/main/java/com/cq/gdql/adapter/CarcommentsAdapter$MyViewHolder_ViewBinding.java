/*
 * Connects the user name, time, star bar, tag container and content views of a comment row to
 * CarcommentsAdapter.MyViewHolder, reached through the holder's ButterKnife.bind call, and
 * releases them on unbind.
 */
package com.cq.gdql.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.ui.view.WordWrapView;

public class CarcommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarcommentsAdapter.MyViewHolder target;

  @UiThread
  public CarcommentsAdapter$MyViewHolder_ViewBinding(CarcommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAppraisetime = Utils.findRequiredViewAsType(source, R.id.tv_appraisetime, "field 'tvAppraisetime'", TextView.class);
    // The StarBar and WordWrapView lookups are cast to those custom types, so the layout's
    // sb_score and wwv_tag ids must hold them or binding fails.
    target.sbScore = Utils.findRequiredViewAsType(source, R.id.sb_score, "field 'sbScore'", StarBar.class);
    target.wwvTag = Utils.findRequiredViewAsType(source, R.id.wwv_tag, "field 'wwvTag'", WordWrapView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CarcommentsAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvAppraisetime = null;
    target.sbScore = null;
    target.wwvTag = null;
    target.tvContent = null;
  }
}
