/*
 * Shows one message fetched by the notice_id extra. A rich-text message is rendered into a
 * WebView, and an ad message shows either a cover image or a video player. init configures the
 * WebView and cookies and starts the fetch, while observerUI reacts to the view model's result
 * LiveData and publishes the loaded bean to msgInfoBean, which the click listeners read later.
 * While a video plays, the state listener adds watched seconds to playRealDuration, using
 * playStartTime as an open-interval marker that getPlayRealDuration closes and resets. Leaving
 * through the back button or back key first adds any open interval, then asks the view model to
 * finish playback, and the finish result closes the activity.
 */
package com.quanora.vehicle.ui.message

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.databinding.ActivityMsgInfoBinding
import com.quanora.vehicle.ui.message.vm.MessageViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.previewImageFromUrl
import com.quanora.vehicle.widget.gesturevideoview.MyGestureView
import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.activity_msg_info.*

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import com.quanora.vehicle.utils.appCacheMaxSize
import com.quanora.vehicle.utils.setAppCacheEnabled
import com.quanora.vehicle.utils.setAppCachePath

/**
 * The layout is bound through getViewId and the view model comes from createViewModel, and views
 * are reached through synthetic accessors such as ll_web and play_view.
 */
class MessageInfoActivity : BaseActivity<ActivityMsgInfoBinding, MessageViewModel>() {

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun initViewModel(): MessageViewModel =
        createViewModel()

