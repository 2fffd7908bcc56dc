/*
 * Attaches FreeCarFragment to its layout. The constructor finds where_go, tv_current_location,
 * my_order and btn_to_location, assigns whereGo and tvCurrentLocation on the fragment, and gives
 * the three clickable views debounced listeners that call onViewClicked. The clickable views are
 * kept in fields so unbind can remove their listeners. target doubles as a flag that makes a
 * second unbind throw.
 */
package com.cq.gdql.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class FreeCarFragment_ViewBinding implements Unbinder {
    private FreeCarFragment target;

    private View view2131297134;
    private View view2131296695;

    private View view2131296367;
    public FreeCarFragment_ViewBinding(final FreeCarFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.where_go, "field 'whereGo' and method 'onViewClicked'");
        // castView throws if where_go is not a TextView; the same view also receives the click
        // listener below.
        target.whereGo = Utils.castView(view, R.id.where_go, "field 'whereGo'", TextView.class);
        view2131297134 = view;
        // The debounced listener ignores clicks until the main looper re-enables it, so a quick
        // double tap opens one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup and cast happen in one step with no listener, because only the field is needed.
        target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local first so its fields can still be cleared after this.target
        // is nulled.
        FreeCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.whereGo = null;
        // Both bound fields are nulled, so the fragment holds no views after onDestroyView.
        target.tvCurrentLocation = null;

        // Each listener is removed before its stored view is dropped.
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
    }
}
