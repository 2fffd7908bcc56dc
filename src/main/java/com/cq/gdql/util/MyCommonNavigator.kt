/*
 * Supplies titles and a line indicator to a MagicIndicator for tabs that no ViewPager drives.
 * Tapping a title moves the indicator by hand and then reports the index to the listener.
 */
package com.cq.gdql.util

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tabs without a ViewPager: a tapped title moves the indicator and tells the screen its index.
 */
class MyCommonNavigator(
    private val count: Int,
    private val titles: List<String>,
    private val indicator: MagicIndicator,
    private val lis: NavigatorLitener
) : CommonNavigatorAdapter() {

    /**
     * The count is taken as given, so titles must hold at least count entries, or getTitleView
     * fails on the missing index.
     */
    override fun getCount(): Int = count

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The colour-transition title switches between normalColor and selectedColor as the
        // indicator selects or leaves it.
        val titleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = Color.BLACK
        titleView.selectedColor = Color.parseColor("#426fff")
        titleView.setOnClickListener {
            // These two calls stand in for ViewPager callbacks: selecting the page and reporting a
            // scroll offset of 0 make the indicator and titles settle on the tapped tab.
            indicator.onPageSelected(index)
            indicator.onPageScrolled(index, 0F, 0)
            // The screen is told only after the indicator has moved.
            lis.getIndex(index)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val lineIndicator = LinePagerIndicator(context)
        lineIndicator.setColors(Color.parseColor("#426fff"))
        return lineIndicator
    }
}
