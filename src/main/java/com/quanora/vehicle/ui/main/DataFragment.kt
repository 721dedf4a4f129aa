/*
 * Shows a statistics screen as three swipeable chart pages under a tab strip. init calls
 * setFragment, which fills the page and title lists, hands them to DataAdapter and links the
 * ViewPager with tab_top. It then gives every tab an inflated custom view, which getTabView styles
 * and setTabText labels, and a tab listener restyles tabs as the selection moves. onResume and
 * onPause report the page to StatService under one shared page name.
 */
package com.quanora.vehicle.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.baidu.mobstat.StatService
import com.google.android.material.tabs.TabLayout
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentDataBinding
import com.quanora.vehicle.ui.chart.CarNumFragment
import com.quanora.vehicle.ui.chart.TransitTimeFragment
import com.quanora.vehicle.ui.chart.WarningHospitalFragment
import com.quanora.vehicle.ui.main.adapter.DataAdapter
import com.quanora.vehicle.ui.main.vm.DataViewModel
import kotlinx.android.synthetic.main.fragment_data.*
import java.util.ArrayList

/**
 * Description : 数据统计
 */
class DataFragment : BaseFragment<FragmentDataBinding, DataViewModel>() {

    /**
     * 默认Position
     */
    private var DEFAULT_POSITION = 0

    private var mAdapter: DataAdapter? = null

    /**
     * 数据
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Page titles kept index-aligned with fragments, since the adapter reads titles at the same
     * position it reads fragments.
     */
    private val titles: ArrayList<String> = ArrayList()

    override fun getViewId(): Int {
        return R.layout.fragment_data
    }

    override fun initViewModel(): DataViewModel {
        return createViewModel()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.main = this
        setFragment()
    }

    override fun initListener() {
    }

    override fun observerUI() {
    }

    override fun onResume() {
        super.onResume()
        //监听页面统计
        StatService.onPageStart(context, "统计分析")
    }

    override fun onPause() {
        super.onPause()
        // Uses the same page name as onPageStart in onResume, so both calls name one page.
        StatService.onPageEnd(context, "统计分析")
    }

    override fun onBundle(bundle: Bundle) {
    }

    /**
     * Clearing both lists first means a repeat call rebuilds three pages instead of appending to
     * the old ones.
     */
    private fun setFragment() {
        fragments.clear()
        titles.clear()
        viewPager.visibility = View.VISIBLE
        fragments.add(CarNumFragment())
        fragments.add(TransitTimeFragment())
        fragments.add(WarningHospitalFragment())
        titles.add(getString(R.string.car_num))
        titles.add(getString(R.string.transit_time))
        titles.add(getString(R.string.warning_hospital))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state.
        val adapter = DataAdapter(fragments, titles, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_top))
        // setupWithViewPager builds the tabs from the adapter's pages, so tab_top gets one tab per
        // fragment, three here.
        tab_top.setupWithViewPager(viewPager)
        // A limit equal to the page count (3) keeps every chart fragment alive while swiping.
        viewPager?.offscreenPageLimit = fragments.size
        //添加页卡标题
        (0 until tab_top.tabCount).forEach {
            // The index stays below tabCount, so getTabAt returns a tab and the !! holds.
            val tab = tab_top?.getTabAt(it)
            tab!!.customView = getTabView(it)
            setTabText(tab)
        }
        tab_top.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selected look: blue5B68DE text on bg_edefff_200, the same look getTabView gives
                // position 0 at the start.
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                    it.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.blue5B68DE))
                    it.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.bg_edefff_200)

                }
                setTabText(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unselected look: color66 text on colorFFF, matching getTabView's other branch.
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                    it.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.color66))
                    it.background = ContextCompat.getDrawable(requireContext().applicationContext, R.color.colorFFF)
                }
                setTabText(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Styles tv_tab_title as selected only when position equals DEFAULT_POSITION, which is 0, so
     * with three tabs tab 0 starts as selected and tabs 1 and 2 start with color66 text.
     */
    private fun getTabView(position: Int): View? {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_view, null)
        if (position == DEFAULT_POSITION) {
            view.findViewById<TextView>(R.id.tv_tab_title).let {
                it.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.blue5B68DE))
                it.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.bg_edefff_200)
            }
        } else {
            view.findViewById<TextView>(R.id.tv_tab_title).let {
                it.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.color66))
                it.background = ContextCompat.getDrawable(requireContext().applicationContext, R.color.colorFFF)
            }
        }
        return view
    }

    /**
     * Picks the label by tab position from the same string resources used for titles; positions
     * past 2 keep their current text, and a tab without a custom view is skipped.
     */
    private fun setTabText(tab: TabLayout.Tab) {
        val textView: TextView? = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
        when (tab.position) {
            0 -> {
                textView?.text = getString(R.string.car_num)
            }
            1 -> {
                textView?.text = getString(R.string.transit_time)
            }
            2 -> {
                textView?.text = getString(R.string.warning_hospital)
            }
        }
    }
}
