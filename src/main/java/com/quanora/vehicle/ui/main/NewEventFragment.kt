/*
 * Starts a new record from this fragment. Each resume refreshes device info, init fetches one
 * server-driven popup (video, image, ad image or HTML), and a button opens an ambulance-and-crew
 * dialog that creates the event. The view model exposes LiveData results whose status strings
 * "Loading", "Success", "Failure" and "OutTime" drive the spinner and toasts, and saveValue writes
 * the outcomes to shared preferences. Creating an event is a chain: startEvent loads the ambulance
 * list, its success opens InputDialog, the dialog's confirm calls createEvent, and createResult's
 * success stores fresh event defaults and moves to GroupActivity. Popup watch time is kept in
 * view-model fields that several player callbacks add to and finishPlayVideoResult resets. mDialog
 * is lateinit and assigned in init, so init must run before a popup result arrives or
 * onDestroyView reads it.
 */
package com.quanora.vehicle.ui.main

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.moor.imkf.model.entity.CardInfo
import com.quanora.vehicle.R
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.PopinfoBean
import com.quanora.vehicle.databinding.DialogPopuImageAdBinding
import com.quanora.vehicle.databinding.NewEventFragmentBinding
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.main.vm.NewEventViewModel
import com.quanora.vehicle.ui.patientlist.PatientListActivity
import com.quanora.vehicle.utils.BroadcastReceiverListener
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.previewImageFromUrl
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.dialog.InputDialog
import com.quanora.vehicle.widget.gesturevideoview.MyGestureView
import java.lang.reflect.Type
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import com.quanora.vehicle.utils.setAppCacheEnabled
import com.quanora.vehicle.utils.setAppCacheMaxSize

class NewEventFragment : BaseFragment<NewEventFragmentBinding, NewEventViewModel>() {

    override fun getViewId(): Int = R.layout.new_event_fragment
    override fun initViewModel(): NewEventViewModel = createViewModel()
    private lateinit var adapter: AmbulanceListAdapter
    /**
     * Holds the receiver created in setScreenListener; of its callbacks only onHome does anything,
     * pausing the popup player.
     */
    private var screenListener: BroadcastReceiverListener? = null

    /**
     * Observers use the fragment itself as lifecycle owner, so they follow the fragment's
     * lifecycle rather than its view's.
     */
    override fun observerUI() {
        // Success, Failure and OutTime all set isCreate back to false, which re-enables the
        // confirm button's create path and startEvent; Loading leaves it true.
        viewModel.createResult.observe(this) { result ->
            when (result?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    // Resets per-event progress before the new event opens: positions 0, status 1,
                    // type 1, not history, injury level 0, not hospital-accepted.
                    saveValue(context, "not_allow_modify", false)
                    saveValue(context, "prePosition", 0)
                    saveValue(context, "curPosition", 0)
                    saveValue(context, "eventStatus", 1)
                    saveValue(context, "eventType", 1)
                    saveValue(context, "isHistory", false)
                    saveValue(context, "injury_level", 0)
                    saveValue(context, "isHospitalAccept", false)
                    // A null response skips navigation but still falls through to closing the
                    // input dialog, so the user stays on this screen.
                    var info = result.response as CreateBean?
                    if (info != null) {
                        saveValue(context, "event_id", info.event_id)
                        var intent = Intent(activity, GroupActivity::class.java)
                            .putExtras("showCarList" to true)
                        activity?.startActivity(intent)
                        // Finishing the host activity means back navigation from GroupActivity
                        // does not return here.
                        activity?.finish()
                    }
                    viewModel.isCreate.value = false
                    inputDialog.dismissAllowingStateLoss()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(result!!.message)
                    viewModel.isCreate.value = false
                }

                "OutTime" -> {
                    dismissLoading()
                    viewModel.isCreate.value = false
                }
                else -> {}
            }
        }

