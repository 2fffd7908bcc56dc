// Written by hand in the shape ButterKnife generates from MyOrderActivity's @BindView/@OnClick
// annotations (no annotation processor runs here).
package com.cq.gdql.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

/**
 * Fills MyOrderActivity's list, tab labels and tab underlines from the layout and routes back and
 * enter_tv taps to its onViewClicked(View); unbind undoes both.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity holds no field for the back
   * view or for enter_tv.
   */
  private View viewBack;

  private View viewEnterTv;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks the views up under the window's decor view, so this constructor works only once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field when the id is missing or the view is not a
    // RecyclerView, so a successful bind never leaves it null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvHuiyuan'", TextView.class);
    target.tvZhengqi = Utils.findRequiredViewAsType(source, R.id.tv_zhengqi, "field 'tvZhengqi'", TextView.class);
    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
    // The description text only appears in the exception raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    viewEnterTv = view;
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
    MyOrderActivity target = this.target;
    // Nulling target first makes a second unbind throw at once rather than touch views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHuiyuan = null;
    target.tvZhengqi = null;
    target.lineLeft = null;
    target.lineRight = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterTv.setOnClickListener(null);
    viewEnterTv = null;
  }
}
