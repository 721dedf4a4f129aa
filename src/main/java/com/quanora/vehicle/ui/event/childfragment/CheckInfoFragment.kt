/*
 * Lets a user view and edit one patient examination record: vital signs, trauma bleeding sites and
 * junctions, consciousness level and uploaded ECG images. Loading runs in a fixed order: init
 * requests the sign list, and once that request finishes its observer requests the examination
 * itself, so the sign adapter built on the second result always sees a filled list. The loaded
 * record sits in the view model's examineInfo; its observer range-checks the vital fields and
 * syncs the bleeding radio buttons, and the click handlers edit that same object and re-post it.
 * Images go from a permission check through the gallery picker and compression to a multipart
 * upload, and each uploaded item is appended to xdtList, which the image grid shares.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.ImageAdapter
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.FragmentCheckInfoBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter
import com.quanora.vehicle.ui.event.adapter.ConsciousnessAdapter
import com.quanora.vehicle.ui.event.adapter.EventPhysiqueAdapter
import com.quanora.vehicle.ui.event.adapter.JunctionAdapter
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.previewImageFromUrlList
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The no-argument constructor must stay so the system can re-create the fragment; the secondary
 * constructor puts mpdsType into the arguments bundle, which survives re-creation where a
 * constructor field would not.
 */
class CheckInfoFragment() : BaseFragment<FragmentCheckInfoBinding, CheckInfoViewModel>() {
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * Reads the argument on every access; requireArguments throws if the fragment was built
     * without any arguments, and getInt yields 0 if the bundle lacks the key.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    //创伤（出血）部位适配器
    lateinit var bleedingSiteAdapter: BleedingSiteAdapter
    //伤害（或骨折）部位适配器
    lateinit var junctionAdapter: JunctionAdapter
    /**
     * 心电图选择修改
     */
    private val REQUEST_CODE_CHOOSE_XDT = 1

    override fun initViewModel(): CheckInfoViewModel {
        return createViewModel()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_check_info
    }

    /**
     * Sticky delivery means a 3004 event posted before this fragment registers still arrives at
     * the register call in init; for that code the data must be a Boolean, and every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventListener(event: Event) {
        when (event.code) {
            3004 -> {
                viewModel.voiceElectronicCase.value = event.data as Boolean
            }else ->{

            }
        }

    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // The page label must match the one passed to onPageEnd in onPause so the statistics
        // service pairs the start and end.
        StatService.onPageStart(baseActivity, "检查信息")
    }

    /**
     * Registration comes first so sticky events are delivered before anything else runs.
     */
    override fun init(savedInstanceState: Bundle?) {
        //注册eventBus
        EventBusUtils.register(this)
        viewModel.mpdsType.value = mpdsType
        //是否不允许修改
        SpUtil.initDefault(baseActivity)
        // A missing key counts as editable, since the default is false.
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)
        viewModel.apply {
            // The numeric ids are matched later against vital_info.consciousness as text, so id 3
            // is selected when the server sends "3".
            consciousnessList.add(PopupSelectBean(1, "清醒", false))
            consciousnessList.add(PopupSelectBean(2, "对语言有反应", false))
            consciousnessList.add(PopupSelectBean(3, "对刺痛有反应", false))
            consciousnessList.add(PopupSelectBean(4, "对任何刺激无反应", false))
        }
        binding?.let {
            it.vm = viewModel
            //体温 输入限制
            it.etT.filters = arrayOf(EditInputFilter(10, 1))
            //血糖 输入限制
            it.etBg.filters = arrayOf(EditInputFilter(10, 1))
        }
        // Starts the load chain: the sign-list observer calls getExamine once this request leaves
        // the Loading state, and the examination result then builds the list adapters.
        viewModel.getPhysicalexam()