        // Only Success is handled; loading, failure and timeout leave the stored location and
        // hospital values unchanged.
        viewModel.deviceInfoResult.observe(this) { result ->
            when (result?.status) {
                "Success" -> {
                    var info = result.response as DeviceBean?
                    if (info != null) {
                        // The hospital id is overwritten only by a real value, so a null, empty or
                        // "0" response keeps whatever id was saved before.
                        if (info.hospital_id != null && info.hospital_id != "" && info.hospital_id != "0") {
                            saveValue(context, "hospital_id", info.hospital_id)
                        }
                        saveValue(context, "province_id", info.province_id)
                        saveValue(context, "city_id", info.city_id)
                        saveValue(context, "area_id", info.area_id)
                        saveValue(context, "hospital_name", info.hospital_name)
                        saveValue(context, "finish_hospital_name", info.hospital_name)
                        // finish_hospital_id is copied from the stored hospital_id after the
                        // conditional write above. It is therefore either the new id or, when that
                        // write was skipped, the earlier one. The prefs are initialised before
                        // they are read.
                        SpUtil.initDefault(context)
                        saveValue(
                            context,
                            "finish_hospital_id",
                            (SpUtil.prefs.getString("hospital_id", "") as String).toString()
                        )
                    }
                }
                else -> {

                }
            }
        }

