// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: the time picker's callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
