package com.quanora.vehicle.ui.event

import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import kotlinx.android.synthetic.main.activity_group.*

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    // Draws the four-stage timeline (start, arrive, leave, hospital). Each stage is a line before
    // (_1), an icon (_2) and a line after (_3). Type pairs move one stage at a time: 1 marks start
    // as next, 2–3 complete start and mark arrive, 4–5 complete arrive and mark leave, 6–7
    // complete leave and mark hospital, and 8 completes all four.
    private fun setTimeLine(type: Int) {
        // Reset every part to gray and unselected before the when applies the current state.
        iv_start_time_1.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.line_time_gray))
        iv_start_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_start_time_3.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.line_time_gray))

        iv_arrive_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_arrive_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_arrive_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )

        iv_leave_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_leave_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_leave_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )

        iv_hospital_time_1.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        iv_hospital_time_2.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.icon_unselect_time
            )
        )
        iv_hospital_time_3.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.mipmap.line_time_gray
            )
        )
        // Only the stages reached so far are changed here. Every other part keeps the gray reset
        // above, so the reset must stay first, or moving to a lower type would leave stale green
        // parts. A type outside 1..8 leaves the whole timeline gray.
        when (type) {
            1 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            // For example, with type 3, start is drawn as done with both lines green, arrive gets
            // a green leading line and the preselect icon, and leave and hospital stay gray.
            2, 3 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                // A completed stage turns its trailing line green too, joining it to the next
                // stage's leading line.
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            4, 5 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            6, 7 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_leave_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_hospital_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_hospital_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_preselect_time
                    )
                )
            }
            8 -> {
                iv_start_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_start_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_start_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_arrive_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_arrive_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_arrive_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_leave_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_leave_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_leave_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )

                iv_hospital_time_1.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
                iv_hospital_time_2.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.icon_select_time
                    )
                )
                iv_hospital_time_3.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.line_time_green
                    )
                )
            }
        }
    }

    // Opens the date-time picker for the step given by type, after a hint toast chosen from
    // PBKConstant.timeType rather than from type. Cancelling a step from 2 to 5 clears that step's
    // stored time. Both dismissing and cancelling reset the current-time flag to false.
    fun selectTime(type: Int, time: String, isLocation: Boolean = false) {
        // Each check is separate. A timeType outside 1..4 shows no toast, and the picker opens in
        // every case.
        if (PBKConstant.timeType.value == 1) {
            showToast("请选择出车时间")
        }
        if (PBKConstant.timeType.value == 2) {
            showToast("请选择到达现场时间")
        }
        if (PBKConstant.timeType.value == 3) {
            showToast("请选择离开现场时间")
        }
        if (PBKConstant.timeType.value == 4) {
            showToast("请选择到达医院时间")
        }
        // Type 1 opens the picker with isAllShow false; every other type passes true.
        DateTimePickerUtils.selectTime(
            context,
            time,
            isAllShow = type != 1,
            selectTimeListener = selectTimeListener(type, this, isLocation),
            dismiss = { viewModel.isCurrentTime().postValue(false) },
            onCancelCheck = {
                viewModel.isCurrentTime().postValue(false)
                // Clears the time recorded for this step and saves the record
                when (type) {
                    // Type 2 maps to start_time, 3 to arrive_scene_time, 4 to leave_scene_time and
                    // 5 to arrive_hospital_time. Type 1 and any other value have no branch, so
                    // cancelling them only resets the flag.
                    2 -> {
                        // If the record or its time_info is null, the safe call skips the clear,
                        // but the record is still posted and saved below.
                        viewModel.getTimeRecord.value?.time_info?.start_time = ""
                        // The field was changed in place, so the same object is posted again so
                        // that observers of getTimeRecord see the cleared time.
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(2, isShowPrg = false)
                    }
                    3 -> {
                        viewModel.getTimeRecord.value?.time_info?.arrive_scene_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(3, isShowPrg = false)
                    }
                    4 -> {
                        viewModel.getTimeRecord.value?.time_info?.leave_scene_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(4, isShowPrg = false)
                    }
                    5 -> {
                        viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time = ""
                        viewModel.getTimeRecord.postValue(viewModel.getTimeRecord.value)
                        viewModel.saveTimeRecord(5, isShowPrg = false)
                    }
                }
            })
    }

}
