/*
 * Lets the user pick MPDS categories and syndromes for a patient record, then saves them and moves
 * on to a follow-up screen. init reads the caller's extras and asks the view model for the form
 * data. When that arrives, the form observer fills the top grid and local lists and then calls
 * getMpds to load the saved selection, which sets the selected category and the two MpdsInfo
 * holders. The selected-ID observer rebuilds the lower list on each change. Saving goes through
 * saveMpdsData, and the getMpdsResult observer either finishes with extras or posts an event and
 * opens another screen.
 */
package com.quanora.vehicle.ui.mpds

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.databinding.ActivityMpdsBinding
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.mpds.adapter.MpdsAdapter
import com.quanora.vehicle.ui.mpds.adapter.MpdsTopAdapter
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import kotlinx.android.synthetic.main.activity_mpds.*

class MpdsActivity : BaseActivity<ActivityMpdsBinding, MpdsViewModel>() {

    // Local copy of every form category, filled when the form data loads and handed to each new
    // MpdsAdapter.
    private val list = ObservableArrayList<MpdsBean>()
    // Holds only the children of the form entry at index 3, taken in the same step that fills
    // list.
    private val list2 = ObservableArrayList<MpdsBean.MpdsChild>()

    // Replaced with a new instance on every selected-ID emission, not reused.
    private lateinit var adapter: MpdsAdapter

    //页面类型
    private var fromWhere = 0

    //上一页传入的MPDS类型
    private var mpdsfrom=0

    // Starts at -1, but init always overwrites it with the "state_type" extra, which defaults to
    // 0.
    private var state_type = -1

    // These three hospital fields come from the launching intent and are passed unchanged to
    // whichever screen this one leads to.
    private var hospitalId = 0

    private var hospitalName = ""

    private var callHospitalId = 0

