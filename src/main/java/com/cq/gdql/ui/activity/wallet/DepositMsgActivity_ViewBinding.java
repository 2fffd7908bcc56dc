/*
 * Connects DepositMsgActivity's annotated fields and click handler to views found under a given
 * root view. The constructor fills recyclerDepositView, checkNum, totalMoney and back. It routes
 * clicks on back and tv_next to onViewClicked through debouncing listeners that drop quick repeat
 * clicks. unbind reverses this and may run only once; a second call throws IllegalStateException.
 */
package com.cq.gdql.ui.activity.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class DepositMsgActivity_ViewBinding implements Unbinder {
  private DepositMsgActivity target;

  private View backView;

  private View tvNextView;

  @UiThread
  public DepositMsgActivity_ViewBinding(DepositMsgActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMsgActivity_ViewBinding(final DepositMsgActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerDepositView = Utils.findRequiredViewAsType(source, R.id.recycler_deposit_view, "field 'recyclerDepositView'", RecyclerView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next has no field in the activity. The view is kept here only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDepositView = null;
    target.checkNum = null;
    target.totalMoney = null;
    target.back = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
