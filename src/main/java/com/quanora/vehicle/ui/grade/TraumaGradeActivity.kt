/*
 * Runs a grading screen with two score forms, a TI form and a GCS form, and shows one or both
 * depending on the "source" intent extra. init picks the visible cards and starts three requests:
 * handover info, TI form data and GCS form data. Each form-data result fills its list, builds its
 * adapter and then asks for the saved answers, which are copied into view-model LiveData. saveData
 * checks that every field is set, computes the totals and may raise the stored "injury_level"
 * preference. It then opens a signature dialog whose confirm button sends one or both saves. The
 * screen closes once the expected save succeeds.
 */
package com.quanora.vehicle.ui.grade

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobstat.StatService
import com.google.android.material.card.MaterialCardView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.databinding.ActivityTraumaGradeBinding
import com.quanora.vehicle.ui.grade.adapter.TiGcsAdapter
import com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isNegativeOne
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class TraumaGradeActivity : BaseActivity<ActivityTraumaGradeBinding, TraumaGradeViewModel>() {

    /**
     * Rows backing the TI RecyclerView, filled from the TI form-data response. judgeTi also
     * searches this list for field labels to use in its toasts.
     */
    private val tiList = ObservableArrayList<TiGcsBean>()
    /**
     * Rows backing the GCS RecyclerView. judgeGcs searches this list for field labels in the same
     * way.
     */
    private val gcsList = ObservableArrayList<TiGcsBean>()
    /**
     * Both adapters are assigned only in the form-data success branches. The info observers call
     * notifyDataSetChanged on them, so this relies on getTiInfo and getGcsInfo being requested
     * only after the matching adapter exists.
     */
    private lateinit var tiAdapter: TiGcsAdapter
    private lateinit var gcsAdapter: TiGcsAdapter


    override fun getViewId() = R.layout.activity_trauma_grade


    override fun initViewModel(): TraumaGradeViewModel {
        return createViewModel()
    }

    /**
     * Reports this page's resume to the stats service. It is paired with the onPause call below so
     * each visit is measured from resume to pause.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun observerUI() {

        // Handles the TI form definition. A success builds the list and adapter, and failure
        // statuses only show a toast.
        viewModel.tiFormDataResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        (st.response as java.util.ArrayList<TiGcsBean>?)?.run {
                            tiList.addAll(this)
                        }
                        tiAdapter = TiGcsAdapter(context, tiList, viewModel)
                        // Touch focus and nested scrolling are turned off on the list, so it
                        // scrolls with its parent instead of on its own.
                        findViewById<RecyclerView>(R.id.rv_ti_grade).isFocusableInTouchMode = false
                        findViewById<RecyclerView>(R.id.rv_ti_grade).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rv_ti_grade).layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rv_ti_grade).adapter = tiAdapter
                        // The saved TI answers are requested only here, after the adapter is
                        // attached. This is why tiInfoResult can safely call notifyDataSetChanged.
                        viewModel.getTiInfo()
                    }

                    "OutTime",
                    "Failure" -> {
                        // "OutTime" and "Failure" share this toast. Any other status, such as
                        // loading, is ignored by this observer.
                        showToast(st.message)
                    }
                    else -> {}
                }
            }
        }

        // Same flow as the TI form above, but for the GCS rows and the rv_gcs_grade list, and it
        // ends by requesting the saved GCS answers.
        viewModel.gcsFormDataResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        (st.response as java.util.ArrayList<TiGcsBean>?)?.run {
                            gcsList.addAll(this)
                        }
                        gcsAdapter = TiGcsAdapter(context, gcsList, viewModel)
                        findViewById<RecyclerView>(R.id.rv_gcs_grade).isFocusableInTouchMode = false
                        findViewById<RecyclerView>(R.id.rv_gcs_grade).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rv_gcs_grade).layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rv_gcs_grade).adapter = gcsAdapter
                        viewModel.getGcsInfo()
                    }

                    "OutTime",
                    "Failure" -> {
                        showToast(st.message)
                    }
                    else -> {}
                }
            }
        }

        // Loads previously saved TI answers into the view-model fields that the rows and saveData
        // read. Note that breathe is filled from the bean's breath field.
        viewModel.tiInfoResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        (st.response as TiBean?)?.run {
                            // These assignments run only when the response is a non-null TiBean.
                            // Otherwise the fields keep their current values, and the tip check
                            // and rebind below still run.
                            viewModel.region.value = this.region
                            viewModel.type_text.value = this.type_text
                            viewModel.type.value = this.type
                            viewModel.surface.value = this.surface
                            viewModel.loop.value = this.loop
                            viewModel.centre.value = this.centre
                            viewModel.breathe.value = this.breath
                            viewModel.tiCount.value = this.count
                        }
                        // Called after every field is set, so the tip visibility is computed from
                        // the loaded values.
                        viewModel.isShowTips()
                        // Rebinds all TI rows so they show the answers just copied into the view
                        // model.
                        tiAdapter.notifyDataSetChanged()

                    }

                    "OutTime",
                    "Failure" -> {
                        showToast(st.message)
                    }
                    else -> {}
                }
            }
        }

        // Loads previously saved GCS answers (eye, lang, sport and total) and then rebinds the GCS
        // rows.
        viewModel.gcsInfoResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        (st.response as GcsBean?)?.run {
                            viewModel.eye.value = this.eye
                            viewModel.lang.value = this.lang
                            viewModel.sport.value = this.sport
                            viewModel.gcsCount.value = this.count
                        }
                        gcsAdapter.notifyDataSetChanged()
                    }

                    "OutTime",
                    "Failure" -> {
                        showToast(st.message)
                    }
                    else -> {}
                }
            }
        }

        // Handles the TI save. "Loading" shows the progress indicator, and both success and
        // failure dismiss it.
        viewModel.tiSaveInfoResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        dismissLoading()
                        // In TI-only mode a successful save closes the screen. In every other mode
                        // it increments requestIndex instead, so that the combined save can wait
                        // for the GCS save too. If requestIndex is null, it stays null.
                        when(viewModel.source.value) {
                            "ti" -> {
                                showToast(st.message)
                                finish()
                            }
                            else -> viewModel.requestIndex.value = viewModel.requestIndex.value?.plus(1)
                        }
                    }

                    "OutTime",
                    "Failure" -> {
                        dismissLoading()
                        showToast(st.message)
                        // A failed or timed-out save also calls PBKConstant.closeAllTag, the same
                        // call the validators and the dialog close button make.
                        PBKConstant.closeAllTag()
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    else -> {}
                }
            }
        }

        // Mirror of the TI save observer. Here the screen finishes directly only when source is
        // "gcs".
        viewModel.gcsSaveInfoResult.observe(this) {
            st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        dismissLoading()
                        when(viewModel.source.value) {
                            "gcs" -> {
                                showToast(st.message)
                                finish()
                            }
                            else -> viewModel.requestIndex.value = viewModel.requestIndex.value?.plus(1)
                        }

                    }

                    "OutTime",
                    "Failure" -> {
                        dismissLoading()
                        showToast(st.message)
                        PBKConstant.closeAllTag()
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    else -> {}
                }
            }
        }

        // Counts successful saves in combined mode. The screen finishes only when the value equals
        // 2, for example when both saves succeed starting from 0. Any other value does nothing.
        viewModel.requestIndex.observe(this) {
            when(it) {
                2 -> {
                    finish()
                }
            }
        }

        // Stores the handover info. showCreateDialog later uses its doctor and nurse names to
        // pre-fill the signature field and to label the quick-pick entries.
        viewModel.getHandoverInfoResult.observe(this) { st ->
            st?.run {
                when (st.status) {
                    "Success" -> {
                        (st.response as GetHandoverInfoBean?)?.run {
                            viewModel.handoverInfo.value = this
                        }
                    }
                    else -> {}
                }
            }
        }

        // Global flags from PBKConstant can interrupt this screen. When one is raised,
        // showSaveDialog asks the user, and a true answer runs the normal saveData path with its
        // validation.
        PBKConstant.baseDoWarning.observe(this@TraumaGradeActivity) { it ->
            if (it)
                // The inner it is the dialog's boolean answer, which shadows the outer flag value.
                showSaveDialog { if (it) saveData() }
        }

        PBKConstant.baseDoVideo.observe(this) { it ->
            if (it)
                showSaveDialog { if (it) saveData() }
        }

        // Any timeType other than 0 triggers the same save prompt. A value of 0 is ignored.
        PBKConstant.timeType.observe(this@TraumaGradeActivity) {
            when (it) {
                0 -> {}
                else -> showSaveDialog {
                    if (it)
                        saveData()
                }
            }
        }

        // A raised scanQRCode flag also offers to save before continuing.
        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) saveData()
                }
            }
        }

    }

    /**
     * Binds the view model and reads the mode from the "source" extra. "gcs" shows only the GCS
     * card, "ti" shows only the TI card, and any other value, including a missing one, shows both.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        viewModel.source.value = intent?.getStringExtra("source")
        viewModel.run {
            when(source.value) {
                "gcs" -> {
                    title.value = getString(R.string.gcs_info)
                    findViewById<MaterialCardView>(R.id.ti_all)?.visibility = View.GONE
                    findViewById<MaterialCardView>(R.id.gcs_all)?.visibility = View.VISIBLE
                    // Each mode observes its own tip LiveData, and that LiveData alone drives the
                    // shared tv_grade_tips text.
                    isGcsShowTips.observe(this@TraumaGradeActivity) { isShow ->
                        isShow?.let {
                            when (it) {
                                true -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.VISIBLE
                                }

                                false -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                "ti" -> {
                    title.value = getString(R.string.ti_info)
                    findViewById<MaterialCardView>(R.id.ti_all)?.visibility = View.VISIBLE
                    findViewById<MaterialCardView>(R.id.gcs_all)?.visibility = View.GONE
                    isTiShowTips.observe(this@TraumaGradeActivity) { isShow ->
                        isShow?.let {
                            when (it) {
                                true -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.VISIBLE
                                }

                                false -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                else -> {
                    title.value = getString(R.string.spot_quick_grading)
                    findViewById<MaterialCardView>(R.id.ti_all)?.visibility = View.VISIBLE
                    findViewById<MaterialCardView>(R.id.gcs_all)?.visibility = View.VISIBLE
                    isShowTips.observe(this@TraumaGradeActivity) { isShow ->
                        isShow?.let {
                            when (it) {
                                true -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.VISIBLE
                                }

                                false -> {
                                    findViewById<TextView>(R.id.tv_grade_tips).visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // These three requests are independent. The form-data results go on to request the saved
        // answers, and the handover result only feeds the signature dialog.
        viewModel.getHandover()
        viewModel.getTiFormdata()
        viewModel.getGcsFormdata()
    }

    override fun initListener() {
        // Saving always goes through validation, so an incomplete form only shows a toast and no
        // dialog.
        findViewById<TextView>(R.id.save).clickWithTrigger {
            saveData()
        }

        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }

        // The lookup uses ?. because this icon may be missing from the layout. Tapping it shows
        // the TI score tip in a bubble anchored to the icon.
        findViewById<ImageView>(R.id.iv_ti_info)?.clickWithTrigger {
            showBubblePopupWindow(context, it, context.getString(R.string.tip_ti_score))
        }

        findViewById<ImageView>(R.id.iv_gcs_info)?.clickWithTrigger {
            showBubblePopupWindow(context, it, context.getString(R.string.tip_gcs_score))
        }
    }


    /**
     * Validates the fields for the current mode, computes the totals, and opens the signature
     * dialog with a mode code: 1 for TI, 2 for GCS, 3 for both. The save itself happens only when
     * the dialog is confirmed.
     */
    fun saveData() {
        when(viewModel.source.value) {
            "gcs" -> {
                // judgeGcs returns true when a field is missing and has already shown a toast, so
                // the dialog opens only when it returns false.
                if (!judgeGcs(viewModel)) {
                   // The GCS total is null if any of eye, lang or sport is null. Otherwise it is
                   // the sum of each value passed through isNegativeOne.
                   viewModel.gcsCount.value = if (viewModel.lang.value == null
                        || viewModel.sport.value == null
                        || viewModel.eye.value == null
                    ) null else
                        viewModel.eye.value.isNegativeOne()
                            .plus(viewModel.lang.value.isNegativeOne()
                                .plus(viewModel.sport.value.isNegativeOne()))
                    showCreateDialog(2)
                }
            }
            "ti" -> {
                if (!judgeTi(viewModel)) {
                   // The TI total is null if any of the six fields is null. region is added as it
                   // is, and the other five go through isNegativeOne before being summed.
                   viewModel.tiCount.value = if (viewModel.type.value == null
                        || viewModel.surface.value == null
                        || viewModel.loop.value == null
                        || viewModel.centre.value == null
                        || viewModel.breathe.value == null
                        || viewModel.region.value == null
                    ) null else
                        viewModel.region.value!!.plus(
                            viewModel.type.value.isNegativeOne()
                                .plus(viewModel.surface.value.isNegativeOne()
                                    .plus(viewModel.loop.value.isNegativeOne()
                                        .plus(
                                            viewModel.centre.value.isNegativeOne()
                                                .plus(viewModel.breathe.value.isNegativeOne())
                                        )
                                    )
                                ))
                    // 设置重伤等级
                    when (viewModel.tiCount.value ?: 0) {
                        in Int.MIN_VALUE..7 -> {
                            // The stored level only ever rises. For example, a total of 12 falls
                            // in 8..18, so 2 is written only if the saved level is 0 or 1. A null
                            // total is treated as 0 and can raise the level to 1 at most.
                            if (readInjuryLevel() < 1)
                                context.saveValue("injury_level", 1)
                        }

                        in 8..18 -> {
                            if (readInjuryLevel() < 2)
                                context.saveValue("injury_level", 2)
                        }

                        in 19..Int.MAX_VALUE -> {
                            if (readInjuryLevel() < 3)
                                context.saveValue("injury_level", 3)
                        }

                        else -> {}
                    }
                    // Mode 1 makes the dialog's confirm button call only saveTiInfo.
                    showCreateDialog(1)
                }
            }
            else -> {
                // Thanks to &&, judgeGcs runs only if TI validation passed, so the user sees at
                // most one missing-field toast per tap.
                if (!judgeTi(viewModel) && !judgeGcs(viewModel)) {
                    viewModel.tiCount.value = if (viewModel.type.value == null
                        || viewModel.surface.value == null
                        || viewModel.loop.value == null
                        || viewModel.centre.value == null
                        || viewModel.breathe.value == null
                        || viewModel.region.value == null
                    ) null else
                        viewModel.region.value!!.plus(
                            viewModel.type.value.isNegativeOne()
                                .plus(viewModel.surface.value.isNegativeOne()
                                    .plus(viewModel.loop.value.isNegativeOne()
                                        .plus(
                                            viewModel.centre.value.isNegativeOne()
                                                .plus(viewModel.breathe.value.isNegativeOne())
                                        )
                                    )
                                ))
                    // The same GCS total as the GCS-only branch, computed here so that both totals
                    // are up to date before the combined save.
                    viewModel.gcsCount.value = if (viewModel.lang.value == null
                        || viewModel.sport.value == null
                        || viewModel.eye.value == null
                    ) null else
                        viewModel.eye.value.isNegativeOne()
                            .plus(viewModel.lang.value.isNegativeOne()
                                .plus(viewModel.sport.value.isNegativeOne()))
                    // 设置重伤等级
                    when (viewModel.tiCount.value ?: 0) {
                        in Int.MIN_VALUE..7 -> {
                            if (readInjuryLevel() < 1)
                                context.saveValue("injury_level", 1)
                        }

                        in 8..18 -> {
                            if (readInjuryLevel() < 2)
                                context.saveValue("injury_level", 2)
                        }

                        in 19..Int.MAX_VALUE -> {
                            if (readInjuryLevel() < 3)
                                context.saveValue("injury_level", 3)
                        }
                        else -> {}
                    }
                    // Mode 3 sends both saves, and the screen then waits for requestIndex to reach
                    // 2.
                    showCreateDialog(3)
                }
            }
        }
    }

    /**
     * initDefault is called before every read so that SpUtil.prefs is set up. A level that was
     * never stored reads as 0, which the first threshold always raises.
     */
    private fun readInjuryLevel(): Int {
        SpUtil.initDefault(context)
        return SpUtil.prefs.getInt("injury_level", 0)
    }

    /**
     * Builds the full-screen signature dialog. tiOrGcs picks which saves the confirm button sends,
     * and any other value sends nothing and just closes the dialog.
     */
    private fun showCreateDialog(tiOrGcs: Int) {
        val dialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_create_doctor, null)
        // The signature field is pre-filled with the doctor name from the handover info, if there
        // is one.
        view.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)

        // The doctor and nurse quick-pick labels are hidden when their name is null or empty.
        if (viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.GONE
        } else
            view.findViewById<TextView>(R.id.tv_doctor_name).visibility = View.VISIBLE
        if (viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.GONE
        } else
            view.findViewById<TextView>(R.id.tv_nurse_name).visibility = View.VISIBLE

        view?.findViewById<TextView>(R.id.tv_doctor_name)?.text = viewModel.handoverInfo.value?.doctor_name
        view?.findViewById<TextView>(R.id.tv_nurse_name)?.text = viewModel.handoverInfo.value?.nurse_name
        // Both dimension factors are set to 1f, so the dialog fills the screen.
        dialog.setContentView(view)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.show()
        // Reads the signature from the field at the moment of the tap. The dialog is dismissed
        // right after the request is sent, without waiting for the result.
        view.findViewById<TextView>(R.id.tv_create_doctor_confirm)?.clickWithTrigger {
            when(tiOrGcs) {
                1 -> viewModel.saveTiInfo(signature = view.findViewById<EditText>(R.id.et_name).text.toString())
                2 -> viewModel.saveGcsInfo(signature = view.findViewById<EditText>(R.id.et_name).text.toString())
                // Both saves use the same signature. Each successful save bumps requestIndex once
                // in combined mode.
                3 -> {
                    viewModel.saveTiInfo(signature = view.findViewById<EditText>(R.id.et_name).text.toString())
                    viewModel.saveGcsInfo(signature = view.findViewById<EditText>(R.id.et_name).text.toString())
                }
            }
            dialog.dismiss()
        }
        // While the name field has focus, the row of quick-pick names (rl_name) is shown only if
        // at least one name exists. Losing focus always hides the row.
        view?.findViewById<EditText>(R.id.et_name)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val isNullOrEmpty = viewModel.handoverInfo.value?.doctor_name.isNullOrEmpty()
                        && viewModel.handoverInfo.value?.nurse_name.isNullOrEmpty()
               view?.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = if (isNullOrEmpty) View.GONE else View.VISIBLE
            }
            else
                view?.findViewById<RelativeLayout>(R.id.rl_name)?.visibility = View.GONE
        }

        // Closing the dialog sends no save. It only calls closeAllTag and dismisses.
        view?.findViewById<ImageView>(R.id.iv_create_doctor_close)?.clickWithTrigger {
            PBKConstant.closeAllTag()
            dialog.dismiss()
        }

        // Tapping a name copies it into the field. Clearing focus then hides the quick-pick row
        // through the focus listener above.
        view?.findViewById<TextView>(R.id.tv_doctor_name)?.clickWithTrigger {
            view?.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.doctor_name)
            view?.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }

        view?.findViewById<TextView>(R.id.tv_nurse_name)?.clickWithTrigger {
            view?.findViewById<EditText>(R.id.et_name)?.setText(viewModel.handoverInfo.value?.nurse_name)
            view?.findViewById<EditText>(R.id.et_name)?.clearFocus()
        }
    }

    /**
     * Returns true at the first missing GCS field, checked in the order eye, lang, sport, and
     * shows a toast naming that field. The name comes from the gcsList row with the matching type,
     * or from a built-in label if there is no such row. A value of 0 counts as missing, while null
     * does not.
     */
    private fun judgeGcs(vm: TraumaGradeViewModel):Boolean {
        PBKConstant.closeAllTag()

        // Only 0 fails this check. A null eye passes here, and saveData then leaves gcsCount null.
        val eye = vm.eye.value
        if (eye == 0) {
            showToast((gcsList.firstOrNull {
                it.type.contentEquals("eye")
            }?.name ?: "睁眼") + "未填写，请填写后保存")
            return@judgeGcs true
        }
        val lang = vm.lang.value
        if (lang == 0) {
            showToast((gcsList.firstOrNull {
                it.type.contentEquals("lang")
            }?.name ?: "语言") + "未填写，请填写后保存")
            return@judgeGcs true
        }
        val sport = vm.sport.value
        if (sport == 0) {
            showToast((gcsList.firstOrNull {
                it.type.contentEquals("sport")
            }?.name ?: "运动") + "未填写，请填写后保存")
            return@judgeGcs true
        }

        return@judgeGcs false
    }

    /**
     * Same pattern as judgeGcs for the six TI fields, checked in the order region, type, surface,
     * loop, centre, breathe. Here -1 counts as missing, and labels come from tiList.
     */
    private fun judgeTi(vm: TraumaGradeViewModel): Boolean {
        PBKConstant.closeAllTag()

        val region = vm.region.value
        // For example, an unanswered region of -1 stops the check here, so the other fields are
        // not examined until region is set.
        if (region == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("region")
            }?.name ?: "损伤部位") + "未填写，请填写后保存")
            return@judgeTi true
        }
        val type = vm.type.value
        if (type == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("type")
            }?.name ?: "损伤类型") + "未填写，请填写后保存")
            return@judgeTi true
        }
        val surface = vm.surface.value
        if (surface == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("surface")
            }?.name ?: "体表出血") + "未填写，请填写后保存")
            return@judgeTi true
        }
        val loop = vm.loop.value
        if (loop == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("loop")
            }?.name ?: "循环情况") + "未填写，请填写后保存")
            return@judgeTi true
        }
        val centre = vm.centre.value
        if (centre == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("centre")
            }?.name ?: "意识/中枢情况") + "未填写，请填写后保存")
            return@judgeTi true
        }
        val breathe = vm.breathe.value
        if (breathe == -1) {
            showToast((tiList.firstOrNull {
                it.type.contentEquals("breathe")
            }?.name ?: "呼吸情况") + "未填写，请填写后保存")
            return@judgeTi true
        }

        return@judgeTi false
    }

    /**
     * No bundle arguments are read. The mode comes only from the intent extra in init.
     */
    override fun onBundle(bundle: Bundle) {

    }

}
