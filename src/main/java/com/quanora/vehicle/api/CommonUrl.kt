/*
 * Declares the Retrofit service behind every server call the vehicle app makes here: device and
 * phone binding, boot-page adverts, video consultation and its polling, trip and patient records,
 * clinical scoring forms, electronic signing, and file upload and download. Retrofit turns each
 * annotated method into an HTTP request. It fills the path, query string, form fields, multipart
 * parts or raw body from the arguments, and decodes the reply into JsonResult of the named bean,
 * except where a raw ResponseBody is returned. Most methods are suspend functions returning
 * Response, which a coroutine awaits. The methods returning Call are lazy requests that send
 * nothing until the caller executes or enqueues them, the shape used for repeated polling. Some
 * requests carry a url_name header, a path starting at the host root, or a full @Url, so not every
 * call resolves against the same base path, and the interface itself keeps no state and imposes no
 * call order.
 */
package com.quanora.vehicle.api

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.base.DepartmentsBean
import com.quanora.vehicle.base.RefuseVideoCallListBean
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.bean.AccessToken
import com.quanora.vehicle.bean.AlreadyHospitalBean
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.bean.AuthFilesBean
import com.quanora.vehicle.bean.AutoCrfBean
import com.quanora.vehicle.bean.AutoCrfBean2
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.CallBean
import com.quanora.vehicle.bean.CallListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CallVideoIdBean
import com.quanora.vehicle.bean.CancelEventBean
import com.quanora.vehicle.bean.CheckEmptyCarBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.CheckVideoIdBean
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.CreatAccountBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.CreateByTemplateBean
import com.quanora.vehicle.bean.CreateFlowOneStepBean
import com.quanora.vehicle.bean.CredentialTypeBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.DepartmentBean
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.DoctorInfoBean
import com.quanora.vehicle.bean.DoctorListBean
import com.quanora.vehicle.bean.DutyStateBean2
import com.quanora.vehicle.bean.EcgInfoBean
import com.quanora.vehicle.bean.ElectronicSignatureBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.EmrBean
import com.quanora.vehicle.bean.EventCallStatisticsBean
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.bean.ExecuteUrlBean
import com.quanora.vehicle.bean.FaceBean
import com.quanora.vehicle.bean.FaceDetailBean
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.bean.FeeBean
import com.quanora.vehicle.bean.FilesStatusBean
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.GetBaseInfoBean
import com.quanora.vehicle.bean.GetDispatchDurationBean
import com.quanora.vehicle.bean.GetDispatchNumBean
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.bean.GetFastInfoBean
import com.quanora.vehicle.bean.GetFeenfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.GetKillPInfoBean
import com.quanora.vehicle.bean.GetKillpDataBean
import com.quanora.vehicle.bean.GetRescueInfoBean
import com.quanora.vehicle.bean.GetUploadUrlBean
import com.quanora.vehicle.bean.GroupListBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.HospitalBean
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.InvitationListBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.LunchImgBean
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.OrganDonationBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.bean.PersonalTemplateBean
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.PopinfoBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RegisterBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.bean.RiskBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.SaveStemiBean
import com.quanora.vehicle.bean.SaveVoiceBean
import com.quanora.vehicle.bean.ScoreTemplateBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.bean.ShowModuleBean
import com.quanora.vehicle.bean.SignFieldsBean
import com.quanora.vehicle.bean.SignFlowsBean
import com.quanora.vehicle.bean.SignersBean
import com.quanora.vehicle.bean.StartPlayVideoBean
import com.quanora.vehicle.bean.StemiTitlesBean
import com.quanora.vehicle.bean.ThrombolyticInfoBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.bean.UploadSignatureImageBean
import com.quanora.vehicle.bean.VersionBean
import com.quanora.vehicle.bean.VideoCallBean
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.bean.VideoUserInfoBean
import com.quanora.vehicle.bean.VoiceListBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonUrl {

    /**
     * The first argument goes out as the mobile query parameter and the second as ambulance_id,
     * whatever the Kotlin parameter names suggest, so callers must pass values in that order. The
     * reply is decoded into DeviceListsBean, the same type phoneBind returns, so one handler can
     * process the result of either call. Both queries are always sent; an empty string produces
     * mobile= with no value rather than omitting the key.
     */
    @GET("vehicle/bind/deviceLists")
    suspend fun deviceLists(@Query("mobile") hospitalId: String, @Query("ambulance_id") ambulanceId: String):
            Response<JsonResult<DeviceListsBean>>

    // 解绑
    @POST("vehicle/bind/unbind")
    @FormUrlEncoded
    suspend fun unbind(@Field("unbind_ambulance_id") ambulanceId: String, @Field("unbind_device_id") deviceId: String):
            Response<JsonResult<Empty>>
    // 发送验证码
    @GET("vehicle/phoneBind/sendCode")
    suspend fun sendCode(@Query("mobile") mobile: String):
            Response<JsonResult<Empty>>
    // 手机号绑定
    @GET("vehicle/phoneBind/bind")
    suspend fun phoneBind(@Query("mobile") mobile: String,@Query("code") code: String,@Query("device_code") deviceCode: String):
            Response<JsonResult<DeviceListsBean>>

    // 设备信息
    @GET("vehicle/device/info")
    suspend fun getDeviceInfo(@Query("hospital_id") hospital_id: String, @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<DeviceBean>>

    // 绑定设备信息
    @GET("vehicle/v2/device/getBindInfo")
    suspend fun getBindInfo(@Query("patient_id")patient_id: String, @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<BindInfoBean>>

    // 启动页图片
    @GET("vehicle/v2/index/getBootPageImg")
    suspend fun getBootPageImg(@Query("hospital_id")hospitalId: String, @Query("ambulance_id") ambulanceId: String):
            Response<JsonResult<LunchImgBean>>

    // 广告播放
    @POST("vehicle/advert/play")
    @FormUrlEncoded
    suspend fun startPlayVideo(@Field("access_id") accessId: String):
            Response<JsonResult<StartPlayVideoBean>>

    // 完成广告播放
    @POST("vehicle/advert/playFinish")
    @FormUrlEncoded
    suspend fun finishPlayVideo(@Field("play_id") playId: String,
                                @Field("play_duration") playDuration: String,
                                @Field("is_play_finish") isPlayFinish: String):
            Response<JsonResult<Empty>>

    // 跳过广告
    @POST("vehicle/advert/jumpConfirm")
    @FormUrlEncoded
    suspend fun jumpConfirm(@Field("access_id") accessId: String):
            Response<JsonResult<Empty>>

    // 广告页跳转
    @GET("vehicle/v2/index/bootPageJump")
    suspend fun bootPageJump( @Query("hospital_id") hospitalId: String,@Query("ambulance_id") ambulanceId: String, @Query("access_id") accessId: String):
            Response<JsonResult<Empty>>

    //  设备绑定
    @POST("vehicle/index/bind_code")
    @FormUrlEncoded
    suspend fun register(@Field("bind_code") bindCode: String,
                         @Field("device_code") deviceCode: String):
            Response<JsonResult<RegisterBean>>

    // 检查版本
    @GET("vehicle/device/check_software")
    suspend fun checkSoftWare(
            @Query("hospital_id") hospital_id: String,
            @Query("version") version: String,
            @Query("check_type") checkType: String
    ):
            Response<JsonResult<VersionBean>>

    // 获取视频用户信息
    @GET("vehicle/v4/video/getVideoUserInfo")
    suspend fun getVideoUserInfo(@Query("video_id") video_id: String,@Query("tx_user_id") tx_user_id: String):
            Response<JsonResult<VideoUserInfoBean>>

    // 加入视频会诊
    @GET("vehicle/v4/video/joinVideo")
    suspend fun joinVideo(@Query("hospital_id") hospital_id: String,
                          @Query("ambulance_id") ambulance_id: String,
                          @Query("video_id") video_id: String):
            Response<JsonResult<VideoCallBean>>

    // 拒绝视频会诊
    @POST("vehicle/v4/video/refuseVideoCall")
    @FormUrlEncoded
    suspend fun refuseVideoCall(@Field("hospital_id") hospital_id: String,
                                @Field("ambulance_id") ambulance_id: String,
                                @Field("video_id") video_id: String,
                                @Field("call_no") call_no: String,
                                @Field("refuse_reason") refuse_reason: String):
            Response<JsonResult<Empty>>
    /**
     * Sends the same two queries as getProductRefuseVideoCallList, but the relative path starts
     * with index.php, so it resolves to a different URL under the same base. It returns a Call
     * rather than suspending: nothing is sent until the caller runs execute() or enqueue(). A Call
     * instance can run only once, so a polling loop must clone it or call this method again each
     * round. The url_name:polling header is sent as an ordinary request header; Retrofit itself
     * does not change the host because of it. The list is decoded into an ObservableArrayList, the
     * data-binding list that notifies observers on change.
     */
    @GET("index.php/Index/new_audio_video/getRefuseVideoCallList")
    @Headers("url_name:polling")
    fun getRefuseVideoCallList(@Query("video_id") video_id: String,
                               @Query("tx_user_id") tx_user_id: String):
            Call<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>>

    /**
     * Twin of getRefuseVideoCallList without the index.php segment; the two differ only in the
     * path, so the caller's choice between them decides which server route is polled. Like its
     * twin it is a one-shot Call carrying the polling header, and the decoded list is an
     * ObservableArrayList of RefuseVideoCallListBean.
     */
    @GET("Index/new_audio_video/getRefuseVideoCallList")
    @Headers("url_name:polling")
    fun getProductRefuseVideoCallList(@Query("video_id") video_id: String,
                                      @Query("tx_user_id") tx_user_id: String):
            Call<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>>

    // 获取我的行程列表
    @GET("vehicle/v2/event/eventList")
    suspend fun eventList(@Query("ambulance_id") ambulance_id: String,
                          @Query("source_type") source_type: String,
                          @Query("patient_name") patient_name: String,
                          @Query("page") page: String):
            Response<JsonResult<ArrayList<EventListBean>>>
    // 查询我的行程列表
    @GET("vehicle/v2/event/eventList")
    suspend fun patientList(@Query("ambulance_id") ambulance_id: String,
                            @Query("source_type") source_type: String,
                            @Query("patient_name") patient_name: String,
                            @Query("page") page: String):
            Response<JsonResult<ArrayList<PatientListBean>>>

    /**
     * Dispatch count for one ambulance, read from the v3 event route. getDispatchDuration just
     * below reads from the v10 route, so the two figures come from different version segments, and
     * changing one path leaves the other untouched. Only ambulance_id is sent; no date or range
     * parameter is passed from the client.
     */
    @GET("vehicle/v3/event/getDispatchNum")
    suspend fun getDispatchNum(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<GetDispatchNumBean>>
    /**
     * Takes the same single ambulance_id as getDispatchNum but targets the v10 event route and
     * decodes into GetDispatchDurationBean. No start or end time is sent, so any time window
     * applied to the duration is chosen on the server side, not by the caller.
     */
    @GET("vehicle/v10/event/getDispatchDuration")
    suspend fun getDispatchDuration(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<GetDispatchDurationBean>>

    //更新调度结果
    @POST("vehicle/v2/event/updateDispatchResult")
    @FormUrlEncoded
    suspend fun updateDispatchResult(@Field("ambulance_id") ambulance_id: String,
                                     @Field("event_id") event_id: String,
                                     @Field("dispatch_result") dispatch_result: String,
                                     @Field("dispatch_result_type") dispatch_result_type: String,
                                     @Field("dispatch_result_desc") dispatch_result_desc: String):
            Response<JsonResult<Empty>>

    // 获取调度通知列表
    @GET("vehicle/notice/list")
    suspend fun getNoticeList(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ArrayList<MessageBean>>>

    // 弹窗
    @GET("vehicle/notice/get_newpopinfo")
    suspend fun getPopinfo(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<PopinfoBean>>

    // 修改弹窗状态
    @GET("vehicle/notice/update_popstatus")
    suspend fun updatePopstatus(@Query("ambulance_id") ambulanceId: String,
                                @Query("notice_id") noticeId: String):
            Response<JsonResult<ArrayList<Empty>>>

    //获取通知详情
    @GET("vehicle/notice/info")
    suspend fun getMsgInfo(@Query("ambulance_id") ambulanceId: String,
                           @Query("notice_id") noticeId: String):
            Response<JsonResult<MessageBean>>

    // 通知信息数
    @GET("vehicle/notice/showRed")
    suspend fun showRed(@Query("ambulance_id") ambulanceId: String):
            Response<JsonResult<MessageBean>>

    // 开启视频会诊
    @POST("vehicle/v10/video/callHospital")
    @FormUrlEncoded
    suspend fun videoCall(@Field("hospital_id") hospital_id: String,
                           @Field("call_hospital_id") call_hospital_id: String,
                           @Field("ambulance_id") ambulance_id: String,
                           @Field("event_id") event_id: String):
            Response<JsonResult<VideoCallBean>>

    // -------------行程  -----------------------
    //获取图片列表
    @GET("vehicle/v9/patient/get_img")
    suspend fun getImgList(@Query("patient_id") patientId: String,
                      @Query("hospital_id") hospital_id: String,
                      @Query("event_id") event_id: String,
                      @Query("type")type:String):
            Response<JsonResult<ArrayList<ImageBean>>>

    //获取语音列表
    @GET("vehicle/v9/patient/voice_list")
    suspend fun getVoiceList(@Query("patient_id") patientId: String,
                      @Query("hospital_id") hospital_id: String,
                      @Query("event_id") event_id: String?):
            Response<JsonResult<ArrayList<VoiceListBean>>>

    // 患者行程 获取时间
    @GET("vehicle/v11/patient/get_time")
     suspend fun getTime(@Query("hospital_id") hospital_id: String,
                         @Query("patient_id") patient_id: String,
                         @Query("event_id") event_id: String):
            Response<JsonResult<TimeBean>>

    // 患者行程 保存时间地点
    @POST("vehicle/patient/save_time")
    @FormUrlEncoded
    suspend
    /**
     * The suspend keyword on the line above is a modifier of this function, so it is a coroutine
     * call like its neighbours. It posts to vehicle/patient/save_time, the same route as
     * saveGroupTime and saveAttackTime. This method and saveAttackTime key the record by
     * patient_id; saveGroupTime sends event_id instead and allows time_info to be null, in which
     * case Retrofit drops that field from the form. time_info is a single opaque string, so its
     * inner format is whatever the caller serialises.
     */
    fun saveTimeAndLocation(@Field("hospital_id") hospital_id: String,
                            @Field("patient_id") patient_id: String,
                            @Field("time_info") time_info: String,
                            @Field("type") type: String):
            Response<JsonResult<Empty>>


    //人员绑定相关页面
    @POST("vehicle/v9/patient/saveBasicInfo")
    @FormUrlEncoded
    suspend fun saveInfo(@Field("ambulance_id") ambulanceId: String,
                         @Field("hospital_id") hospitalId: String,
                         @Field("patient_id") patientId: String,
                         @Field("patient_name") patientName: String,
                         @Field("gender") gender: String,
                         @Field("age_type") age_type: String,
                         @Field("age") age: String,
                         @Field("age_month") age_month: String,
                         @Field("age_day") age_day: String,
                         @Field("klx") klx: String,
                         @Field("kh") kh: String,
                         @Field("IDCard_number") idCardNumber: String,
                         @Field("other_klx") other_klx: String,
                         @Field("injury_level") injury_level: String,
                         @Field("contact_type") contact_type: String,
                         @Field("contact") contact: String,
                         @Field("contact_number") contact_number: String,
                         @Field("IDCard_address") idCardAddress: String,
                         @Field("IDCard_detail_address") idCardDetailAddress: String,
                         @Field("province_id") provinceId: String,
                         @Field("city_id") cityId: String,
                         @Field("country_id") countryId: String,
                         @Field("attack_address") attackAddress: String,
                         @Field("is_no_contact_number") isNoContactNumber: String,
                         @Field("is_noname") isNoName: String,
                         @Field("height") height: String,
                         @Field("weight") weight: String,
                         @Field("medical_insurance_type") medicalInsuranceType: String,
                         @Field("medical_insurance_card_number") medicalInsuranceCardNumber: String,
                         @Field("critical_illness_insurance_program") critical_illness_insurance_program: String,
                         @Field("credential_type") credentialType: String,
                         @Field("credential_other") credentialOther: String,
                         @Field("preparation_measure") preparation_measure: String,
                         @Field("attack_province_id") attack_province_id: String,
                         @Field("attack_city_id") attack_city_id: String,
                         @Field("attack_area_id") attack_area_id: String):
            Response<JsonResult<Empty>>

    // 语音识别保存信息
    @POST("vehicle/v3/patient/speechSaveInfo")
    @FormUrlEncoded
    suspend fun speechSaveInfo(@Field("patient_id") patient_id: String,
                               @Field("voice_text") voice_text: String):
            Response<JsonResult<Empty>>

    //病历采集上传
    @POST("vehicle/patient/save_emr")
    @FormUrlEncoded
    suspend fun saveEmr(@Field("hospital_id") hospital_id: String,
                        @Field("patient_id") patient_id: String,
                        @Field("x_result") x_result: String,
                        @Field("x_record") x_record: String,
                        @Field("vital_info") vital_info: String,
                        @Field("physical_exam_info") physical_exam_info: String,
                        @Field("emr_info") emr_info: String):
            Response<JsonResult<Empty>>

    // 获取病历
    @GET("vehicle/patient/get_emr")
    suspend fun getEmr(@Query("hospital_id") hospital_id: String,
                       @Query("patient_id") patient_id: String):
            Response<JsonResult<EmrBean>>

    /**
     * Suspending form of the nearby-hospital lookup. Longitude and latitude travel as strings, so
     * the caller fixes their formatting and precision; a value such as "113.264385" is sent as
     * written after URL encoding, and a locale that writes a decimal comma would send that comma
     * unchanged. The reply is a plain ArrayList of NearbyHospitalBean.
     */
    @GET("vehicle/hospital/nearby")
    suspend fun getHospitalNearby(@Query("hospital_id") hospital_id: String,
                                  @Query("lng") lng: String,
                                  @Query("lat") lat: String):
            Response<JsonResult<ArrayList<NearbyHospitalBean>>>

    /**
     * Same route and the same three queries as getHospitalNearby, but declared as a lazy Call
     * whose reply is decoded into an ObservableArrayList. The caller chooses between the two by
     * whether it runs inside a coroutine or wants a Call it can execute, enqueue or cancel itself.
     */
    @GET("vehicle/hospital/nearby")
    fun getHospitalNearby1(@Query("hospital_id") hospital_id: String,
                           @Query("lng") lng: String,
                           @Query("lat") lat: String):
            Call<JsonResult<ObservableArrayList<NearbyHospitalBean>>>

    /**
     * Hospital search by name. The name is a query parameter, so Retrofit URL-encodes spaces and
     * non-ASCII characters and the caller must not pre-encode it, or the percent signs would be
     * encoded twice. An empty name still sends hospital_name= with no value. Results use
     * AlreadyHospitalBean, the same item type as getHospitalAlready.
     */
    @GET("vehicle/hospital/search")
    suspend fun getSearchHospital(@Query("hospital_id") hospital_id: String,
                                  @Query("hospital_name") hospital_name: String):
            Response<JsonResult<ArrayList<AlreadyHospitalBean>>>

    /**
     * Call-returning twin of getSearchHospital: same route and the same two queries, with the
     * result decoded into an ObservableArrayList instead of an ArrayList, and sent only when the
     * returned Call is executed or enqueued.
     */
    @GET("vehicle/hospital/search")
    fun getSearchHospital1(@Query("hospital_id") hospital_id: String,
                           @Query("hospital_name") hospital_name: String):
            Call<JsonResult<ObservableArrayList<AlreadyHospitalBean>>>

    /**
     * Unlike the nearby and search lookups, this one sends ambulance_id alongside hospital_id and
     * no name or coordinates. Its items share the AlreadyHospitalBean type with getSearchHospital,
     * so both lists can be rendered by the same code.
     */
    @GET("vehicle/hospital/already")
    suspend fun getHospitalAlready(@Query("hospital_id") hospital_id: String,
                                   @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ArrayList<AlreadyHospitalBean>>>


    //保存目的地医院
    @POST("vehicle/patient/save_hospital")
    @FormUrlEncoded
    suspend fun saveHospital(@Field("ambulance_id") ambulance_id: String,
                             @Field("event_id") event_id: String,
                             @Field("to_hospital_id") hospital_id: String):
            Response<JsonResult<Empty>>

    // 保存费用
    @POST("vehicle/patient/save_fee")
    @FormUrlEncoded
    suspend fun saveFee(@Field("hospital_id") hospital_id: String,
                        @Field("patient_id") patient_id: String,
                        @Field("fee_info") fee_info: String?):
            Response<JsonResult<Empty>>
    //获取当前车辆列表
    @GET("vehicle/v2/device/getAmbulanceList")
    suspend fun getAmbulanceList(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ObservableArrayList<AmbulanceListBean>>>

    // 更换车辆
    @POST("vehicle/v2/device/replaceAmbulance")
    @FormUrlEncoded
    suspend fun replaceAmbulance(@Field("ambulance_id") ambulance_id: String,
                                 @Field("event_id") event_id: String,
                                 @Field("ambulance_car_id") ambulance_car_id: String,
                                 @Field("cur_ambulance_car_id") cur_ambulance_car_id: String):
            Response<JsonResult<Empty>>

    // 获取物联网设备列表
    @GET("vehicle/v2/device/getIotDeviceList")
    suspend fun getIotDeviceList(@Query("type") type: String,
                                 @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ObservableArrayList<IotDeviceListBean>>>

    // 绑定物联网设备
    @POST("vehicle/v2/device/bindIotDevice")
    @FormUrlEncoded
    suspend fun bindIotDevice(@Field("ambulance_id") ambulance_id: String,
                              @Field("patient_id") patient_id: String,
                              @Field("type") type: String,
                              @Field("id") id: String,
                              @Field("operation_type") operation_type: String):
            Response<JsonResult<Empty>>

    // 获取监护设备列表
    @GET("vehicle/v2/device/getMonitorDeviceList")
    suspend fun getMonitorDeviceList(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ObservableArrayList<MonitorDeviceListBean>>>

    // 绑定监护设备
    @POST("vehicle/v2/device/bindMonitorDevice")
    @FormUrlEncoded
    suspend fun bindMonitorDevice(@Field("ambulance_id") ambulance_id: String,
                                  @Field("event_id") event_id: String,
                                  @Field("id") id: String):
            Response<JsonResult<Empty>>

    @POST("vehicle/v11/patient/saveExamineInfo")
    suspend fun saveExamineInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>

    /**
     * Reads back examination data keyed only by hospital_id and patient_id; no event or ambulance
     * id is sent, so the lookup is by patient alone. The reply is decoded into GetExamineInfoBean,
     * while the save side sends an opaque body.
     */
    @GET("vehicle/v11/patient/getExamineInfo")
    suspend fun getExamineInfo(@Query("hospital_id") hospital_id: String,
                               @Query("patient_id") patient_id: String):
            Response<JsonResult<GetExamineInfoBean>>

    /**
     * Patient details from the v7 patient route, keyed by hospital and patient ids. The Kotlin
     * names are camelCase, but the wire names are hospital_id and patient_id as given in the
     * annotations.
     */
    @GET("vehicle/v7/patient/info")
    suspend fun getPatientInfo(@Query("hospital_id") hospitalId: String,
                               @Query("patient_id") patientId: String):
            Response<JsonResult<PatientInfoBean>>

    /**
     * Raw-body save on the v3 patient route; getRescueInfo reads from the same v3 segment. Because
     * the body is opaque here, its content type and fields are set wherever the RequestBody is
     * created.
     */
    @POST("vehicle/v3/patient/saveRescueInfo")
    suspend fun saveRescueInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * Reads the rescue record saved by saveRescueInfo, keyed by hospital_id and patient_id, and
     * decodes it into GetRescueInfoBean.
     */
    @GET("vehicle/v3/patient/getRescueInfo")
    suspend fun getRescueInfo(@Query("hospital_id") hospitalId: String,
                              @Query("patient_id") patientId: String):
            Response<JsonResult<GetRescueInfoBean>>
    /**
     * GCS read on the v8 route. The GCS save and delete calls sit on v10, and the GCS form
     * definition comes from vehicle/gcs/getformdata, so the four GCS routes span three different
     * path shapes. The read, the save and the delete each send the same patient_id and hospital_id
     * pair.
     */
    @GET("vehicle/v8/gcs/info")
    suspend fun getGcsInfo(@Query("hospital_id") hospitalId: String,
                               @Query("patient_id") patientId: String):
            Response<JsonResult<GcsBean>>

    /**
     * Handover save with a caller-built body on the v11 patient route. The content type is taken
     * from the body, and the read side is getHandoverInfo on the same segment.
     */
    @POST("vehicle/v11/patient/saveHandoverInfo")
    suspend fun saveHandoverInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * Unlike most patient reads in this interface, this one is keyed by event_id and patient_id
     * and sends no hospital_id, so a caller holding only a hospital and patient id cannot use it.
     */
    @GET("vehicle/v11/patient/getHandoverInfo")
    suspend fun getHandoverInfo(
                              @Query("event_id") eventId: String,
                              @Query("patient_id") patientId: String):
            Response<JsonResult<GetHandoverInfoBean>>
    // 获取体格检查字典
    @GET("vehicle/v11/patient/get_physicalexam")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getPhysicalexam(@Query("hospital_id") hospitalId: String):
            Response<JsonResult<ArrayList<PhysiqueBean>>>
    // 获取急救措施字典
    @GET("vehicle/v11/patient/get_rescuemeasure")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getRescueMeasures(@Query("hospital_id") hospitalId: String):
            Response<JsonResult<ArrayList<RescueBean>>>

    /**
     * Illness details are saved on the v6 route but read back through getIllnessInfo on v11, so a
     * change to one path segment does not carry over to the other. The body is caller-built and
     * opaque here.
     */
    @POST("vehicle/v6/patient/saveIllnessInfo")
    suspend fun saveIllnessInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>

    /**
     * Read counterpart of saveIllnessInfo on the v11 route, keyed by hospital_id and patient_id,
     * decoded into IllnessInfoBean.
     */
    @GET("vehicle/v11/patient/getIllnessInfo")
    suspend fun getIllnessInfo(@Query("hospital_id") hospitalId: String,
                              @Query("patient_id") patientId: String):
            Response<JsonResult<IllnessInfoBean>>

    //删除照片
    @POST("vehicle/patient/delete_img")
    @FormUrlEncoded
    suspend fun deleteImage(@Field("event_media_id")event_media_id:String,
                            @Field("hospital_id")hospital_id:String):
            Response<JsonResult<Empty>>

    //上传拍照
    @Multipart
    @POST("vehicle/patient/upload")
    suspend fun uploadImage(
            @Part("hospital_id")hospital_id: RequestBody,
            @Part("patient_id")patient_id: RequestBody,
            @Part("event_id")event_id: RequestBody,
            @Part("type")type: RequestBody,
            @Part file: MultipartBody.Part
    ):Response<JsonResult<ImageBean>>

    //上传语音
    @Multipart
    @POST("vehicle/patient/save_voice")
    suspend fun saveVoice(
            @Part("hospital_id")hospital_id: RequestBody,
            @Part("patient_id")patient_id: RequestBody,
            @Part("event_id")event_id: RequestBody,
            @Part("type")type: RequestBody,
            @Part("duration")duration: RequestBody,
            @Part file: MultipartBody.Part
    ):Response<JsonResult<SaveVoiceBean>>
    //删除语音
    @POST("vehicle/voice/delete")
    @FormUrlEncoded
    suspend fun deleteVoice(@Field("event_voice_id")event_voice_id:String,
                            @Field("hospital_id")hospital_id:String):
            Response<JsonResult<Empty>>

    //上传拍照(意见反馈)
    @Multipart
    @POST("vehicle/patient/upload")
    suspend fun uploadOpinionImage(
            @Part("hospital_id")hospital_id: RequestBody,
            @Part("type")type: RequestBody,
            @Part file: MultipartBody.Part
    ):Response<JsonResult<ImageBean>>


    // 扫码
    @POST("vehicle/v2/device/scanCode")
    @FormUrlEncoded
    suspend fun scanCode(@Field("ambulance_id")ambulanceId:String,
                            @Field("event_id")eventId:String,
                            @Field("patient_id")patientId:String,
                            @Field("zy_type")zyType:String,
                            @Field("zy_id")zyId:String
                            ):
            Response<JsonResult<Empty>>

    //开启视频会诊
    @POST("vehicle/v11/video/launchVideoCall")
    @FormUrlEncoded
    suspend fun launchVideoCall(@Field("hospital_id") hospital_id: String,
                           @Field("call_hospital_id") call_hospital_id: String,
                           @Field("ambulance_id") ambulance_id: String,
                           @Field("event_id") event_id: String,
                           @Field("video_call_emergency") videoCallEmergency: Int,
                           @Field("event_call_emergency") eventCallEmergency: Int,
                           @Field("invite_doctor_ids") invite_doctor_ids: String):
            Response<JsonResult<VideoCallBean>>

    // 医生列表
    @GET("vehicle/doctor/list")
    suspend fun doctorList(@Query("hospital_id")hospital_id:String, @Query("ambulance_id")ambulance_id:String,
                           @Query("doctor_name")doctor_name:String):
            Response<JsonResult<ArrayList<PhoneListBean>>>

    // 医院列表
    @GET("vehicle/patient/get_hospital")
    suspend fun getHospital(@Query("hospital_id")hospital_id:String,
                            @Query("page")page:String):
            Response<JsonResult<ArrayList<HospitalBean>>>

    // 人员列表
    @GET("vehicle/v1/sign/getSignUserData")
    suspend fun getDocList(@Query("type")type:String,@Query("hospital_id")hospital_id:String):
            Response<JsonResult<ObservableArrayList<DoctorListBean>>>

    // 卒中病例信息
    @GET("stroke/v3/case/info")
    suspend fun getApoplexyInfo (@Query("ambulance_id") ambulance_id: String,
                                 @Query("patient_id") patient_id: String,
                                 @Query("hospital_id") hospital_id: String):
            Response<JsonResult<ApoplexyInfoBean>>

    // 卒中病例编辑
    @POST("stroke/v3/case/edit")
    suspend fun apoplexyEdit (@Body info: RequestBody):
            Response<JsonResult<Empty>>

    // 医生详情
    @GET("vehicle/doctor/info")
    suspend fun getDoctorInfo(@Query("hospital_id")hospital_id:String,
                              @Query("doctor_id")doctor_id:String):
            Response<JsonResult<DoctorInfoBean>>

    // 疾病列表
    @GET("vehicle/v11/patient/get_icd")
    suspend fun getICD(@Query("hospital_id")hospital_id:String,
                               @Query("name")name:String,
                       @Query("page")page:Int,
                               @Query("limit")limit:Int,
    ):
            Response<JsonResult<ICDBean>>


    //拨打电话
    @POST("vehicle/v10/event/call")
    @FormUrlEncoded
    suspend fun callHospital(@Field("patient_id") patient_id: String,
                                @Field("call_hospital_id") call_hospital_id: String,
                                @Field("hospital_id") hospital_id: String,
                                @Field("event_id") event_id: String,
    @Field("quickly_call") quicklyCall: String):
            Response<JsonResult<CallBean>>

    //检查挂号状态
    @GET("vehicle/v8/registration/checkRegisterStatus")
    suspend fun checkRegisterStatus(@Query("hospital_id") hospital_id: String,
                             @Query("ambulance_id") ambulance_id: String,
                             @Query("patient_id") patient_id: String):
            Response<JsonResult<CheckRegisterStatusBean>>

    //发起挂号
    @POST("vehicle/v8/registration/launchRegister")
    @FormUrlEncoded
    suspend fun registration(@Field("hospital_id") hospital_id: String,
                                @Field("ambulance_id") ambulance_id: String,
                                @Field("patient_id") patient_id: String):
            Response<JsonResult<LaunchRegisterBean>>

    // --------------------------通话------------------------------------


    //拨打电话历史
    @GET("vehicle/v4/event/eventCallList")
    suspend fun eventCallList(@Query("ambulance_id") ambulance_id: String,
                              @Query("hospital_id") hospital_id: String,
                              @Query("start_time") start_time: String,
                              @Query("end_time") end_time: String,
                              @Query("page") page: String):
            Response<JsonResult<ArrayList<CallListBean>>>

    //通话统计
    @GET("vehicle/v3/event/eventCallStatistics")
    suspend fun eventCallStatistics(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<EventCallStatisticsBean>>

    // 取消拨打电话
    @POST("vehicle/v8/event/cancelCall")
    @FormUrlEncoded
    suspend fun cancelCall(@Field("hospital_id") hospital_id: String,
                                @Field("event_id") event_id: String,
                                @Field("call_id") call_id: String,
                                @Field("cancel_cause") cancel_cause: String):
            Response<JsonResult<Empty>>

    // 完成行程
    @POST("vehicle/v8/event/finish_event")
    @FormUrlEncoded
    suspend fun finishEvent(@Field("hospital_id") hospital_id: String,
                           @Field("event_id") event_id: String,
                           @Field("ambulance_id") ambulance_id: String,
                           @Field("ambulance_car_id") ambulance_car_id: String):
            Response<JsonResult<Empty>>

    // 取消急救行程
    @POST("vehicle/v8/event/cancelEvent")
    @FormUrlEncoded
    suspend fun cancelEvent(@Field("hospital_id") hospital_id: String,
                            @Field("ambulance_car_id") ambulance_car_id: String,
                          @Field("event_id") event_id: String):
            Response<JsonResult<CancelEventBean>>

    // 检查空车
    @GET("vehicle/v8/event/checkEmptyCar")
    suspend fun checkEmptyCar(@Query("hospital_id") hospital_id: String,
                              @Query("event_id") event_id: String):
            Response<JsonResult<CheckEmptyCarBean>>
    //意见反馈
    @POST("vehicle/device/add_advice")
    @FormUrlEncoded
    suspend fun addOpinion(@Field("hospital_id") hospital_id: String,
                          @Field("ques_type") ques_type: String,
                          @Field("desc") desc: String,
                        @Field("cont_type") cont_type: String,
    @Field("contact") contact: String, @Field("img_id") img_id: String, @Field("ambulance_id") ambulance_id: String):
            Response<JsonResult<Empty>>

    //保存行程时间
    @POST("vehicle/patient/save_time")
    @FormUrlEncoded
    suspend fun saveGroupTime(@Field("hospital_id") hospital_id: String,
                              @Field("event_id") event_id: String,
                              @Field("time_info") time_info: String?,
                              @Field("type") type: String):
            Response<JsonResult<Empty>>

//    视频轮询（远程）
    @FormUrlEncoded
    @Headers("url_name:polling")
    @POST("index.php/Index/integrate/newVideoPoll")
    fun checkVideoServiceRelease(@Field("hospital_id") hospital_id: String,
                     @Field("rec_type") rec_type: String,
                     @Field("rec_id") rec_id: String):
            Call<JsonResult<VideoCallServiceBean>>

    // 视频轮询
    @FormUrlEncoded
    @Headers("url_name:polling")
    @POST("Index/integrate/newVideoPoll")
    fun checkVideoServiceProduct(@Field("hospital_id") hospital_id: String,
                                 @Field("rec_type") rec_type: String,
                                 @Field("rec_id") rec_id: String):
            Call<JsonResult<VideoCallServiceBean>>

    // 检测会诊状态
    @GET("index.php/Index/new_audio_video/getVideoCallStatus")
    @Headers("url_name:polling")
    suspend fun getVideoStatus(@Query("hospital_id") hospital_id: String,
                               @Query("video_id") video_id: String,
                               @Query("popup_type") popup_type: String,
                               @Query("rec_type") rec_type: String,
                               @Query("rec_id") rec_id: String):
            Response<JsonResult<VideoStatusBean>>

    // 检测会诊状态（远程）
    @GET("Index/new_audio_video/getVideoCallStatus")
    @Headers("url_name:polling")
    suspend fun getProductVideoStatus(@Query("hospital_id") hospital_id: String,
                                      @Query("video_id") video_id: String,
                                      @Query("popup_type") popup_type: String,
                                      @Query("rec_type") rec_type: String,
                                      @Query("rec_id") rec_id: String):
        Response<JsonResult<VideoStatusBean>>

    // 检测会诊状态（远程）轮询使用
    @GET("Index/new_audio_video/getVideoCallStatus")
    @Headers("url_name:polling")
    fun getProductVideoStatusService(@Query("hospital_id") hospital_id: String,
                                     @Query("video_id") video_id: String,
                                     @Query("popup_type") popup_type: String,
                                     @Query("rec_type") rec_type: String,
                                     @Query("rec_id") rec_id: String):
            Call<JsonResult<VideoStatusBean>>

    // 检测会诊状态（远程）轮询使用
    @GET("index.php/Index/new_audio_video/getVideoCallStatus")
    @Headers("url_name:polling")
    fun getVideoStatusService(@Query("hospital_id") hospital_id: String,
                                 @Query("video_id") video_id: String,
                                 @Query("popup_type") popup_type: String,
                                 @Query("rec_type") rec_type: String,
                                 @Query("rec_id") rec_id: String):
            Call<JsonResult<VideoStatusBean>>

    // 获取视频ID(usb)
    @GET("vehicle/nandayi/getVideoID")
    suspend fun getVideoID(@Query("hospital_id") hospital_id: String,
                               @Query("event_id") event_id: String,
                               @Query("ambulance_id") ambulance_id: String,
                               @Query("call_hospital_id") call_hospital_id: String):
        Response<JsonResult<CallVideoIdBean>>

    // 按行程检查视频状态
    @GET("vehicle/v11/video/checkVideoStateByEvent")
    suspend fun checkVideoStateByEvent(@Query("hospital_id") hospital_id: String,
                                       @Query("event_id") event_id: String,
                                       @Query("ambulance_id") ambulance_id: String,
                                       @Query("call_hospital_id") call_hospital_id: String):
        Response<JsonResult<CheckVideoIdBean>>

    //取消视频会诊
    @POST("vehicle/v10/video/cancelVideoCallHospital")
    @FormUrlEncoded
    suspend fun cancelVideoCallHospital(@Field("ambulance_id") ambulance_id: String,
                                        @Field("hospital_id") hospital_id: String,
                                        @Field("event_id") event_id: String,
                                        @Field("video_id") video_id: String,
                                        @Field("state_type") state_type: String,
                                        @Field("is_studio_accept") is_studio_accept: String):
        Response<JsonResult<Empty>>

    //检查呼叫状态
    @GET("vehicle/v11/event/checkCallStatus")
    suspend fun checkCallStatusServiceNormal(@Query("hospital_id") hospital_id: String,
                                             @Query("event_id") event_id: String,
                                             @Query("ambulance_id") ambulance_id: String):
        Response<JsonResult<CallStatusBean>>

    //检查呼叫状态(usb)
    @GET("vehicle/nandayi/checkCallStatus")
    suspend fun checkCallStatusUsbServiceNor(@Query("hospital_id") hospital_id: String,
                                             @Query("event_id") event_id: String,
                                             @Query("ambulance_id") ambulance_id: String):
        Response<JsonResult<CallStatusBean>>

    //检查呼叫状态(usb)
    @GET("vehicle/nandayi/checkCallStatus")
    fun checkCallStatusUsbService(@Query("hospital_id") hospital_id: String,
                                  @Query("event_id") event_id: String,
                                  @Query("ambulance_id") ambulance_id: String):
        Call<JsonResult<CallStatusBean>>

    //检查呼叫状态
    @GET("vehicle/v11/event/checkCallStatus")
    fun checkCallStatusService(@Query("hospital_id") hospital_id: String,
                               @Query("event_id") event_id: String,
                               @Query("ambulance_id") ambulance_id: String):
            Call<JsonResult<CallStatusBean>>


    //删除呼叫
    @POST("vehicle/patient/delete_call")
    @FormUrlEncoded
    suspend fun deleteCall(@Field("call_hospital_id") call_hospital_id: String,
                           @Field("hospital_id") hospital_id: String,
                           @Field("call_id") call_id: String,
                           @Field("event_id") event_id: String):
            Response<JsonResult<Empty>>

    //邀请其他医生（usb）
    @POST("vehicle/nandayi/inviteDoctors")
    @FormUrlEncoded
    suspend fun inviteUsbDoctor(@Field("ambulance_id") ambulance_id: String,
                            @Field("hospital_id") hospital_id: String,
                            @Field("event_id") event_id: String,
                            @Field("video_id") video_id: String,
                            @Field("invite_doctor_ids") inviteDoctor: String):
            Response<JsonResult<Empty>>

    // 获取医生列表（usb）
    @GET("vehicle/nandayi/invitationList")
    suspend fun getInvitationUsbList(@Query("ambulance_id") ambulance_id: String,
                             @Query("hospital_id") hospital_id: String,
                             @Query("event_id") event_id: String,
                             @Query("video_id") video_id: String,
                             @Query("dept_id") dept_id: String,
                             @Query("keyword") keyword: String,
                             @Query("page") page: String,
                             @Query("limit") limit: String):
            Response<JsonResult<ObservableArrayList<InvitationListBean>>>


    //邀请其他医生
    @POST("vehicle/v11/video/inviteDoctors")
    @FormUrlEncoded
    suspend fun inviteDoctors(@Field("ambulance_id") ambulance_id: String,
                              @Field("hospital_id") hospital_id: String,
                              @Field("event_id") event_id: String,
                              @Field("video_id") video_id: String,
                              @Field("invite_doctor_ids") inviteDoctor: String,
                              @Field("video_call_emergency") videoCallEmergency: Int):
            Response<JsonResult<Empty>>

    //邀请其他医生
    @POST("vehicle/v10/video/inviteDoctors")
    @FormUrlEncoded
    suspend fun inviteDoctor(@Field("ambulance_id") ambulance_id: String,
                              @Field("hospital_id") hospital_id: String,
                              @Field("event_id") event_id: String,
                              @Field("video_id") video_id: String,
                              @Field("invite_doctor_ids") inviteDoctor: String):
            Response<JsonResult<Empty>>

    // 获取邀请医生列表
    @GET("vehicle/v10/video/invitationList")
    suspend fun getInvitationList(@Query("ambulance_id") ambulance_id: String,
                     @Query("hospital_id") hospital_id: String,
                     @Query("event_id") event_id: String,
                     @Query("video_id") video_id: String,
                     @Query("dept_id") dept_id: String,
                     @Query("keyword") keyword: String,
                     @Query("page") page: String,
                     @Query("limit") limit: String):
            Response<JsonResult<ObservableArrayList<InvitationListBean>>>

    // 按科室获取医生列表（视频会诊使用）
    @POST("vehicle/v11/video/invitationListByDept")
    @FormUrlEncoded
    suspend fun departmentDoctors(@Field("ambulance_id") ambulance_id: String,
                                        @Field("hospital_id") hospital_id: String,
                                        @Field("event_id") event_id: String,
                                        @Field("video_id") video_id: String):
            Response<JsonResult<DepartmentBean>>

    //群发分组人员列表（群发使用）(视频会诊使用)
    @POST("vehicle/v11/video/invitationListByGroup")
    @FormUrlEncoded
    suspend fun emrGroupDoctors(@Field("ambulance_id") ambulance_id: String,
                             @Field("hospital_id") hospital_id: String,
                             @Field("event_id") event_id: String,
                             @Field("video_id") video_id: String):
            Response<JsonResult<GroupListBean>>

    //获取显示模块
    @GET("vehicle/v2/module/getShowModule")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getShowModule(@Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<ShowModuleBean>>

    // 保存快捷键配置
    @POST("vehicle/shortcutKey/saveConfig")
    suspend fun saveConfig(@Body info: RequestBody):
            Response<JsonResult<Empty>>

    //配置信息
    @GET("vehicle/shortcutKey/getConfig")
    suspend fun getConfig():
            Response<JsonResult<PbkConfigBean>>

    //--------------------CA------------------------------
    @GET("v1/oauth2/access_token")
    @Headers("url_name:caAuth")
    suspend fun access_token(@Query("appId") appId: String,
                             @Query("secret") secret: String,
                             @Query("grantType") grantType: String):
            Response<JsonResult<AccessToken>>

    @POST("v2/identity/auth/web/{accountId}/indivIdentityUrl")
    @Headers("url_name:caAuth")
    suspend fun accountId_face(@Path("accountId") accountId: String):
            Response<JsonResult<FaceBean>>

    /**
     * Same route as the one-argument accountId_face, with a caller-built body added. Retrofit
     * reads annotations, not parameter order, so the body coming before the path id is fine. Each
     * overload is a separate method to Retrofit and is parsed on its own first call.
     */
    @POST("v2/identity/auth/web/{accountId}/indivIdentityUrl")
    @Headers("url_name:caAuth")
    suspend fun accountId_face(@Body body: RequestBody,
                               @Path("accountId") accountId: String):
            Response<JsonResult<FaceBean>>

    @POST("/v2/identity/auth/api/common/{flowId}/detail")
    @Headers("url_name:caAuth")
    suspend fun detail(@Path("flowId") flowId: String):
            Response<JsonResult<FaceDetailBean>>


    /**
     * Creates a signing flow in one request from a caller-built body under the caAuth header. The
     * reply is decoded into CreateFlowOneStepBean; the flow-level GET calls below take a flow id
     * in their path.
     */
    @POST("api/v2/signflows/createFlowOneStep")
    @Headers("url_name:caAuth")
    suspend fun createFlowOneStep(@Body body: RequestBody):
            Response<JsonResult<CreateFlowOneStepBean>>

    /**
     * Posts a caller-built body to create an account keyed by a third-party user id, with the
     * caAuth header, and decodes the reply into CreatAccountBean. The relative path appends to the
     * base URL's own path.
     */
    @POST("v1/accounts/createByThirdPartyUserId")
    @Headers("url_name:caAuth")
    suspend fun create_account(@Body body: RequestBody):
            Response<JsonResult<CreatAccountBean>>

    /**
     * Combines a caller-built body with an {accountId} path segment; the path value is encoded, so
     * it must be the raw id, not an already-escaped one. The reply is decoded into
     * PersonalTemplateBean.
     */
    @POST("v1/accounts/{accountId}/seals/personaltemplate")
    @Headers("url_name:caAuth")
    suspend fun personaltemplate(@Body body: RequestBody, @Path("accountId") accountId: String):
            Response<JsonResult<PersonalTemplateBean>>

    @POST("v1/signAuth/{accountId}")
    @Headers("url_name:caAuth")
    suspend fun signAuth(@Path("accountId") accountId: String):
            Response<JsonResult<Boolean>>

    /**
     * Creates a document template from an upload URL carried in the body. Its reply is decoded
     * into GetUploadUrlBean, the same type as getUploadUrl, so both replies can be read with one
     * set of fields.
     */
    @POST("v1/docTemplates/createByUploadUrl")
    @Headers("url_name:caAuth")
    suspend fun createByUploadUrl(@Body body: RequestBody):
            Response<JsonResult<GetUploadUrlBean>>

    /**
     * The leading slash makes this path start at the host root, dropping the base URL's path. The
     * {templateId} placeholder is filled from the argument named fileId, so callers must pass a
     * template id in that argument.
     */
    @GET("/v1/docTemplates/{templateId}/getBaseInfo")
    @Headers("url_name:caAuth")
    suspend fun getBaseInfo(@Path("templateId") fileId: String):
            Response<JsonResult<GetBaseInfoBean>>

    /**
     * Despite the name it is a POST with a caller-built body under the caAuth header, and its
     * reply is decoded into GetUploadUrlBean.
     */
    @POST("v1/files/getUploadUrl")
    @Headers("url_name:caAuth")
    suspend fun getUploadUrl(@Body body: RequestBody):
            Response<JsonResult<GetUploadUrlBean>>

    /**
     * Creates a file from a template using a caller-built body, with the caAuth header and a path
     * relative to the base URL, decoding into CreateByTemplateBean.
     */
    @POST("v1/files/createByTemplate")
    @Headers("url_name:caAuth")
    suspend fun createByTemplate(@Body body: RequestBody):
            Response<JsonResult<CreateByTemplateBean>>

    /**
     * The path starts with a slash, so it resolves from the host root rather than under the base
     * URL's path. The fileId argument is path-encoded into {fileId}, and the reply is decoded into
     * FilesStatusBean.
     */
    @GET("/v1/files/{fileId}")
    @Headers("url_name:caAuth")
    suspend fun filesStatus(@Path("fileId") fileId: String):
            Response<JsonResult<FilesStatusBean>>

    /**
     * Another host-root path because of the leading slash. The {flowId} placeholder is filled from
     * the argument named fileId, so the value passed must be a flow id.
     */
    @GET("/v1/signflows/{flowId}/signers")
    @Headers("url_name:caAuth")
    suspend fun signers(@Path("flowId") fileId: String):
            Response<JsonResult<SignersBean>>
    /**
     * Relative to the base path, unlike the slash-prefixed signers route above, even though both
     * address the same flow. {flowId} comes from the argument named fileId.
     */
    @GET("v1/signflows/{flowId}/documents")
    @Headers("url_name:caAuth")
    suspend fun files(@Path("flowId") fileId: String):
            Response<JsonResult<AuthFilesBean>>
    /**
     * Reads the flow itself with a relative path; {flowId} again comes from the argument named
     * fileId.
     */
    @GET("v1/signflows/{flowId}")
    @Headers("url_name:caAuth")
    suspend fun signflows(@Path("flowId") fileId: String):
            Response<JsonResult<SignFlowsBean>>
    /**
     * Sign-field list for a flow, relative path, {flowId} from the argument named fileId, decoded
     * into SignFieldsBean.
     */
    @GET("v1/signflows/{flowId}/signfields")
    @Headers("url_name:caAuth")
    suspend fun signfields(@Path("flowId") fileId: String):
            Response<JsonResult<SignFieldsBean>>
    /**
     * Fills {flowId} in the path and adds three queries. urlType is an Int written as decimal
     * text, so 0 becomes urlType=0. appScheme is encoded as a query value, so characters such as
     * ":" or "/" are escaped by Retrofit rather than by the caller.
     */
    @GET("v1/signflows/{flowId}/executeUrl")
    @Headers("url_name:caAuth")
    suspend fun executeUrl(@Path("flowId") flowId: String,
                           @Query("accountId") accountId: String,
                           @Query("urlType") urlType: Int,
                           @Query("appScheme") appScheme: String):
            Response<JsonResult<ExecuteUrlBean>>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
    @PUT
    @Headers("url_name:urlUpload")
    suspend fun uploadBytes(@Header("Content-MD5") contentMd5: String,
                            @Header("Content-Type") contentType: String,
                            @Body requestBody: RequestBody,
                            @Url urlUpload: String):
            Response<JsonResult<Empty>>
    /**
     * Multipart upload for ID-card OCR. hospitalId is sent as a part named hospital_id. The
     * unnamed file part must be a MultipartBody.Part, which carries its own form name and
     * filename, and the reply is decoded into OcrBean.
     */
    @Multipart
    @POST("vehicle/patient/idCodeocr")
    suspend fun idCodeOcr(@Part("hospital_id") hospitalId: RequestBody,
                          @Part file: MultipartBody.Part):
            Response<JsonResult<OcrBean>>

    @PUT
    @Headers("url_name:caAuth")
    suspend fun archive(@Url urlUpload: String):
            Response<JsonResult<Empty>>
    // 上传签名图片
    @Multipart
    @POST("vehicle/electronicSignature/upload")
    suspend fun uploadSignImage(@Part("event_id") event_id: RequestBody,
                              @Part("patient_id") patient_id: RequestBody,
                              @Part("type") type: RequestBody,
                              @Part file: MultipartBody.Part):
            Response<JsonResult<UploadSignatureImageBean>>

    // 电子签名
    @GET("vehicle/electronicSignature/info")
    suspend fun getElectronicSignature(@Query("patient_id") patient_id: String,
                                       @Query("event_id") event_id: String):
            Response<JsonResult<ElectronicSignatureBean>>

    //删除签名
    @POST("vehicle/electronicSignature/delete")
    @FormUrlEncoded
    suspend fun deleteSignature(@Field("event_media_id") event_media_id: String):
            Response<JsonResult<Empty>>

    // 信息认证
    @POST("vehicle/patient/identifyInfo")
    suspend fun identifyInfo(@Body info: RequestBody):
            Response<JsonResult<Empty>>

    // 保存心电信息
    @POST("vehicle/v6/patient/saveEcgInfo")
    suspend fun saveEcgInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * ECG read on the v11 route, sending ambulance_id as well as hospital and patient ids. The
     * matching saveEcgInfo posts an opaque body to the v6 route, so the save and read differ in
     * version segment.
     */
    @GET("vehicle/v11/patient/getEcgInfo")
    suspend fun getEcgInfo(@Query("hospital_id") hospitalId: String,
                               @Query("ambulance_id") ambulanceId: String,
                               @Query("patient_id") patientId: String):
            Response<JsonResult<EcgInfoBean>>

    // 登录获取角色列表
    @GET("vehicle/v7/hospital/roles")
    suspend fun roles(@Query("hospital_id") hospitalId: String):
            Response<JsonResult<RolesBean>>


    // 获取Killip数据
    @GET("vehicle/display/getKillIpData")
    suspend fun getKillIpData():
            Response<JsonResult<ArrayList<GetKillpDataBean>>>

    // 获取省
    @GET("vehicle/patient/getProvince")
    suspend fun getProvince(@Query("hospital_id") hospitalId: String):
            Response<JsonResult<ArrayList<ProvinceBean>>>

    // 获取市
    @GET("vehicle/patient/getCity")
    suspend fun getCity(@Query("hospital_id") hospitalId: String, @Query("province_id") provinceId: String):
            Response<JsonResult<ArrayList<CityBean>>>

    // 获取区/县
    @GET("vehicle/patient/getCountry")
    suspend fun getCountry(@Query("hospital_id") hospitalId: String, @Query("city_id") cityId: String):
            Response<JsonResult<ArrayList<CountryBean>>>

    // 获取证件类型
    @GET("vehicle/v7/patient/getCredentialType")
    suspend fun getCredentialType():
            Response<JsonResult<ArrayList<CredentialTypeBean>>>

    // 获取医保类型
    @GET("vehicle/v6/patient/getMedicalInsuranceType")
    suspend fun getMedicalInsuranceType():
            Response<JsonResult<ObservableArrayList<SelectTypeBean>>>

    // 获取病情等级类型
    @GET("vehicle/v2/patient/getIllnessLevelType")
    suspend fun getIllnessLevelAndCardType():
            Response<JsonResult<TypeBean>>

    /**
     * Overload of saveFee. A single RequestBody argument selects this v2 raw-body route, while
     * three String arguments select the form-encoded version on vehicle/patient/save_fee, so which
     * overload is called decides the route.
     */
    @POST("vehicle/v2/patient/saveFee")
    suspend fun saveFee(@Body body: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * Three-argument getFee on the v2 route, sending event_id in addition to hospital and patient
     * ids. The two-argument overload below goes to the older unversioned path, and both decode
     * into FeeBean.
     */
    @GET("vehicle/v2/patient/getFee")
    suspend fun getFee(@Query("hospital_id") hospitalId: String,
                       @Query("event_id") event_id: String,
                           @Query("patient_id") patientId: String):
            Response<JsonResult<FeeBean>>
    /**
     * Two-argument getFee on vehicle/patient/get_fee, keyed by hospital and patient only. Kotlin
     * picks it over the v2 overload by argument count.
     */
    @GET("vehicle/patient/get_fee")
    suspend fun getFee(@Query("hospital_id") hospitalId: String,
                           @Query("patient_id") patientId: String):
            Response<JsonResult<FeeBean>>

    /**
     * Fee-info save with a caller-built body on the v3 route, separate from both saveFee routes.
     * The read side is getFeeInfo on the same v3 segment.
     */
    @POST("vehicle/v3/patient/saveFeeInfo")
    suspend fun saveFeeInfo(@Body body: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * Reads fee info saved by saveFeeInfo, keyed by hospital_id and patient_id, decoded into
     * GetFeenfoBean.
     */
    @GET("vehicle/v3/patient/getFeeInfo")
    suspend fun getFeeInfo(@Query("hospital_id") hospitalId: String,
                           @Query("patient_id") patientId: String):
            Response<JsonResult<GetFeenfoBean>>

    // 获取器官捐献信息
    @GET("vehicle/v2/patient/getOrganDonationInfo")
    suspend fun getOrganDonationInfo(@Query("hospital_id") hospital_id: String,
                                     @Query("patient_id") patient_id: String,
                                     @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<OrganDonationBean>>

    // 保存器官捐献信息
    @POST("vehicle/v3/patient/saveOrganDonationInfo")
    @FormUrlEncoded
    suspend fun saveOrganDonationInfo(@Field("hospital_id") hospital_id: String,
                                      @Field("ambulance_id") ambulance_id: String,
                                      @Field("patient_id") patient_id: String,
                                      @Field("cerebral_hemorrhage") cerebral_hemorrhage: String,
                                      @Field("cerebral_infarction") cerebral_infarction: String,
                                      @Field("brain_injury") brain_injury: String,
                                      @Field("respiratory_support") respiratory_support: String):
            Response<JsonResult<Empty>>

    // 危险分层
    @GET("vehicle/patient/get_risk")
    suspend fun getRisk():
            Response<JsonResult<RiskBean>>

    // 获取MPDS
    @GET("vehicle/patient/get_mpds")
    suspend fun getMpds(@Query("hospital_id")hospital_id: String):
            Response<JsonResult<ArrayList<MpdsBean>>>

    // 保存MPDS
    @POST("vehicle/patient/save_mpds")
    @FormUrlEncoded
    suspend fun saveMpds(@Field("hospital_id") hospital_id: String,
                         @Field("patient_id") patient_id: String,
                         @Field("mpds_text") mpds_text: String,
                         @Field("nmpds_text") nmpds_text: String,
                         @Field("mpds_info") mpds_info: String,
                         @Field("other_mpds_info") other_mpds_info: String):
            Response<JsonResult<Empty>>

    // 创建急救事件
    @POST("vehicle/event/create")
    @FormUrlEncoded
    suspend fun create(@Field("type") type: String,
                       @Field("hospital_id") hospital_id: String,
                       @Field("ambulance_id") ambulance_id: String):
            Response<JsonResult<CreateBean>>

    // 创建急救事件1
    @POST("vehicle/v3/event/createEvent")
    @FormUrlEncoded
    suspend fun createEvent(@Field("hospital_id") hospital_id: String,
                        @Field("ambulance_id") ambulance_id: String,
                        @Field("nurse_name") nurse_name: String,
                        @Field("doctor_name") doctor_name: String,
                       @Field("ambulance_car_id") ambulanceCarId: String):
            Response<JsonResult<CreateBean>>

    // 选择转运
    @POST("vehicle/v3/event/chooseTransfer")
    @FormUrlEncoded
    suspend fun chooseTransfer(@Field("hospital_id") hospital_id: String,
                       @Field("ambulance_id") ambulance_id: String,
                       @Field("event_id") event_id: String,
                        @Field("patient_id") patient_id: String,
                        @Field("nurse_name") nurse_name: String,
                        @Field("doctor_name") doctor_name: String,
                       @Field("ambulance_car_id") ambulance_car_id: String):
            Response<JsonResult<Empty>>
    // 取消转运
    @POST("vehicle/v2/event/cancelTransfer")
    @FormUrlEncoded
    suspend fun cancelTransfer(@Field("hospital_id") hospital_id: String,
                               @Field("event_id") event_id: String,
                               @Field("patient_id") patient_id: String,
                               @Field("ambulance_id") ambulance_id: String,
                               @Field("ambulance_car_id") ambulance_car_id: String):
            Response<JsonResult<Empty>>

    // 创建病人事件
    @POST("vehicle/v11/patient/create_patient")
    @FormUrlEncoded
    suspend fun createPatient(@Field("hospital_id") hospital_id: String,
                        @Field("ambulance_id") ambulance_id: String,
                        @Field("event_id") event_id: String,
                              @Field("car_code") car_code: String):
            Response<JsonResult<CreateBean>>

    // 检查必填项
    @GET("vehicle/v12/patient/checkRequired")
    suspend fun checkRequired(@Query("hospital_id") hospital_id: String,
                              @Query("patient_id") patient_id: String,
                              @Query("event_id") event_id: String,
                              @Query("type") type: String):
            Response<JsonResult<CheckRequiredBean>>
//    删除病历
    @POST("vehicle/v3/patient/delete")
    @FormUrlEncoded
    suspend fun deletePatient(@Field("patient_id") patient_id: String,
                              @Field("hospital_id") hospital_id: String):
            Response<JsonResult<DeletePatientBean>>

    // 保存时间
    @POST("vehicle/patient/save_time")
    @FormUrlEncoded
    suspend fun saveAttackTime(@Field("hospital_id") hospital_id: String,
                         @Field("patient_id") patient_id: String,
                         @Field("time_info") time_info: String,
                         @Field("type") type: String):
            Response<JsonResult<Empty>>

    // 获取发病时间选项
    @GET("vehicle/v6/patient/getAttackTimeIntervalType")
    suspend fun getAttackTimeIntervalType():
            Response<JsonResult<ObservableArrayList<SelectTypeBean>>>

    // 保存问卷
    @POST("vehicle/patient/save_crown")
    @FormUrlEncoded
    suspend fun saveCrown(@Field("hospital_id") hospital_id: String,
                               @Field("patient_id") patient_id: String,
                               @Field("ques_one") ques_one: String,
                               @Field("ques_two") ques_two: String,
                               @Field("ques_three") ques_three: String,
                               @Field("ques_four") ques_four: String,
                               @Field("ques_five") ques_five: String,
                                @Field("ques_six") ques_six: String,
                               @Field("sym_type") sym_type: String,
                               @Field("res_type") res_type: String,
                          @Field("address") address: String,
                          @Field("temperature") temperature: String):
            Response<JsonResult<Empty>>

    //保存行程时间
    @POST("vehicle/v10/patient/saveTime")
    suspend fun saveTime( @Body body: RequestBody):
            Response<JsonResult<Empty>>

    //检查是否可添加时间
    @GET("vehicle/v2/event/checkAddTime")
    suspend fun checkAddTime(@Query("event_id") event_id: String, @Query("ambulance_id") ambulance_id: String):
            Response<JsonResult<Empty>>

    //获取时间记录
    @GET("vehicle/v11/event/getTimeRecord")
    suspend fun getTimeRecord(@Query("hospital_id") hospital_id: String,
                         @Query("event_id") event_id: String):
            Response<JsonResult<TimeRecordBean>>

    //获取转运列表
    @GET("vehicle/v2/event/getTransferList")
    @Headers("url_name:baseUrl")
    suspend fun getTransferList(@Query("patient_name")patient_name: String?,
                @Query("hospital_id") hospital_id: String,
                @Query("page") page: String):
            Response<JsonResult<ArrayList<GroupPatientBean.Patient>>>

    //获取行程患者列表
    @GET("vehicle/v11/patient/getEventPatientList")
    suspend fun getEventPatientList(@Query("hospital_id") hospital_id: String,
                                    @Query("event_id") event_id: String,
                                    @Query("page") page: String):
            Response<JsonResult<GroupPatientBean>>


    //保存时间记录
    @POST("vehicle/v11/event/saveTimeRecord")
    suspend fun saveTimeRecord(@Body body: RequestBody):
            Response<JsonResult<Empty>>

    //获取FAST信息
    @GET("vehicle/display/getFastInfo")
    suspend fun getFastInfo(@Query("event_id") event_id: String,
                            @Query("patient_id") patient_id: String):
            Response<JsonResult<GetFastInfoBean>>

    //保存Killip数据
    @POST("vehicle/display/saveKillIpData")
    @FormUrlEncoded
    suspend fun saveKillIpData(@Field("event_id") event_id: String,
                               @Field("patient_id") patient_id: String,
                               @Field("content") content: String,
                               @Field("assess") assess: String):
            Response<JsonResult<ArrayList<GetKillPInfoBean>>>

    //获取Killip信息
    @GET("vehicle/display/getKillIpInfo")
    suspend fun getKillIpInfo(@Query("event_id") event_id: String,
                              @Query("patient_id") patient_id: String):
            Response<JsonResult<GetKillPInfoBean>>

    //保存交接单
    @POST("vehicle/display/saveHandoverSlip")
    @FormUrlEncoded
    suspend fun saveFormData(@Field("event_id") event_id: String,
                             @Field("patient_id") patient_id: String,
                             @Field("user_id_a") accountId: String,
                             @Field("user_id_b") accountId1: String,
                             @Field("flow_id") flowId: String,
                             @Field("down_url") fileUrl: String):
            Response<JsonResult<ArrayList<Empty>>>

    // 获取FAST评估信息
    @GET("stroke/fast/info")
    suspend fun getFastInfoBean(@Query("ambulance_id") ambulance_id: String,
                                 @Query("patient_id") patient_id: String,
                                 @Query("hospital_id") hospital_id: String):
            Response<JsonResult<FastInfoBean>>
    // 保存Fast
    @POST("stroke/fast/save")
    suspend fun saveFastInfo(@Body info: RequestBody):
            Response<JsonResult<Empty>>
    // 获取Fast表格数值
    @GET("stroke/fast/getFormData")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getFastFormData():
            Response<JsonResult<ObservableArrayList<FastFormDataBean>>>

    /**
     * The argument named hospitalId is sent as score_type. This is the same route as getNihssForm,
     * but decoded into ScoreTemplateBean instead of NihssFormBean. Retrofit picks the converter
     * from the declared return type, so the same reply can be read into either bean.
     */
    @GET("stroke/score/template")
    suspend fun getScoreTemplate(@Query("score_type")hospitalId: String):
            Response<JsonResult<ScoreTemplateBean>>

    /**
     * Posts a caller-built score body to stroke/score/scoreAdd and returns an empty data payload.
     */
    @POST("stroke/score/scoreAdd")
    suspend fun scoreAdd( @Body info: RequestBody):
            Response<JsonResult<Empty>>

    // 获取Nihss表格数值
    @GET("stroke/score/template")
    suspend fun getNihssForm(@Query("score_type") score_type: String):
            Response<JsonResult<NihssFormBean>>

    // 卒中评分
    @GET("stroke/v2/case/preHospitalScore")
    suspend fun preHospitalScore(@Query("ambulance_id") ambulance_id: String,
                                 @Query("patient_id") patient_id: String,
                                 @Query("hospital_id") hospital_id: String):
            Response<JsonResult<ApoplexyScoreBean>>

    // 卒中字典
    @GET("stroke/v2/case/dict")
    suspend fun apoplexyDict():
            Response<JsonResult<ApoplexyDictBean>>

    // 卒中语音识别保存信息
    @POST("stroke/case/speechSaveInfo")
    @FormUrlEncoded
    suspend fun strokeSpeechSaveInfo(@Field("patient_id") patient_id: String,
                                     @Field("voice_text") voice_text: String):
            Response<JsonResult<Empty>>

    // 保存cpss
    @POST("vehicle/v6/apoplexy/saveCpssInfo")
    suspend fun saveCpssInfo( @Body info: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * CPSS read on the v6 apoplexy route, keyed by ambulance, patient and hospital ids, matching
     * the v6 saveCpssInfo body save.
     */
    @GET("vehicle/v6/apoplexy/getCpssInfo")
    suspend fun getCpssInfo( @Query("ambulance_id") ambulance_id: String,
                             @Query("patient_id") patient_id: String,
                             @Query("hospital_id") hospital_id: String):
            Response<JsonResult<CpssInfoBean>>
    /**
     * The request header Cache-Control public,max-age=600 lets an OkHttp response cache, if one is
     * installed, answer with a stored reply up to 600 seconds (ten minutes) old. With no
     * arguments, the URL is identical for every caller, so one cached reply serves all patients.
     */
    @GET("vehicle/v6/apoplexy/getCpssFormData")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getCpssFormData():
            Response<JsonResult<ObservableArrayList<CpssFormDataBean>>>

    // 保存LAPSS
    @FormUrlEncoded
    @POST("vehicle/lapss/save")
    suspend fun saveLapssInfo(@Field("hospital_id") hospital_id: String,
                              @Field("patient_id") patient_id: String,
                              @Field("last_normal_time") last_normal_time: String,
                              @Field("age_range") age_range: Int,
                              @Field("has_epilepsy_history") has_epilepsy_history: Int,
                              @Field("symptom_last_time") symptom_last_time: Int,
                              @Field("move_condition") move_condition: Int,
                              @Field("blood_condition") blood_condition: Int,
                              @Field("smile") smile: Int,
                              @Field("grip_strength") grip_strength: Int,
                              @Field("arm_strength") arm_strength: Int,
                              @Field("summary") summary: Int):
            Response<JsonResult<Empty>>

    // 保存LAPSS
    @POST("vehicle/v7/apoplexy/saveLapssInfo")
    suspend fun saveLapssInfo( @Body info: RequestBody):
            Response<JsonResult<Empty>>
    /**
     * LAPSS read on the v7 route. Of the two saveLapssInfo overloads, only the raw-body one posts
     * to v7; the form-encoded one with Int fields posts to vehicle/lapss/save.
     */
    @GET("vehicle/v7/apoplexy/getLapssInfo")
    suspend fun getLapssInfo( @Query("ambulance_id") ambulance_id: String,
                             @Query("patient_id") patient_id: String,
                             @Query("hospital_id") hospital_id: String):
            Response<JsonResult<LapssInfoBean>>
    /**
     * LAPSS form definition with the same 600-second cache allowance. It takes no arguments, so
     * every caller shares one cached copy.
     */
    @GET("vehicle/v7/apoplexy/getLapssFormData")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getLapssFormData():
            Response<JsonResult<ObservableArrayList<LapssFormDataBean>>>

    // 胸痛保存
    @POST("vehicle/v6/chestPain/saveAssessInfo")
    suspend fun saveAssessInfo( @Body info: RequestBody):
            Response<JsonResult<Empty>>

    /**
     * Chest-pain assessment read on v6, keyed only by patient_id and hospital_id, without the
     * ambulance_id that the CPSS and LAPSS reads send.
     */
    @GET("vehicle/v6/chestPain/getAssessInfo")
    suspend fun getAssessInfo(
                             @Query("patient_id") patient_id: String,
                             @Query("hospital_id") hospital_id: String):
            Response<JsonResult<AssessInfoBean>>
    /**
     * Assessment form definition; the Cache-Control request header allows a cached reply up to ten
     * minutes old, shared across callers because there are no arguments.
     */
    @GET("vehicle/v6/chestPain/getAssessFormData")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getAssessFormData():
            Response<JsonResult<ObservableArrayList<AssessFormDataBean>>>

    // 保存溶栓信息
    @POST("vehicle/v6/chestPain/saveThrombolyticInfo")
    suspend fun saveThrombolyticInfo( @Body info: RequestBody):
            Response<JsonResult<Empty>>

    /**
     * Thrombolytic read on the v7 route with ambulance, patient and hospital ids, while
     * saveThrombolyticInfo posts to v6.
     */
    @GET("vehicle/v7/chestPain/getThrombolyticInfo")
    suspend fun getThrombolyticInfo(@Query("ambulance_id") ambulance_id: String,
                              @Query("patient_id") patient_id: String,
                              @Query("hospital_id") hospital_id: String):
            Response<JsonResult<ThrombolyticInfoBean>>

    // 胸痛字典
    @GET("chestPain/case/dict")
    suspend fun chestPainDict():
            Response<JsonResult<ChestPainDictBean>>

    // 胸痛病例编辑
    @POST("chestPain/v3/case/edit")
    suspend fun chestPainEdit(@Body info: RequestBody):
            Response<JsonResult<Empty>>

    // 胸痛病例信息
    @GET("chestPain/v3/case/info")
    suspend fun chestPainInfo(@Query("ambulance_id") ambulance_id: String,
                              @Query("hospital_id") hospital_id: String,
                              @Query("patient_id") patient_id: String):
            Response<JsonResult<ChestPainInfoBean>>

    // 胸痛语音识别保存信息
    @POST("chestPain/case/speechSaveInfo")
    @FormUrlEncoded
    suspend fun chestPainSpeechSaveInfo(@Field("patient_id") patient_id: String,
                                        @Field("voice_text") voice_text: String):
            Response<JsonResult<Empty>>

    // 获取ADLS字典
    @GET("vehicle/adls/getList")
    suspend fun getADLSDict():
            Response<JsonResult<ObservableArrayList<ADLSBean>>>
    // 保存adls
    @POST("vehicle/adls/savePatientAdlsInfo")
    suspend fun saveAdls( @Body info: RequestBody):
            Response<JsonResult<Empty>>

    // 获取TIGcsFormdata
    @GET("vehicle/gcs/getformdata")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getGcsFormdata(@Query("hospital_id")hospital_id: String):
            Response<JsonResult<ArrayList<TiGcsBean>>>

    // 获取TIFormdata
    @GET("vehicle/v2/ti/getformdata")
    @Headers("Cache-Control:public,max-age=600")
    suspend fun getV2TiFormdata(@Query("hospital_id")hospital_id: String):
            Response<JsonResult<ArrayList<TiGcsBean>>>

    // 保存GCS
    @FormUrlEncoded
    @POST("vehicle/v10/gcs/save")
    suspend fun saveGcsInfo(@Field("patient_id")patient_id: String,
                            @Field("eye")eye: Int,
                            @Field("lang")lang: Int,
                            @Field("sport")sport: Int,
                            @Field("count")count: Int,
                            @Field("hospital_id")hospital_id: String,
                            @Field("create_people")create_people: String):
            Response<JsonResult<Empty>>

    // 保存V2 TI
    @FormUrlEncoded
    @POST("vehicle/v10/ti/save")
    suspend fun saveV2TiInfo(@Field("patient_id")patient_id: String,
                            @Field("region")region: Int,
                            @Field("type")type: Int,
                            @Field("surface")surface: Int,
                            @Field("loop")loop: Int,
                            @Field("centre")centre: Int,
                            @Field("breathe")breathe: Int,
                            @Field("count")count: Int,
                            @Field("hospital_id")hospital_id: String,
                            @Field("create_people")create_people: String):
            Response<JsonResult<Empty>>
    // 获取TI
    @GET("vehicle/v8/ti/info")
    suspend fun getV2TiInfo(@Query("hospital_id")hospital_id: String,
                       @Query("patient_id")patient_id: String):
            Response<JsonResult<TiBean>>

    //删除gcs
    @POST("vehicle/v10/gcs/delete")
    @FormUrlEncoded
    suspend fun deleteGcs(@Field("hospital_id") hospital_id: String,
                          @Field("patient_id") patient_id: String):
            Response<JsonResult<Empty>>

    //删除ti
    @POST("vehicle/v10/ti/delete")
    @FormUrlEncoded
    suspend fun deleteTi(@Field("hospital_id") hospital_id: String,
                          @Field("patient_id") patient_id: String):
            Response<JsonResult<Empty>>

    // 获取科室
    @GET("vehicle/hospital/departments")
    suspend fun getDepartments(@Query("ambulance_id") ambulanceId: String,
                               @Query("hospital_id") hospitalId: String,
                               @Query("event_id") eventId: String):
            Response<JsonResult<ObservableArrayList<DepartmentsBean>>>

    // 获取STEMI表单
    @GET("vehicle/v10/stemi/titles")
    suspend fun getStemiFormData(@Query("event_id") event_id: String, @Query("patient_id") patient_id: String):
            Response<JsonResult<StemiTitlesBean>>
    // 保存STEMI
    @POST("vehicle/v10/stemi/save")
    suspend fun saveStemi (@Body info: RequestBody):
            Response<JsonResult<ArrayList<SaveStemiBean>>>

    // 获取上下班信息
    @GET("vehicle/v13/duty/statuses")
    suspend fun dutyStatu2():
            Response<JsonResult<ObservableArrayList<DutyStateBean2>>>

    /**
     * Declared as a Call, not a suspend function: nothing is sent until execute() or enqueue(),
     * and the Call can run only once. The url_name:autoCrf header is sent as an ordinary header.
     * The reply is decoded into AutoCrfBean.
     */
    @Headers("url_name:autoCrf")
    @POST("autoCRF")
    fun autoCrf(@Body body: RequestBody): Call<JsonResult<AutoCrfBean>>

    /**
     * Suspending variant on the autoCRF2 path with the same url_name header. Its reply is decoded
     * into AutoCrfBean2, not AutoCrfBean.
     */
    @Headers("url_name:autoCrf")
    @POST("autoCRF2")
    suspend fun autoCrf2(@Body body: RequestBody):
            Response<JsonResult<AutoCrfBean2>>

    /**
     * token and timestamps are supplied as headers on each call rather than taken from any shared
     * setting. The reply is a raw ResponseBody in a Call, with no JsonResult decoding, so the
     * caller parses it and must close it. No url_name header is added here.
     */
    @POST("vehicle/v2/gps/sendLocation")
    fun sendLocation(@Header("token") token: String,
                     @Header("timestamps") timestamps: String,
                     @Body info: RequestBody): Call<ResponseBody>

    // 系统统计
    @FormUrlEncoded
    @Headers("url_name:statistics")
    @POST("index/count/chezai")
    suspend fun countChezai(@Field("hospital_id") hospitalId: String,
                            @Field("version_number") versionNumber: String,
                            @Field("is_new_version") isNewVersion: String,
                            @Field("bind_code") bindCode: String,
                            @Field("ambulance_name") ambulanceName: String,
                            @Field("phone_model") phoneModel: String,
                            @Field("phone_system_version") phoneSystemVersion: String):
            Response<JsonResult<ArrayList<Empty>>>

// 上传log
    @Multipart
    @POST("vehicle/networkLog")
    suspend fun uploadLog(@Part("hospital_id") hospitalId: RequestBody,
                          @Part file: MultipartBody.Part):
            Response<JsonResult<Empty>>
}
