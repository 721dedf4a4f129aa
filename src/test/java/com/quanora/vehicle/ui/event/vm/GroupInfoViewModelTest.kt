package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.bean.TimeRecordBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the run timeline and the call bar rest on. */
@RunWith(RobolectricTestRunner::class)
class GroupInfoViewModelTest {

    private val vm = GroupInfoViewModel(ApplicationProvider.getApplicationContext<Application>())

    private fun stamp(time: String, type: Int): List<Any> {
        var answer: List<Any> = emptyList()
        vm.saveTimeRecord(time, type) { ok, id, error, empty -> answer = listOf(ok, id, error, empty) }
        return answer
    }

    // A time can't be left empty before the one it follows is recorded; a reported run refuses every time.
    @Test
    fun timesFollowEachOther() {
        vm.getTimeRecord.value = TimeRecordBean()
        assertEquals(listOf(true, 4, "请先选择到达现场时间", false), stamp("选择时间", 4))

        vm.getTimeRecord.value = TimeRecordBean(time_info = TimeRecordBean.TimeInfo(start_time = "2026-12-17 08:00:00"))
        assertEquals(listOf(true, 3, "", true), stamp("选择时间", 3))
        assertEquals(listOf(true, 3, "", false), stamp("08:05", 3))

        vm.notAllowModify.value = true
        assertEquals(listOf(true, 2, "已上报数据，不可编辑", false), stamp("08:05", 2))
    }

    // The call bar answers with the call state, unless the run is reported or ended.
    @Test
    fun callBarIsRefusedOnReportedOrEndedRuns() {
        var answer: Pair<String, Int?>? = null
        vm.state_type.value = 2
        vm.callStatusTop { msg, state -> answer = msg to state }
        assertEquals("" to 2, answer)

        vm.isHistory.value = true
        vm.callStatusTop { msg, state -> answer = msg to state }
        assertEquals("已结束事件，不可呼叫" to -1, answer)

        vm.notAllowModify.value = true
        vm.callStatusTop { msg, state -> answer = msg to state }
        assertEquals("已上报数据，不可编辑" to -1, answer)
    }
}
