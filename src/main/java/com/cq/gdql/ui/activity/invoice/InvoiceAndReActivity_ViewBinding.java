/*
 * Attaches a debounced click listener to each of six views (back, right_tv, kai_piao, bao_xiao,
 * dianzi_xingchengdan, kaipiao_jilu), and each listener forwards the clicked view to
 * InvoiceAndReActivity.onViewClicked, which acts by id. Each view is kept in its own field so
 * unbind can detach the listeners in the same order. No activity fields are filled, so target
 * serves only to mark whether the binding is still live.
 */
package com.cq.gdql.ui.activity.invoice;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InvoiceAndReActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, after which a second unbind throws.
   */
  private InvoiceAndReActivity target;

  /**
   * The six fields below hold the views in binding order: back, right_tv, kai_piao, bao_xiao,
   * dianzi_xingchengdan, kaipiao_jilu.
   */
  private View view2131296305;

  private View view2131296772;

  private View view2131296611;

  private View view2131296308;

  private View view2131296441;

  private View view2131296612;

  @UiThread
  public InvoiceAndReActivity_ViewBinding(InvoiceAndReActivity target) {
    // Searches from the window's decor view, so all six ids must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceAndReActivity_ViewBinding(final InvoiceAndReActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in sequence; if one view is missing, the exception stops binding there, so views
    // already handled keep their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so one tap produces
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Every remaining view is bound the same way; the quoted text names the handler in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All six listeners share one handler method, so choosing the action depends only on the id of
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.kai_piao, "method 'onViewClicked'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bao_xiao, "method 'onViewClicked'");
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianzi_xingchengdan, "method 'onViewClicked'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaipiao_jilu, "method 'onViewClicked'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking target first means a repeat call throws before it reaches the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No local copy of target is kept because nothing on the activity needs clearing.
    target = null;

    // Each listener is removed before its field is nulled, since the view reference is needed for
    // the removal.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