        initImageAdapter()
    }

    override fun observerUI() {
        // On success the record is stored in examineInfo, which also fires the examineInfo
        // observer, and the bleeding, junction, sign and consciousness lists are then wired from
        // it.
        viewModel.getExamineInfoResult.observe(this, Observer {
            if (it != null) {
               when (it.status) {
                   "Success" -> {
                      val response = it.response as GetExamineInfoBean?
                      if (response != null) {
                          viewModel.examineInfo.value = response

                          // A missing part list is swapped for an empty ObservableArrayList, so
                          // the adapter always gets a list to bind.
                          val todolistData = viewModel.examineInfo.value?.trauma_bleed_info?.partList
                          bleedingSiteAdapter =
                              BleedingSiteAdapter(baseActivity, if (todolistData == null) ObservableArrayList() else todolistData, viewModel)
                          // With wrapping rows aligned to the start, the site chips flow left to
                          // right and break onto new lines as the width runs out.
                          val layoutManager = FlexboxLayoutManager(baseActivity)
                          //允许换行
                          layoutManager.flexWrap = FlexWrap.WRAP
                          //是否水平或者竖直方向，如果是水平方向，布局为从左到右，否则为从上到下
                          layoutManager.flexDirection = FlexDirection.ROW
                          //flex_items内容的布局方向
                          layoutManager.alignItems = AlignItems.STRETCH
                          //设置主轴上子元素排列方式
                          layoutManager.justifyContent = JustifyContent.FLEX_START
                          requireView().findViewById<RecyclerView>(R.id.rv_bleeding_site).layoutManager = layoutManager
                          requireView().findViewById<RecyclerView?>(R.id.rv_bleeding_site)?.setHasFixedSize(false)
                          requireView().findViewById<RecyclerView>(R.id.rv_bleeding_site).isFocusableInTouchMode = false
                          // Turning off nested scrolling lets the enclosing scroll container
                          // scroll the whole page instead of this list scrolling on its own.
                          requireView().findViewById<RecyclerView>(R.id.rv_bleeding_site)?.isNestedScrollingEnabled = false
                          requireView().findViewById<RecyclerView>(R.id.rv_bleeding_site).adapter = bleedingSiteAdapter


                          val data = viewModel.examineInfo.value?.trauma_bleed_info?.junctionList
                          junctionAdapter =
                              JunctionAdapter(baseActivity, if (data == null) ObservableArrayList() else data, viewModel)
                          val layoutManager1 = FlexboxLayoutManager(baseActivity)
                          //允许换行
                          layoutManager1.flexWrap = FlexWrap.WRAP
                          //是否水平或者竖直方向，如果是水平方向，布局为从左到右，否则为从上到下
                          layoutManager1.flexDirection = FlexDirection.ROW
                          //flex_items内容的布局方向
                          layoutManager1.alignItems = AlignItems.STRETCH
                          //设置主轴上子元素排列方式
                          layoutManager1.justifyContent = JustifyContent.FLEX_START
                          requireView().findViewById<RecyclerView>(R.id.rv_specific_junction).layoutManager = layoutManager1
                          requireView().findViewById<RecyclerView?>(R.id.rv_specific_junction)?.setHasFixedSize(false)
                          requireView().findViewById<RecyclerView>(R.id.rv_specific_junction).isFocusableInTouchMode = false
                          requireView().findViewById<RecyclerView>(R.id.rv_specific_junction)?.isNestedScrollingEnabled = false
                          requireView().findViewById<RecyclerView>(R.id.rv_specific_junction).adapter = junctionAdapter

                          //体征适配器
                          val mList = viewModel.list
                          // This adapter is built on viewModel.list, which the sign-list observer
                          // filled before it called getExamine.
                          viewModel.physiqueAdapter = EventPhysiqueAdapter(baseActivity, mList, viewModel)
                          val linearLayoutManager1 = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
                          requireView().findViewById<RecyclerView>(R.id.rcv_health_checkup)
                              .setLayoutManager(linearLayoutManager1)
                          //设置固定大小
                          requireView().findViewById<RecyclerView>(R.id.rcv_health_checkup).setHasFixedSize(false)
                          requireView().findViewById<RecyclerView>(R.id.rcv_health_checkup).isNestedScrollingEnabled = false
                          requireView().findViewById<RecyclerView>(R.id.rcv_health_checkup).adapter =
                              viewModel.physiqueAdapter

                          // Clearing first keeps a repeated load from doubling the images;
                          // img_info must be non-null here.
                          viewModel.xdtList.clear()
                          viewModel.xdtList.addAll(response.img_info!!)

                          // Picks the option whose id, as text, equals the stored consciousness,
                          // e.g. "2" marks the option with id 2; if none matches, no option is
                          // marked.
                          var con = viewModel.consciousnessList.find {
                              it.id.toString().contentEquals(response.vital_info!!.consciousness)
                          }
                          if (con != null) {
                              con.is_select = true
                          }
                          val data1 = viewModel.consciousnessList
                          viewModel.consciousnessAdapter =
                              ConsciousnessAdapter(baseActivity, data1, viewModel)
                          // Two columns turn the four seeded options into two rows.
                          requireView().findViewById<RecyclerView>(R.id.rcv_consciousness)
                              ?.setLayoutManager(GridLayoutManager(baseActivity, 2))
                          requireView().findViewById<RecyclerView>(R.id.rcv_consciousness)?.adapter = viewModel.consciousnessAdapter
                      }
                   }
                   "Failure" -> {

                   }
                   else -> {

                   }
               }
               // Back navigation is allowed again once the load ends, whether it succeeded or
               // failed.
               if (!it.status.contentEquals("Loading")) {
                   AppConstant.isBackAble.value = true
               }
            }
        })

        //查询体征结果监听
        viewModel.getPhysicalexamResult.observe(this , Observer {
            if (it != null){
                when (it.status) {
                    "Success" -> {
                        viewModel.list.clear()
                        val response = it.response as ArrayList<PhysiqueBean>?
                        if (response != null) {
                            viewModel.list.addAll(response)
                        }
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                    else -> {

                    }
                }
                // The examination is requested after any non-Loading outcome, so it still loads
                // when the sign list fails.
                if (!it.status.contentEquals("Loading")) {
                    viewModel.getExamine()
                }
            }
        })

        // Only Loading shows the spinner; every other status hides it, and any status other than
        // Failure is reported to the host activity as a success.
        viewModel.saveExamineInfoResult.observe(this ,  Observer {
            if (it != null) {
                if (it.status == "Loading") {
                    showLoading()
                }else{
                    dismissLoading()
                    if (it.status.contentEquals("Failure")) {
                        showToast(it.message)
                        // The host is told the page label so it knows which page failed to save;
                        // hosts other than these two activities are not notified.
                        if (baseActivity is NewPatientInfoActivity){
                            (activity as NewPatientInfoActivity).saveFailureBack("检查信息")
                        }else if (baseActivity is TurnoverEventActivity){
                            (activity as TurnoverEventActivity).saveFailureBack("检查信息")
                        }
                    }else{
                        if (baseActivity is NewPatientInfoActivity){
                            (activity as NewPatientInfoActivity).saveSuccessBack("检查信息")
                        }else if (baseActivity is TurnoverEventActivity){
                            (activity as TurnoverEventActivity).saveSuccessBack("检查信息")
                        }
                    }
                    // The flag is cleared before the picker opens, so one save opens the gallery
                    // at most once, and later save results do not reopen it.
                    if (viewModel.selectPic.value == true) {
                        viewModel.selectPic.value = false
                        //上传图片
                        chooseImage(REQUEST_CODE_CHOOSE_XDT)
                    }
                }
            }
        })

        //上传心电图片结果监听
        viewModel.uploadXDTImageResult.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        // The returned item is appended to the list the image adapter shares, so
                        // the new picture appears in the grid.
                        viewModel.xdtList.add(it.response!!)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                }
            }
        })

        //删除照片结果监听
        viewModel.deleteImageResult.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        showToast("删除成功")
                        // Removes the item at deletePosition, which the delete click stored before
                        // sending the request, so that index must still point at the deleted
                        // image.
                        viewModel.xdtList.remove(viewModel.xdtList[viewModel.deletePosition])
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Loading" -> {
                        showLoading()
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                }
            }
        })

        // Each vital field that is numeric and above its limit is cleared and a toast shown; the
        // limits are systolic 400, diastolic 200, heart rate 300, pulse 300, breathing 60 and
        // oxygen saturation 100. Values equal to a limit are kept: heart rate "300" stays, "320"
        // becomes "". Non-numeric text is left as it is.
        viewModel.examineInfo.observe(this, Observer {
            if (it != null) {
                if (it.vital_info != null) {
                    val vitalInfo = it.vital_info!!
                    // Writes go through examineInfo.value, which is the object this observer was
                    // handed, so the change lands in the same record it checks.
                    if (vitalInfo.systolic_pressure != "") {
                        if (isNumeric1(it.vital_info!!.systolic_pressure)) {
                            if (it.vital_info!!.systolic_pressure!!.toDouble() > 400) {
                                viewModel.examineInfo.value?.vital_info?.systolic_pressure = ""
                                showToast("高血压超出输入范围，请重新输入")
                            }
                        }
                    }
                    if (vitalInfo.diastolic_pressure != "") {
                        if (isNumeric1(vitalInfo.diastolic_pressure)) {
                            if (vitalInfo.diastolic_pressure!!.toDouble() > 200) {
                                viewModel.examineInfo.value?.vital_info?.diastolic_pressure = ""
                                showToast("低血压超出输入范围，请重新输入")
                            }
                        }
                    }
                    if (vitalInfo.heart_rate != "") {
                        if (isNumeric1(vitalInfo.heart_rate)) {
                            if (vitalInfo.heart_rate!!.toDouble() > 300) {
                                viewModel.examineInfo.value?.vital_info?.heart_rate = ""
                                showToast("心率超出输入范围，请重新输入")
                            }
                        }
                    }
                    if (vitalInfo.pulse != "") {
                        if (isNumeric1(vitalInfo.pulse)) {
                            if (vitalInfo.pulse!!.toDouble() > 300) {
                                viewModel.examineInfo.value?.vital_info?.pulse = ""
                                showToast("脉搏超出输入范围，请重新输入")
                            }
                        }
                    }
                    if (vitalInfo.breathing_rate != "") {
                        if (isNumeric1(vitalInfo.breathing_rate)) {
                            if (vitalInfo.breathing_rate!!.toDouble() > 60) {
                                viewModel.examineInfo.value?.vital_info?.breathing_rate = ""
                                showToast("呼吸频率超出输入范围，请重新输入")
                            }
                        }
                    }
                    if (vitalInfo.blood_sugar != "") {
                        if (isNumeric1(vitalInfo.blood_sugar)) {
                            // Blood sugar is checked only when it has more than one character, and
                            // it is also cleared below 0; e.g. "75" is cleared, while "9" skips
                            // the check.
                            if (vitalInfo.blood_sugar!!.length > 1) {
                                if (vitalInfo.blood_sugar!!.toDouble() > 70 || vitalInfo.blood_sugar!!.toDouble() < 0) {
                                    viewModel.examineInfo.value?.vital_info?.blood_sugar = ""
                                    showToast("血糖超出输入范围，请重新输入")
                                }
                            }
                        }
                    }
                    if (vitalInfo.blood_oxygen_saturation != "") {
                        if (isNumeric1(vitalInfo.blood_oxygen_saturation)) {
                            if (vitalInfo.blood_oxygen_saturation!!.toDouble() > 100) {
                                viewModel.examineInfo.value?.vital_info?.blood_oxygen_saturation = ""
                                showToast("血氧饱和度超出输入范围，请重新输入")
                            }
                        }
                    }
                    // The bound views are refreshed so they show the cleared fields (reposting the
                    // value from its own observer came straight back here, without end).
                    binding?.invalidateAll()
                }
            }

            //创伤（出血）
            if (it != null) {
                // Radio buttons follow traumaBleedChecked: 1 checks the "has" button, 2 checks the
                // "none" button, and any other value clears both.
                val traumaBleedInfo = it.trauma_bleed_info
                if (traumaBleedInfo != null) {
                    when(traumaBleedInfo.traumaBleedChecked){
                        1 ->{
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_hava).isChecked = true
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_not).isChecked = false
                        }
                        2 ->{
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_hava).isChecked = false
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_not).isChecked = true
                        }
                        else -> {
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_hava).isChecked = false
                            requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_not).isChecked = false

                        }
                    }
                }
            }
        })

        // Checks run only when focus leaves the temperature field. A leading dot gains a zero, so
        // ".5" becomes "0.5"; values outside 20 to 45 are then cleared, so "46.2" and "19" both
        // become "", while "20" and "45" stay.
        requireView().findViewById<EditText>(R.id.et_t)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (viewModel.examineInfo.value?.vital_info?.temperature.toString() != "") {
                        if (viewModel.examineInfo.value?.vital_info?.temperature.toString()
                                .startsWith(".")
                        ) {
                            viewModel.examineInfo.value?.vital_info?.temperature =
                                viewModel.examineInfo.value?.vital_info?.temperature?.replace(
                                    ".",
                                    "0."
                                ).toString()
                        }
                    }
                    if (viewModel.examineInfo.value?.vital_info?.temperature.toString() != "") {
                        if (isDouble_2(viewModel.examineInfo.value?.vital_info?.temperature.toString())) {
                            if (viewModel.examineInfo.value?.vital_info?.temperature.toString()
                                    .toDouble() > 45 || viewModel.examineInfo.value?.vital_info?.temperature.toString()
                                    .toDouble() < 20
                            ) {
                                viewModel.examineInfo.value?.vital_info?.temperature = ""
                                showToast("体温超出输入范围，请重新输入")
                            }
                        }
                    }
                    // Re-posting sends the edited record back through the examineInfo observer,
                    // which re-runs the vital checks and refreshes the bound views.
                    viewModel.examineInfo.postValue(viewModel.examineInfo.value)
                }
            }
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            // Clicking this view only shows a toast saying the data is reported and cannot be
            // edited.
            showToast("已上报数据，不可编辑")
        }

        requireView().findViewById<ImageView>(R.id.iv_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(
                baseActivity,
                it,
                "病人生命体征数据，如实填写即可"
            )
        }

        // Toggles the not-measurable flag between "1" and "0"; any value other than "1", including
        // null, counts as off. Turning it on also empties both blood pressures, and turning it off
        // does not restore them.
        requireView().findViewById<RelativeLayout>(R.id.ll_drainage_duration_top)?.clickWithTrigger {
            val isNot = viewModel.examineInfo.value?.vital_info?.is_not_measurable?.contentEquals("1")
            if (isNot == true) {
                viewModel.examineInfo.value?.vital_info?.is_not_measurable = "0"
            } else {
                viewModel.examineInfo.value?.vital_info?.systolic_pressure = ""
                viewModel.examineInfo.value?.vital_info?.diastolic_pressure = ""
                viewModel.examineInfo.value?.vital_info?.is_not_measurable = "1"
            }
            viewModel.examineInfo.postValue(viewModel.examineInfo.value)
        }

        // Selecting "has bleeding" stores 1 and shows the part list; the junction list is shown
        // only when the part whose value is 4 is checked. The inner it in the find lambda is a
        // part item, not the button.
        requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_hava)?.clickWithTrigger {
            it.isChecked = true
            viewModel.examineInfo.value?.trauma_bleed_info?.traumaBleedChecked = 1
            viewModel.examineInfo.value?.trauma_bleed_info?.isShowPartList = true
            viewModel.examineInfo.value?.trauma_bleed_info?.isShowJunctionList = viewModel.examineInfo.value?.trauma_bleed_info?.partList?.find { it.value == 4 }?.checked == true
        }

        // Selecting "no bleeding" stores 2 and hides both lists; their selections remain in the
        // record.
        requireView().findViewById<RadioButton>(R.id.radio_traumatic_bleeding_not)?.clickWithTrigger {
            it.isChecked = true
            viewModel.examineInfo.value?.trauma_bleed_info?.traumaBleedChecked = 2
            viewModel.examineInfo.value?.trauma_bleed_info?.isShowPartList = false
            viewModel.examineInfo.value?.trauma_bleed_info?.isShowJunctionList = false
        }

        // Toggles absence_vital_signs: 0 becomes 1, and any other value, including null or 1,
        // becomes 0.
        requireView().findViewById<RelativeLayout>(R.id.rl_no_vital_sign)?.clickWithTrigger {

            if (viewModel.examineInfo.value?.vital_info?.absence_vital_signs == 0) {
                viewModel.examineInfo.value?.vital_info?.absence_vital_signs = 1
            } else {
                viewModel.examineInfo.value?.vital_info?.absence_vital_signs = 0
            }
            viewModel.examineInfo.postValue(viewModel.examineInfo.value)
        }
    }

    /**
     * 初始化文件适配器
     */
    private fun initImageAdapter() {
        // The adapter shares viewModel.xdtList, so the upload and delete observers update the grid
        // by changing that list.
        viewModel.xdtAdapter = ImageAdapter(baseActivity, viewModel.xdtList)
        var gridLayoutManager = GridLayoutManager(baseActivity, 3)
        requireView().findViewById<RecyclerView>(R.id.rcv_ecg_upload).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcv_ecg_upload).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rcv_ecg_upload).adapter = viewModel.xdtAdapter
        viewModel.xdtAdapter.setOnAddImageClickListener(object :
            ImageAdapter.OnAddImageClickListener  {
            override fun onAddImageClick() {
                // Allows at most eight images: with 7 the picker opens, and with 8 only a toast
                // appears.
                if (viewModel.xdtList.size < 8) {
                    chooseImage(REQUEST_CODE_CHOOSE_XDT)
                }else{
                    showToast("最多上传8张图片")
                }
            }
        })

        viewModel.xdtAdapter.setOnItemClickListener { _, position ->
            var listUrls = arrayListOf<String>()
            // The URLs are collected in list order, so the clicked position opens the matching
            // image in the preview.
            viewModel.xdtList.forEach {
                listUrls.add(it.url.toString())
            }
            previewImageFromUrlList(baseActivity, listUrls, position)
        }

        viewModel.xdtAdapter.setOnItemDeleteClickListener { _, position ->
            viewModel.deletePosition = position
            viewModel.deleteImage(viewModel.xdtList[position].event_media_id)
        }
    }

    /**
     * 选择图片
     */
    // Callbacks the permission dispatcher calls when the camera permission is refused.
    fun showDeniedForCamera() {
        showToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
    }

    fun showNeverAskForCamera() {
        // Shows a dialog that explains the missing permission and leads to the permission
        // settings.
        GoPermissionPageUtil().showPermissionDialog(requireActivity(), "没有相关权限，不能使用此功能")
    }

    fun chooseImage(resultCode: Int) {
        // Camera and both storage permissions are requested together; the gallery opens only if
        // all of them are granted.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {

                        // Opens the gallery for a single image, loading thumbnails through the
                        // Glide engine.
                        PictureSelector.create(this@CheckInfoFragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    result?.forEach {
                                        val f = File(it?.realPath.toString())
                                        // Each picked file is compressed with Luban, and files
                                        // below the ignoreBy threshold of 100 KB are passed
                                        // through as they are.
                                        Luban.with(baseActivity)
                                            .load(f)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnCompressListener {
                                                override fun onStart() {
                                                }

                                                // Wraps the compressed file as a multipart field
                                                // named "file" with type "image/" plus its
                                                // extension, e.g. "scan.png" gives "image/png"; a
                                                // null file means nothing is uploaded and no message
                                                // is shown.
                                                override fun onSuccess(file: File?) {
                                                    var requestBody: RequestBody? = null
                                                    if (file != null) {
                                                        requestBody =
                                                            file.asRequestBody(
                                                                ("image/" + file.extension).toMediaTypeOrNull()
                                                            )
                                                    }
                                                    var part: MultipartBody.Part? = null
                                                    if (requestBody != null) {
                                                        part =
                                                            MultipartBody.Part.createFormData(
                                                                "file",
                                                                file!!.name,
                                                                requestBody
                                                            )
                                                    }
                                                    if (part != null) {
                                                        viewModel.uploadXDTImage(part)
                                                    }
                                                }

                                                override fun onError(e: Throwable?) {
                                                    // A failed compression only shows a toast, and that
                                                    // image is not uploaded.
                                                    showToast("压缩图片失败")
                                                }
                                            })
                                            .launch()
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    } else { //部分权限未授予
                        // Reached when some permissions were granted but not all: a toast appears
                        // and no picker opens.
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent refusal the user is told and sent toward settings; a plain
                    // refusal only shows a toast and does not ask again.
                    if (doNotAskAgain) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            requireActivity(),
                            "没有相关权限，不能使用此功能"
                        ) // 引导用户至设置页面
                    } else {
                        //说明拒绝了授权，但没有点击不再询问按钮，这里可以继续向用户申请授权
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Closes the page session that onResume opened, under the same label.
        StatService.onPageEnd(baseActivity, "检查信息")
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销eventBus
        EventBusUtils.unregister(this)
    }
}
