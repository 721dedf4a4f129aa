/*
 * Shows the contact list screen on the activity_contact layout, with a PhoneListViewModel from
 * createViewModel. Its setup, listener, bundle and observer hooks are empty, so the activity only
 * reports resume and pause to StatService.
 */
package com.quanora.vehicle.ui.contact

import android.os.Bundle
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityContactBinding
import com.quanora.vehicle.ui.contact.vm.PhoneListViewModel

/*
 *通讯录
 *
 */
class ContactActivity : BaseActivity<ActivityContactBinding, PhoneListViewModel>() {

    override fun initViewModel(): PhoneListViewModel = createViewModel()

    override fun getViewId() = R.layout.activity_contact

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // This call is paired with StatService.onPause below, and each runs after the super call.
        StatService.onResume(this)//百度统计
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)//百度统计
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun observerUI() {
    }

}
