/*
 * Binds ByTimeFragment's btn_to_location and btn_car_rental views to debounced listeners that call
 * the fragment's onViewClicked, and keeps each view in a field. No fragment fields are assigned,
 * so unbind only has to detach the two listeners and drop the stored views.
 */
package com.cq.gdql.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ByTimeFragment_ViewBinding implements Unbinder {
    private ByTimeFragment target;

    private View view2131296367;

    private View view2131296343;

    public ByTimeFragment_ViewBinding(final ByTimeFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so fragment_main_by_time must contain both buttons.
        view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
        view2131296367 = view;
        // Debounced so that repeated taps before the main looper re-enables the listener are
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_car_rental, "method 'onViewClicked'");
        view2131296343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // There are no fragment fields to null, so target is cleared directly without a local
        // copy; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners drops the views' references to the fragment.
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
    }
}
