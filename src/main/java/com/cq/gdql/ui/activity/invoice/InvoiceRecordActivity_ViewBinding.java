/*
 * Binds InvoiceRecordActivity's layout: the constructor finds the invoice list by id and wires a
 * debounced click on the back view to onViewClicked(), and unbind clears both. A missing id makes
 * the lookup throw with the field or method name.
 */
package com.cq.gdql.ui.activity.invoice;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  private View backView;

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewInvoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_invoice, "field 'recyclerViewInvoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, since this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInvoice = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
