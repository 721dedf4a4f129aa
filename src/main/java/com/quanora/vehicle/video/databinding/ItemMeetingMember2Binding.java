/*
 * View binding for the item_meeting_member_2 layout: inflate builds the view tree and hands it to
 * bind, which finds each required child by id and keeps it in a final field. A missing child ends
 * the lookup with a NullPointerException naming that id. The root must be a FrameLayout, which
 * serves both as getRoot() and as rlContent.
 */
package com.quanora.vehicle.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanora.vehicle.video.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMeetingMember2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ProgressBar pbVolume;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final TextView tvUserName;

  private ItemMeetingMember2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgSignal,
      @NonNull CircleImageView imgUserHead, @NonNull ProgressBar pbVolume,
      @NonNull FrameLayout rlContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgSignal = imgSignal;
    this.imgUserHead = imgUserHead;
    this.pbVolume = pbVolume;
    this.rlContent = rlContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMember2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding happens below so bind always gets
    // the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_member_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMember2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so breaking out of this block leaves the missing
    // view's id for the message below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_signal;
      ImageView imgSignal = rootView.findViewById(id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.pb_volume;
      ProgressBar pbVolume = rootView.findViewById(id);
      if (pbVolume == null) {
        break missingId;
      }

      // rlContent is the root itself and needs no lookup, so id is not changed; a non-FrameLayout
      // root fails with ClassCastException.
      FrameLayout rlContent = (FrameLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMeetingMember2Binding((FrameLayout) rootView, flContainer, imgSignal,
          imgUserHead, pbVolume, rlContent, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
