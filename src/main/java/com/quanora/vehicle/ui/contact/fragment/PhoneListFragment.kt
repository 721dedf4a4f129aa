/*
 * Shows a contact phone list in a RecyclerView, reloaded each time the view model's doctorName is
 * set. init starts the first load, and the result observer refills phoneList and rebuilds the
 * adapter. The refreshing flag is set true before that load and false when any result arrives. The
 * delete icon and pull-to-refresh both set doctorName, so their reloads run through the doctorName
 * observer. The letter sidebar scrolls the list to the chosen letter and briefly shows that letter
 * in a hint view.
 */
package com.quanora.vehicle.ui.contact.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.databinding.FragmentPhoneListBinding
import com.quanora.vehicle.ui.contact.adapter.PhoneListAdapter
import com.quanora.vehicle.ui.contact.vm.PhoneListViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.sidebar.SideBarSortView
import kotlinx.android.synthetic.main.fragment_phone_list.*

class PhoneListFragment : BaseFragment<FragmentPhoneListBinding, PhoneListViewModel>() {
    override fun getViewId(): Int {
        return R.layout.fragment_phone_list
    }

    val refreshing = MutableLiveData<Boolean>()
    private val phoneList =
        ObservableArrayList<PhoneListBean>()
    // Handler built without a looper, so it uses the thread that creates the fragment; it is used
    // only to hide the letter hint after a delay.
    private val mHander = Handler()


    override fun onBundle(bundle: Bundle) {

    }

    var mAdapter: PhoneListAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    override fun initViewModel(): PhoneListViewModel {
        return createViewModel()
    }


    override fun observerUI() {
        viewModel.phoneListBeanResult.observe(this, Observer {
            it?.let {
                // Reset on every result, success or failure, ending the loading state that init
                // marked.
                refreshing.value = false
                when (it.status) {
                    "Success" -> {
                        //操作成功，刷新列表
                        val phoneListBean = it.response as ArrayList<PhoneListBean>?
                        phoneListBean?.let {
                            // The same ObservableArrayList is cleared and refilled each time, and
                            // a null response leaves the previous contents untouched.
                            phoneList.clear()
                            phoneList.addAll(phoneListBean)
                            setAdapter(phoneList)
                        }
                    }
                    "Failure" -> {
                        //操作失败，展示失败原因
                        showToast(it.message)
                    }
                }
            }
        })

        // Every set of doctorName, even to an unchanged value, triggers a reload, and the delete
        // icon is visible only while the name is non-empty.
        viewModel.doctorName.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                iv_delete.visibility = View.GONE
            } else {
                iv_delete.visibility = View.VISIBLE
            }
            viewModel.getPhoneList()
        })
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context, "通讯录")
    }

    // Builds a new adapter and layout manager on each successful load, and mAdapter stays null if
    // the fragment has no activity. The sidebar scrolls through the layoutManager field set here.
    private fun setAdapter(phoneListBean: ObservableArrayList<PhoneListBean>) {
        mAdapter = activity?.let {
            PhoneListAdapter(
                it,
                context,
                phoneListBean
            )
        }
        rcv_phone_list.adapter = mAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcv_phone_list.layoutManager = layoutManager
    }

    override fun init(savedInstanceState: Bundle?) {
        // 绑定DataBinding
        binding?.setFragment(this)
        // 绑定ViewModel
        binding?.viewmodel = viewModel
        viewModel.getPhoneList()
        // Marks loading until the result observer sets it back to false.
        refreshing.value = true
        ll_search?.let { it.setVisibility(View.VISIBLE) }

    }

    override fun initListener() {
        iv_delete.clickWithTrigger {
            // Clearing the name also fires the doctorName observer, which hides this icon again.
            viewModel.doctorName.value = ""
            viewModel.getPhoneList()
        }
        iv_back.clickWithTrigger {
            context?.finish()
        }

        refresh.setOnRefreshListener {
            // 重新设置相同的值以触发观察者重新加载列表
            viewModel.doctorName.value = viewModel.doctorName.value
        }

        sideBarSortView.setOnLetterChangeListener1(object :
            SideBarSortView.OnLetterChangeListener {
            override fun onLetterChange(position: Int, letter: String?) {
                showTextView(letter)
                // The "#" letter jumps to the last item, so with 40 items the list scrolls to
                // index 39.
                if ("#" == letter) {
                    mAdapter?.data?.let {
                        rcv_phone_list.scrollToPosition(it.size - 1)
                    }
                } else {
                    letter?.let { item ->
                        mAdapter?.data?.let {
                            // Compares each item's letter with the tapped one and scrolls a
                            // matching index to the top with zero offset.
                            it.forEachIndexed { index, sortModel ->
                                if (sortModel.letter.contentEquals(item)) {
                                    layoutManager?.scrollToPositionWithOffset(index, 0)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun showTextView(letter: String?) {
        tv_letter.visibility = View.VISIBLE
        tv_letter.text = letter
        // Cancels any pending hide so rapid letter changes keep the hint up, and it disappears 600
        // ms after the last change.
        mHander.removeCallbacksAndMessages(null)
        mHander.postDelayed({
            // Null-checked because the view may be destroyed before the delay ends.
            tv_letter?.visibility = View.INVISIBLE
        }, 600)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing started in onResume under the same page name.
        StatService.onPageEnd(context, "通讯录")

    }
}
