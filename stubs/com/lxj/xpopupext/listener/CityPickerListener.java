// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: the region picker's callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View view);

    void onCityChange(String province, String city, String area);
}