    // Pairs with onPause so the StatService page session opens and closes with the activity's
    // visible lifetime.
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): MpdsViewModel {
        return createViewModel()
    }

    override fun getViewId(): Int {
        return R.layout.activity_mpds
    }

    override fun observerUI() {
        // Handles the save outcome; only Success leaves this screen, while Failure and OutTime
        // also call PBKConstant.closeAllTag unlike the other observers.
        viewModel.getMpdsResult().observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        // Builds a display name from every selected syndrome, each followed by a
                        // full-width comma.
                        val name = StringBuffer()
                        // Each selected child id is looked up in the form entry at index
                        // mpds_category_id - 1, so category 1 reads entry 0; a null mpdsInfo falls
                        // back to index 0.
                        viewModel.mpdsInfo?.mpds_child_id?.forEach { it1 ->
                            viewModel.getGetMpdsFormData().value?.get(
                                viewModel.mpdsInfo?.mpds_category_id?.minus(
                                    1
                                ) ?: 0
                            )?.mpds_child_id?.forEach { mpdsChild ->
                                if (it1 == mpdsChild.mpds_syndrome_id) {
                                    name.append(mpdsChild.mpds_syndrome_name)
                                    name.append("，")
                                }
                            }
                        }
                        // Same lookup for the second selection; its names are appended after the
                        // first one's in the same buffer.
                        viewModel.otherMpdsInfo?.mpds_child_id?.forEach { it1 ->
                            viewModel.getGetMpdsFormData().value?.get(
                                viewModel.otherMpdsInfo?.mpds_category_id?.minus(
                                    1
                                ) ?: 0
                            )?.mpds_child_id?.forEach { mpdsChild ->
                                if (it1 == mpdsChild.mpds_syndrome_id) {
                                    name.append(mpdsChild.mpds_syndrome_name)
                                    name.append("，")
                                }
                            }
                        }

                        // Strips the one trailing separator, e.g. "A，B，" becomes "A，B"; an empty
                        // buffer is skipped, so no selection yields "".
                        if (name.isNotEmpty() && name.last().toString().contentEquals("，")) {
                            name.deleteCharAt(name.length - 1)
                        }

                        // When the saved category matches the type the caller asked for, the
                        // result goes back through doFinish with the same extras that were
                        // received, plus the name and both selections.
                        if(viewModel.mpdsInfo?.mpds_category_id == mpdsfrom) {
                            doFinish(
                                "mpdsName" to name.toString(),
                                "mpdsInfo" to viewModel.mpdsInfo,
                                "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                "FROMWHERE" to fromWhere,
                                "state_type" to state_type,
                                "hospital_id" to hospitalId,
                                "hospital_name" to hospitalName,
                                "call_hospital_id" to callHospitalId
                            )
                        }else{
                            // Category mismatch: an event is posted based on the requested type,
                            // before any navigation. Type 1 sends 3000 or 3001 depending on
                            // fromWhere; 2 and 3 send 3002 and 3003; any other value sends
                            // nothing.
                            when(mpdsfrom) {
                                1 -> {
                                    if(fromWhere==1){
                                        EventBusUtils.sendEvent(Event(3000, ""))
                                    }else{
                                        EventBusUtils.sendEvent(Event(3001, ""))
                                    }
                                }
                                2 -> EventBusUtils.sendEvent(Event(3002, ""))
                                3 -> EventBusUtils.sendEvent(Event(3003, ""))
                            }


                            // A non-zero timeType skips category routing and goes to
                            // GroupActivity, clearing activities above it. The early return keeps
                            // the finish() below from running a second time.
                            if (PBKConstant.timeType.value != 0) {
                                val intent = Intent(this, GroupActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                finish()
                                return@observe
                            }else {
                                // Routes by the saved category, not by mpdsfrom. For example,
                                // mpdsfrom 2 with category 3 posts 3002 and then opens
                                // ApoplexyActivity.
                                when (viewModel.mpdsInfo?.mpds_category_id) {
                                    1 -> {
                                        // Category 1 and the else branch behave the same.
                                        // fromWhere 1 opens NewPatientInfoActivity, and anything
                                        // else opens TurnoverEventActivity. Neither passes
                                        // FROMWHERE along.
                                        if (fromWhere == 1) {
                                            startActivity(
                                                Intent(this, NewPatientInfoActivity::class.java).putExtras(
                                                    "mpdsName" to name.toString(),
                                                    "mpdsInfo" to viewModel.mpdsInfo,
                                                    "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                    "state_type" to state_type,
                                                    "hospital_id" to hospitalId,
                                                    "hospital_name" to hospitalName,
                                                    "call_hospital_id" to callHospitalId
                                                )
                                            )
                                        } else {
                                            startActivity(
                                                Intent(this, TurnoverEventActivity::class.java).putExtras(
                                                    "mpdsName" to name.toString(),
                                                    "mpdsInfo" to viewModel.mpdsInfo,
                                                    "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                    "state_type" to state_type,
                                                    "hospital_id" to hospitalId,
                                                    "hospital_name" to hospitalName,
                                                    "call_hospital_id" to callHospitalId
                                                )
                                            )
                                        }
                                    }
                                    // Categories 2 and 3 forward FROMWHERE, unlike the other
                                    // branches.
                                    2 -> {
                                        startActivity(
                                            Intent(this, ChestPainReduceActivity::class.java).putExtras(
                                                "mpdsName" to name.toString(),
                                                "mpdsInfo" to viewModel.mpdsInfo,
                                                "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                "FROMWHERE" to fromWhere,
                                                "state_type" to state_type,
                                                "hospital_id" to hospitalId,
                                                "hospital_name" to hospitalName,
                                                "call_hospital_id" to callHospitalId
                                            )
                                        )
                                    }
                                    3 -> {
                                        startActivity(
                                            Intent(this, ApoplexyActivity::class.java).putExtras(
                                                "mpdsName" to name.toString(),
                                                "mpdsInfo" to viewModel.mpdsInfo,
                                                "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                "FROMWHERE" to fromWhere,
                                                "state_type" to state_type,
                                                "hospital_id" to hospitalId,
                                                "hospital_name" to hospitalName,
                                                "call_hospital_id" to callHospitalId
                                            )
                                        )
                                    }
                                    else -> {
                                        if (fromWhere == 1) {
                                            startActivity(
                                                Intent(this, NewPatientInfoActivity::class.java).putExtras(
                                                    "mpdsName" to name.toString(),
                                                    "mpdsInfo" to viewModel.mpdsInfo,
                                                    "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                    "state_type" to state_type,
                                                    "hospital_id" to hospitalId,
                                                    "hospital_name" to hospitalName,
                                                    "call_hospital_id" to callHospitalId
                                                )
                                            )
                                        } else {
                                            startActivity(
                                                Intent(this, TurnoverEventActivity::class.java).putExtras(
                                                    "mpdsName" to name.toString(),
                                                    "mpdsInfo" to viewModel.mpdsInfo,
                                                    "otherMpdsInfo" to viewModel.otherMpdsInfo,
                                                    "state_type" to state_type,
                                                    "hospital_id" to hospitalId,
                                                    "hospital_name" to hospitalName,
                                                    "call_hospital_id" to callHospitalId
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // Closes this screen once the follow-up activity has been started, in
                            // every routing branch.
                            finish()

                        }
                    }

                    "Failure" -> {
                        // Failure and OutTime hide the loader, show the server message and run
                        // closeAllTag.
                        dismissLoading()
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                        PBKConstant.closeAllTag()
                    }
                    "Loading" -> showLoading()
                }
            }
        }

        /**
         * 获取MPDS
         */
        viewModel.getGetMpdsResult().observe(this) {
            it?.let {
                when (it.status) {
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Success" -> {
                        dismissLoading()
                        (it.response as PatientInfoBean?)?.let {
                            // mpds_info's category wins when non-zero; otherwise other_mpds_info's
                            // is used. For example, 0 and 4 give 4, and 0 and 0 give 0.
                            viewModel._selectedID.value =
                                if (it.mpds_info.mpds_category_id == 0) {
                                    if (it.other_mpds_info.mpds_category_id == 0) {
                                        0
                                    } else {
                                        it.other_mpds_info.mpds_category_id
                                    }
                                } else {
                                    it.mpds_info.mpds_category_id
                                }
                            viewModel.mpdsText.value = it.mpds_text_info.mpds_text
                            viewModel.nmpdsText.value = it.nmpds_text_info.nmpds_text

                            // The category is copied and the child ids are appended to whatever
                            // these lists already hold; they are not cleared first. A null holder
                            // is skipped.
                            viewModel.mpdsInfo?.run {
                                this.mpds_category_id = it.mpds_info.mpds_category_id
                                this.mpds_child_id.addAll(it.mpds_info.mpds_child_id)
                            }
                           viewModel.otherMpdsInfo?.run {
                                this.mpds_category_id = it.other_mpds_info.mpds_category_id
                                this.mpds_child_id.addAll(it.other_mpds_info.mpds_child_id)
                            }
                            // True only when both selections have at least one child, e.g. sizes 2
                            // and 1 give true, while 2 and 0 give false.
                            viewModel.isSelectOther().value = (viewModel.mpdsInfo?.mpds_child_id?.size
                                ?: 0) > 0 && (viewModel.otherMpdsInfo?.mpds_child_id?.size ?: 0) > 0
                        }
                    }
                }
            }
        }

        /**
         * 获取MPDS表单
         */
        viewModel.getGetMpdsFormDataResult().observe(this) {
            // Form data must arrive first, since the name lookup and both adapters read it.
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // Both local lists are emptied even if the response turns out null, in
                        // which case they stay empty.
                        list.clear()
                        list2.clear()
                        (it.response as ArrayList<MpdsBean>?)?.let {
                            // The view model's form list is refilled in place, so the top adapter
                            // and the name lookup by category index see the same data.
                            viewModel.getGetMpdsFormData().value?.clear()
                            viewModel.getGetMpdsFormData().value?.addAll(it)
                            val adapter2 =
                                MpdsTopAdapter(context, viewModel.getGetMpdsFormData().value?: ObservableArrayList(), viewModel)
                            rv_mpds_top.isFocusableInTouchMode = false
                            // The top categories are shown as a four-column grid.
                            rv_mpds_top.layoutManager = GridLayoutManager(context, 4)
                            rv_mpds_top.adapter = adapter2

                            list.addAll(it)
                            // Reads it[3], so the response must hold at least four entries for
                            // this line to succeed.
                            list2.addAll(it[3].mpds_child_id)
                        }
                        // Called on every Success, even with a null response, so the saved
                        // selection is always requested after the form loads.
                        viewModel.getMpds()
                    }

                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Loading" -> {
                        showLoading()
                    }
                }
            }
        }

        // Every non-null value, including the 0 set in init, builds a fresh MpdsAdapter over the
        // shared lists and resets the layout manager.
        viewModel.getSelectedID().observe(this) {
            it?.run {
                adapter = MpdsAdapter(context, list, list2, viewModel)
                rv_mpds.isFocusableInTouchMode = false
                rv_mpds.adapter = adapter
                rv_mpds.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }

        // The four PBKConstant observers that follow share one pattern. A true or non-zero value
        // shows the save dialog, and a confirmed dialog runs saveMpdsData. If validation then
        // fails, closeAllTag runs; if the user declines, nothing else happens.
        PBKConstant.baseDoWarning.observe(this) {
            if (it) {
                // Inside these nested lambdas, it means the dialog's Boolean, and then the save's
                // Boolean, shadowing the observed value.
                showSaveDialog {
                    if (it) {
                        saveMpdsData{
                            if(!it){
                                PBKConstant.closeAllTag()
                            }
                        }
                    }
                }
            }
        }

        PBKConstant.baseDoVideo.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) {
                        saveMpdsData{
                            if(!it){
                                PBKConstant.closeAllTag()
                            }
                        }
                    }
                }
            }
        }

        // Here the trigger is any non-zero timeType instead of true.
        PBKConstant.timeType.observe(this) {
            if (it != 0) {
                showSaveDialog {
                    if (it) {
                        saveMpdsData{
                            if(!it){
                                PBKConstant.closeAllTag()
                            }
                        }
                    }
                }
            }
        }

        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) {
                        saveMpdsData{
                            if(!it){
                                PBKConstant.closeAllTag()
                            }
                        }
                    }
                }
            }
        }

    }

    // Resets the selected category to 0 and starts the form request; the intent extras are then
    // read into fields with 0 as the default.
    override fun init(savedInstanceState: Bundle?) {
        viewModel._selectedID.value = 0
        viewModel.getMpdsFormData()

        fromWhere = intent.getIntExtra("FROMWHERE", 0)
        mpdsfrom = intent.getIntExtra("MPDSTYPE", 0)

        state_type = intent.getIntExtra("state_type", 0)
        hospitalId = intent.getIntExtra("hospital_id", 0)
        callHospitalId = intent.getIntExtra("call_hospital_id", 0)
        // A missing hospital_name becomes an empty string.
        hospitalName = intent.getStringExtra("hospital_name") ?: ""
    }

    override fun initListener() {
        // The save button ignores the result callback and uses the default no-op.
        save.clickWithTrigger {
            saveMpdsData()
        }

        // Leaves without saving or returning any extras.
        back.clickWithTrigger {
            finish()
        }
    }

    override fun onBundle(bundle: Bundle) {
    }

    // Validates the two selections and reports through isDoNext. The callback receives false when
    // a check fails and no request is made, or true once saveMpds has been called.
    fun saveMpdsData(isDoNext : (Boolean)->Unit = {}) {
        // Rejects the case where neither selection has a category.
        if ((viewModel.mpdsInfo?.mpds_category_id == 0) && (viewModel.otherMpdsInfo?.mpds_category_id == 0)) {
            showToast("请选择MPDS")
            isDoNext(false)
            return
        }
        // Rejects a selection where only the second holder has category 4 while the visible
        // selected category is not 4, e.g. selected 2, categories 0 and 4.
        if ((viewModel.getSelectedID().value != 4) && (viewModel.mpdsInfo?.mpds_category_id == 0) && (viewModel.otherMpdsInfo?.mpds_category_id == 4)) {
            showToast("请选择对应MPDS类型")
            isDoNext(false)
            return
        }

        viewModel.saveMpds()

        // true is reported right after saveMpds is called. The outcome of the request itself
        // arrives through the view model's LiveData, not through this callback.
        isDoNext(true)
    }

}
