/*
 * Supplies the owner's pager with a new fragment for each position it asks for. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.cq.gdql.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cq.gdql.ui.fragment.CarHomeFragment
import com.cq.gdql.ui.fragment.CarMineFragment
import com.cq.gdql.ui.fragment.PublishCarFragment

/**
 * The owner's three pages, in the order of CarMainActivity's tab titles.
 */
class MyCarPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    /**
     * Any position other than 0 or 1 falls to CarMineFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CarHomeFragment()
        1 -> PublishCarFragment()
        else -> CarMineFragment()
    }
}
