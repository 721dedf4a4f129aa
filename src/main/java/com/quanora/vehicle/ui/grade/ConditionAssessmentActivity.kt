/*
 * Shows and edits one grade-assessment record made of a single grade, picked from a popup list,
 * and ten yes/no findings. On init the view model is asked to load the record. The load observer
 * stores it in the view model's getKillIpInfo LiveData, pads an empty assess list to ten "2"
 * entries, then copies the stored content code and each assess entry into the per-field LiveData
 * the layout binds to. Each finding row and the popup write both to those LiveData fields and back
 * into the shared record. A successful save shows the returned message and closes the screen.
 */
package com.quanora.vehicle.ui.grade

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.GetKillPInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityConditionAssessmentBinding
import com.quanora.vehicle.databinding.PopupwindowSelectBinding
import com.quanora.vehicle.ui.grade.vm.ConditionAssessmentViewModel
import com.quanora.vehicle.ui.main.adapter.PopupWindowSelectAdapter
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * State lives in two places that must stay in step: the boolean and text LiveData used by the
 * layout, and the assess and content values inside the record held by getKillIpInfo.
 */
class ConditionAssessmentActivity : BaseActivity<ActivityConditionAssessmentBinding, ConditionAssessmentViewModel>() {

    /**
     * Recreated each time the popup opens, but always over the same list instance, so selection
     * flags persist between openings.
     */
    private lateinit var popupAdapter: PopupWindowSelectAdapter
    /**
     * Index in list of the selected grade; the popup handler clears this row's flag before
     * flagging the new one. Starts at 0, the placeholder row.
     */
    var prePosition1 = 0
    /**
     * Five popup rows whose index equals their id, so the content codes "1" to "4" map straight to
     * positions 1 to 4.
     */
    var list = ObservableArrayList<PopupSelectBean>()
    /**
     * Text of the last popup choice, seeded with the placeholder text; in this class only the
     * popup handler writes it.
     */
    val opinionType: MutableLiveData<String> by lazy { MutableLiveData<String>().apply { setValue("请选择") } }

    override fun getViewId(): Int = R.layout.activity_condition_assessment

    /**
     * Paired with StatService.onPause below so the statistics library records when this page is in
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): ConditionAssessmentViewModel {
        return createViewModel()
    }

    /**
     * The bundle is ignored; the record comes only from the view model's load.
     */
    override fun onBundle(bundle: Bundle) {
    }