    override fun observerUI() {
        // Each emission carries a status string, and only Success, Failure and OutTime dismiss the
        // loading indicator, while Loading leaves it visible.
        viewModel.getMsgInfoResult.observe(this, Observer { mResult ->
            mResult ?: return@Observer
            when (mResult.status) {
                "Success" -> {
                    dismissLoading()
                    // A null response stops here with nothing rendered, and otherwise the bean
                    // goes to msgInfoBean before rendering because the link and cover click
                    // handlers read it from there.
                    val mInfoBean = (mResult.response as MessageBean?) ?: return@Observer
                    (viewModel.msgInfoBean as MutableLiveData).value = mInfoBean
                    // 1图文消息，2广告消息
                    when (mInfoBean.type) {
                        1 -> {// 图文Html
                            // Every opening video tag gains attributes that limit download,
                            // fullscreen and picture-in-picture, and the result is stored back
                            // into the bean, so "<video src=a>" becomes "<video controlslist
                            // =\"nodownload nofullscreen\" disablePictureInPicture src=a>".
                            mInfoBean.content = mInfoBean.content.replace("<video","<video controlslist =\"nodownload nofullscreen\" disablePictureInPicture")
                            // getHtmlData wraps the body in a full page with viewport and
                            // media-width styles before it is loaded.
                            ll_web.loadDataWithBaseURL(
                                null, getHtmlData(mInfoBean.content), "text/html", "utf-8", null
                            )
                        }
                        2 -> {// 广告类型：1图片广告，2视频广告
                            // Any ad_type other than 1 or 2 renders nothing.
                            when (mInfoBean.ad_type) {
                                1 -> {
                                    Glide.with(this).load(mInfoBean.cover).into(iv_cover)
                                }
                                2 -> {
                                    // The controller is attached before the URL is set, so the
                                    // cover thumbnail and play button are already in place.
                                    setVideo(mInfoBean.cover, play_view)
                                    play_view.setUrl(mInfoBean.video_link)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(mResult.message)
                }
                "OutTime" -> {
                    dismissLoading()
                    showToast(mResult.message)
                }
                "Loading" -> {}
                else -> {}
            }
        })
        // A successful start report is forwarded into startPlayVideo, and a failure only shows its
        // message.
        viewModel.startPlayVideoResult.observe(this, Observer { mResult ->
            mResult ?: return@Observer
            when (mResult.status) {
                "Success" -> {
                    (viewModel.startPlayVideo as MutableLiveData<Any?>).value = mResult.response
                }
                "Failure" -> {
                    showToast(mResult.message)
                }
                else -> {}
            }
        })
        // Any status other than Loading, Failure included, dismisses loading and finishes the
        // activity, so leaving does not depend on the report succeeding.
        viewModel.finishPlayVideoResult.observe(this, Observer { mResult ->
            mResult ?: return@Observer
            if(mResult.status.contentEquals("Loading")){
                showLoading()
            }else{
                dismissLoading()
                finish()
            }
        })

    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.also {
            it.activity = this
            it.bean = viewModel
        }
        // The counters are reset before anything can play, because getPlayRealDuration treats a
        // playStartTime of 0 as no open interval and the listener reports a start only while
        // playCompletedNum is 0.
        viewModel.playCompletedNum.value = 0
        viewModel.playRealDuration.value = 0L
        viewModel.playStartTime.value = 0L
        viewModel.playFinishTime.value = 0L
        // If the extra is missing, toString on null yields the text "null", and that text is sent
        // as the id.
        viewModel.getMsgInfo(intent.extras?.get("notice_id").toString())
        ll_web.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true//开启本地DOM存储
                // This evaluates to 8,388,608 bytes, and the product is a Long because one operand
                // is converted.
                appCacheMaxSize = 1024 * 1024 * 8.toLong() // 设置缓冲大小，我设的是8M
                useWideViewPort = true //将图片调整到适合WebView的大小
                loadWithOverviewMode = true // 缩放至屏幕的大小
                allowFileAccess = true // 设置是否允许 WebView 使用 File 协议
                setAppCacheEnabled(true) // 开启 Application Caches 功能
                setAppCachePath(application.cacheDir.absolutePath)//设置Application Caches 缓存目录
                databaseEnabled = true//开启database storage API功能
                cacheMode = WebSettings.LOAD_NO_CACHE//全部不用缓存(即无论有无网络都从网络获取)
            }
        }
        // Remote debugging of WebView contents is turned on only for debuggable builds on API 19
        // and above.
        if (Build.VERSION.SDK_INT >= 19 && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        CookieSyncManager.createInstance(this)
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Third-party cookies can be set per WebView only from API 21 onward.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(ll_web, true)
        }
        cookieManager.setAcceptCookie(true)
    }

    override fun initListener() {
        // A player in state 1 is released and one in state 3 is paused, then any open interval is
        // added before the finish request, whose result closes the screen through the
        // finishPlayVideoResult observer.
        back.clickWithTrigger {
            if (play_view != null && play_view.currentPlayState == 1) {
                play_view?.release()
            }
            if (play_view!=null && play_view.currentPlayState == 3) {
                play_view?.pause()
            }
            getPlayRealDuration()
            viewModel.finishPlayVideo()
        }
        // Both jump buttons report the access id and then open jump_url with ACTION_VIEW, and
        // while msgInfoBean is unset both strings become "null".
        tv_video_jump_url?.clickWithTrigger{
            viewModel.jumpConfirm(viewModel.msgInfoBean.value?.access_id.toString())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.msgInfoBean.value?.jump_url.toString())))
        }
        tv_jump_url?.clickWithTrigger {
            viewModel.jumpConfirm(viewModel.msgInfoBean.value?.access_id.toString())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.msgInfoBean.value?.jump_url.toString())))
        }
        // A tap opens a preview of the cover URL taken from msgInfoBean.
        iv_cover?.clickWithTrigger {
            previewImageFromUrl(getContext(), viewModel.msgInfoBean.value?.cover.toString())
        }
    }


    /**
     * 公告详情
     */
    private fun getHtmlData(bodyHTML: String): String {
        // A body such as "<p>x</p>" is placed between the body tags, and the styles cap images and
        // videos at screen width and hide the WebKit fullscreen button to match the attribute
        // added in observerUI.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width:100%;height:auto} " +
                "video{max-width:100%;height:auto} " +
                "video::-webkit-media-controls-fullscreen-button {display: none !important;} " +
                "</style></head><body>" + bodyHTML + "</body></html>"
    }

    /**
     * 广告视频播放
     */
    private fun setVideo(imgUrl: String?, play_view: VideoView) {
        // A fresh controller is built on each call, so the player can be set up again after it is
        // released on completion.
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)//OrientationSensor
        val prepareView = PrepareView(this) //准备播放界面
        prepareView.setClickStart()
        // thumb and start_play are looked up inside PrepareView's own layout, and Glide loads the
        // cover into the thumbnail.
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
        val startPlay = prepareView.findViewById<ImageView>(R.id.start_play)//播放按钮
        Glide.with(this).load(imgUrl).into(thumb)
        startPlay.setBackgroundResource(R.mipmap.video_play)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(MyGestureView(this))//滑动控制视图
        controller.addControlComponent(TitleView(this))//标题栏
        // The listener is registered before the controller and URL are attached, so it receives
        // the states that follow.
        play_view.addOnStateChangeListener(mOnStateChangeListener)
        play_view.setVideoController(controller)
    }

    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                -1 -> {
                    // State -1 also closes any open viewing interval, so time watched before it
                    // still counts.
                    getPlayRealDuration()
                }
                2 -> {//开始播放
                    // The start report is sent only before the first completion, so replays do not
                    // report again.
                    if (viewModel.playCompletedNum.value == 0) {
                        viewModel.startPlayVideo()
                    }
                }
                3 -> {//记录开始播放时间
                    // The time is in epoch seconds, and each entry to state 3 overwrites the
                    // marker, so resuming after a pause opens a new interval.
                    viewModel.playStartTime.value = System.currentTimeMillis() / 1000
                }
                4 -> {//暂停播放
                    getPlayRealDuration()
                }
                5 -> {//播放完成
                    // Completion counts the play, closes the interval and rebuilds the player with
                    // the same cover and link, and setUrl still runs when cover is null even
                    // though the rebuild is skipped.
                    viewModel.playCompletedNum.value = viewModel.playCompletedNum.value?.plus(1)
                    getPlayRealDuration()
                    play_view.release()
                    viewModel.msgInfoBean.value?.cover?.let { setVideo(it, play_view) }
                    play_view.setUrl(viewModel.msgInfoBean.value?.video_link)
                }
            }
        }
        override fun onPlayerStateChanged(playerState: Int) {
        }
    }


    /**
     * 获取传播记录中真实有效播放时长
     */
    private fun getPlayRealDuration() {
        // With a start of 1000 and a current time of 1030, 30 is added to playRealDuration, and
        // both markers return to 0 so a second call adds nothing until a new start is recorded.
        if (viewModel.playStartTime.value != 0L) {
            viewModel.playFinishTime.value = System.currentTimeMillis() / 1000
            // If playRealDuration is null the plus call is skipped and the value stays null.
            viewModel.playRealDuration.value =
                viewModel.playRealDuration.value?.plus(
                    viewModel.playFinishTime.value?.minus(viewModel.playStartTime.value ?: 0L) ?: 0L
                )
            viewModel.playStartTime.value = 0
            viewModel.playFinishTime.value = 0
        }
    }

    /**
     * Unlike the back paths, this adds nothing to playRealDuration directly, because intervals
     * close only in the listener or on going back.
     */
    override fun onPause() {
        StatService.onPause(this)
        if (play_view != null && play_view.currentPlayState == 1) {
            play_view?.release()
        }
        if (play_view!=null && play_view.currentPlayState == 3) {
            play_view?.pause()
        }
        super.onPause()
    }

    override fun onStop() {
        if (play_view != null && play_view.currentPlayState == 1) {
            play_view?.release()
        }
        // pause runs whatever the state, including right after the release in state 1.
        play_view?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, then the player is released and the
        // RichText state held for this activity is cleared.
        ll_web.destroy()
        if (play_view!=null) {
            play_view?.release()
        }
        play_view?.pause()
        RichText.clear(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // State 11 is treated as full screen, so the player leaves it and no finish report is
            // sent.
            if (play_view.currentPlayerState == 11) {
                //如果当前处于全屏状态
                play_view.onBackPressed()
                return false
            } else {
                getPlayRealDuration()
                viewModel.finishPlayVideo()
            }
        }
        // Every path returns false, so the key is reported as not consumed.
        return false
    }
    /**
     * The layout id supplied here is the one the binding inflates.
     */
    override fun getViewId(): Int =
        R.layout.activity_msg_info

    /**
     * Extras are read directly from intent in init, so this hook does nothing.
     */
    override fun onBundle(bundle: Bundle) {
    }

}
