/*
 * Builds the tab strip for a MagicIndicator CommonNavigator, with one title view per entry in
 * titles and one line indicator. Each title, when tapped, sets the ViewPager's current item to
 * that title's own index. The titles must therefore be in the same order as the pager's pages.
 */
package com.cq.gdql.adapter

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab titles of the main pages; a tapped title shows its page.
 */
class MainIndicatorAdapter(private val titles: List<String>, private val viewPager: ViewPager) :
    CommonNavigatorAdapter() {

    /**
     * The navigator asks getTitleView for indexes 0 to titles.size - 1, so that range is always
     * valid.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // ColorTransitionPagerTitleView moves between normalColor and selectedColor as its tab is
        // left or selected.
        val titleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
        titleView.text = titles[index]
        titleView.normalColor = Color.BLACK
        titleView.selectedColor = Color.parseColor("#426fff")
        // index is captured per view, so each title keeps the page it was built for.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // Uses the same colour value as the selected title.
        indicator.setColors(Color.parseColor("#426fff"))
        return indicator
    }
}
