/*
 * Binds each MemberEntity of the given list to an item view, moving the member's video view into
 * the item's container and choosing video or avatar from the entity's flags. Partial updates sent
 * with the payload "quality" or "volume" refresh one part without re-adding the video view. A
 * gesture detector in each holder turns taps into positions for the registered callback. The list
 * is held by reference and read by index, so callers must notify the adapter after changing it.
 */
package com.quanora.vehicle.video.ui

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanora.vehicle.video.databinding.ItemMeetingMemberBinding
import com.quanora.vehicle.video.model.TRTCMeeting

/**
 * The small views of the meeting's other members: each item hosts the member's video view (unless it is
 * shown in the big view), its name, network quality and, when enabled, its voice volume. A tap or a double
 * tap on an item goes to the [ListCallback].
 */
class MemberMeetListAdapter(
    private val context: Context,
    private val trtcMeeting: TRTCMeeting?,
    private val list: MutableList<MemberEntity>
) : RecyclerView.Adapter<MemberMeetListAdapter.ViewHolder>() {

    interface ListCallback {
        /**
         * container is the tapped item's video container, so the receiver can take the video view
         * out or give it back.
         */
        fun onItemClick(container: FrameLayout, position: Int)
        fun onItemDoubleClick(position: Int)
    }

    fun interface OnVideoAvailableListener {
        fun onVideoAvailable(available: Boolean)
    }

    private var listCallback: ListCallback? = null
    var mOnVideoAvailableListener: OnVideoAvailableListener? = null

    fun addListCallbacklistener(callback: ListCallback) {
        listCallback = callback
    }

    inner class ViewHolder(val binding: ItemMeetingMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sees every touch on the item, because the root's touch listener hands each event to it.
         */
        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the touch. Because the touch listener returns the detector's
            // answer, the later events keep reaching the detector, so taps and double taps are
            // recognised.
            override fun onDown(e: MotionEvent): Boolean = true

            // Confirmed only after the double-tap timeout, so a double tap is not also reported as
            // a click.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // NO_POSITION means the item is being removed or not yet laid out; such taps are
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listCallback?.onItemClick(binding.flContainer, position)
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listCallback?.onItemDoubleClick(position)
                return true
            }
        })

        init {
            binding.root.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listCallback?.onItemClick(binding.flContainer, position)
            }
        }

        fun bindAll(entity: MemberEntity) {
            // Falls back to the user id when the name is null or empty.
            binding.tvUserName.text = if (entity.userName.isNullOrEmpty()) entity.userId else entity.userName
            bindQuality(entity)
            bindVolume(entity)
            if (!entity.userAvatar.isNullOrEmpty()) {
                Glide.with(context).load(entity.userAvatar).into(binding.imgUserHead)
            } else {
                // Clearing drops any avatar a recycled holder still showed for another member.
                Glide.with(context).clear(binding.imgUserHead)
            }
            val videoView = entity.tXCloudVideoView
            // Emptied first so a recycled holder drops the previous member's video view.
            binding.flContainer.removeAllViews()
            if (videoView != null && !entity.isShowOutSide) {
                (videoView.parent as? ViewGroup)?.removeView(videoView)
                // A view can have only one parent, so the line above first detaches it from
                // wherever it was, such as the big view or another item; otherwise addView would
                // throw.
                binding.flContainer.addView(videoView)
            }
            // For example, video available but muted hides the container and shows the avatar.
            val showVideo = entity.isVideoAvailable && !entity.isMuteVideo
            binding.flContainer.visibility = if (showVideo) View.VISIBLE else View.GONE
            binding.imgUserHead.visibility = if (showVideo) View.GONE else View.VISIBLE
        }

        fun bindQuality(entity: MemberEntity) {
            // Quality 1, 2 or 3 becomes the drawable level, which picks the signal icon.
            binding.imgSignal.setImageLevel(entity.quality)
        }

        fun bindVolume(entity: MemberEntity) {
            binding.pbVolume.visibility = if (entity.isShowAudioEvaluation && entity.isAudioAvailable) View.VISIBLE else View.GONE
            binding.pbVolume.progress = entity.audioVolume
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMeetingMemberBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindAll(list[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list asks for a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val entity = list[position]
        for (payload in payloads) {
            // Several payloads may arrive merged and each is applied in turn; an unknown payload
            // falls back to a full bind, which moves the video view again.
            when (payload) {
                "quality" -> holder.bindQuality(entity)
                "volume" -> holder.bindVolume(entity)
                else -> holder.bindAll(entity)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
