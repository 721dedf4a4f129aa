/*
 * Pager adapter serving a fixed list of fragments with a parallel list of titles: getItem and
 * getCount read fragments, while getPageTitle reads titles at the same index.
 */
package com.quanora.vehicle.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class DataAdapter(fragments: ArrayList<Fragment>, titles: ArrayList<String>, fragmentManager: FragmentManager?, behavior: Int) :
    FragmentPagerAdapter(fragmentManager!!, behavior) {
    private val titles: ArrayList<String>
    var fragments: ArrayList<Fragment>

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    init {
        this.fragments = fragments
        this.titles = titles
    }
}
