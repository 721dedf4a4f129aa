package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.SpireListBean
import com.quanora.vehicle.ui.addressChoose.repository.AddressChooseRepository
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.ui.turnover.repository.TurnoverRepository

import java.util.ArrayList

class ApoplexyViewModel : BaseViewModel {
    @InjectOwner
    val iotRepository = EventRepository()

    /**
     * A second, separate EventRepository instance, distinct from iotRepository; each field holds
     * its own object.
     */
    @InjectOwner
    val repository: EventRepository = EventRepository()

    val rolesResult = MutableLiveData<Result<RolesBean>>()

    val roles = MutableLiveData<RolesBean>()

    val voiceElectronicCase = MutableLiveData<Boolean>()

    val voice_input = MutableLiveData<String>()


    @InjectOwner
    var turepository: TurnoverRepository = TurnoverRepository()

    @InjectOwner
    var addressChooseRepository: AddressChooseRepository = AddressChooseRepository()

    @InjectOwner
    val eventMainRepository = EventMainRepository()

    var cancelCallResult = MutableLiveData<Result<Empty>>()


    var checkCallStatus: MutableLiveData<CallStatusBean> = MutableLiveData()
    val callState = MutableLiveData<String>()

    val isHistory = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()

    var isAnonymity = MutableLiveData<Boolean>()

    val information = MutableLiveData<ApoplexyInfoBean>()

    var ageTypeText = MutableLiveData<String>()

    var idCardData = MutableLiveData<IdentifyIDCardBean>()


    var saveIdCardInfoResult = MutableLiveData<Result<Empty>>()

    var vitalType = MutableLiveData<Int>()


    var ocrResult = MutableLiveData<Result<OcrBean>>()

    val getInformationResult = MutableLiveData<Result<ApoplexyInfoBean>>()

    var getDictResult = MutableLiveData<Result<ApoplexyDictBean>>()

    var getDict = MutableLiveData<ApoplexyDictBean>()

    /**
     * Bindings track adds and removes on this list instance, but assigning a new list to the var
     * does not notify them.
     */
    var illnessMenu = ObservableArrayList<DictBean>()

    //伴行人员
    var accompanyingPersonList = ObservableArrayList<DictBean>()

    //抢救现场
    var patientAddress = MutableLiveData<String>()

    var provinceResult = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var provinceResult1 = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var cityResult = MutableLiveData<Result<ArrayList<CityBean>>>()
    var countryResult = MutableLiveData<Result<ArrayList<CountryBean>>>()

    var patientTime = MutableLiveData<String>()

    var startHemostasisTime = MutableLiveData<String>()

    var startFuTime = MutableLiveData<String>()

    var tiBoTime = MutableLiveData<String>()
    var chuchanTime1 = MutableLiveData<String>()
    var chuchanTime2 = MutableLiveData<String>()
    var chuchanTime3 = MutableLiveData<String>()

    var endFuTime = MutableLiveData<String>()

    //死亡时间
    var deathTime = MutableLiveData<String>()

    //评分信息
    var getScoreResult = MutableLiveData<Result<ApoplexyScoreBean>>()
    var scoreInfo = MutableLiveData<ApoplexyScoreBean>()
    var gcsResult = MutableLiveData<String>()

    //上传图片
    var uploadImageResult = MutableLiveData<Result<ImageBean>>()
    var uploadImageMonResult = MutableLiveData<Result<ImageBean>>()
    var haveEcg = MutableLiveData<String>()
    var haveEcgMon = MutableLiveData<String>()
    var isDeath = MutableLiveData<String>()
    var isCryos = MutableLiveData<Boolean>()
    var isCryosMon = MutableLiveData<Boolean>()
    var rescueIds = ObservableArrayList<String>()
    var showHemostasisTime = MutableLiveData<Boolean>()
    var showFuTime = MutableLiveData<Boolean>()
    var showTiBoTime = MutableLiveData<Boolean>()
    var showChuchanTime = MutableLiveData<Boolean>()
    var showOtherText = MutableLiveData<Boolean>()
    /**
     * LiveData emits only when the list itself is replaced; adding or removing blood entries
     * notifies through the ObservableArrayList callbacks, not through this LiveData.
     */
    var bloodList = MutableLiveData<ObservableArrayList<BloodBean>>()

