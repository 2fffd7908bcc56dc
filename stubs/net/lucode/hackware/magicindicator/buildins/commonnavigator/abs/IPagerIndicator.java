// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served here: the mark
// (a View laid under the titles) showing the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in tab order; the indicator places itself by their bounds. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
