/*
 * Shows a paged list of patients, lets the user pick one, choose an ambulance and enter the
 * escorting doctor and nurse, then registers the transfer and opens the event screen. Each change
 * of pagerNumber requests a page whose result fills list. A row click stores patientPosition and
 * requests ambulances, and that result opens InputDialog. Confirming the dialog saves the car
 * choice to shared preferences and calls chooseTransfer, whose success saves the event keys and
 * starts the next activity. The observers, the dialog callbacks and the screens started afterwards
 * share state through list, patientPosition, selectPosition and several preference keys.
 */
package com.quanora.vehicle.ui.patientlist

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.baidu.mobstat.StatService
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanora.vehicle.R
import com.quanora.vehicle.api.getGson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.databinding.ActivityPatientListBinding
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.patientlist.adapter.TurnoverPatientListAdapter
import com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getSP
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.InputDialog

class PatientListActivity : BaseActivity<ActivityPatientListBinding, PatientListViewModel>() {
    /**
     * Paired with StatService.onPause below so Baidu statistics can time how long this page is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
    /**
     * Index into list of the row last clicked; the dialog's confirm callback checks it against -1
     * and list.size before using it.
     */
    var patientPosition = 0
    //展示患者列表
    private val list = ObservableArrayList<GroupPatientBean.Patient>()

    /**
     * Built in init; initListener and onSize call methods on it, so they rely on init having run
     * first.
     */
    private lateinit var adapter: TurnoverPatientListAdapter

    //分页变量
    private val pagerNumber = MutableLiveData<Int>()

    //刷新
    val refreshing = MutableLiveData<Boolean>()

    /**
     * One dialog instance is reused: each showInputDoctorName call refills its lists and sets its
     * listeners again before or after showing it.
     */
    val inputDialog =  InputDialog()

