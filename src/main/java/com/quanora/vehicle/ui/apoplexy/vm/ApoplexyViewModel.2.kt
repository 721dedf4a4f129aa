package com.quanora.vehicle.ui.apoplexy.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SpireListBean

class ApoplexyViewModel : BaseViewModel() {
    //死亡时间
    var deathTime: MutableLiveData<String> = MutableLiveData()
    /**
     * The Result-typed fields keep the Result wrapper as delivered. Plain siblings such as
     * scoreInfo, getAmbulanceList, spireNames, iotDeviceList and bindIotDevice hold the bare value
     * with no wrapper.
     */
    var getScoreResult: MutableLiveData<Result<ApoplexyScoreBean>> = MutableLiveData()
    //评分表
    var scoreInfo: MutableLiveData<ApoplexyScoreBean> = MutableLiveData()

    //gcs评分
    var gcsResult: MutableLiveData<String> = MutableLiveData()
    var uploadImageResult: MutableLiveData<Result<ImageBean>> = MutableLiveData()
    var uploadImageMonResult: MutableLiveData<Result<ImageBean>> = MutableLiveData()
    var haveEcg: MutableLiveData<String> = MutableLiveData()//是否有心电图
    var haveEcgMon: MutableLiveData<String> = MutableLiveData()//是否有心电监护图
    var isDeath: MutableLiveData<String> = MutableLiveData()//患者是否死亡
    var isCryos: MutableLiveData<Boolean> = MutableLiveData()
    var isCryosMon: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Bindings attach to this list instance. Mutate it in place, because assigning a new list
     * leaves existing bindings watching the old one.
     */
    var rescueIds: ObservableArrayList<String> = ObservableArrayList()
    var showHemostasisTime: MutableLiveData<Boolean> = MutableLiveData()
    var showFuTime: MutableLiveData<Boolean> = MutableLiveData()
    var showTiBoTime: MutableLiveData<Boolean> = MutableLiveData()
    var showChuchanTime: MutableLiveData<Boolean> = MutableLiveData()
    var showOtherText: MutableLiveData<Boolean> = MutableLiveData() //其他
    /**
     * LiveData observers fire only when a new list is set or posted. Adding to or removing from
     * the current list in place notifies only the list's own listeners.
     */
    var bloodList: MutableLiveData<ObservableArrayList<BloodBean>> = MutableLiveData()
    var ApoplexyEditResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    /**
     * mData and mData2 are separate lists, so ECG images and ECG-monitor images never mix.
     * Clearing one leaves the other intact.
     */
    val mData = ObservableArrayList<LocalMedia>()//心电图
    val mData2 = ObservableArrayList<LocalMedia>()//心电监护图
    var fromWhere: MutableLiveData<Int> = MutableLiveData()
    val cancelTransferResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    var finishEventResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    var getAmbulanceListResult: MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>> =
        MutableLiveData()
    var getAmbulanceList: MutableLiveData<ObservableArrayList<AmbulanceListBean>> =
        MutableLiveData()
    var replaceAmbulanceResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    val ambulanceName: MutableLiveData<String> = MutableLiveData()
    var checkCallStatusResult: MutableLiveData<Result<CallStatusBean>> = MutableLiveData()
    var deleteCallResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    val isFinish: MutableLiveData<Boolean> = MutableLiveData() //是否可以完成填报
    val isAddBlood: MutableLiveData<Boolean> = MutableLiveData() //是否可以新增现场数据
    val isDeleteBlood: MutableLiveData<Boolean> = MutableLiveData() //是否可以删除现场数据
    val notAllowModify: MutableLiveData<Boolean> = MutableLiveData() //是否可以可以不允许修改
    val canScan: MutableLiveData<Boolean> = MutableLiveData()//是否可以扫描
    var scanCodeResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var heart_code_list: ObservableArrayList<PopupSelectBean> = ObservableArrayList() //心电图编号列表
    var beneHeartDeviceList: ObservableArrayList<PopupSelectBean> = ObservableArrayList() //心电监护设备列表
    var spire_name: MutableLiveData<String> = MutableLiveData()
    /**
     * This is a plain field, not LiveData, so changes to it reach no observer. It starts empty.
     */
    var wristBandTxt = ""
    /**
     * -1 is never a valid list index, so each pair starts with nothing selected. Pairs 1 and 2 are
     * tracked independently.
     */
    var prePosition1 = -1
    var oldPosition1 = -1
    var prePosition2 = -1
    var oldPosition2 = -1


    /**
     * This is an instance val, not a const, so it is read through the ViewModel.
     */
    val SCAN_REQUEST_CODE = 0 // 请求扫描二维码

    var spireNameResult: MutableLiveData<Result<ObservableArrayList<SpireListBean>>> = MutableLiveData()
    var spireNames: MutableLiveData<ObservableArrayList<SpireListBean>> = MutableLiveData()
    var iotDeviceListResult: MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>> = MutableLiveData()
    var iotDeviceList: MutableLiveData<ObservableArrayList<IotDeviceListBean>> = MutableLiveData()
    var bindIotDeviceListResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    var bindIotDeviceResult: MutableLiveData<Result<BindInfoBean>> = MutableLiveData()
    var bindIotDevice: MutableLiveData<BindInfoBean> = MutableLiveData()

    var defibrillator: MutableLiveData<String> = MutableLiveData()
    var defibrillatorId: MutableLiveData<String> = MutableLiveData()
    var electrocardiograph: MutableLiveData<String> = MutableLiveData()
    var electrocardiographId: MutableLiveData<String> = MutableLiveData()

    //是否已绑定设备
    var bindIot: MutableLiveData<Boolean> = MutableLiveData()

    //是否点击通话状态列表中item
    var isClickCallStatusTop: MutableLiveData<Boolean> = MutableLiveData()
}
