/*
 * Connects the withdrawal activity's view fields and clicks to its layout. The constructor finds
 * each view by id under a root view and assigns it to the matching field. Clicks on four views
 * (the withdraw-all text, back, the channel selector row and the confirm button) all go to the
 * same onViewClicked, which tells them apart by view id. unbind undoes all of this: it nulls the
 * fields, detaches the four listeners and forgets the target.
 */
package com.cq.gdql.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EarningPresentationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EarningPresentationActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View view2131296305;

  private View view2131296927;

  private View view2131296652;

  private View view2131296373;

  public EarningPresentationActivity_ViewBinding(EarningPresentationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EarningPresentationActivity_ViewBinding(final EarningPresentationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in the error.
    target.sdvBankImg = Utils.findRequiredViewAsType(source, R.id.sdv_bank_img, "field 'sdvBankImg'", SimpleDraweeView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tv_band_name, "field 'tvBandName'", TextView.class);
    target.etWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_amount, "field 'etWithdrawalAmount'", EditText.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvAccountno = Utils.findRequiredViewAsType(source, R.id.tv_accountno, "field 'tvAccountno'", TextView.class);
    target.etAccountno = Utils.findRequiredViewAsType(source, R.id.et_accountno, "field 'etAccountno'", EditText.class);
    target.llAccountno = Utils.findRequiredViewAsType(source, R.id.ll_accountno, "field 'llAccountno'", LinearLayout.class);
    target.tvOpeningbank = Utils.findRequiredViewAsType(source, R.id.tv_openingbank, "field 'tvOpeningbank'", TextView.class);
    target.etOpeningbank = Utils.findRequiredViewAsType(source, R.id.et_openingbank, "field 'etOpeningbank'", EditText.class);
    target.llOpeningbank = Utils.findRequiredViewAsType(source, R.id.ll_openingbank, "field 'llOpeningbank'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast, and the
    // error text mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawals, "field 'tvAllWithdrawals' and method 'onViewClicked'");
    target.tvAllWithdrawals = Utils.castView(view, R.id.tv_all_withdrawals, "field 'tvAllWithdrawals'", TextView.class);
    view2131296927 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. For example, a quick double tap on confirm does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other three click targets have no field in the activity. They are kept only in the
    // fields here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_bank, "method 'onViewClicked'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningPresentationActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvBankImg = null;
    target.tvBandName = null;
    target.etWithdrawalAmount = null;
    target.tvProfit = null;
    target.tvAccountno = null;
    target.etAccountno = null;
    target.llAccountno = null;
    target.tvOpeningbank = null;
    target.etOpeningbank = null;
    target.llOpeningbank = null;
    target.tvAllWithdrawals = null;

    // Each listener is removed so the views no longer call into the activity after unbinding.
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
