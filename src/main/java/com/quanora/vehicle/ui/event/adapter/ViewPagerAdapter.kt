/*
 * Serves a fixed list of fragments to a ViewPager, with the tab title for each page taken from
 * titles at the same index.
 */
package com.quanora.vehicle.ui.event.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(
    var fragments: ArrayList<Fragment>,
    private val titles: ArrayList<String>,
    fm: FragmentManager?,
    behavior: Int
) : FragmentPagerAdapter(fm!!, behavior) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
