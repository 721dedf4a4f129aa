/*
 * Builds message and video-playback requests on a shared CommonUrl instance and hands each to
 * CallResult, which receives the owner from BaseRepository, the caller's MutableLiveData through
 * post and the request inside hold. Callers observe the LiveData they pass in, since none of these
 * methods return a value.
 */
package com.quanora.vehicle.ui.message.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.StartPlayVideoBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

class MessageRepository : BaseRepository() {

    /**
     * Looked up once, on first use, from the Components.entry registry under the CommonUrl class
     * name; an entry must be registered by then, or the cast to the non-null type throws.
     */
    val api by lazy {
        Components.entry[CommonUrl::class.java.name]
                as CommonUrl
    }
    //消息列表
    fun getMsgList(ambulance_id :String,messageResult:MutableLiveData<Result<ArrayList<MessageBean>>>){
        CallResult(owner){  post( messageResult)
            hold { api.getNoticeList(ambulance_id)
            }
        }
    }
    // 获取消息通知详情
    fun getMsgInfo(ambulance_id :String,noticeId:String,msgInfoResult:MutableLiveData<Result<MessageBean>>){
         CallResult(owner){  post(msgInfoResult)
                hold {
                    api.getMsgInfo(ambulance_id,noticeId  )
                }
         }
     }
 /**
 * Title:  确认跳转
 */
fun jumpConfirm(access_id: String,call:MutableLiveData<Result<Empty>>) {
    CallResult(owner){ post(call)
        hold {
            api.jumpConfirm( access_id )
        }
    }
}
    /**
     * Title: 开始播放视频
     * Description: 开始播放视频
     */
    fun startPlayVideo(access_id: String,call:MutableLiveData<Result<StartPlayVideoBean>>) {
        CallResult(owner){ post( call)
            hold {
                api.startPlayVideo( access_id )
            }
        }
    }

    /**
     * Title: 完成播放视频
     * Description: 完成播放视频
     */
    fun finishPlayVideo(play_id: String,play_duration: String,is_play_finish: String,call:MutableLiveData<Result<Empty>>) {
        CallResult(owner){ post( call)
            hold {
                // All three values are passed through unchanged as strings, so the caller must
                // format the duration and finish flag.
                api.finishPlayVideo( play_id ,play_duration ,is_play_finish)
            }
        }
    }
}