        viewModel.getAmbulanceListResult.observe(this) { result ->
            when (result?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    // A null list becomes an empty one, so the crew dialog still opens when no
                    // ambulances come back.
                    viewModel.getAmbulanceList.value = result.response ?: ObservableArrayList()
                    showInputDoctorName(
                        viewModel.getAmbulanceList.value ?: ObservableArrayList()
                    )
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(result!!.message)
                }
                "OutTime" -> {
                    dismissLoading()
                }
                else -> {

                }
            }
        }

        viewModel.getPopinfoResult.observe(this) { result ->
            when (result?.status) {
                "Success" -> {
                    var info = result.response as PopinfoBean?
                    if (info != null) {
                        // Kept in the view model so the completion handler can rebuild the player
                        // with the same cover and URL.
                        viewModel.popinfoBean.value = result.response
                        // For type 1 the first non-empty field wins, checked in this order: video
                        // path, cover, content. An empty video path with both cover and content
                        // set gives the image dialog. A type other than 1 or 2 shows nothing.
                        when (info.type) {
                            1 -> {
                                if (info.alert_video_path.isNotEmpty()) {
                                    showVideoDialog(info)
                                    mDialog.show()
                                } else if (info.cover.isNotEmpty()) {
                                    showImageDialog(info)
                                    mDialog.show()
                                } else if (info.content.isNotEmpty()) {
                                    //显示弹框
                                    showDialog(info)
                                    mDialog.show()
                                }
                            }
                            // For ads, ad_type 1 uses the separate dialog that showAdImageDialog
                            // shows itself, which is why mDialog.show is not called there. Type 2
                            // plays video, and any other value renders the content as HTML.
                            2 -> {
                                // 显示广告
                                when (info.ad_type) {
                                    1 -> {
                                        showAdImageDialog(info)
                                    }
                                    2 -> {
                                        showVideoDialog(info)
                                        mDialog.show()
                                    }
                                    else -> {
                                        showDialog(info)
                                        mDialog.show()
                                    }
                                }
                            }
                        }
                    }
                }
                "Failure" -> {
                    showToast(result!!.message)
                }
                else -> {

                }
            }
        }

        // Any non-null result closes the shared dialog, whatever its status, and only if it is
        // still showing.
        viewModel.updatePopstatusResult.observe(this) { result ->
            if (result != null) {
                if (mDialog.isShowing) {
                    mDialog.dismiss()
                }
            }
        }

        viewModel.startPlayVideoResult.observe(this) { result ->
            when (result?.status) {
                "Success" -> {
                    viewModel.startPlayVideo.value = result.response
                }
                "Failure" -> {
                    showToast(result!!.message)
                }
                else -> {

                }
            }

        }
        // After any result that is not Loading, every counter returns to zero, so the next viewing
        // is measured from scratch whether or not the report succeeded.
        viewModel.finishPlayVideoResult.observe(this) { result ->
            if (result != null && !result.status.contentEquals("Loading")) {
                viewModel.playCompletedNum.value = 0
                viewModel.playRealDuration.value = 0L
                viewModel.playStartTime.value = 0L
                viewModel.playFinishTime.value = 0L
            }
        }
        // Posting false consumes the shared flag, so observers that attach later see false and do
        // not start a second event.
        PBKConstant.baseStartEvent.observe(this) { start ->
            if (start == true) {
                PBKConstant.baseStartEvent.postValue(false)
                showToast(getString(R.string.please_fill_in_the_ambulance_information))
                startEvent()
            }
        }
    }

    /**
     * Device info is requested on every resume, not only once, and the popup player, if any,
     * resumes with the page.
     */
    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context, "新建记录")
        saveValue(context, "not_allow_modify",false)
        viewModel.getDeviceInfo()
        playView?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page span under the same name that onResume opened.
        StatService.onPageEnd(context, "新建记录")
    }
    /**
     * The shared dialog is created before getPopinfo is requested, because the popup observer
     * calls mDialog.show when the result arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        setScreenListener()
        mDialog = AutoHideBottomUIDialog(context)
        viewModel.getPopinfo()
    }

    override fun initListener() {
        // view!! throws if listeners are set up while the fragment has no view.
        view!!.findViewById<TextView>(R.id.group_event).clickWithTrigger {
            startEvent()
        }

        //转运出车
        view!!.findViewById<TextView>(R.id.turn_over_event)?.clickWithTrigger {
            // Positions are reset so the patient flow starts from the first step.
            saveValue(context, "prePosition", 0)
            saveValue(context, "curPosition", 0)
            StatService.onEvent(
                context,
                "start_turnover",
                "转院出车记录"
            )
            var intent = Intent(activity, PatientListActivity::class.java)
                .putExtras()
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * One dialog instance is reused for every opening; showInputDoctorName refills its lists and
     * re-registers its listeners each time.
     */
    val inputDialog = InputDialog()

    /**
     * Fetches the ambulance list only when isCreate is exactly false; true or null does nothing.
     * The dialog opens from getAmbulanceListResult, not from this callback, which is empty.
     */
    private fun startEvent() {
        StatService.onEvent(context, "start_event", "院前120出车记录")
        if (viewModel.isCreate.value == false) {
            viewModel.getAmbulanceList {

            }
        }
    }

    /**
     * Shared by the video, image and HTML popups, each of which replaces its content view; the ad
     * popup builds its own dialog instead.
     */
    lateinit var mDialog: AutoHideBottomUIDialog

    /**
     * The current popup player, or null when no video popup is open. onResume, onHome, the
     * completion handler and onDestroyView all go through this field.
     */
    var playView: VideoView? = null

    //显示视频
    private fun showVideoDialog(info: PopinfoBean) {
        // The view is inflated without a parent and fills the dialog. Type 1 plays
        // alert_video_path and type 2 plays video_link; any other type leaves the player without a
        // URL.
        val view = layoutInflater.inflate(R.layout.dialog_popu_video, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        playView = view.findViewById(R.id.play_view)
        setVideo(info.cover, view.findViewById(R.id.play_view))
        when (info.type) {
            1 -> {
                view.findViewById<VideoView>(R.id.play_view).setUrl(info.alert_video_path)
            }
            2 -> {
                view.findViewById<VideoView>(R.id.play_view).setUrl(info.video_link)
            }
        }
        // A tap on the player starts it, in addition to the click-to-start set on the prepare view
        // in setVideo.
        view.findViewById<VideoView>(R.id.play_view)?.clickWithTrigger {
            view.findViewById<VideoView>(R.id.play_view).start()
        }
        // dismiss runs the dismiss listener below, which reports watch time; by the time
        // updatePopstatusResult arrives the dialog is no longer showing.
        view.findViewById<ImageView>(R.id.iv_popup_close)?.clickWithTrigger {
            viewModel.updatePopstatus()
            mDialog.dismiss()
        }
        // On dismissal, a player that is still preparing is released and a playing one is paused.
        // Then the open segment is closed before finishPlayVideo, so the reported duration
        // includes the last segment. The player is then released and no longer kept.
        mDialog.setOnDismissListener {
            // 1: 准备中
            if (view.findViewById<VideoView>(R.id.play_view) != null && view.findViewById<VideoView>(
                    R.id.play_view
                ).currentPlayState == 1
            ) {
                view.findViewById<VideoView>(R.id.play_view)?.release()
            }
            // 3: 播放中
            if (view.findViewById<VideoView>(R.id.play_view) != null && view.findViewById<VideoView>(
                    R.id.play_view
                ).currentPlayState == 3
            ) {
                view.findViewById<VideoView>(R.id.play_view)?.pause()
            }
            getPlayRealDuration()
            viewModel.finishPlayVideo()
            playView?.release()
            playView = null
        }
    }

    /**
     * Runs only while the fragment has an activity; otherwise the player gets no controller.
     */
    private fun setVideo(imgUrl: String, mVideoView: VideoView) {
        activity?.let { activity ->
            val controller = StandardVideoController(activity)
            // 不根据屏幕方向自动进入/退出全屏
            controller.setEnableOrientation(false)
            val prepareView = PrepareView(activity) //准备播放界面
            prepareView.setClickStart()
            val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
            val startPlay = prepareView.findViewById<ImageView>(R.id.start_play) //播放按钮
            // The popup cover becomes the thumbnail shown before playback starts.
            Glide.with(this).load(imgUrl).into(thumb)
            startPlay.setBackgroundResource(R.mipmap.video_play)
            controller.addControlComponent(prepareView)
            controller.addControlComponent(CompleteView(activity)) //播放完成界面
            controller.addControlComponent(ErrorView(activity)) //错误界面
            controller.addControlComponent(VodControlView(activity)) //点播控制条
            controller.addControlComponent(MyGestureView(activity))
            controller.addControlComponent(TitleView(activity)) //标题栏
            // Removing before adding keeps the shared listener registered once, even when setVideo
            // runs again on the same player after completion.
            mVideoView.removeOnStateChangeListener(mOnStateChangeListener)
            mVideoView.addOnStateChangeListener(mOnStateChangeListener)
            mVideoView.setVideoController(controller) //设置控制条
        }
    }

    /**
     * One listener instance serves every player, and it reads and writes the view model's playback
     * counters.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
                when (playerState) {
                    // Hiding rather than dismissing for fullscreen keeps the dismiss listener from
                    // firing, so the viewing is not reported in the middle of playback.
                    10 -> {
                        // 退出全屏
                        mDialog.show()
                    }
                    11 -> {
                        // 进入全屏
                        mDialog.hide()
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // 出错
                    -1 -> {
                        // An error closes the open time segment so its seconds are still counted.
                        getPlayRealDuration()
                    }
                    // 准备完成
                    2 -> {
                        // The start is reported only while playCompletedNum is 0, so rebuilt
                        // players after a completion do not report again; a null count also skips
                        // it.
                        if (viewModel.playCompletedNum.value == 0) {
                            viewModel.startPlayVideo()
                        }
                    }
                    // 开始播放
                    3 -> {
                        // Start time is kept in whole seconds, the same unit getPlayRealDuration
                        // subtracts in.
                        viewModel.playStartTime.value = System.currentTimeMillis() / 1000

                    }
                    // 暂停
                    4 -> {
                        getPlayRealDuration()
                    }
                    // 播放完成
                    5 -> {
                        // The count rises by one per completion (two completions give 2); a null
                        // count stays null. The segment is then closed, and the player is released
                        // and rebuilt with the same cover and URL so it can be replayed from the
                        // prepare view.
                        viewModel.playCompletedNum.value = viewModel.playCompletedNum.value?.plus(1)
                        getPlayRealDuration()
                        playView?.release()
                        LogUtils.eTag(
                            "TAG",
                            "viewModel.popinfoBean.value?.cover == ${viewModel.popinfoBean.value?.cover}"
                        )
                        playView?.let {
                            setVideo(viewModel.popinfoBean.value?.cover ?: "", it)
                        }
                        when (viewModel.popinfoBean.value?.type) {
                            1 -> {
                                playView?.setUrl(viewModel.popinfoBean.value?.alert_video_path)
                            }
                            2 -> {
                                playView?.setUrl(viewModel.popinfoBean.value?.video_link)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Adds the open segment to the running total and clears it. With start 1000, now 1030 and a
     * total of 12, the total becomes 42. Zeroing the start afterwards makes a later call, for
     * example pause then dismiss, add nothing twice. A total of null stays null.
     */
    private fun getPlayRealDuration() {
        if (viewModel.playStartTime.value == 0L) {
            return
        } else {
            viewModel.playFinishTime.value = System.currentTimeMillis() / 1000
            viewModel.playRealDuration.value = viewModel.playRealDuration.value?.plus(
                viewModel.playFinishTime.value?.minus(viewModel.playStartTime.value ?: 0L) ?: 0L)
            viewModel.playStartTime.value = 0L
            viewModel.playFinishTime.value = 0L
        }
    }

    /**
     * The image popup fills the shared dialog; the title row is hidden when the title is empty.
     */
    private fun showImageDialog(info: PopinfoBean) {
        val view = layoutInflater.inflate(R.layout.dialog_popu_image, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        var thumbnail = view.findViewById<ImageView>(R.id.iv_cover)
        Glide.with(this).load(info.cover).into(thumbnail)
        if (info.title.isEmpty()) {
            view.findViewById<TextView>(R.id.tv_image_title)?.visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_image_title)?.visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_image_title)?.text = info.title
        // The details button appears only for type 2 with a non-empty jump_url; type 1 always
        // hides and disables it.
        when (info.type) {
            1 -> {
                view.findViewById<TextView>(R.id.tv_image_details)?.isEnabled = false
                view.findViewById<TextView>(R.id.tv_image_details)?.visibility = View.GONE
            }
            2 -> {
                if (info.jump_url.isEmpty()) {
                    view.findViewById<TextView>(R.id.tv_image_details)?.isEnabled = false
                    view.findViewById<TextView>(R.id.tv_image_details)?.visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_image_details)?.isEnabled = true
                    view.findViewById<TextView>(R.id.tv_image_details)?.visibility = View.VISIBLE
                }
            }
        }
        view.findViewById<ImageView>(R.id.iv_popup_close)?.clickWithTrigger {
            viewModel.updatePopstatus()
            mDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_image_details)?.clickWithTrigger {
            jumpExternalBrowser(info)
        }

        view.findViewById<ImageView>(R.id.iv_cover)?.clickWithTrigger {
            // A tap on the cover opens a preview of the full image.
            previewImageFromUrl(context, info.cover)
        }
    }

    private fun showAdImageDialog(info: PopinfoBean) {
        // Uses its own dialog, shown at once at 90% height and 85% width. Because it is not
        // mDialog, updatePopstatusResult never closes it; only its own buttons do.
        val dialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_popu_image_ad, null)
        val binding = DataBindingUtil.bind<DialogPopuImageAdBinding>(view)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.9f)
        dialog.setDialogWith(0.85f)
        dialog.show()
        // If binding fails, the cover is not loaded and has no click action, but the close button
        // below still works.
        binding?.run {
            Glide.with(this@NewEventFragment).load(info.cover).into(ivCover)
            ivCover.clickWithTrigger {
                // jump_type is compared as a string. "1" opens the browser. "2" passes a CardInfo
                // built from cover and title to the host activity's helper and initialises it,
                // which assumes the host is MainActivity. Anything else previews the image.
                when (info.jump_type) {
                    "1" -> {
                        jumpExternalBrowser(info)
                    }
                    "2" -> {
                        val cardInfo = CardInfo(info.cover, info.title, "", "", "")
                        (activity as MainActivity).helper?.setCard(
                            cardInfo
                        )
                        (activity as MainActivity).helper?.let {
                            (activity as MainActivity).initSdk(it)
                        }
                        dialog.dismiss()
                    }
                    else -> {
                        previewImageFromUrl(context, info.cover)
                    }
                }
            }
        }
        view.findViewById<ImageView>(R.id.iv_popup_close)?.clickWithTrigger {
            viewModel.updatePopstatus()
            dialog.dismiss()
        }


    }

    internal fun jumpExternalBrowser(info: PopinfoBean) {
        // A blank URL returns before the jump is reported, so only real jumps are confirmed to the
        // server.
        if (info.jump_url.isBlank()) return
        viewModel.jumpConfirm(info.access_id.toString())
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.jump_url)))
    }

    //显示弹框
    private fun showDialog(info: PopinfoBean) {
        // Shows the HTML content in a WebView inside the shared dialog, with no local cache use
        // and with zoom allowed.
        val view = layoutInflater.inflate(R.layout.dialog_popu, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        view.findViewById<TextView>(R.id.tv_title)?.text = info.title
        val wSettings = view.findViewById<WebView>(R.id.popu_web).settings
        wSettings.javaScriptEnabled = true
        wSettings.domStorageEnabled = true
        wSettings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        wSettings.useWideViewPort = true
        wSettings.loadWithOverviewMode = true
        wSettings.allowFileAccess = false
        wSettings.allowContentAccess = false
        wSettings.setAppCacheEnabled(true)
        wSettings.databaseEnabled = true
        wSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //支持缩放
        wSettings.setSupportZoom(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content debugging follows the app's debuggable flag.
            val debuggable = context?.applicationInfo?.let {
                it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } ?: false
            WebView.setWebContentsDebuggingEnabled(debuggable)
        }
        // Every "<video" tag gets the attributes prepended, so "<video src=a>" becomes "<video
        // controlslist =\"nodownload nofullscreen\" disablePictureInPicture src=a>".
        val img_info =
            info.content.replace(
                "<video",
                "<video controlslist =\"nodownload nofullscreen\" disablePictureInPicture")

        // With a null base URL, the content's relative links have no base to resolve against.
        view.findViewById<WebView>(R.id.popu_web)
            .loadDataWithBaseURL(null, getHtmlData(img_info), "text/html", "utf-8", null)
        view.findViewById<ImageView>(R.id.iv_tankuang_close)?.clickWithTrigger {
            viewModel.updatePopstatus()
            mDialog.dismiss()
        }
    }

    /**
     * Wraps the body in a page that fixes the viewport to the device width and scales images and
     * videos to fit, and for WebKit it hides the video fullscreen button.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100%;height:auto} video{max-width:100%;height:auto} video::-webkit-media-controls-fullscreen-button {display: none !important;} </style></head><body>" +
                bodyHTML +
                "</body></html>"
    }

    /**
     * Fills the dialog with the ambulance list and the last saved doctor and nurse names, then
     * opens it and re-registers the confirm and close handlers.
     */
    private fun showInputDoctorName(ambulanceList: ObservableArrayList<AmbulanceListBean>) {
        inputDialog.setAmbulanceList(ambulanceList)
        val userInfoType: Type = object : TypeToken<ObservableArrayList<String>>() {}.type
        SpUtil.initDefault(context)
        val doctorInfoTemp = SpUtil.prefs.getString("doctorList", "") as String
        // A missing or malformed saved list becomes null and then an empty list, so bad JSON never
        // blocks the dialog.
        val doctorList =
            if (doctorInfoTemp.isEmpty()) null else try {
                gson.fromJson<ObservableArrayList<String>>(
                    doctorInfoTemp,
                    userInfoType)
            } catch (e: JsonSyntaxException) {
                null
            }
        SpUtil.initDefault(context)
        val nurseInfoTemp = SpUtil.prefs.getString("nurseList", "") as String
        val nurseList =
            if (nurseInfoTemp.isEmpty()) null else try {
                gson.fromJson<ObservableArrayList<String>>(
                    nurseInfoTemp,
                    userInfoType)
            } catch (e: JsonSyntaxException) {
                null
            }
        // Clearing before refilling keeps repeated openings of the reused dialog from duplicating
        // names.
        inputDialog.doctorList.clear()
        inputDialog.nurseList.clear()
        inputDialog.doctorList.apply {
            addAll(doctorList ?: ObservableArrayList())
        }
        inputDialog.nurseList.apply {
            addAll(nurseList ?: ObservableArrayList())
        }
        //显示对话框
        inputDialog.show(parentFragmentManager, "inputDialog")
        //设置点击确认按钮的监听
        inputDialog.setOnButtonCallClickListener { pos ->
            StatService.onEvent(
                context,
                "configInputDoctorName",
                "确认输入跟车医护"
            )
            // If neither name is filled, a toast is shown and the dialog stays open without saving
            // anything.
            if (inputDialog.nurseName.value.toString() == "" && inputDialog.doctorName.value.toString() == "") {
                //医生和护士都没有填写
                showToast(getString(R.string.doctor_with_car_tip_new))
                return@setOnButtonCallClickListener
            }

            // pos -1 means no ambulance was chosen, which stores an empty car code and sub status
            // 0.
            if (pos == -1) {
                saveValue(context, "car_code", "")
                saveValue(context, "sub_car_status", 0)
            } else {
                //保存车辆number_plate
                saveValue(context, "car_code", ambulanceList[pos].number_plate)
                //保存sub_car_status
                saveValue(context, "sub_car_status", ambulanceList[pos].sub_car_status)
            }
            // The previous ambulance_car_id, "0" if none, is kept as old_ambulance_car_id before
            // it is overwritten.
            SpUtil.initDefault(context)
            val old_ambulance_car_id: String =
                SpUtil.prefs.getString("ambulance_car_id", "0") as String
            //旧的car_id
            saveValue(context, "old_ambulance_car_id", old_ambulance_car_id)
            if (pos == -1) {
                saveValue(context, "ambulance_car_id", "0")
            } else {
                saveValue(context, "ambulance_car_id", ambulanceList[pos].ambulance_car_id.toString())
            }
            // This guard together with isCreate being set to true after createEvent stops a second
            // tap from creating twice.
            if (viewModel.isCreate.value == false) {
                val doctorArr = ObservableArrayList<String>()
                val nurseArr = ObservableArrayList<String>()
                // All spaces are removed, so "Li Ming" is stored and sent as "LiMing".
                var mDoctorName = inputDialog.doctorName.value?.replace(" ", "")
                var mNurseName = inputDialog.nurseName.value?.replace(" ", "")
                // The new name is put first, and toSet drops later duplicates while keeping order,
                // so [B, A, C] plus A gives [A, B, C]. At most the first five are saved.
                if (!mDoctorName.contentEquals("")) {
                    inputDialog.doctorList.add(0, mDoctorName ?: "")
                    inputDialog.doctorList.toSet().forEach {
                        doctorArr.add(it)
                    }
                    if (doctorArr.size > 5) {
                        saveValue(context, "doctorList",
                            doctorArr.subList(0, 5).toJson().toString())
                    } else {
                        saveValue(context, "doctorList", doctorArr.toJson().toString())
                    }
                }
                if (!mNurseName.contentEquals("")) {
                    inputDialog.nurseList.add(0, mNurseName ?: "")
                    inputDialog.nurseList.toSet().forEach {
                        nurseArr.add(it)
                    }
                    if (nurseArr.size > 5) {
                        saveValue(context, "nurseList",
                            nurseArr.subList(0, 5).toJson().toString())
                    } else {
                        saveValue(context, "nurseList", nurseArr.toJson().toString())
                    }
                }

                // Sends the cleaned names and, when no ambulance is chosen, an empty car id.
                viewModel.createEvent(
                    mNurseName.toString(),
                    mDoctorName.toString(),
                    if (pos == -1) "" else ambulanceList[pos].ambulance_car_id.toString())

                //点击一次即防误触
                viewModel.isCreate.value = true
            }
        }
        // Cancelling resets the chosen ambulance keys, so a selection made in the dialog is not
        // kept.
        inputDialog.setOnCloseCallClickListener {
            StatService.onEvent(context, "cancelInputDoctorName", "取消输入跟车医护")
            saveValue(context, "old_ambulance_car_id", "0")
            saveValue(context, "ambulance_car_id", "0")
            saveValue(context, "car_code", "")
            inputDialog.dismissAllowingStateLoss()
        }

    }

    override fun onBundle(bundle: Bundle) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing a showing dialog runs any dismiss listener set on it, so an open video popup
        // reports its watch time before its player is released.
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
        playView?.release()
    }


    /**
     * 监听锁屏，切换后台
     */
    private fun setScreenListener() {
        // Only the home callback acts, pausing the popup player; screen off, screen on and unlock
        // do nothing.
        screenListener = BroadcastReceiverListener(context)
        screenListener?.start(object : BroadcastReceiverListener.ScreenStateListener {
            override fun onScreenOff() {

            }

            override fun onScreenOn() {
            }

            override fun onHome() {
                playView?.pause()
            }

            override fun onUserPresent() {

            }
        })
    }
}
