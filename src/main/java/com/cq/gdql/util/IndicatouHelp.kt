/*
 * Builds a three-tab title bar on a MagicIndicator with no ViewPager bound to it, so tab switching
 * is driven by hand. Titles are colour-transition views, black when normal and blue when selected,
 * with a line indicator in the same blue. A tap moves the highlight itself and then reports the
 * index to lis. All the work happens in init, so constructing the object is enough, and it keeps
 * no fields.
 */
package com.cq.gdql.util

import android.content.Context
import android.graphics.Color

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class IndicatouHelp(
    titleTV: List<String>,
    activity: Context,
    titlemagic: MagicIndicator,
    lis: NavigationClickLis
) {
    init {
        val navigator =
            CommonNavigator(activity)
        // Adjust mode spreads the tabs evenly across the indicator's width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count is fixed at 3, so titleTV must hold at least three titles, otherwise
                // get(index) throws IndexOutOfBoundsException.
                return 3
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val clipPagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                clipPagerTitleView.text = titleTV.get(index)
                clipPagerTitleView.normalColor = Color.BLACK
                clipPagerTitleView.selectedColor = Color.parseColor("#426fff")
                clipPagerTitleView.setOnClickListener {
                    // With no pager attached, these two calls are what move the selected colour
                    // and the indicator line to the tapped tab. An offset of 0 places the line
                    // fully under it.
                    titlemagic.onPageSelected(index)
                    titlemagic.onPageScrolled(index, 0F, 0)
                    if (lis != null)
                        lis.navigationClickLis(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#426fff"))
                return indicator
            }
        }
        titlemagic.setNavigator(navigator)
    }
}
