// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: one scrolling column of texts
// in the pickers, the WheelPicker stand-in's column; tapping a text selects it (shown in blue).
package com.lxj.xpopupext.popup;

import android.content.Context;

import com.itheima.wheelpicker.WheelPicker;

import java.util.List;

class PickerColumn extends WheelPicker {
    interface Listener {
        void onPick(int index);
    }

    private int selected;
    Listener listener;

    PickerColumn(Context context) {
        super(context);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selected = position;
                if (listener != null) {
                    listener.onPick(position);
                }
            }
        });
    }

    void setItems(List<String> items, int select) {
        setData(items);
        selected = Math.max(0, Math.min(select, items.size() - 1));
        setSelectedItemPosition(selected);
    }

    int getSelected() {
        return selected;
    }
}
