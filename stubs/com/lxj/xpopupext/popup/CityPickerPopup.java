// Stand-in for the XPopupExt library (com.lxj.xpopupext), not served here: a bottom popup picking a
// province, city and district from columns, over a small built-in region list.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopupext.listener.CityPickerListener;

import java.util.Arrays;

public class CityPickerPopup extends PickerPopup {
    /**
     * Only four provinces, each with one or two cities and a few districts, where XPopupExt's
     * CityPickerPopup fills its columns from the full region data bundled with the library.
     */
    private static final String[] PROVINCES = {"重庆市", "四川省", "北京市", "广东省"};
    private static final String[][] CITIES = {
            {"重庆市"},
            {"成都市", "绵阳市"},
            {"北京市"},
            {"广州市", "深圳市"}};
    private static final String[][][] AREAS = {
            {{"渝中区", "江北区", "南岸区", "渝北区", "九龙坡区", "沙坪坝区"}},
            {{"锦江区", "青羊区", "武侯区", "成华区"}, {"涪城区", "游仙区"}},
            {{"东城区", "西城区", "朝阳区", "海淀区"}},
            {{"越秀区", "天河区", "海珠区"}, {"福田区", "南山区", "罗湖区"}}};

    private CityPickerListener cityPickerListener;
    private PickerColumn province, city, area;

    public CityPickerPopup(Context context) {
        super(context);
    }

    public void setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
    }

    @Override
    void addColumns(LinearLayout row) {
        province = column(row);
        city = column(row);
        area = column(row);
        province.setItems(Arrays.asList(PROVINCES), 0);
        city.setItems(Arrays.asList(CITIES[0]), 0);
        area.setItems(Arrays.asList(AREAS[0][0]), 0);
        province.listener = new PickerColumn.Listener() {
            @Override
            public void onPick(int index) {
                city.setItems(Arrays.asList(CITIES[index]), 0);
                area.setItems(Arrays.asList(AREAS[index][0]), 0);
                changed();
            }
        };
        city.listener = new PickerColumn.Listener() {
            @Override
            public void onPick(int index) {
                area.setItems(Arrays.asList(AREAS[province.getSelected()][index]), 0);
                changed();
            }
        };
        area.listener = new PickerColumn.Listener() {
            @Override
            public void onPick(int index) {
                changed();
            }
        };
    }

    private void changed() {
        if (cityPickerListener != null) {
            cityPickerListener.onCityChange(selectedProvince(), selectedCity(), selectedArea());
        }
    }

    @Override
    void onConfirm(View confirm) {
        if (cityPickerListener != null) {
            cityPickerListener.onCityConfirm(selectedProvince(), selectedCity(), selectedArea(), confirm);
        }
    }

    private String selectedProvince() {
        return PROVINCES[province.getSelected()];
    }

    private String selectedCity() {
        return CITIES[province.getSelected()][city.getSelected()];
    }

    private String selectedArea() {
        return AREAS[province.getSelected()][city.getSelected()][area.getSelected()];
    }
}
