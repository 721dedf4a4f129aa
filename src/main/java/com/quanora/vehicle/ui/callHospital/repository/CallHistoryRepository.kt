/*
 * Call history data layer; declares nothing beyond BaseRepository.
 */
package com.quanora.vehicle.ui.callHospital.repository

import com.quanora.vehicle.base.BaseRepository

class CallHistoryRepository : BaseRepository() {
    //网络请求、本地数据 数据（写放到这个层数据源里面）。然后再把这个拿到数据源放到ViewModel里面操作 更新UI。activity里面直接。observerUI 中修改UI
}
