package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.addressChoose.adapter.AddressChooseAdapter
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private lateinit var ambulanceAdapter: AmbulanceListAdapter

    /**
     * Stays null until the adapter is created, so callers must handle the null case.
     */
    private var  addressChooseAdapter: AddressChooseAdapter? =null
    var type:Int = 0
    private var addressType: Int = 0
    private var call_hospital_id: Int = 0
    private var from_hospital_id: Int = 0
    lateinit var mDialog: AutoHideBottomUIDialog
    private var mIotDialog: AutoHideBottomUIDialog? = null
    private var mIotInflate: View? = null
    private var isChoose: Boolean = false
    private var isDialogShow: Boolean = false
    var isSaving: Boolean = false
    var mpdsNameAdapter: NameAdapter? = null
    var adlsNameAdapter: NameAdapter? = null
    var popupWindow: PopupWindow?=null

    var deniedPermissions = ObservableArrayList<String>()

    private var addresslist = ObservableArrayList<AddressBean>()

    /**
     * These start as empty strings rather than null, so observers never receive a null name.
     */
    var provinceName: MutableLiveData<String> = MutableLiveData("")
    var cityName: MutableLiveData<String> = MutableLiveData("")
    var countryName: MutableLiveData<String> = MutableLiveData("")



    private var provinceList = ObservableArrayList<ProvinceBean>()

    private var cityList = ObservableArrayList<CityBean>()

    private var countryList= ObservableArrayList<CountryBean>()

    /**
     * Empty until a region is chosen.
     */
    private var provinceId = ""
    private var cityId = ""
    private var countryId = ""
    private var handover = "TAG_CHESTPAIN_HANDOVER"


    private val initiateWarning = "TAG_CHESTPAIN_INITIATEWARNING"
    private val initiateAudioAndVideo = "initiateAudioAndVideo"
    private val voiceFloatTag = "voiceFloatTag"
    private var softKeyBoardHide = true


    /**
     * -1 means no list position has been selected yet.
     */
    private var selectPosition = -1
    /**
     * -1 means no state has been set yet.
     */
    private var state_type = -1
    private var call_id = ""
    private var duty_phoneno = ""
    private var hospital_name = ""
    private var videoId = ""

    var isFirst = true


    override fun initViewModel(): ChestPainReduceViewModel {
        return createViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Written on every resume, not only at creation, so the stored value is 2 whenever this
        // screen is in the foreground.
        saveValue(context, "eventTurnoverType", 2)
        // Runs before SpUtil.prefs is read below.
        SpUtil.initDefault(context)
        // A missing stored value fails here instead of being passed on as null
        viewModel.voice_input.value = SpUtil.prefs.getString("voice_input","") as String

        // Only a fromWhere of 2 triggers the call status check, and it is repeated on each return
        // to this screen.
        if (viewModel.fromWhere.value == 2){
            viewModel.checkCallStatus()
        }
    }

    var receiver = MyReceiver()


    internal val BACK = "back"
    internal val FINISH = "finish"
    internal val CANCEL = "cancel"
    final val CHECK_REQUIRED = "checkRequired"
    internal val IDENTIFY = "identify"

}