    override fun observerUI() {
        viewModel.getPatientListResult.observe(this) {

            if (null != it) {
                // Cleared for every non-null result, Failure included, so the pull-to-refresh
                // spinner never stays on after a reply.
                refreshing.value = false
                when (it.status) {
                    "Success" -> {
                        // Page 1 replaces the rows and later pages append, so refresh and search
                        // restart the list instead of duplicating it.
                        if (pagerNumber.value!! == 1) {
                            list.clear()
                        }
                        if ((it.response as ArrayList<GroupPatientBean.Patient>?)?.isEmpty() == true) {
                            onSize(0)
                        }
                        (it.response as ArrayList<GroupPatientBean.Patient>?)?.let { data ->
                            viewModel.getPatientList.value = data
                            // Rows are appended before onSize decides paging: a page of 10 keeps
                            // load-more on, while a page of 7 marks the last page.
                            list.addAll(data)
                            onSize(data.size)
                        }                    }
                    "Failure" -> showToast(it.message)
                    else -> {

                    }
                }
            }
        }

        // Runs after chooseTransfer succeeds and picks the next screen from the category of the
        // row at selectPosition.
        viewModel.chooseTransferResult.observe(this) {

            if (it != null) {
                when (it.status) {
                    "Success" -> {
                        // These keys mark an active, non-history turnover event for the screens
                        // started below.
                        saveValue(context, "eventStatus", 1)
                        saveValue(context, "eventType", 2)
                        saveValue(context, "isTurnover", true)
                        saveValue(context, "isHistory", false)
                        // Falls back to row 0 when selectPosition has no value.
                        list[viewModel.selectPosition.value ?: 0]?.patient_id?.let { saveValue(context, "patient_id", it) }
                        list[viewModel.selectPosition.value ?: 0]?.event_id?.let { saveValue(context, "event_id", it) }
                        // Category "1" opens TurnoverEventActivity, "2" ChestPainReduceActivity
                        // and "3" ApoplexyActivity, the last two with FROMWHERE set to 2.
                        when (list[viewModel.selectPosition.value ?: 0]?.mpds_category_id) {
                            "1" -> {
                                startActivity(Intent(this, TurnoverEventActivity::class.java).putExtras("car_code" to context.getSP("car_code", "")))
                                finish()
                                // Returning here keeps the fallback start below from opening a
                                // second activity.
                                return@observe
                            }
                            "2" -> {
                                startActivity(Intent(this, ChestPainReduceActivity::class.java).putExtras(
                                    "car_code" to context.getSP("car_code", ""),"FROMWHERE" to 2))
                                finish()
                                return@observe
                            }
                            "3" -> {
                                startActivity(Intent(this, ApoplexyActivity::class.java).putExtras(
                                    "car_code" to context.getSP("car_code", ""),"FROMWHERE" to 2))
                                finish()
                                return@observe
                            }
                        }
                        // Any other category, including null, falls back to the general turnover
                        // screen.
                        startActivity(Intent(this, TurnoverEventActivity::class.java).putExtras(
                            "car_code" to context.getSP("car_code", "")))
                        finish()

                    }
                    "Failure" -> {
                    }
                    "Loading" -> {
                    }
                    "OutTime" -> {
                    }
                    else -> {
                    }
                }
            }
        }

        viewModel.getAmbulanceListResult.observe(this) {
            it?.let { result ->
                when (result.status) {
                    "Loading" -> showLoading()
                    "OutTime" -> dismissLoading()
                    "Success" -> {
                        // A null response is stored as an empty list, so the dialog still opens
                        // with no ambulances to choose from.
                        dismissLoading()
                        (it.response as ObservableArrayList<AmbulanceListBean>?)?.let { list ->
                            viewModel.getAmbulanceList.value = list
                        } ?: let { viewModel.getAmbulanceList.value = ObservableArrayList() }
                        showInputDoctorName((viewModel.getAmbulanceList.value as ObservableArrayList<AmbulanceListBean>?) ?: ObservableArrayList())

                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    else -> {
                    }
                }
            }
        }

        // MutableLiveData delivers every assignment, so setting 1 again on refresh or search
        // re-requests the first page even when the value has not changed.
        pagerNumber.observe(this) {
            if (null != it) {
                viewModel.getTransferList(it)
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        // May be null when the starting intent has no such extra.
        viewModel.ambulanceName.value = intent.getStringExtra("ambulanceName")
        binding?.bean = this
        binding?.viewModel = viewModel

        // The spinner starts on and is turned off by the first list result.
        refreshing.value = true
        adapter = TurnoverPatientListAdapter(context, list)
        findViewById<RecyclerView>(R.id.rv_patient_list).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_patient_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Set last, after the adapter exists, so the observer's first request can fill rows that
        // the adapter already shows.
        pagerNumber.value = 1
    }

    override fun initListener() {
        // Clears the stored event and car state before returning to the main screen, the same as
        // the system back action.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            setDefault()
            startActivity(Intent(this, MainActivity::class.java).putExtras())
            finish()
        }
        findViewById<TextView>(R.id.tv_patient_search).clickWithTrigger {
            pagerNumber.value = 1
        }
        findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            setOnRefreshListener {
                pagerNumber.value = 1
            }
        }
        // The click only records the row and fetches ambulances; the dialog is opened later by the
        // getAmbulanceListResult observer.
        adapter.setOnItemClickListener { _, currentPosition ->
            patientPosition = currentPosition
            viewModel.getAmbulanceList{}
        }
        adapter.setOnLoadMoreListener {
            // Load-more moves to the next page, for example from 2 to 3, and the observer requests
            // it.
            pagerNumber.value = pagerNumber.value!! + 1
        }
    }

    /**
     * Resets the keys that mark an active event, using "0" and "" as the values for no car.
     */
    private fun setDefault() {
        saveValue(context, "eventStatus", 0)
        saveValue(context, "isHistory", true)
        saveValue(context, "old_ambulance_car_id", "0")
        saveValue(context, "ambulance_car_id", "0")
        saveValue(context, "car_code", "")
    }


    private fun onSize(size: Int) {
        // Paging treats a short page as the last one: fewer than 10 rows disables load-more.
        if (size < 10) {
            adapter.setEnableLoadMore(false)
        } else {
            adapter.setEnableLoadMore(true)
        }
    }
    /**
     * Behaves the same as the back button: reset the stored state, then open MainActivity.
     */
    override fun onBackPressed() {
       setDefault()
        startActivity(Intent(this, MainActivity::class.java).putExtras())
        finish()
    }
    override fun initViewModel(): PatientListViewModel = createViewModel()



    /**
     * Prepares and shows the escort dialog; on confirm, stores the chosen car, updates the
     * recent-name history and calls chooseTransfer for the clicked row.
     */
    private fun showInputDoctorName(ambulanceList: ObservableArrayList<AmbulanceListBean>) {
        inputDialog.ambulanceList = ambulanceList

        // Gson needs the full generic type to parse a list of strings, which a plain class
        // reference cannot carry.
        val serializableTypedList =
            object : TypeToken<ObservableArrayList<String>>() {}



        // Recent doctor names are stored as JSON text; an empty value or malformed JSON gives
        // null, which becomes an empty list below.
        val post: ObservableArrayList<String>? = when (val json = context.getSP("doctorList", "")) {
            "" -> {
                null
            }
            else -> {
                try {
                    getGson().fromJson<ObservableArrayList<String>>(json, serializableTypedList.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        }
        val get: ObservableArrayList<String>? =
            when (val json = context.getSP("nurseList", "")) {
                "" -> {
                    null
                }
                else -> {
                    try {
                        getGson().fromJson<ObservableArrayList<String>>(json, serializableTypedList.type)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            }
        // Clearing first keeps repeated openings of the dialog from stacking the same names twice.
        inputDialog.doctorList.clear()
        inputDialog.nurseList.clear()
        inputDialog.doctorList.addAll(post ?: ObservableArrayList())
        inputDialog.nurseList.addAll(get ?: ObservableArrayList())

        inputDialog.show(supportFragmentManager, "inputDialog")
        inputDialog.setOnButtonCallClickListener {
            StatService.onEvent(context,"configInputDoctorName","确认输入跟车医护")
            if(inputDialog.nurseName.value.toString()== "" && inputDialog.doctorName.value.toString() == "") {
                showToast(getString(R.string.doctor_with_car_tip_new))
               return@setOnButtonCallClickListener
            }
            // The callback argument is the index of the chosen ambulance, and -1 means none, so
            // the car code is cleared and sub_car_status set to 0.
            if(it == -1){
                saveValue(context, "car_code","")
                saveValue(context, "sub_car_status", 0)
            }else{
                saveValue(context, "car_code", ambulanceList[it].number_plate)
                saveValue(context, "sub_car_status", ambulanceList[it].sub_car_status)
            }
            // The current car id is copied to old_ambulance_car_id before it is replaced, so the
            // earlier choice stays available.
            saveValue(context, "old_ambulance_car_id", context.getSP("ambulance_car_id", "0"))
            if(it == -1) {
                saveValue(context, "ambulance_car_id", "0")
            }else{
                saveValue(context, "ambulance_car_id", ambulanceList[it].ambulance_car_id.toString())
            }
             // A position of -1 or one past the end of a refreshed list stops here, before the
             // list is indexed below.
             if (patientPosition == -1) return@setOnButtonCallClickListener
             if (patientPosition >= list.size) return@setOnButtonCallClickListener
                    viewModel.selectPosition.value = patientPosition
                    viewModel.selectPosition.postValue(viewModel.selectPosition.value)
                    val doctorList = ObservableArrayList<String?>()
                    val nurseList = ObservableArrayList<String?>()
                    // Spaces are removed and the new name is put first; toSet keeps first
                    // occurrences in order, so history [A, B, C] with entry B becomes [B, A, C].
                    inputDialog.doctorName.value?.replace(" ","").let { diagName ->
                        if(!diagName.contentEquals("")) {
                            inputDialog.doctorList.add(0,diagName)
                            inputDialog.doctorList.toSet().forEach { subName ->
                                doctorList.add(subName)
                            }
                            // only the five most recent names are kept
                            when {
                                doctorList.size > 5 -> {
                                    saveValue(context, "doctorList", doctorList.subList(0,5).toJson().toString())
                                }
                                else -> {
                                    saveValue(context, "doctorList", doctorList.toJson().toString())
                                }
                            }
                        }
                    }
                // Nurse names follow the same history rules as doctor names and are capped at
                // five.
                inputDialog.nurseName.value?.replace(" ","").let { diagName ->
                    if(!diagName.contentEquals("")) {
                        inputDialog.nurseList.add(0,diagName)
                        inputDialog.nurseList.toSet().forEach { subName ->
                            nurseList.add(subName)
                        }
                        when {
                            nurseList.size > 5 -> {
                                saveValue(context, "nurseList", nurseList.subList(0,5).toJson().toString())
                            }
                            else -> {
                                saveValue(context, "nurseList", nurseList.toJson().toString())
                            }
                        }
                    }
                }
                   // Sends the nurse and doctor names, the car id (empty when none was chosen) and
                   // the row's event and patient ids; chooseTransferResult handles the reply.
                   viewModel.chooseTransfer(
                       inputDialog.nurseName.value.toString(),
                       inputDialog.doctorName.value.toString(),
                       if(it == -1) "" else ambulanceList[it].ambulance_car_id.toString(),
                       list[patientPosition].event_id,
                       list[patientPosition].patient_id
                   )
        }

        // Cancelling resets the car keys and closes the dialog without registering a transfer.
        inputDialog.setOnCloseCallClickListener {
            StatService.onEvent(context,"cancelInputDoctorName","取消输入跟车医护")
            saveValue(context, "old_ambulance_car_id", "0")
            saveValue(context, "ambulance_car_id","0")
            saveValue(context, "car_code", "")
            inputDialog.dismissAllowingStateLoss()
        }

    }

    override fun getViewId(): Int = R.layout.activity_patient_list

    override fun onBundle(bundle: Bundle) {}
}
