// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), not served here: a tab title
// whose colour follows the selection (switched when a tab is selected, with no blending while scrolling).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