    /**
     * The content mapping in the load observer indexes into list, so the five rows must be added
     * before a load result is handled.
     */
    override fun observerUI() {
        list.add(PopupSelectBean(0, "请选择", false))
        list.add(PopupSelectBean(1, "I级（no CHF）", false))
        list.add(PopupSelectBean(2, "II级（rales and/or JVD）", false))
        list.add(PopupSelectBean(3, "III级（pulmonary edema）", false))
        list.add(PopupSelectBean(4, "IV级（cardiogenic shock）", false))
        // Only status "Success" fills the screen; "OutTime" and "Failure" show the message and
        // leave every field as it was.
        viewModel.getKillIpInfoResult.observe(this) {
            it?.run {
                when (status) {
                    "Success" -> {
                        (response as GetKillPInfoBean?)?.apply {
                            // Stores the loaded bean as the shared record; every later edit
                            // mutates this same object.
                            this@ConditionAssessmentActivity.viewModel.getKillIpInfo.value = this
                            // A record with no findings is padded to exactly ten "2" (absent)
                            // entries, because the row handlers write slots 0 to 9 with set(),
                            // which needs those positions to exist. Example: an empty list becomes
                            // ten "2" entries, and the loop below then sets every flag to false.
                            if (assess.isEmpty()) {
                                viewModel.getKillIpInfo.value?.assess?.add(0,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(1,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(2,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(3,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(4,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(5,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(6,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(7,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(8,"2")
                                viewModel.getKillIpInfo.value?.assess?.add(9,"2")
                            }
                            // Maps the stored grade code to its popup row. For example, "3" flags
                            // list[3] and sets prePosition1 to 3, so a later pick clears that row.
                            // Any other value falls to the placeholder row and leaves prePosition1
                            // unchanged.
                            when (content) {
                                "1" -> {
                                    list[1].is_select = true
                                    prePosition1 = 1
                                    viewModel.getContent().value = list[1].text
                                }
                                "2" -> {
                                    list[2].is_select = true
                                    prePosition1 = 2
                                    viewModel.getContent().value = list[2].text
                                }
                                "3" -> {
                                    list[3].is_select = true
                                    prePosition1 = 3
                                    viewModel.getContent().value = list[3].text
                                }
                                "4" -> {
                                    list[4].is_select = true
                                    prePosition1 = 4
                                    viewModel.getContent().value = list[4].text
                                }
                                else -> {
                                    list[0].is_select = true
                                    viewModel.getContent().value = list[0].text
                                }
                            }
                            // Position i feeds the i-th finding flag in the fixed order below;
                            // only the exact string "1" gives true, so "2" or any other text gives
                            // false. Entries past index 9 are ignored, and a list shorter than ten
                            // leaves the remaining flags untouched.
                            for (i in 0 until assess.size) {
                                when (i) {
                                    0 -> {
                                        viewModel.getSustainability_chest_tightness().value =
                                            assess[i] == "1"
                                    }
                                    1 -> {
                                        viewModel.getDiscontinuity_chest_tightness().value =
                                            assess[i] == "1"
                                    }
                                    2 -> {
                                        viewModel.getChest_tightness_relieve().value =
                                            assess[i] == "1"
                                    }
                                    3 -> {
                                        viewModel.getAbdominal_pain().value =
                                            assess[i] == "1"
                                    }
                                    4 -> {
                                        viewModel.getDyspnea().value =
                                            assess[i] == "1"
                                    }
                                    5 -> {
                                        viewModel.getShock().value = assess[i] == "1"
                                    }
                                    6 -> {
                                        viewModel.getHeart_failure().value =
                                            assess[i] == "1"
                                    }
                                    7 -> {
                                        viewModel.getMalignant_arrhythmia().value =
                                            assess[i] == "1"
                                    }
                                    8 -> {
                                        viewModel.getCardiopulmonary_resuscitation().value =
                                            assess[i] == "1"
                                    }
                                    9 -> {
                                        viewModel.getCombined_hemorrhage().value =
                                            assess[i] == "1"
                                    }
                                }
                            }
                        }
                    }
                    "OutTime" ->  showToast(message)
                    "Failure" -> showToast(message)
                }
            }
        }
        // Only "Success" closes the screen; "OutTime" and "Failure" show the message and keep the
        // edits on screen.
        viewModel.getSaveKillPResult().observe(this){
            it?.run {
                when (status) {
                    "Success" -> {
                        showToast(message)
                        finish()
                    }
                    "OutTime" ->  showToast(message)
                    "Failure" -> showToast(message)
                }
            }
        }
    }


    /**
     * Binds this activity and its view model into the layout, then starts the load handled by the
     * getKillIpInfoResult observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.apply {
            activity = this@ConditionAssessmentActivity
            viewmodel = this@ConditionAssessmentActivity.viewModel
        }
        viewModel.getKillIpInfo()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.single_event_back)?.clickWithTrigger {
            finish()
        }
        // The save result comes back through the getSaveKillPResult observer registered in
        // observerUI.
        findViewById<TextView>(R.id.tv_save)?.clickWithTrigger {
            viewModel.saveKillIpData()
        }

        //点击选择级别
        findViewById<RelativeLayout>(R.id.rl_select)?.clickWithTrigger {
            // The popup takes its width and position from this card, not from the tapped row.
            val view: MaterialCardView = findViewById(R.id.card_killip_grade)
            showPopupWindow(view, list)
        }
        //持续性胸闷
        findViewById<LinearLayout>(R.id.ll_sustainability_chest_tightness)?.clickWithTrigger {
            // Every finding row toggles the same way: a true flag becomes false and its slot
            // becomes "2"; anything else, including a flag that is still null, becomes true with
            // "1". If no record has loaded yet, only the flag changes and assess is untouched.
            if(viewModel.getSustainability_chest_tightness().value==true){
                viewModel.getSustainability_chest_tightness().value = false
                viewModel.getKillIpInfo.value?.assess?.set(0,"2")
            }
            else{
                viewModel.getSustainability_chest_tightness().value = true
                viewModel.getKillIpInfo.value?.assess?.set(0,"1")
            }
            // Re-posts the same record object so observers of getKillIpInfo learn its contents
            // changed; postValue delivers later on the main thread, not before this handler
            // returns.
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //间歇性胸闷
        findViewById<LinearLayout>(R.id.ll_discontinuity_chest_tightness)?.clickWithTrigger {
            // Slot 1, and so on in order, matching the index-to-flag mapping used when the record
            // loads.
            if(viewModel.getDiscontinuity_chest_tightness().value==true){
                viewModel.getDiscontinuity_chest_tightness().value = false
                viewModel.getKillIpInfo.value?.assess?.set(1,"2")
            }
            else{
                viewModel.getDiscontinuity_chest_tightness().value = true
                viewModel.getKillIpInfo.value?.assess?.set(1,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //胸闷缓解
        findViewById<LinearLayout>(R.id.ll_chest_tightness_relieve)?.clickWithTrigger {
            if(viewModel.getChest_tightness_relieve().value==true){
                viewModel.getChest_tightness_relieve().value = false
                viewModel.getKillIpInfo.value?.assess?.set(2,"2")
            }
            else{
                viewModel.getChest_tightness_relieve().value = true
                viewModel.getKillIpInfo.value?.assess?.set(2,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //腹痛
        findViewById<LinearLayout>(R.id.ll_abdominal_pain)?.clickWithTrigger {
            if(viewModel.getAbdominal_pain().value==true){
                viewModel.getAbdominal_pain().value = false
                viewModel.getKillIpInfo.value?.assess?.set(3,"2")
            }
            else{
                viewModel.getAbdominal_pain().value = true
                viewModel.getKillIpInfo.value?.assess?.set(3,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //呼吸困难
        findViewById<LinearLayout>(R.id.ll_dyspnea)?.clickWithTrigger {
            if(viewModel.getDyspnea().value==true){
                viewModel.getDyspnea().value = false
                viewModel.getKillIpInfo.value?.assess?.set(4,"2")
            }
            else{
                viewModel.getDyspnea().value = true
                viewModel.getKillIpInfo.value?.assess?.set(4,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //休克
        findViewById<LinearLayout>(R.id.ll_shock)?.clickWithTrigger {
            if(viewModel.getShock().value==true){
                viewModel.getShock().value = false
                viewModel.getKillIpInfo.value?.assess?.set(5,"2")
            }
            else{
                viewModel.getShock().value = true
                viewModel.getKillIpInfo.value?.assess?.set(5,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //心力衰竭
        findViewById<LinearLayout>(R.id.ll_heart_failure)?.clickWithTrigger {
            if(viewModel.getHeart_failure().value==true){
                viewModel.getHeart_failure().value = false
                viewModel.getKillIpInfo.value?.assess?.set(6,"2")
            }
            else{
                viewModel.getHeart_failure().value = true
                viewModel.getKillIpInfo.value?.assess?.set(6,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //恶性心律失常
        findViewById<LinearLayout>(R.id.ll_malignant_arrhythmia)?.clickWithTrigger {
            if(viewModel.getMalignant_arrhythmia().value==true){
                viewModel.getMalignant_arrhythmia().value = false
                viewModel.getKillIpInfo.value?.assess?.set(7,"2")
            }
            else{
                viewModel.getMalignant_arrhythmia().value = true
                viewModel.getKillIpInfo.value?.assess?.set(7,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //心肺复苏
        findViewById<LinearLayout>(R.id.ll_cardiopulmonary_resuscitation)?.clickWithTrigger {
            if(viewModel.getCardiopulmonary_resuscitation().value==true){
                viewModel.getCardiopulmonary_resuscitation().value = false
                viewModel.getKillIpInfo.value?.assess?.set(8,"2")
            }
            else{
                viewModel.getCardiopulmonary_resuscitation().value = true
                viewModel.getKillIpInfo.value?.assess?.set(8,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
        //合并出血
        findViewById<LinearLayout>(R.id.ll_combined_hemorrhage)?.clickWithTrigger {
            // Slot 9 is the last one, which is why empty records are padded to ten entries.
            if(viewModel.getCombined_hemorrhage().value==true){
                viewModel.getCombined_hemorrhage().value = false
                viewModel.getKillIpInfo.value?.assess?.set(9,"2")
            }
            else{
                viewModel.getCombined_hemorrhage().value = true
                viewModel.getKillIpInfo.value?.assess?.set(9,"1")
            }
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
        }
    }

    /**
     * Opens a dropdown of list anchored above view. A pick updates the row flags, the bound text
     * and the record, then dismisses the window. The adapter and window are rebuilt on every call.
     */
    private fun showPopupWindow(view: View, list: ObservableArrayList<PopupSelectBean>) {
        //PupupWindow 宽高
        val popupWindow: PopupWindow = PopupWindow(
            view.measuredWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 加载PopupWindow的布局
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // Inflated with no parent, so the PopupWindow's own width and height govern the content's
        // size.
        val binding1 = DataBindingUtil.inflate<PopupwindowSelectBinding>(
            inflater,
            R.layout.popupwindow_select,
            null,
            false
        )
        var manager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        popupAdapter = PopupWindowSelectAdapter(getContext(), list)
        // The previous row is unflagged first so only one row stays selected. Example: picking row
        // 2 while row 4 is selected clears list[4], flags list[2] and sets prePosition1 to 2.
        popupAdapter.setOnItemClickListener { v, position ->
            list[prePosition1].is_select = false
            list[position].is_select = true
            prePosition1 = position
            opinionType.value = list[position].text
            viewModel.getContent().value = list[position].text.toString()
            // id and content both receive the row id as a string, such as "2" for row 2. These are
            // the codes the load mapping reads, so a reload reselects this row. Picking the
            // placeholder writes "0", which loads back as the placeholder.
            viewModel.getKillIpInfo.value?.id = list[position].id.toString()
            viewModel.getKillIpInfo.value?.content = list[position].id.toString()
            // Re-posts the mutated record so its observers see the new grade; the window closes
            // right after, without waiting for delivery.
            viewModel.getKillIpInfo.postValue(viewModel.getKillIpInfo.value)
            popupWindow.dismiss()
        }
        // The list is vertical and not reversed, so rows appear in id order with the placeholder
        // on top.
        binding1.rvSelect.layoutManager = manager
        binding1.rvSelect.setHasFixedSize(true)
        // With nested scrolling off, the list handles its own scrolling inside the popup.
        binding1.rvSelect.isNestedScrollingEnabled = false
        binding1.rvSelect.adapter = popupAdapter
        //背景色
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        //点击外部黑色背景会消失；如果不设置，点击外部不会消失,但是按返回按键，窗口会消失
        popupWindow.isOutsideTouchable = true
        //设置里面的控件才可以获取焦点
        popupWindow.isFocusable = true
        // The binding root becomes the window content after the adapter is attached, so rows are
        // ready when the window is shown.
        popupWindow.contentView = binding1.root
        //获取点击控件的高宽
        val xLen = view.measuredWidth
        // Measured sizes are read at tap time, after the card has been laid out, so they are not
        // zero here.
        val yLen = view.measuredHeight

        // 左上角原点位置
        val location = IntArray(2)
        // x = left + width/2 − measuredWidth/2, which is the card's left edge whenever laid-out
        // and measured widths agree, so the equal-width window lines up with the card. y is the
        // card's top minus 450 pixels, so the window opens above the card. Example: a 600-wide
        // card at (40, 900) puts the window at (40, 450).
        view.getLocationOnScreen(location)
        //设置位置
        popupWindow.showAtLocation(
            view, Gravity.NO_GRAVITY,
            location[0] + view.width / 2 - xLen / 2, location[1] - 450
        )
    }


}
