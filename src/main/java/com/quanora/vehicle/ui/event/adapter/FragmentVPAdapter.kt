/*
 * Pager adapter over a replaceable list of fragments. setFragments removes the old fragments from
 * the manager and installs the new list. Returning POSITION_NONE makes the pager rebuild its pages
 * after the data set changes.
 */
package com.quanora.vehicle.ui.event.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

import java.util.ArrayList

class FragmentVPAdapter constructor(private val fm: FragmentManager,
                                    private var fragments: ArrayList<Fragment>?
): FragmentPagerAdapter(fm) {


    /**
     * A null old list skips the removal. Committing and then executing pending transactions
     * removes the old fragments before the pager asks for new ones.
     */
    fun setFragments(fragments: ArrayList<Fragment>?) {
        if (this.fragments != null) {
            val ft: FragmentTransaction = fm.beginTransaction()
            for (f in this.fragments!!) {
                ft?.remove(f)
            }
            ft?.commit()
            fm.executePendingTransactions()
        }
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Expects a non-null list. When the list is null, getCount returns 0, so the pager has no
        // positions to request.
        return fragments!![position]
    }

    override fun getCount(): Int {
        return fragments?.size?:0
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reports every page as gone, so after notifyDataSetChanged all pages are recreated from
        // the current list.
        return POSITION_NONE
    }
}
