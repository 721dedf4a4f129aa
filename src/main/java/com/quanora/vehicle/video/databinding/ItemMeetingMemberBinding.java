/*
 * Binds the item_meeting_member layout to typed fields: either inflate overload inflates the
 * layout and passes the tree to bind. bind resolves fl_container, img_signal, img_user_head,
 * pb_volume and tv_user_name in that order. The first id not found stops the search and is
 * reported by name in a NullPointerException. rlContent is simply the FrameLayout root, the same
 * object getRoot() returns.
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

public final class ItemMeetingMemberBinding implements ViewBinding {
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

  private ItemMeetingMemberBinding(@NonNull FrameLayout rootView,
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
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no
    // LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_member, parent, false);
    // Attaching is done by hand after a detached inflate; passing true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: each null result breaks to the reporting code with id
    // still set to the view that was not found.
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

      FrameLayout rlContent = (FrameLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMeetingMemberBinding((FrameLayout) rootView, flContainer, imgSignal,
          imgUserHead, pbVolume, rlContent, tvUserName);
    }
    // getResourceName gives the full package:id/entry form, ending in id/pb_volume when that view
    // is absent, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
