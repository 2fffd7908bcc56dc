/*
 * Connects InvoiceMakeActivity to its layout. The constructor looks up each view by id under the
 * source view, casts it to the field's type and assigns it to the activity. For clickable views it
 * registers a listener that forwards to onViewClicked. The view references kept here let unbind
 * remove those listeners; unbind also nulls every field it set and may run only once.
 */
package com.cq.gdql.ui.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceMakeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private InvoiceMakeActivity target;

  /**
   * Views whose click listeners were set, kept so unbind can detach them.
   */
  private View view2131296383;

  private View view2131296384;

  private View view2131297101;

  private View view2131297102;

  private View view2131296305;

  private View view2131296505;

  private View view2131296687;

  public InvoiceMakeActivity_ViewBinding(InvoiceMakeActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceMakeActivity_ViewBinding(final InvoiceMakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.by_mail, "field 'byMail' and method 'onViewClicked'");
    target.byMail = Utils.castView(view, R.id.by_mail, "field 'byMail'", TextView.class);
    view2131296383 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has moved on
    // from the previous one, which keeps a double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_paper, "field 'byPaper' and method 'onViewClicked'");
    target.byPaper = Utils.castView(view, R.id.by_paper, "field 'byPaper'", TextView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_danwei, "field 'typeDanwei' and method 'onViewClicked'");
    target.typeDanwei = Utils.castView(view, R.id.type_danwei, "field 'typeDanwei'", TextView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_geren, "field 'typeGeren' and method 'onViewClicked'");
    target.typeGeren = Utils.castView(view, R.id.type_geren, "field 'typeGeren'", TextView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are looked up and cast in one step.
    target.editTaitou = Utils.findRequiredViewAsType(source, R.id.edit_taitou, "field 'editTaitou'", EditText.class);
    target.editShibiehao = Utils.findRequiredViewAsType(source, R.id.edit_shibiehao, "field 'editShibiehao'", EditText.class);
    target.shibiehaoLl = Utils.findRequiredViewAsType(source, R.id.shibiehao_ll, "field 'shibiehaoLl'", LinearLayout.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_content, "field 'invoiceContent'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.editMail = Utils.findRequiredViewAsType(source, R.id.edit_mail, "field 'editMail'", EditText.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editMailPaper = Utils.findRequiredViewAsType(source, R.id.edit_mail_paper, "field 'editMailPaper'", EditText.class);
    target.infoLlPaper = Utils.findRequiredViewAsType(source, R.id.info_ll_paper, "field 'infoLlPaper'", LinearLayout.class);
    // back, enter_tv and more_ll have no field in the activity; only their views are kept here,
    // for detaching listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceMakeActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.byMail = null;
    target.byPaper = null;
    target.typeDanwei = null;
    target.typeGeren = null;
    target.editTaitou = null;
    target.editShibiehao = null;
    target.shibiehaoLl = null;
    target.invoiceContent = null;
    target.totalMoney = null;
    target.editMail = null;
    target.infoLl = null;
    target.editName = null;
    target.editPhone = null;
    target.editCity = null;
    target.editAddress = null;
    target.editMailPaper = null;
    target.infoLlPaper = null;

    // Detaching each listener drops its captured target, so the views no longer hold the activity.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
  }
}
