/*
 * Gives callers typed access to the WebView of the dialog_privacy layout, plus the static ways to
 * obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_privacy, while bind attaches to a view already inflated from that layout.
 * DialogPrivacyBindingImpl supplies the WebView through the protected constructor.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView wvPrivacy;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView wvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvPrivacy = wvPrivacy;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has registered
    // one, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout root comes back detached and its
    // layout_ attributes are not applied until the caller adds it to a parent.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view must be the root of a
    // dialog_privacy inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
