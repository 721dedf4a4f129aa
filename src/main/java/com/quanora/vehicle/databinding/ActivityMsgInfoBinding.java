/*
 * Declares the typed handle for the activity_msg_info layout, exposing its back button, cover
 * image, image and video cards, web view, video player and several text views as final fields. Two
 * bindable slots hold a MessageViewModel and a MessageInfoActivity, with abstract setters left to
 * the subclass. The static inflate and bind overloads all defer to ViewDataBinding for
 * R.layout.activity_msg_info and cast the result to this type, so callers never build one
 * directly.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.message.MessageInfoActivity;
import com.quanora.vehicle.ui.message.vm.MessageViewModel;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMsgInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MaterialCardView llImage;

  @NonNull
  public final MaterialCardView llVideo;

  @NonNull
  public final WebView llWeb;

  @NonNull
  public final VideoView playView;

  @NonNull
  public final TextView tvJumpUrl;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVideoJumpUrl;

  @NonNull
  public final TextView tvViewNum;

  @Bindable
  protected MessageViewModel mBean;

  @Bindable
  protected MessageInfoActivity mActivity;

  /**
   * The views arrive already located by the subclass, in the order its constructor passes them;
   * _localFieldCount is how many observable sources the base class tracks.
   */
  protected ActivityMsgInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, ImageView ivCover, MaterialCardView llImage, MaterialCardView llVideo,
      WebView llWeb, VideoView playView, TextView tvJumpUrl, TextView tvTitleText,
      TextView tvVideoJumpUrl, TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivCover = ivCover;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.llWeb = llWeb;
    this.playView = playView;
    this.tvJumpUrl = tvJumpUrl;
    this.tvTitleText = tvTitleText;
    this.tvVideoJumpUrl = tvVideoJumpUrl;
    this.tvViewNum = tvViewNum;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind so the message data is
   * shown.
   */
  public abstract void setBean(@Nullable MessageViewModel bean);

  @Nullable
  public MessageViewModel getBean() {
    return mBean;
  }

  /**
   * In the subclass this only stores the reference; no bound view is refreshed from it.
   */
  public abstract void setActivity(@Nullable MessageInfoActivity activity);

  @Nullable
  public MessageInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated view is
    // also added to it.
    return ViewDataBinding.<ActivityMsgInfoBinding>inflateInternal(inflater, R.layout.activity_msg_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMsgInfoBinding>inflateInternal(inflater, R.layout.activity_msg_info, null, false, component);
  }

  public static ActivityMsgInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_msg_info.
    return (ActivityMsgInfoBinding)bind(component, view, R.layout.activity_msg_info);
  }
}
