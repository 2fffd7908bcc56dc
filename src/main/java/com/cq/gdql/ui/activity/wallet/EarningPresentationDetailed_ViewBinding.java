/*
 * Connects the withdrawal-detail screen's thirteen display fields to its layout and gives its back
 * view a click handler. The constructor finds each view by id under a root view and assigns it to
 * a field. A click on back calls the screen's no-argument onViewClicked, so the clicked view is
 * not passed on. unbind nulls all thirteen fields, removes the back listener and forgets the
 * target, and a second call throws.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class EarningPresentationDetailed_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EarningPresentationDetailed target;

  /**
   * Keeps the back view, which has no field in the screen, so that unbind can remove its listener.
   */
  private View view2131296305;

  public EarningPresentationDetailed_ViewBinding(EarningPresentationDetailed target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EarningPresentationDetailed_ViewBinding(final EarningPresentationDetailed target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong view type, naming the field in the
    // message.
    target.iconStart = Utils.findRequiredViewAsType(source, R.id.icon_start, "field 'iconStart'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.iconMiddle = Utils.findRequiredViewAsType(source, R.id.icon_middle, "field 'iconMiddle'", ImageView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.iconEnd = Utils.findRequiredViewAsType(source, R.id.icon_end, "field 'iconEnd'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvPaymendType = Utils.findRequiredViewAsType(source, R.id.tv_paymend_type, "field 'tvPaymendType'", TextView.class);
    target.tvAccountno = Utils.findRequiredViewAsType(source, R.id.tv_accountno, "field 'tvAccountno'", TextView.class);
    target.tvOpeningbank = Utils.findRequiredViewAsType(source, R.id.tv_openingbank, "field 'tvOpeningbank'", TextView.class);
    target.tvDrawcashfee = Utils.findRequiredViewAsType(source, R.id.tv_drawcashfee, "field 'tvDrawcashfee'", TextView.class);
    target.tvServicefee = Utils.findRequiredViewAsType(source, R.id.tv_servicefee, "field 'tvServicefee'", TextView.class);
    target.tvActuallyfee = Utils.findRequiredViewAsType(source, R.id.tv_actuallyfee, "field 'tvActuallyfee'", TextView.class);
    target.llOpeningbank = Utils.findRequiredViewAsType(source, R.id.ll_openingbank, "field 'llOpeningbank'", LinearLayout.class);
    // The error text names only the method, because this view is not stored in any field of the
    // screen.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // Debouncing drops a repeat tap that arrives before the first is handled, so finish is not
    // called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EarningPresentationDetailed target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconStart = null;
    target.tvStart = null;
    target.iconMiddle = null;
    target.tvMiddle = null;
    target.iconEnd = null;
    target.tvEnd = null;
    target.tvPaymendType = null;
    target.tvAccountno = null;
    target.tvOpeningbank = null;
    target.tvDrawcashfee = null;
    target.tvServicefee = null;
    target.tvActuallyfee = null;
    target.llOpeningbank = null;

    // The listener is removed after the fields are cleared, so the back view no longer calls into
    // the screen.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
