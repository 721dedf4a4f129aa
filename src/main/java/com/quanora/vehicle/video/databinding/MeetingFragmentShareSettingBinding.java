/*
 * View binding for the meeting_fragment_share_setting layout, with a LinearLayout root that must
 * contain an ImageView img_qr and a Button share. inflate produces the tree, and bind resolves
 * both ids in that order, reporting the first one not found through a NullPointerException.
 */
package com.quanora.vehicle.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanora.vehicle.video.R;

public final class MeetingFragmentShareSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final Button share;

  private MeetingFragmentShareSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQr, @NonNull Button share) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; the parent is added to only
    // when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.meeting_fragment_share_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentShareSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      return new MeetingFragmentShareSettingBinding((LinearLayout) rootView, imgQr, share);
    }
    // id still holds whichever lookup failed, img_qr or share, and getResourceName turns it into
    // its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
