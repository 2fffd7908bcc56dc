/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, fails if a view is missing or has the wrong type, and
 * assigns it to the fragment. Each of the five clickable views gets a debouncing listener that
 * forwards to onViewClicked, and that view is remembered. unbind reverses this: it clears the
 * target, nulls every view field, and removes the listeners. A second unbind throws, because the
 * cleared target marks the bindings as gone.
 */
package com.cq.gdql.ui.activity.travel;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluatedFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null as the flag for bindings that are already
     * cleared.
     */
    private EvaluatedFragment target;

    /**
     * These references exist so unbind can detach the click listeners; they are cleared along with
     * the listeners.
     */
    private View reimbursementView;
    private View whistleView;
    private View serviceView;
    private View invoicingView;
    private View toLocationView;

    @UiThread
    public EvaluatedFragment_ViewBinding(final EvaluatedFragment target, View source) {
        this.target = target;

        // One local is reused for each view that needs both a field and a listener.
        View view;
        // The quoted description appears only in the exception thrown when the id is missing or
        // the view is not a TextView.
        target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
        target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.txtDurationTime = Utils.findRequiredViewAsType(source, R.id.txt_duration_time, "field 'txtDurationTime'", TextView.class);
        target.txtMileage = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'txtMileage'", TextView.class);
        target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
        target.editStopAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_stop_address_details, "field 'editStopAddressDetails'", TextView.class);
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
        target.boxDetails = Utils.findRequiredViewAsType(source, R.id.box_details, "field 'boxDetails'", LinearLayout.class);
        // Looked up as a plain View first, because the same object gets the listener and is then
        // cast for the typed field.
        view = Utils.findRequiredView(source, R.id.btn_reimbursement, "field 'btnReimbursement' and method 'onViewClicked'");
        target.btnReimbursement = Utils.castView(view, R.id.btn_reimbursement, "field 'btnReimbursement'", LinearLayout.class);
        reimbursementView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap cannot start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_whistle, "field 'btnWhistle' and method 'onViewClicked'");
        target.btnWhistle = Utils.castView(view, R.id.btn_whistle, "field 'btnWhistle'", TextView.class);
        whistleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
        target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invoicing, "field 'btnInvoicing' and method 'onViewClicked'");
        target.btnInvoicing = Utils.castView(view, R.id.btn_invoicing, "field 'btnInvoicing'", LinearLayout.class);
        invoicingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
        // btn_to_location has no field in the fragment, so only the click listener and the
        // reference used to detach it are kept.
        view = Utils.findRequiredView(source, R.id.btn_to_location, "method 'onViewClicked'");
        toLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluatedFragment target = this.target;
        // Guards against unbinding twice, for example if onDestroyView ran again on the same
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNumberPlate = null;
        target.txtDetails = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.txtDurationTime = null;
        target.txtMileage = null;
        target.sbComment = null;
        target.editStopAddressDetails = null;
        target.imgCar = null;
        target.boxDetails = null;
        target.btnReimbursement = null;
        target.btnWhistle = null;
        target.btnService = null;
        target.btnInvoicing = null;
        target.tvOrderFee = null;

        // Removing the listeners drops the anonymous listeners' reference to the fragment, so the
        // views no longer keep it alive.
        reimbursementView.setOnClickListener(null);
        reimbursementView = null;
        whistleView.setOnClickListener(null);
        whistleView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        invoicingView.setOnClickListener(null);
        invoicingView = null;
        toLocationView.setOnClickListener(null);
        toLocationView = null;
    }
}
