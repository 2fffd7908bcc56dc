// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: one scrolling column of texts
// in the pickers; tapping a text selects it (shown in blue).
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

class PickerColumn extends ScrollView {
    interface Listener {
        void onPick(int index);
    }

    private final LinearLayout list;
    private int selected;
    Listener listener;

    PickerColumn(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    void setItems(List<String> items, int select) {
        list.removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setTextSize(16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onPick(index);
                    }
                }
            });
            list.addView(item);
        }
        select(Math.max(0, Math.min(select, items.size() - 1)));
    }

    int getSelected() {
        return selected;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(i == index ? 0xFF426FFF : Color.GRAY);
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
}
