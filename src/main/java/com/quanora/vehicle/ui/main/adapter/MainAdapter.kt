/*
 * Feeds a view pager from a fixed fragment list. The page count is the list size, each position
 * returns the fragment at that index, and behavior is passed on to FragmentPagerAdapter.
 */
package com.quanora.vehicle.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainAdapter(
    var list: List<Fragment>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

}
