// Stand-in for the WheelPicker library (com.itheima.wheelpicker), not served here: a scrolling column of
// items (a view in layouts); tapping one selects it (shown in blue) and reports it to the listener.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling selects nothing here; only a tap changes the selection and calls the listener. The
 * library's wheel instead selects whichever item settles in the middle after a scroll.
 */
public class WheelPicker extends ScrollView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final LinearLayout list;
    private List<?> data = new ArrayList<>();
    private int selected;
    private float itemTextSize = -1;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setData(List<?> data) {
        this.data = data;
        list.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(data.get(i)));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            if (itemTextSize > 0) {
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemPosition(position);
                    if (listener != null) {
                        listener.onItemSelected(WheelPicker.this, WheelPicker.this.data.get(position), position);
                    }
                }
            });
            list.addView(item);
        }
        setSelectedItemPosition(Math.min(selected, Math.max(0, data.size() - 1)));
    }

    /** Text size of the items, in pixels. */
    public void setItemTextSize(int size) {
        itemTextSize = size;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /** Selects an item without telling the listener. */
    public void setSelectedItemPosition(int position) {
        selected = position;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(i == position ? 0xFF426FFF : Color.GRAY);
        }
        post(new Runnable() {
            @Override
            public void run() {
                View item = list.getChildAt(selected);
                if (item != null) {
                    scrollTo(0, item.getTop() - (getHeight() - item.getHeight()) / 2);
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
