/*
 * View binding for the meeting_screen_capture_floating_window layout, which has no bound child
 * views: bind only wraps the root, which must be a BaseFloatingView.
 */
package com.quanora.vehicle.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanora.vehicle.video.R;
import com.quanora.vehicle.video.ui.widget.BaseFloatingView;

public final class MeetingScreenCaptureFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final BaseFloatingView rootView;

  private MeetingScreenCaptureFloatingWindowBinding(@NonNull BaseFloatingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseFloatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingScreenCaptureFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingScreenCaptureFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the BaseFloatingView itself; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.meeting_screen_capture_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingScreenCaptureFloatingWindowBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; a root of another type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MeetingScreenCaptureFloatingWindowBinding((BaseFloatingView) rootView);
  }
}
