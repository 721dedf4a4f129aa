/*
 * Holds the selection state for an MPDS form screen and sends it through MpdsRepository. Item
 * clicks build two MpdsSubmitBean selections: mpdsInfo for the chosen category, and otherMpdsInfo
 * for category-4 entries. toggle switches the category and resets the secondary selection and both
 * text fields. saveMpds checks that something is selected, reads hospital_id and patient_id from
 * SpUtil preferences, and hands both beans and both texts to the repository. Each repository call
 * writes into one of the result LiveData fields, which the view observes through the getters.
 */
package com.quanora.vehicle.ui.mpds.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.MpdsSubmitBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.ui.mpds.repository.MpdsRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory

class MpdsViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    private val mpdsRepository: MpdsRepository = MpdsRepository()

    /**
     * Writable source behind selectedID. It starts at 1 in init and is read by the category-4
     * checks in mpdsItemClick and saveMpds.
     */
    val _selectedID = MutableLiveData<Int>()
    private val selectedID: LiveData<Int> = _selectedID
    var mpdsText = MutableLiveData<String>()
    var nmpdsText = MutableLiveData<String>()
    /**
     * Each result LiveData is handed to the repository call that fills it, so outcomes reach the
     * view asynchronously instead of being returned.
     */
    private val mpdsResult = MutableLiveData<Result<Empty>>()
    private val getMpdsResult = MutableLiveData<Result<PatientInfoBean>>()
    private val getMpdsFormDataResult = MutableLiveData<Result<ArrayList<MpdsBean>>>()
    /**
     * Starts as an empty ObservableArrayList in init, and no other code in this class writes to
     * it.
     */
    private val getMpdsFormData = MutableLiveData<ObservableArrayList<MpdsBean>>()
    var showOther = MutableLiveData<Boolean>()
    private val isSelectOther = MutableLiveData<Boolean>()
    /**
     * A category id of 0 with an empty child list means nothing is picked yet. mpdsItemClick
     * relies on this for otherMpdsInfo.
     */
    var mpdsInfo: MpdsSubmitBean?
    var otherMpdsInfo: MpdsSubmitBean?

    init {
        getMpdsFormData.value = ObservableArrayList()
        isSelectOther.value = false
        showOther.value = false
        _selectedID.value = 1
        mpdsInfo = MpdsSubmitBean(
            mpds_category_id = 0,
            mpds_child_id = ObservableArrayList()
        )
        otherMpdsInfo = MpdsSubmitBean(
            mpds_category_id = 0,
            mpds_child_id = ObservableArrayList()
        )
    }

    fun getMpdsRepository(): MpdsRepository {
        return this.mpdsRepository
    }

    fun getSelectedID(): LiveData<Int> {
        return this.selectedID
    }

    fun getMpdsResult(): MutableLiveData<Result<Empty>> {
        return this.mpdsResult
    }

    fun getGetMpdsResult(): MutableLiveData<Result<PatientInfoBean>> {
        return this.getMpdsResult
    }
    fun getGetMpdsFormDataResult(): MutableLiveData<Result<ArrayList<MpdsBean>>> {
        return this.getMpdsFormDataResult
    }
    fun getGetMpdsFormData(): MutableLiveData<ObservableArrayList<MpdsBean>>{
        return this.getMpdsFormData
    }

    fun isSelectOther():MutableLiveData<Boolean>{
        return isSelectOther
    }

    /**
     * Child lists are cleared only when the category id differs, so re-selecting the same category
     * keeps the main picks. otherMpdsInfo is still replaced with a fresh empty bean on every call.
     */
    fun toggle(bean: MpdsBean) {
        isSelectOther.value = false
        if(mpdsInfo?.mpds_category_id != bean.mpds_category_id){
            mpdsInfo?.mpds_child_id?.clear()
            otherMpdsInfo?.mpds_child_id?.clear()
        }
        _selectedID.value = bean.mpds_category_id
        otherMpdsInfo = MpdsSubmitBean(
            mpds_category_id = 0,
            mpds_child_id = ObservableArrayList()
        )
        mpdsText.value = ""
        nmpdsText.value = ""
    }

    fun mpdsItemClick(bean: MpdsBean.MpdsChild){
        LogUtils.e("_selectedID.value == "+_selectedID.value)
        // When category 4 is the selected one, the main selection is wiped before the click is
        // handled, so only otherMpdsInfo can carry picks.
        if(_selectedID.value == 4){
            //当前选中类别为4时，把mpds的内容全部清除
            mpdsInfo?.mpds_category_id = 0
            mpdsInfo?.mpds_child_id?.clear()
        }
        // Category-4 children toggle their membership in otherMpdsInfo and return early, leaving
        // mpdsInfo untouched. Example: a list of [3] becomes [] after clicking 3, then [5] after
        // clicking 5.
        if(bean.mpds_category_id == 4){//明确其他
            if(otherMpdsInfo != null && otherMpdsInfo?.mpds_category_id == 0){//之前没有选中其他
                otherMpdsInfo?.mpds_category_id = bean.mpds_category_id
                otherMpdsInfo?.mpds_child_id?.clear()
                otherMpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
            }else{
                val isHaveSyndrome = otherMpdsInfo?.mpds_child_id?.contains(bean.mpds_syndrome_id) ?: false
                if (isHaveSyndrome) {
                    otherMpdsInfo?.mpds_child_id?.remove(bean.mpds_syndrome_id)
                } else {
                    otherMpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                }
            }
            return
        }
        if(mpdsInfo == null){//当前未选中mpds，则把mpds的内容全部清除
            mpdsInfo?.mpds_category_id = bean.mpds_category_id
            mpdsInfo?.mpds_child_id?.clear()
            mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
            return
        }
        // Example: if mpdsInfo has category 2 with [5], clicking child 7 of category 2 gives [5,
        // 7]. Clicking 5 again then leaves [7].
        if(mpdsInfo?.mpds_category_id == bean.mpds_category_id){//选中类别都是相同的时候，判断是否有相同的子节点，如果有相同的子节点将子节点删除，不同则将子节点加入
            val isHaveSyndrome = mpdsInfo?.mpds_child_id?.contains(bean.mpds_syndrome_id) ?: false
            if(isHaveSyndrome){
                mpdsInfo?.mpds_child_id?.remove(bean.mpds_syndrome_id)
            }else{
                mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
            }
        }else{
            //类别不同时，切换到子节点的类别并加入子节点
            mpdsInfo?.mpds_category_id = bean.mpds_category_id
            mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
        }

    }

    fun saveMpds() {
        var sizeOne = 0
        mpdsInfo?.let{
            it.mpds_child_id?.let { getSize ->
                sizeOne = getSize.size
            }
        }
        var sizeTwo = 0
        otherMpdsInfo?.let {
            it.mpds_child_id?.let { getSize ->
                sizeTwo = getSize.size
            }
        }
        // Both lists are counted, with a null list counting as 0. The first toast fires only when
        // neither list holds any ID.
        if (sizeOne <= 0 && sizeTwo <= 0) {
            ToastFactory.createToast("请选择mpds症状")
            return
        }
        var isTwo  = false
        // Outside category 4, the main list must be non-empty even if other picks exist. Example:
        // selected 2, main [] and other [3] passes the first check but sets isTwo and shows the
        // toast.
        if(selectedID.value != 4){
            isTwo  = mpdsInfo?.let{
                it.mpds_child_id?.let{ getSize ->
                    getSize.size == 0
                } ?: false
            } ?: false
        }

        if(isTwo){
            ToastFactory.createToast("请选择mpds症状")
            return
        }
        // The request is sent only while both beans are non-null; otherwise saveMpds ends without
        // any message.
        this.mpdsInfo?.let {
            this.otherMpdsInfo?.let { it2 ->
                SpUtil.initDefault(getApplication<Application>())
                // A missing hospital_id falls back to the empty string. A missing patient_id falls
                // back to 0, which is sent as "0".
                val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
                SpUtil.initDefault(getApplication<Application>())
                val patientId = SpUtil.prefs.getInt("patient_id", 0)
                this.mpdsRepository.saveMpds(hospitalId,
                    patientId.toString(), mpdsText.value ?: "",
                    nmpdsText.value ?: "",it,it2, mpdsResult)
            }
        }

    }

    /**
     *     patient_id	string	是	用户ID
     *     hospital_id	string	是	医院ID
     */
    fun getMpds() {
        // Reads the same preference keys as saveMpds, and the response lands in getMpdsResult.
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0)
        this.mpdsRepository.getMpds(hospitalId,
            patientId.toString(), getMpdsResult)
    }

    /**
     * Only hospital_id is needed here, and the response lands in getMpdsFormDataResult.
     */
    fun getMpdsFormData(){
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        this.mpdsRepository.getMpdsFormData(hospitalId, getMpdsFormDataResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
