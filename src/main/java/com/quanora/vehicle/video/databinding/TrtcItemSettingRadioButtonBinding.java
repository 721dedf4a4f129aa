/*
 * Wraps a setting-item layout whose content is inflated straight into a caller's parent, so the
 * binding keeps that parent as its root and has no child fields.
 */
package com.quanora.vehicle.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanora.vehicle.video.R;

public final class TrtcItemSettingRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TrtcItemSettingRadioButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcItemSettingRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the content and returns the parent,
    // which is why bind receives parent rather than the inflated view.
    inflater.inflate(R.layout.trtc_item_setting_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static TrtcItemSettingRadioButtonBinding bind(@NonNull View rootView) {
    // bind only checks for null and wraps the view, so it accepts any view without looking for
    // children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrtcItemSettingRadioButtonBinding(rootView);
  }
}
