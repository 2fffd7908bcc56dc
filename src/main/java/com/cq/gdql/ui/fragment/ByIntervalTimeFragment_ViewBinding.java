/*
 * Connects ByIntervalTimeFragment to its inflated views. The constructor looks up where_go,
 * my_order and btn_to_location in the source view, stores where_go in the fragment's whereGo
 * field, and gives each view a debounced listener that forwards to onViewClicked. Each clickable
 * view is kept in its own field so unbind can detach its listener later. The target field also
 * detects a repeated unbind.
 */
package com.cq.gdql.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ByIntervalTimeFragment_ViewBinding implements Unbinder {
    private ByIntervalTimeFragment target;

    private View view2131297134;
    private View view2131296695;

    private View view2131296367;
    /**
     * Each required lookup throws if the layout lacks the id, so fragment_main_by_interval must
     * contain all three views.
     */
    public ByIntervalTimeFragment_ViewBinding(final ByIntervalTimeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.where_go, "field 'whereGo' and method 'onViewClicked'");
        target.whereGo = Utils.castView(view, R.id.where_go, "field 'whereGo'", TextView.class);
        view2131297134 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main looper re-enables it,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // my_order only needs a listener, so no fragment field is assigned.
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
        ByIntervalTimeFragment target = this.target;
        // target is copied to a local first so its fields can still be cleared after this.target
        // is nulled; the null check makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's reference to a view of the destroyed hierarchy.
        target.whereGo = null;

        // Removing each listener breaks the link from the view back to the fragment before the
        // stored view is dropped.
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
    }
}
