/*
 * Main screen with three pages from MyCarPagerAdapter, titled by mDataList in a MagicIndicator tab
 * bar. ViewPagerHelper keeps the tab bar and the ViewPager in step. The indicator is built before
 * the pager adapter is attached.
 */
package com.cq.gdql.ui.cars

import android.os.Bundle
import com.pribelix.temp_monitoringkt.base.BaseVMActivity
import com.cq.gdql.R
import com.cq.gdql.adapter.MainIndicatorAdapter
import com.cq.gdql.adapter.MyCarPagerAdapter
import com.cq.gdql.ui.home.viewmodel.HomeViewModel
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CarMainActivity : BaseVMActivity<HomeViewModel>() {

    private val mDataList: List<String> = listOf("首页","车辆发布","我的")

    private val mExamplePagerAdapter = MyCarPagerAdapter(supportFragmentManager)

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        initMagicIndicator()
        view_pager.adapter = mExamplePagerAdapter
    }


    override fun initData() {
    }

    private fun initMagicIndicator() {
        // With three pages, a limit of 2 keeps every page alive from any position, e.g. page 0
        // retains pages 1 and 2.
        view_pager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this@CarMainActivity)
        // Adjust mode spreads the three titles evenly across the bar's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter =
            MainIndicatorAdapter(mDataList, view_pager)
        indicator.navigator = commonNavigator

        // Binding links the pager's scroll and page selection to the indicator.
        ViewPagerHelper.bind(indicator, view_pager)
    }

    override fun initListener() {
    }


}
