package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.Nihss
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.grade.ApoplexyGradeActivity
import com.quanora.vehicle.ui.grade.FastApoplexyActivity
import com.quanora.vehicle.ui.grade.FastGradeActivity
import com.quanora.vehicle.ui.grade.MrsActivity
import com.quanora.vehicle.ui.grade.NihssActivity
import com.quanora.vehicle.ui.grade.TraumaGradeActivity
import com.quanora.vehicle.utils.ChooseTeamPopUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog

/**
 * Wires every control on this form to the view model; save, finish and dispatch actions are
 * guarded by isSaving and state_type.
 */
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {
    private lateinit var illnessAdapter: ApoplexyPatientIllnessAdapter
    /**
     * Set true before each saveApoplexy call so repeated taps on rl_mpds, rl_adls or tv_finish are
     * ignored; if the save path never clears it, those three controls stay inert.
     */
    var isSaving = false
    val BACK = ""
    /**
     * Set just before saveApoplexy to mark which control started the save: "0" from rl_mpds, "3"
     * from rl_adls.
     */
    var clickWhere = ""
    /**
     * Picks the action for tv_call_state_operate: 0 cancels the call, 2 starts a video call, 1, 3
     * and 4 open hospital selection, and any other value does nothing.
     */
    var state_type = 0
    override fun initListener() {
        findViewById<TextView>(R.id.tv_lapss_detail)?.clickWithTrigger {
            // LAPSS passes its count along with the list, FAST and CPSS pass only the list, and
            // GCS also passes its count and result. Any of these may be null if the score info has
            // not loaded yet.
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras(
                "title" to getString(R.string.lapss_score),
                "scoredetail" to viewModel.scoreInfo.value?.lapss?.list,
                "lapss_count" to viewModel.scoreInfo.value?.lapss?.count
            ))
        }
        findViewById<TextView>(R.id.tv_fast_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.fast_score),"scoredetail" to viewModel.scoreInfo.value?.fast?.list))
        }
        findViewById<TextView>(R.id.tv_cpss_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.cpss_score),"scoredetail" to viewModel.scoreInfo.value?.cpss?.list))
        }
        findViewById<TextView>(R.id.tv_gcs_detail)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyScoreDetailActivity::class.java).putExtras("title" to getString(R.string.gcs_score),"scoredetail" to viewModel.scoreInfo.value?.gcs?.list,"gcscount" to viewModel.scoreInfo.value?.gcs?.count,"gcsresult" to viewModel.scoreInfo.value?.gcs?.result))
        }
        findViewById<TextView>(R.id.tv_mashed1)?.clickWithTrigger {
            // Shows a toast saying the data has already been reported and cannot be edited; the
            // same text is used for all three tv_mashed views.
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed2)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed3)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_bind_iot)?.clickWithTrigger {
            showIotDialog()
        }
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            // History records close straight away; a live record asks for confirmation first,
            // using the BACK tag.
            if (viewModel.isHistory.value==true) finish() else showCenterDialog(BACK)
        }
        findViewById<RelativeLayout>(R.id.rl_name_none)?.clickWithTrigger {
            // A null flag counts as false, so the first tap turns anonymity on; the name is
            // cleared on both on and off.
            viewModel.isAnonymity.value = !((viewModel.isAnonymity.value == true))
            viewModel.information.value?.patientName = ""
            // patientName is changed inside the current object, so the same value is posted again
            // to notify observers.
            viewModel.information.postValue(viewModel.information.value)
        }
        findViewById<ImageView>(R.id.iv_scan)?.clickWithTrigger {
            scanImage()
        }
        findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger {
            initPopAge(it)
        }
        findViewById<ImageView>(R.id.iv_name_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_gender_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.age_tips))
        }
        findViewById<ImageView>(R.id.iv_level_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.disease_assessment_tip))
        }
        findViewById<ImageView>(R.id.iv_prelimin).clickWithTrigger {
            showBubblePopupWindow(context, it, context.getString(R.string.icd_tips_3))
        }
        findViewById<RelativeLayout>(R.id.rl_mpds)?.clickWithTrigger {
            if (isSaving) return@clickWithTrigger
            clickWhere = "0"
            isSaving = true
            saveApoplexy()
        }
        // Sets the visible tab: 0 for MPDS, 1 for ADLS.
        findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(0)
        }
        findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(1)
        }
        findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            if (isSaving) return@clickWithTrigger
            clickWhere = "3"
            isSaving = true
            saveApoplexy()
        }
        // Maps the checked id to 0 (male) or 1 (female); -1 covers any other id, such as -1 after
        // the group is cleared.
        findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, id ->
            viewModel.information.value?.patientSex = when (id) {
                R.id.rb_gender_male -> 0
                R.id.rb_gender_female -> 1
                else -> -1
            }
            viewModel.information.postValue(viewModel.information.value)
        }
        findViewById<RelativeLayout>(R.id.rl_address_choose)?.clickWithTrigger{
            addressChoose("地址选择")
        }
        // "1" means yes and "2" means no; null means the question is still unanswered. isDeath and
        // haveEcgMon use the same codes.
        findViewById<TextView>(R.id.tv_have_ecg)?.clickWithTrigger {
            viewModel.haveEcg.value = "1"
        }
        findViewById<TextView>(R.id.tv_no_ecg)?.clickWithTrigger {
            viewModel.haveEcg.value = "2"
        }
        findViewById<TextView>(R.id.tv_have_ecgmon)?.clickWithTrigger {
            viewModel.haveEcgMon.value = "1"
        }
        findViewById<TextView>(R.id.tv_no_ecgmon)?.clickWithTrigger {
            viewModel.haveEcgMon.value = "2"
        }
        findViewById<TextView>(R.id.tv_death_yes)?.clickWithTrigger {
            viewModel.isDeath.value = "1"
        }
        findViewById<TextView>(R.id.tv_death_no)?.clickWithTrigger {
            viewModel.isDeath.value = "2"
            // Level 5 is cleared, and every illness item is deselected, once death is answered
            // "no"; other levels are kept.
            if ( viewModel.information.value?.injuryLevel == 5) {
                viewModel.information.value?.injuryLevel = -1
                viewModel.illnessMenu.forEachIndexed { index, _ ->
                    viewModel.illnessMenu[index]?.set_select(false)
                }
                illnessAdapter.notifyDataSetChanged()
            }
        }
        findViewById<RelativeLayout>(R.id.rl_patient_time)?.clickWithTrigger {
            selectTime(viewModel.patientTime)
        }
        findViewById<TextView>(R.id.tv_select_starting_hemostasis_time)?.clickWithTrigger {
            selectTime(viewModel.startHemostasisTime)
        }
        findViewById<TextView>(R.id.tv_select_cpr_time)?.clickWithTrigger {
            selectTime(viewModel.startFuTime)
        }
        findViewById<TextView>(R.id.tv_select_ep_time)?.clickWithTrigger {
            selectTime(viewModel.tiBoTime)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_1_time)?.clickWithTrigger {
            selectTime(viewModel.chuchanTime1)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_2_time)?.clickWithTrigger {
            selectTime(viewModel.chuchanTime2)
        }
        findViewById<TextView>(R.id.tv_select_defibrillation_3_time).clickWithTrigger {
            selectTime(viewModel.chuchanTime3)

        }
        findViewById<TextView>(R.id.tv_select_termination_recovery_time)?.clickWithTrigger {
            selectTime(viewModel.endFuTime)
        }
        findViewById<RelativeLayout>(R.id.rl_death_time)?.clickWithTrigger {
            selectTime(viewModel.deathTime)
        }
        findViewById<TextView>(R.id.tv_lapss)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyGradeActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_fast)?.clickWithTrigger {
            startActivity(Intent(this, FastApoplexyActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_cpss)?.clickWithTrigger {
            startActivity(Intent(this, FastGradeActivity::class.java).putExtras())
        }
        findViewById<TextView>(R.id.tv_gcs)?.clickWithTrigger {
            startActivity(Intent(this, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
        }
        findViewById<TextView>(R.id.tv_nihss)?.clickWithTrigger {
            // Prefs are set up before they are read; with no stored patient_id, "0" is sent. The
            // NIHSS form opens editable with an empty item.
            SpUtil.initDefault(context)
            startActivity(Intent(this, NihssActivity::class.java).putExtras("isEdit" to true,"nihss" to Nihss.NihssItem(), "patient_id" to  SpUtil.prefs.getInt("patient_id", 0).toString()))
        }
        findViewById<TextView>(R.id.tv_mrs).clickWithTrigger {
            startActivity(Intent(this, MrsActivity::class.java).putExtras("isEdit" to true))
        }
        findViewById<MaterialCardView>(R.id.card_nihss)?.clickWithTrigger {
            SpUtil.initDefault(context)
            startActivity(Intent(this, NihssActivity::class.java).putExtras("isEdit" to true,"nihss" to Nihss.NihssItem(), "patient_id" to  SpUtil.prefs.getInt("patient_id", 0).toString()))
        }
        findViewById<MaterialCardView>(R.id.card_mrs).clickWithTrigger {
            startActivity(Intent(this, MrsActivity::class.java).putExtras("isEdit" to true))
        }
        findViewById<MaterialCardView>(R.id.card_cpss)?.clickWithTrigger {
            startActivity(Intent(this, FastGradeActivity::class.java).putExtras())
        }
        findViewById<MaterialCardView>(R.id.card_lapss)?.clickWithTrigger {
            startActivity(Intent(this, ApoplexyGradeActivity::class.java).putExtras())
        }
        findViewById<MaterialCardView>(R.id.card_gcs)?.clickWithTrigger {
            startActivity(Intent(this, TraumaGradeActivity::class.java).putExtras("source" to "gcs"))
        }
        findViewById<MaterialCardView>(R.id.card_fast)?.clickWithTrigger {
            startActivity(Intent(this, FastApoplexyActivity::class.java).putExtras())
        }
        findViewById<LinearLayout>(R.id.check_cryos)?.clickWithTrigger {
            // A null value counts as false, so the first tap sets the flag to true.
            viewModel.isCryos.value = !((viewModel.isCryos.value==true))
        }
        findViewById<LinearLayout>(R.id.check_cryosmon)?.clickWithTrigger {
            viewModel.isCryosMon.value = !((viewModel.isCryosMon.value==true))
        }
        findViewById<LinearLayout>(R.id.ll_before_boarding_the_ambulance)?.clickWithTrigger {
            viewModel.vitalType.value = 0
        }
        findViewById<LinearLayout>(R.id.ll_during_transportation)?.clickWithTrigger {
            // The transport tab cannot be chosen while stage 1 is flagged "1"; the handover tab
            // follows the same rule with stage 2.
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            viewModel.vitalType.value = 1
        }
        findViewById<LinearLayout>(R.id.ll_handover_point)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns2 == "1") return@clickWithTrigger
            viewModel.vitalType.value = 2
        }
        // Toggling the first stage also sets the later stages to the same value
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign1)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") {
                viewModel.information.value?.hasVitalSigns1 = "0"
                viewModel.information.value?.hasVitalSigns2 = "0"
                viewModel.information.value?.hasVitalSigns3 = "0"
                // The checkbox backgrounds are swapped by hand because the fields change in place
                // and information is never re-posted here.
                findViewById<CheckBox>(R.id.cb_no_vital_sign2).setBackgroundResource(R.drawable.select_checkbox)
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.drawable.select_checkbox)
            } else {
                viewModel.information.value?.hasVitalSigns1 = "1"
                viewModel.information.value?.hasVitalSigns2 = "1"
                viewModel.information.value?.hasVitalSigns3 = "1"
                findViewById<CheckBox>(R.id.cb_no_vital_sign2).setBackgroundResource(R.mipmap.check_nomal)
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.mipmap.check_nomal)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign2)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            // Stage 2 cascades to stage 3 only; stage 1 is left alone.
            if (viewModel.information.value?.hasVitalSigns2 == "1") {
                viewModel.information.value?.hasVitalSigns2 = "0"
                viewModel.information.value?.hasVitalSigns3 = "0"
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.drawable.select_checkbox)
            } else {
                viewModel.information.value?.hasVitalSigns2 = "1"
                viewModel.information.value?.hasVitalSigns3 = "1"
                findViewById<CheckBox>(R.id.cb_no_vital_sign3).setBackgroundResource(R.mipmap.check_nomal)

            }
        }
        findViewById<RelativeLayout>(R.id.rl_no_vital_sign3)?.clickWithTrigger {
            if (viewModel.information.value?.hasVitalSigns1 == "1") return@clickWithTrigger
            if (viewModel.information.value?.hasVitalSigns3 == "1") {
                viewModel.information.value?.hasVitalSigns3 = "0"
            } else {
                viewModel.information.value?.hasVitalSigns3 = "1"

            }
        }
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top1)?.clickWithTrigger {
            // Any value other than "1", including null, becomes "1", so the first tap always marks
            // the measurement as unavailable.
            if (viewModel.information.value?.measurementUnavailable1 == "1") {
                viewModel.information.value?.measurementUnavailable1 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable1 = "1"

            }
        }
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top2)?.clickWithTrigger {
            if (viewModel.information.value?.measurementUnavailable2 == "1") {
                viewModel.information.value?.measurementUnavailable2 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable2 = "1"

            }
        }
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top3)?.clickWithTrigger {
            if (viewModel.information.value?.measurementUnavailable3 == "1") {
                viewModel.information.value?.measurementUnavailable3 = "0"
            } else {
                viewModel.information.value?.measurementUnavailable3 = "1"

            }
        }
        findViewById<EditText>(R.id.et_temperature1)?.setOnFocusChangeListener { view, b ->
        }
        findViewById<EditText>(R.id.et_temperature2)?.setOnFocusChangeListener { view, b ->
        }
        findViewById<EditText>(R.id.et_temperature3)?.setOnFocusChangeListener { view, b ->
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            saveApoplexyWithJudgment()
        }
        findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
            when (state_type) {
                0 -> viewModel.deleteCall(call_id, call_hospital_id)//取消呼叫
                1 -> goToChooseHospital()
                2 ->{
                    // The permission check runs before the video call, and a missing permission
                    // only shows the permission prompt.
                    if (!checkPermission(context as Activity)){
                        showPermission()
                    }else goToVideoCallFn()
                }
                3 -> goToChooseHospital()
                4 -> goToChooseHospital()
            }
        }
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            // The finish flag is set before saving so the save treats this as the final
            // submission; the isSaving guard keeps a double tap from sending it twice.
            if (isSaving) return@clickWithTrigger
            isSaving = true
            viewModel.isFinish.value = true
            saveApoplexy()
        }

        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showTipsDialog(2,"")
        }
        findViewById<RelativeLayout>(R.id.rl_select_car).clickWithTrigger {
            // The ambulance list is fetched again on every tap; a null list shows no popup.
            viewModel.getAmbulanceList { data ->
                data.list?.let { it1 -> ChooseTeamPopUtil.showChooseCarPop(context, it1,viewModel) { info ->
                    viewModel.information.value?.ambulanceCode = info.ambulancePushCode
                    viewModel.information.value?.ambulanceName = info.licensePlateNumber
                    viewModel.information.value?.ambulanceType = info.ambulanceType

                } }
            }
        }

    }
}
