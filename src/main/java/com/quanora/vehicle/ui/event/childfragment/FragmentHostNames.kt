package com.quanora.vehicle.ui.event.childfragment

import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.BaseFragment

// The tab fragments name their host activity (BaseFragment.context) in three ways.
internal val BaseFragment<*, *>.baseActivity: BaseActivity<*, *> get() = context
internal val BaseFragment<*, *>.context_2: BaseActivity<*, *> get() = context
internal val BaseFragment<*, *>.contextActivity: BaseActivity<*, *> get() = context
internal val BaseFragment<*, *>.mContext: BaseActivity<*, *> get() = context
