/*
 * Exposes the four TextViews of the dialog_show_voice_text layout as final fields, named cancel,
 * confirm, start and text. Callers build an instance with an inflate overload, or wrap an inflated
 * view with bind, and then read the fields directly. Each overload without a component argument
 * fills in DataBindingUtil's default component and calls the @Deprecated overload that takes one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

@SuppressWarnings("unchecked")
public abstract class DialogShowVoiceTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView diaVoiceCancel;

  @NonNull
  public final TextView diaVoiceConfirm;

  @NonNull
  public final TextView diaVoiceStart;

  @NonNull
  public final TextView diaVoiceText;

  /**
   * Receives the four TextViews in field order. A caller that passes them in a different order
   * would leave the fields pointing at the wrong views.
   */
  protected DialogShowVoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diaVoiceCancel, TextView diaVoiceConfirm, TextView diaVoiceStart,
      TextView diaVoiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diaVoiceCancel = diaVoiceCancel;
    this.diaVoiceConfirm = diaVoiceConfirm;
    this.diaVoiceStart = diaVoiceStart;
    this.diaVoiceText = diaVoiceText;
  }

  @NonNull
  public static DialogShowVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies that parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowVoiceTextBinding>inflateInternal(inflater, R.layout.dialog_show_voice_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, so whatever shows it must be given getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowVoiceTextBinding>inflateInternal(inflater, R.layout.dialog_show_voice_text, null, false, component);
  }

  @NonNull
  public static DialogShowVoiceTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowVoiceTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is dialog_show_voice_text.
    return (DialogShowVoiceTextBinding)bind(component, view, R.layout.dialog_show_voice_text);
  }
}
