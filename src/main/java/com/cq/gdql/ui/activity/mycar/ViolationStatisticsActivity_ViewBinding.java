/*
 * Binds ViolationStatisticsActivity's RecyclerView field by id and routes clicks on the back view
 * to onViewClicked, which takes no argument. unbind clears the field and the back listener once; a
 * second call throws IllegalStateException.
 */
package com.cq.gdql.ui.activity.mycar;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ViolationStatisticsActivity_ViewBinding implements Unbinder {
  private ViolationStatisticsActivity target;

  private View backClickView;

  public ViolationStatisticsActivity_ViewBinding(ViolationStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViolationStatisticsActivity_ViewBinding(final ViolationStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if recycler_view is missing or is not a RecyclerView, so the layout must provide it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ViolationStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
