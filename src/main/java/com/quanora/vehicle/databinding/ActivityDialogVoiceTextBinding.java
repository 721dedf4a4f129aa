/*
 * Declares the views and bindable variables of the voice-to-text dialog layout, leaving
 * setActivity and setVm to a subclass. Every inflate variant ends in inflateInternal with
 * activity_dialog_voice_text, either under a given parent or with no parent and no attaching. bind
 * wraps a view that is already inflated. Variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity;
import com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel;

public abstract class ActivityDialogVoiceTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputVoice;

  @NonNull
  public final ImageView ivClearVoiceText;

  @NonNull
  public final ImageView ivCommitVoiceText;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final LinearLayout rlStartVoice;

  @NonNull
  public final RelativeLayout rlTimeCountdown;

  @NonNull
  public final TextView tvClearVoiceText;

  @NonNull
  public final TextView tvCommitVoiceText;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvExample1;

  @NonNull
  public final TextView tvExample2;

  @NonNull
  public final TextView tvExample3;

  @NonNull
  public final TextView tvExample4;

  /**
   * Read back through the getters and written by the subclass setters; only mVm drives view
   * updates in ActivityDialogVoiceTextBindingImpl.
   */
  @Bindable
  protected VoiceToTextDialogActivity mActivity;

  @Bindable
  protected VoiceToTextViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityDialogVoiceTextBindingImpl passes 2.
   */
  protected ActivityDialogVoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputVoice, ImageView ivClearVoiceText, ImageView ivCommitVoiceText,
      ImageView ivStartVoice, LinearLayout rlStartVoice, RelativeLayout rlTimeCountdown,
      TextView tvClearVoiceText, TextView tvCommitVoiceText, TextView tvCountdown,
      TextView tvExample1, TextView tvExample2, TextView tvExample3, TextView tvExample4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputVoice = etInputVoice;
    this.ivClearVoiceText = ivClearVoiceText;
    this.ivCommitVoiceText = ivCommitVoiceText;
    this.ivStartVoice = ivStartVoice;
    this.rlStartVoice = rlStartVoice;
    this.rlTimeCountdown = rlTimeCountdown;
    this.tvClearVoiceText = tvClearVoiceText;
    this.tvCommitVoiceText = tvCommitVoiceText;
    this.tvCountdown = tvCountdown;
    this.tvExample1 = tvExample1;
    this.tvExample2 = tvExample2;
    this.tvExample3 = tvExample3;
    this.tvExample4 = tvExample4;
  }

  /**
   * In ActivityDialogVoiceTextBindingImpl this only stores the value and triggers no rebind.
   */
  public abstract void setActivity(@Nullable VoiceToTextDialogActivity activity);

  @Nullable
  public VoiceToTextDialogActivity getActivity() {
    return mActivity;
  }

  public abstract void setVm(@Nullable VoiceToTextViewModel vm);

  @Nullable
  public VoiceToTextViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDialogVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogVoiceTextBinding>inflateInternal(inflater, R.layout.activity_dialog_voice_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ActivityDialogVoiceTextBinding>inflateInternal(inflater, R.layout.activity_dialog_voice_text, null, false, component);
  }

  public static ActivityDialogVoiceTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogVoiceTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_dialog_voice_text; the cast assumes that layout's
    // binding is returned.
    return (ActivityDialogVoiceTextBinding)bind(component, view, R.layout.activity_dialog_voice_text);
  }
}
