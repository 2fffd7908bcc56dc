/*
 * Connects InfoListActivity's list field and back-button click to views found under a root view,
 * and later disconnects them. The constructor stores the RecyclerView in the activity and sends
 * back clicks to onViewClicked; unbind undoes both and works only once.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class InfoListActivity_ViewBinding implements Unbinder {
  private InfoListActivity target;

  private View view2131296305;

  @UiThread
  public InfoListActivity_ViewBinding(InfoListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoListActivity_ViewBinding(final InfoListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if recycler_view is missing from the layout or has another type,
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296305 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails the check above and throws.
    this.target = null;

    target.recyclerView = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
