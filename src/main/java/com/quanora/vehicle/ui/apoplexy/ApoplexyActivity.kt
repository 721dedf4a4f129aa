package com.quanora.vehicle.ui.apoplexy

import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyAccompanyingPersonAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyBloodGlucoseAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyDiagnosisAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyRescueAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    var isFirst = true
    var type = 0
    lateinit var diagnosisAdapter: ApoplexyDiagnosisAdapter
    lateinit var bloodAdapter: ApoplexyBloodGlucoseAdapter
    lateinit var mDialog: AutoHideBottomUIDialog
    var mpdsNameAdapter: NameAdapter? = null
    var adlsNameAdapter: NameAdapter? = null
    private var rescueAdapter: ApoplexyRescueAdapter? = null
    private var accompanyingPersonAdapter: ApoplexyAccompanyingPersonAdapter? = null
    private var illnessAdapter: ApoplexyPatientIllnessAdapter? = null
    private var physiqueAdapter: ApoplexyPhysiqueAdapter? = null
    var deniedPermissions = ObservableArrayList<String>()
    var receiver = MyReceiver()
    var popupWindow: PopupWindow? = null
    private var ambulanceAdapter: AmbulanceListAdapter? = null

    private val BACK = "back"
    private val CHECK_REQUIRED = "checkRequired"
    private var handover = "TAG_APOPLEXY_HANDOVER"
    private val initiateWarning = "TAG_APOPLEXY_INITIATEWAING"
    private val initiateAudioAndVideo = "apoplexyinitiateAudioAndVideo"
    private val voiceFloatTag = "voiceFloatTag"

    //地址
    private var addresslist = ObservableArrayList<AddressBean>()

    private var addressChooseAdapter: AddressChooseAdapter? = null

    var provinceName = MutableLiveData<String>("") //省
    var cityName = MutableLiveData<String>("") //市
    var countryName = MutableLiveData<String>("") //区

    var provinceId = MutableLiveData<String>("") //省
    var cityId = MutableLiveData<String>("") //市
    var countryId = MutableLiveData<String>("") //区

    private var provinceList = ObservableArrayList<ProvinceBean>()
    private var cityList = ObservableArrayList<CityBean>()
    private var countryList = ObservableArrayList<CountryBean>()

    var mAdapter: GridImageAdapter? = null

    var mAdapter2: GridImageAdapter? = null

    /**
     * Upper limit of images for the picture grids.
     */
    private val maxSelectNum = 3
    private var addressType = 0
    var imageList1 = ArrayList<LocalMedia>()
    var imageList2 = ArrayList<LocalMedia>()

    /** 是否正在保存 */
    var isSaving = false

    private var mIotInflate: View? = null
    var clickWhere = "-1"
    private var isDialogShow = false
    private var isChoose = false

    private var mIotDialog: AutoHideBottomUIDialog? = null

    private var selectPosition = -1

    private var softKeyBoardHide = true

    private var call_id = ""
    private var duty_phoneno: String = ""
    private var hospital_name = ""
    private var videoId = ""
    private var state_type = -1
    private var call_hospital_id = 0
    private var from_hospital_id = 0

    override fun initViewModel(): ApoplexyViewModel {
        return createViewModel<ApoplexyViewModel>()
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.province1()
        EventBusUtils.register(this)
        val filter = IntentFilter()
        // The action string is packageName + "CallService". A broadcast reaches this receiver only
        // if it uses that exact action.
        filter.addAction(packageName + "CallService")
        registerReceiver(receiver, filter)
        SpUtil.initDefault(context)
        viewModel.isHistory.value = SpUtil.prefs.getBoolean("isHistory", false)
        // Prefs are initialised again before reading scan_auth. Both flags default to false when
        // missing.
        SpUtil.initDefault(context)
        viewModel.canScan.value = SpUtil.prefs.getBoolean("scan_auth", false)
        binding?.let {
            it.vm = viewModel
            // All three temperature fields get the same EditInputFilter(4, 1).
            findViewById<EditText>(R.id.et_temperature1).filters = arrayOf(EditInputFilter(4, 1))
            findViewById<EditText>(R.id.et_temperature2).filters = arrayOf(EditInputFilter(4, 1))
            findViewById<EditText>(R.id.et_temperature3).filters = arrayOf(EditInputFilter(4, 1))
            viewModel.fromWhere.value = intent.getIntExtra("FROMWHERE", 0)
            // Deferred by 500 ms, so the floating windows, role lookup and dictionary load run
            // after the rest of init. fromWhere is set just above and read when this runs.
            Handler(Looper.getMainLooper()).postDelayed({
                showEasyFloat1()
                if (viewModel.fromWhere.value == 1) {
                    // The second and third floating windows are shown only when the activity was
                    // opened with FROMWHERE = 1. The default is 0.
                    showEasyFloat2()
                    showEasyFloat3()
                }
                showEasyFloat()
                viewModel.roles()
                viewModel.getDict()
            }, 500)
            setSoftKeyBoardListener()
            findViewById<EditText>(R.id.et_name)?.apply {
                addTextChangedListener(viewModel.MyNameTextWatcher())
            }
            findViewById<EditText>(R.id.et_age)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }

            // Same field as above. The text watcher added there stays, and this adds the age range
            // check on focus loss.
            findViewById<EditText>(R.id.et_age)?.apply {
                setOnFocusChangeListener { v, hasFocus ->
                    if (viewModel.information.value?.ageType?.contentEquals("4") == true && !hasFocus) {
                        if (viewModel.information.value?.age?.isNotEmpty() == true) {
                            if ((viewModel.information.value?.age?.toInt() ?: 0) <= 6) {
                                viewModel.information.value?.age = ""
                                // The age is changed inside the existing object, which does not
                                // notify observers. Posting the same value re-emits it so the
                                // cleared age shows in the view.
                                viewModel.information.postValue(viewModel.information.value)
                                showToast("请根据年龄范围正确填写")
                            }
                        }
                    }
                }
            }
            findViewById<EditText>(R.id.et_age_month)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }

            findViewById<EditText>(R.id.et_age_day)?.apply {
                addTextChangedListener(viewModel.MyTextWatcher())
            }
            // The address names start empty on every init, whatever the LiveData held before.
            provinceName.value = ""
            cityName.value = ""
            countryName.value = ""
        }
        // Runs after the binding block, and also when binding is null.
        viewModel.getBindInfo()
    }



}
