/*
 * Supplies the rider's pager with a new fragment for each position it asks for. Only the visible
 * page is resumed.
 */
package com.cq.gdql.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cq.gdql.ui.fragment.HomeFragment
import com.cq.gdql.ui.fragment.MineFragment
import com.cq.gdql.ui.fragment.UseCarFragment

/**
 * The rider's three pages, in the order of MainActivity's tab titles.
 */
class MyPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    /**
     * Any position other than 0 or 1 falls to MineFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> UseCarFragment()
        else -> MineFragment()
    }
}
