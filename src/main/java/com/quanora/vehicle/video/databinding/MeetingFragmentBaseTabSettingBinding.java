/*
 * View binding for the meeting_fragment_base_tab_setting layout, whose root must be a LinearLayout
 * holding a TabLayout (tl_top) and a ViewPager (vp_content). inflate creates the tree, and bind
 * finds both children or throws a NullPointerException naming the first id not found.
 */
package com.quanora.vehicle.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanora.vehicle.video.R;

public final class MeetingFragmentBaseTabSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final ViewPager vpContent;

  private MeetingFragmentBaseTabSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlTop, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tlTop = tlTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentBaseTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentBaseTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout's own root; the parent, if
    // any, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.meeting_fragment_base_tab_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentBaseTabSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tl_top is checked before vp_content, so if both are absent the error names tl_top.
      id = R.id.tl_top;
      TabLayout tlTop = rootView.findViewById(id);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new MeetingFragmentBaseTabSettingBinding((LinearLayout) rootView, tlTop, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
