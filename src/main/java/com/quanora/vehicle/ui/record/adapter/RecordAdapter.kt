/*
 * Shows the list of recorded voice clips and plays one clip at a time through the shared
 * AudioPlayerManager. Each item layout calls play and delete with a one-based index string, and
 * the adapter turns it back into a zero-based list position. A status of 4 marks a clip as
 * playing. The player callback resets the status to 0 and swaps the item's button icon when
 * playback stops, fails or finishes. Deleting a clip stops and releases the player before passing
 * the position to the registered listener.
 */
package com.quanora.vehicle.ui.record.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.VoiceListBean
import com.quanora.vehicle.databinding.ItemRecordAdapterBinding
import com.quanora.vehicle.ui.record.RecordActivity
import com.quanora.vehicle.utils.audioPlayer.AudioPlayerManager
import com.quanora.vehicle.utils.audioPlayer.PlayerCallback

/**
 *
 * Description : the Adapter for recycler view in Record page
 * 录制语句页面的语句列表适配器
 *
 */
class RecordAdapter(
    context: Context, data: ObservableArrayList<VoiceListBean>,
    var activity: RecordActivity
) : DataBindBaseAdapter<VoiceListBean, ItemRecordAdapterBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_record_adapter
    /**
     * Set to the item view whose playback was started last. Because it is lateinit, reading it
     * before any play call throws.
     */
    lateinit var lastView: View
    fun delete(index: String) {
        AudioPlayerManager.get()?.stop()
        AudioPlayerManager.get()?.release()
        // An index of "3" becomes position 2. If no listener is set, the player is still stopped
        // but nothing else happens.
        onDeleteClick?.invoke(index.toInt() - 1)
    }

    var onDeleteClick: ((Int) -> Unit)? = null
    fun setOnDeleteClickListener(onDeleteClickListener: (Int) -> Unit) {
        onDeleteClick = onDeleteClickListener
    }

    @SuppressLint("CheckResult")
    fun play(v: View, index: String) {
        /**
         * 音频为未播放状态，开始播放
         */
        if (4 != data[index.toInt() - 1].status) {
            // The loading indicator stays up until the callback reports playing, an error or the
            // end of the clip, or until the user taps the same item again.
            activity.showLoading()
            // Any clip still marked 4 causes the player to be released, so the new source does not
            // overlap an earlier one.
            for (i in 0 until data.size) {
                if (data[i].status == 4) {
                    AudioPlayerManager.get()?.release()
                }
            }
            // Marking the clip before starting playback means a second tap on the same item takes
            // the stop branch below.
            data[index.toInt() - 1].status = 4
            audioPlay(data[index.toInt() - 1].url, index.toInt() - 1, v)
            lastView = v
        } else {
            /**
             * 播放状态，点击-》停止播放
             */
            data[index.toInt() - 1].status = 0
            // The icon is changed directly on the tapped view. This works because item views are
            // never recycled.
            v.findViewById<ImageView>(R.id.item_speech_handle)
                .setImageResource(R.mipmap.voice_start)
            AudioPlayerManager.get()?.stop()
            AudioPlayerManager.get()?.release()
            activity.dismissLoading()
        }
    }


    @SuppressLint("CheckResult")
    private fun audioPlay(url: String, i: Int, v: View) {
        // The data source, callback and start calls are chained. If get() returns null, nothing
        // plays and the loading indicator is not dismissed here.
        AudioPlayerManager.get()?.setDataSource(url)?.setCallback(object : PlayerCallback{
            override fun onPreparing(dataSource: Any?, manager: AudioPlayerManager?) {
            }

            override fun onPlaying(dataSource: Any?, manager: AudioPlayerManager?) {
                activity.dismissLoading()
                v.findViewById<ImageView>(R.id.item_speech_handle)
                    .setImageResource(R.mipmap.voice_stop)
            }

            override fun onSeeking(dataSource: Any?, manager: AudioPlayerManager?) {
            }

            override fun onPause(dataSource: Any?, manager: AudioPlayerManager?) {
            }

            // A stop resets the status and the icon but leaves the loading indicator and the
            // player as they are.
            override fun onStop(dataSource: Any?, manager: AudioPlayerManager?) {
                data[i].status = 0
                v.findViewById<ImageView>(R.id.item_speech_handle)
                    .setImageResource(R.mipmap.voice_start)
            }

            override fun onError(dataSource: Any?, manager: AudioPlayerManager?) {
                activity.dismissLoading()
                data[i].status = 0
                v.findViewById<ImageView>(R.id.item_speech_handle)
                    .setImageResource(R.mipmap.voice_start)
                AudioPlayerManager.get()?.release()
            }

            override fun onFinished(dataSource: Any?, manager: AudioPlayerManager?) {
                activity.dismissLoading()
                data[i].status = 0
                v.findViewById<ImageView>(R.id.item_speech_handle)
                    .setImageResource(R.mipmap.voice_start)
                AudioPlayerManager.get()?.release()
            }

            override fun onProgress(progress: Int, dataSource: Any?, manager: AudioPlayerManager?) {
            }

            override fun onBufferingUpdate(percent: Int, manager: AudioPlayerManager?) {
            }

            override fun onGetMaxDuration(maxDuration: Int) {
            }

        })?.start()
    }

    override fun bindItems(binding: ItemRecordAdapterBinding?, item: VoiceListBean, position: Int) {
        binding?.apply {
            adapter = this@RecordAdapter
            bean = item
            // The index is one-based, so position 0 shows "1". play and delete subtract 1 again.
            index = (position + 1).toString()

            // The duration is only logged and is not stored in the binding.
            val duration = AudioPlayerManager.get()?.getAudioDuration(item.url)

            LogUtils.eTag("TAG", "duration == $duration")
        }
    }

    /**
     * Turning off recycling keeps each view tied to its own position, so the view captured by the
     * playback callbacks still belongs to the right clip.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemRecordAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        //禁止复用item视图
        holder.setIsRecyclable(false)
    }
}
