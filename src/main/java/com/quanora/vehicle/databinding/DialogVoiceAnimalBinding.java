/*
 * Holds typed references to the views of dialog_voice_animal: an ImageView, a LinearLayout, a
 * RelativeLayout and a TextView, named for stopping, starting and the time. The static factories
 * either inflate the layout or bind to an already inflated tree. When no component is given, they
 * forward DataBindingUtil's default one. After construction the fields stay fixed for the life of
 * the instance.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

@SuppressWarnings("unchecked")
public abstract class DialogVoiceAnimalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStopVoice;

  @NonNull
  public final LinearLayout rlStartVoice;

  @NonNull
  public final RelativeLayout rlStopVoice;

  @NonNull
  public final TextView tvTime;

  /**
   * Each parameter type must match the view's class in the layout, because the subclass casts each
   * view before passing it here.
   */
  protected DialogVoiceAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStopVoice, LinearLayout rlStartVoice, RelativeLayout rlStopVoice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStopVoice = ivStopVoice;
    this.rlStartVoice = rlStartVoice;
    this.rlStopVoice = rlStopVoice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogVoiceAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceAnimalBinding>inflateInternal(inflater, R.layout.dialog_voice_animal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so getRoot() must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceAnimalBinding>inflateInternal(inflater, R.layout.dialog_voice_animal, null, false, component);
  }

  @NonNull
  public static DialogVoiceAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // This is correct only when the view came from dialog_voice_animal, because the lookup is made
    // by that layout id.
    return (DialogVoiceAnimalBinding)bind(component, view, R.layout.dialog_voice_animal);
  }
}
