// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: the frame shared by the pickers,
// a bottom popup with a cancel / confirm bar above a row of picker columns.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

public abstract class PickerPopup extends BottomPopupView {
    PickerPopup(Context context) {
        super(context);
    }

    /** Adds the columns to the row. */
    abstract void addColumns(LinearLayout row);

    /** Confirm was tapped (the popup is already closed). */
    abstract void onConfirm(View confirm);

    PickerColumn column(LinearLayout row) {
        PickerColumn c = new PickerColumn(getContext());
        row.addView(c, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        return c;
    }

    @Override
    protected View createContent() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button("取消", Color.GRAY, density);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = button("确定", 0xFF426FFF, density);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before onConfirm runs, unlike XPopupExt's time and city pickers, which
                // call their listener's confirm first and then dismiss.
                dismiss();
                onConfirm(v);
            }
        });
        bar.addView(cancel);
        bar.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        box.addView(bar);
        LinearLayout row = new LinearLayout(getContext());
        box.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (220 * density)));
        addColumns(row);
        return box;
    }

    private TextView button(String text, int color, float density) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        int pad = (int) (14 * density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
