/*
 * Shared base for the handover previews. A subclass supplies its layout, its five lists, the
 * handler for the info screen's result and its own print step; the base does the rest.
 * PreHandoverActivity calls loadSheet and observeQuickKeys from observerUI, and listenSheet from
 * initListener. The dictionary, case and handover-people requests run in that fixed order, and
 * each one is started from the observer of the one before. Printing goes from the confirm dialog
 * through printSheet to printHandover. printHandover turns whatever case bean the subclass holds
 * into JSON and passes it, with the signatures, to HandoverSheetPrinter.
 */
package com.quanora.vehicle.ui.handover

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanora.vehicle.BR
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.BloodGlucose
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.PrintBean
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.ui.handover.adapter.FirstAidMeasuresAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverBloodAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverTimeLineAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.print.HandoverSheetPrinter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 胸痛、卒中交接单预览共用：一键功能先提示保存，去完善交接信息，交接人员，有打印权限时的打印弹窗和打印内容。
 */
abstract class PreHandoverBaseActivity<V : ViewDataBinding, VM : BaseViewModel>(
    private val layout: Int,
    /** What the print dialog's buttons do to close it. */
    private val printDialogClick: (AutoHideBottomUIDialog) -> (TextView) -> Unit
) : BaseActivity<V, VM>() {

    /** The sheet's lists: MPDS, diagnoses, first aid (two columns), blood sugar, handover people. */
    abstract fun lists(): List<RecyclerView?>?

    /** Handles the handover info screen's result ("hideDialog"). */
    abstract fun resultHandler(fragment: GhostFragment): (Intent?) -> Unit

    /** Prints the sheet of this screen's case (printHandover). */
    abstract fun printSheet()

    override fun getViewId(): Int = layout

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.setVariable(BR.vm, viewModel)
        // The position in lists() decides the layout manager: index 2, the first-aid list, gets a
        // two-column grid, and every other list gets a vertical linear layout. A null entry is
        // skipped.
        lists()?.forEachIndexed { i, list -> list?.layoutManager = if (i == 2) GridLayoutManager(context, 2) else LinearLayoutManager(context) }
    }

    /**
     * Loads the sheet in turn: the dictionary ([onDict] asks for the case), the case, then the handover
     * people (kept in [handoverInfo], listed, then [onHandover]). Loading shows while the first two run; a
     * failure is told.
     */
    protected fun <D, C> loadSheet(
        getDict: () -> Unit, dict: LiveData<Result<D>>, onDict: (D?) -> Unit, case: LiveData<Result<C>>, onCase: (C) -> Unit,
        getHandover: () -> Unit, handover: LiveData<Result<GetHandoverInfoBean>>, handoverInfo: MutableLiveData<GetHandoverInfoBean>,
        onHandover: (GetHandoverInfoBean) -> Unit = {}
    ) {
        // A successful dictionary only passes its response, which may be null, to onDict, and
        // onDict starts the case request. The loading indicator stays up until the case observer
        // hides it.
        dict.observe(this) {
            when (it?.status) {
                "Success" -> onDict(it.response)
                "OutTime", "Failure" -> {
                    dismissLoading()
                    showToast(it.message ?: "")
                }
                "Loading" -> showLoading()
            }
        }
        // getHandover runs on every case success, even when the response is null and onCase is
        // skipped, so the handover people still load.
        case.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    it.response?.let(onCase)
                    getHandover()
                }
                "OutTime", "Failure" -> {
                    dismissLoading()
                    showToast(it.message ?: "")
                }
                "Loading" -> showLoading()
            }
        }
        // This observer neither shows nor hides loading, and it ignores a null response.
        // handoverInfo is written before onHandover, so the callback and later printing see the
        // same bean. lists() needs at least five entries here, because get(4) throws on a shorter
        // list.
        handover.observe(this) {
            when (it?.status) {
                "Success" -> it.response?.let { info ->
                    handoverInfo.value = info
                    lists()?.get(4)?.adapter = HandoverTimeLineAdapter(context, handoverLines(info))
                    onHandover(info)
                }
                "OutTime", "Failure" -> showToast(it.message ?: "")
            }
        }
        // The chain starts here, after all three observers exist; the later requests are started
        // only from those observers.
        getDict()
    }

    // Each quick key saves first: the save dialog shows unless the signature screen asked to
    // skip it (hideDialog).
    protected fun observeQuickKeys(warning: () -> Runnable, video: () -> Runnable, time: () -> Runnable) {
        // Each true value posts a new runnable to the main looper after 500 ms; false or null does
        // nothing.
        PBKConstant.baseDoWarning.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(warning(), 500)
        }
        PBKConstant.baseDoVideo.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(video(), 500)
        }
        // Any non-null value other than 0 triggers the time key, e.g. 2 posts the time runnable
        // and 0 does not.
        PBKConstant.timeType.observe(this) {
            if (it != null && it != 0) Handler(Looper.getMainLooper()).postDelayed(time(), 500)
        }
    }

    protected fun listenSheet(improveInfo: View?, sign: View?, complete: View?) {
        // Back closes the page at once, without the save prompt that the quick keys use.
        findViewById<View>(R.id.back)?.clickWithTrigger { finish() }
        // The improve-info row and the sign row both open the same HandoverInfoActivity through
        // startForHideDialog.
        improveInfo?.clickWithTrigger { startForHideDialog(Intent(this, HandoverInfoActivity::class.java)) }
        sign?.clickWithTrigger { startForHideDialog(Intent(this, HandoverInfoActivity::class.java)) }
        complete?.clickWithTrigger {
            // Printing is offered only when the stored vehicle_handover_form_print flag is true. A
            // missing flag reads as false, so Complete just closes the page.
            if (SpUtil.get(context, "vehicle_handover_form_print", false)) {
                showPrintDialog()
            } else {
                finish()
            }
        }
    }

    /** Starts a screen whose result may carry "hideDialog". */
    private fun startForHideDialog(intent: Intent) {
        // Each call adds a new GhostFragment with the next shared request code, e.g. 5 becomes 6.
        // The subclass's resultHandler receives the Intent that comes back.
        val fragment = GhostFragment()
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(ActivityMessenger.sRequestCode, intent, resultHandler(fragment))
        // commitAllowingStateLoss lets the fragment be added even after the activity state has
        // been saved, where commit would throw.
        fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showPrintDialog() {
        val mDialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        // A tap outside the dialog does not dismiss it.
        mDialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.tv_title)?.text = "打印交接单"
        view.findViewById<TextView>(R.id.tv_content)?.text = "请在车载打印机上打印本交接单"
        // Both buttons use the same close action. The right button closes first and then prints,
        // so the dialog is gone before printing starts.
        val close = printDialogClick(mDialog)
        view.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger(600, close)
        view.findViewById<TextView>(R.id.tv_right_btn)?.text = "打印"
        view.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger(600) {
            close(it)
            printSheet()
        }
        mDialog.show()
    }

    /**
     * Codes are matched as strings: only "1" and "2" have a text, and null or any other code gives
     * an empty text.
     */
    protected fun genderText(code: String?) = when (code) {
        "1" -> "男"
        "2" -> "女"
        else -> ""
    }

    protected fun yesNoText(code: String?) = when (code) {
        "1" -> "有"
        "2" -> "无"
        else -> ""
    }

    /**
     * Each non-empty part gets its unit, and the parts are joined with no separator, e.g. "3", "2"
     * and "" give "3岁2月".
     */
    protected fun ageText(age: String, month: String, day: String) = listOf(
        if (age.isEmpty()) "" else "${age}岁",
        if (month.isEmpty()) "" else "${month}月",
        if (day.isEmpty()) "" else "${day}天"
    ).joinToString("")

    /**
     * The text is empty only when both sides are null or empty. A single value keeps the slash,
     * e.g. "120" and null give "120/", while "120" and "80" give "120/80".
     */
    protected fun pressureText(systolic: String?, diastolic: String?) =
        if ((systolic ?: "").isEmpty() && (diastolic ?: "").isEmpty()) "" else "${systolic ?: ""}/${diastolic ?: ""}"

    /**
     * Lists the case's MPDS, diagnoses and blood sugar, and the first-aid measures of the dictionary
     * ([measures], value to label) that the case chose ([chosen]); gives the first-aid adapter.
     */
    protected fun showLists(
        mpds: List<String>, diagnosis: List<String>, blood: List<BloodGlucose>?, measures: List<Pair<String, String>>?, chosen: List<String>?
    ): FirstAidMeasuresAdapter {
        // Lists are filled by index: 0 MPDS, 1 diagnoses, 3 blood sugar and 2 first aid.
        val lists = lists()
        lists?.get(0)?.adapter = NameAdapter(context, ObservableArrayList<String>().apply { addAll(mpds) })
        lists?.get(1)?.adapter = NameAdapter(context, ObservableArrayList<String>().apply { addAll(diagnosis) })
        val bloodLines = ObservableArrayList<BloodBean>()
        blood?.forEach { bloodLines.add(BloodBean(it.result, it.test_time)) }
        lists?.get(3)?.adapter = HandoverBloodAdapter(context, bloodLines)
        val firstAid = ObservableArrayList<PopupSelectBean>()
        // Measures keep the dictionary's order, not the order of chosen. A value that is not a
        // number gets id 0, and a null chosen list selects nothing.
        measures?.forEach { (value, label) ->
            if (chosen?.contains(value) == true) firstAid.add(PopupSelectBean(value.toIntOrNull() ?: 0, label, true))
        }
        // The adapter is returned as well as attached, so the caller can keep it for printing the
        // chosen measures.
        return FirstAidMeasuresAdapter(context, firstAid).also { lists?.get(2)?.adapter = it }
    }

    /** The people of the handover, as the sheet lists them. */
    protected fun handoverLines(handover: GetHandoverInfoBean?) = ObservableArrayList<ShowHandoverBean>().apply {
        // This order is also the signature order, because printHandover pairs line i with
        // pictures[i].
        add(ShowHandoverBean("出车医生", handover?.doctor_name ?: ""))
        add(ShowHandoverBean("出车护士", handover?.nurse_name ?: ""))
        add(ShowHandoverBean("接诊医生", handover?.jz_doctor ?: ""))
        add(ShowHandoverBean("接诊护士", handover?.jz_nurse ?: ""))
        add(ShowHandoverBean("家属", handover?.family_member_name ?: ""))
    }

    /**
     * Prints the sheet: the case as the server sent it (both cases carry the same field names), the
     * screen's values, and one signature line per handover person with the picture where one was drawn.
     */
    protected fun printHandover(
        case: Any?, handover: GetHandoverInfoBean?, age: String?, address: String?, level: String?,
        pressures: List<LiveData<String>>, rescue: List<PopupSelectBean>?, pictures: List<LiveData<Bitmap>>
    ) {
        // Any bean is turned into a JSON tree. Null or a non-object gives an empty object, so
        // every field below prints as empty.
        val c = Gson().toJsonTree(case).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        // A missing field, JSON null, an array or an object reads as empty; a number is read as
        // text, e.g. 1 gives "1".
        fun JsonObject.s(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        // A missing or non-array field gives an empty list.
        fun list(key: String) = (c.get(key) as? JsonArray)?.toList() ?: listOf()
        // p is indexed 0 to 2 below, so pressures needs three entries; an unset value prints as
        // empty.
        val p = pressures.map { it.value ?: "" }
        // bloodSugarList calls asJsonObject on each entry, so every element must be a JSON object.
        // Lens and gel status go out as raw strings, not as the 是 or 否 the screen shows.
        val bean = PrintBean(
            patientName = c.s("patient_name"), gender = genderText(c.s("gender")),
            age = age ?: "", carCode = c.s("car_code"), attackAddress = address ?: "", attackTime = c.s("attack_time"),
            arriveHospitalTime = c.s("arrive_hospital_time"), arriveHospitalName = c.s("arrive_hospital_name"),
            mpdsName = list("mpds_name_arr").joinToString("、") { it.asString }, injuryLevel = level ?: "",
            symptom = c.s("adls_name"),
            hasVitalSigns1 = c.s("has_vital_signs_1"), temperature1 = c.s("temperature_1"), respiratoryRate1 = c.s("respiratory_rate_1"), pulseRate1 = c.s("pulse_rate_1"), bloodPressure1 = p[0], heartRate1 = c.s("heart_rate_1"), oxygenSaturation1 = c.s("oxygen_saturation_1"),
            hasVitalSigns2 = c.s("has_vital_signs_2"), temperature2 = c.s("temperature_2"), respiratoryRate2 = c.s("respiratory_rate_2"), pulseRate2 = c.s("pulse_rate_2"), bloodPressure2 = p[1], heartRate2 = c.s("heart_rate_2"), oxygenSaturation2 = c.s("oxygen_saturation_2"),
            hasVitalSigns3 = c.s("has_vital_signs_3"), temperature3 = c.s("temperature_3"), respiratoryRate3 = c.s("respiratory_rate_3"), pulseRate3 = c.s("pulse_rate_3"), bloodPressure3 = p[2], heartRate3 = c.s("heart_rate_3"), oxygenSaturation3 = c.s("oxygen_saturation_3"),
            patientSignList = listOf(ShowHandoverBean("心电图", yesNoText(c.s("ecg_status"))), ShowHandoverBean("心电监护", yesNoText(c.s("monitoring_status")))),
            bloodSugarList = list("peripheral_blood_glucose_group").map { BloodBean(it.asJsonObject.s("result"), it.asJsonObject.s("test_time")) },
            resuceToString = rescue?.joinToString("、") { it.text } ?: "",
            lensStatus = c.s("lens_status"), gelStatus = c.s("gel_status"),
            jing1 = c.s("lens1_name"), jing2 = c.s("lens2_name"), jiao1 = c.s("gel1_name"), jiao2 = c.s("gel2_name")
        )
        // Each line becomes "title：name" paired with its picture. For example, a doctor with no
        // name gives "出车医生：", and the picture is null when no signature was drawn. pictures needs
        // at least five entries.
        val signatures = handoverLines(handover).mapIndexed { i, line -> "${line.title}：${line.desc}" to pictures[i].value }
        HandoverSheetPrinter.print(context, bean, signatures)
    }
}
