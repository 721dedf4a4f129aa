/*
 * Shows a paged list of messages in a RecyclerView and opens a detail screen when an item is
 * tapped. pagerNumber drives loading: init and pull-to-refresh set it, and the observer registered
 * in onResume asks the view model for that page. Results come back through getMessageResult, whose
 * observer fills the shared list and sets the refresh and load-more state. initListener uses
 * adapter, which init assigns, so init must run first or the lateinit access throws.
 */
package com.quanora.vehicle.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.databinding.ActivityMessageBinding
import com.quanora.vehicle.ui.message.adapter.MessageAdapter
import com.quanora.vehicle.ui.message.vm.MessageViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity :
    BaseActivity<ActivityMessageBinding, MessageViewModel>() {


    override fun onBundle(bundle: Bundle) {
    }

    // Set true in init and false as soon as any result arrives, whatever its status.
    val refreshing = MutableLiveData<Boolean>()
    private lateinit var adapter: MessageAdapter
    private val list = ObservableArrayList<MessageBean>()
    // Page to request, starting at 1. Every assignment, even of the same value, notifies the
    // observer and so repeats the request.
    private val pagerNumber = MutableLiveData(1)

    override fun onPause() {
        super.onPause()
        StatService.onPause(this);
    }

    override fun initViewModel(): MessageViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        getViewModel().getMessageResult.observe(this) { it ->
            it?.let {
                refreshing.value = false
                // Only these four status strings are handled, and any other status is ignored.
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        it.response?.let { value ->
                            if (pagerNumber.value == 1) {
                                list.clear()
                            }
                            list.addAll(value)
                            // Load-more is switched off first and then, for page 1 only, onSize
                            // turns it back on if the page is non-empty. For example, a first page
                            // of 10 enables it, and an empty first page leaves it off.
                            adapter.setEnableLoadMore(false)
                            if (pagerNumber.value == 1) {
                                onSize(value.size)
                            }
                        }
                        // An empty response on any page turns load-more off, which covers later
                        // pages that the block above never passes to onSize.
                        it.response?.apply {
                            if (this.isEmpty()) {
                                onSize(0)
                            }
                        }
                    }
                    "Loading" -> {
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                        // A failure turns load-more off, while OutTime below leaves it as it was.
                        onSize(0)
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatService.onResume(this);
        // When the activity is active, a new observer receives the current page, so each resume
        // reloads that page.
        pagerNumber.observe(this) {
            it?.let {
                getViewModel().getMsgList(it)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        getBinding()?.apply {
            activity = this@MessageActivity
            bean = getViewModel()
        }
        refreshing.value = true
        adapter = MessageAdapter(context, list)
        rv_msg_list?.adapter = adapter
        rv_msg_list?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Nothing is observing yet, so the first request is sent only when onResume registers the
        // observer.
        pagerNumber.value = 1
    }

    override fun initListener() {
        back.clickWithTrigger {
            finish()
        }

        refresh.setOnRefreshListener {
            pagerNumber.value = 1
        }


        adapter.setOnItemClickListener { view, i ->
            if(list.size > i){
                startActivity(
                    Intent(this,MessageInfoActivity::class.java).putExtras(
                        "notice_id" to list[i].id
                    )
                )
            }
        }

    }

    private fun onSize(size: Int) {
        if (size == 0) {
            adapter.setEnableLoadMore(false)
        } else {
            adapter.setEnableLoadMore(true)
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_message
    }

}
