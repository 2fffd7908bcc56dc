/*
 * ButterKnife binding for the order list: it assigns the RecyclerView field and sends back-button
 * clicks to the activity's no-argument onViewClicked. unbind clears both and may be called once.
 */
package com.cq.gdql.ui.activity.invoice;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ReimbursementOrderActivity_ViewBinding implements Unbinder {
  private ReimbursementOrderActivity target;

  private View view2131296305;

  public ReimbursementOrderActivity_ViewBinding(ReimbursementOrderActivity target) {
    // Uses the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementOrderActivity_ViewBinding(final ReimbursementOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id.
    target.recyclerViewReimbursement = Utils.findRequiredViewAsType(source, R.id.recycler_view_reimbursement, "field 'recyclerViewReimbursement'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReimbursementOrderActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReimbursement = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