    var ApoplexyEditResult = MutableLiveData<Result<Empty>>()

    /**
     * Both media lists are val, so observers can keep the reference; change their contents in
     * place.
     */
    val mData = ObservableArrayList<LocalMedia>()
    val mData2 = ObservableArrayList<LocalMedia>()
    var fromWhere = MutableLiveData<Int>()

    //取消转运
    val cancelTransferResult = MutableLiveData<Result<Empty>>()

    //结束事件
    var finishEventResult = MutableLiveData<Result<Empty>>()
    var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    var replaceAmbulanceResult = MutableLiveData<Result<Empty>>()
    val ambulanceName = MutableLiveData<String>()

    var checkCallStatusResult = MutableLiveData<Result<CallStatusBean>>()

    var deleteCallResult = MutableLiveData<Result<Empty>>()

    val isFinish = MutableLiveData<Boolean>()

    val isAddBlood = MutableLiveData<Boolean>()

    val isDeleteBlood = MutableLiveData<Boolean>()
    val notAllowModify = MutableLiveData<Boolean>()

    val canScan = MutableLiveData<Boolean>()
    var scanCodeResult = MutableLiveData<Result<Empty>>()


    var heart_code_list = ObservableArrayList<PopupSelectBean>()

    var beneHeartDeviceList = ObservableArrayList<PopupSelectBean>()
    var spire_name = MutableLiveData<String>()

    //手环文本框
    private var wristBandTxt: String? = ""

    /**
     * -1 lies below every valid list index, so no item matches until a real position is stored.
     */
    private var prePosition1: Int = -1
    private var oldPosition1: Int = -1

    private var prePosition2: Int = -1
    private var oldPosition2: Int = -1

    private val SCAN_REQUEST_CODE = 3


    var spireNameResult = MutableLiveData<Result<ObservableArrayList<SpireListBean>>>()
    var spireNames = MutableLiveData<ObservableArrayList<SpireListBean>>()

    /**能够获取到设备信息 **/
    var iotDeviceListResult = MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>()
    var iotDeviceList = MutableLiveData<ObservableArrayList<IotDeviceListBean>>()


    /**获取绑定设备信息 **/
    var bindIotDeviceListResult = MutableLiveData<Result<Empty>>()
    var bindIotDeviceResult = MutableLiveData<Result<BindInfoBean>>()
    var bindIotDevice = MutableLiveData<BindInfoBean>()

    /**
     * Starting with "" rather than no value means readers never get null here before a device is
     * bound.
     */
    var defibrillator = MutableLiveData("")
    var defibrillatorId = MutableLiveData("")
    var electrocardiograph = MutableLiveData("")
    var electrocardiographId = MutableLiveData("")

    var bindIot = MutableLiveData(false)

    var isClickCallStatusTop = MutableLiveData(false)
    val isCancelCall = MutableLiveData<Boolean>()

    var adlsAuth = MutableLiveData<Boolean>()
    var mpdsBtnType = MutableLiveData<Int>()

    /**
     * A MutableLiveData created without an argument holds null, so these defaults give bindings
     * and observers non-null values before any request returns.
     */
    constructor(application: Application) : super(application) {
        // An empty bean lets bindings read its fields before any ID card is recognised.
        idCardData.value = IdentifyIDCardBean()
        isClickCallStatusTop.value = false
        isCancelCall.value = false
        adlsAuth.value = false
        mpdsBtnType.value = 0
        bindIot.value = false
        canScan.value = false
        isAddBlood.value = false
        isDeleteBlood.value = false
        isHistory.value = false
        // Default age label, shown until information changes it.
        ageTypeText.value = "6岁以上"
        vitalType.value = 0
        fromWhere.value = 0
        isCryos.value = false
        isCryosMon.value = false
        // Starts empty rather than null, so the list can be added to without a null check.
        bloodList.value = ObservableArrayList()
        notAllowModify.value = false
    }
}
