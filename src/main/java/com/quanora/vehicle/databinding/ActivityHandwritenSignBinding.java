/*
 * Typed binding for activity_handwriten_sign. It keeps final references to the layout's eight id'd
 * views, one of them a LinePathView, and holds the HandwrittenSignatureViewModel variable vm.
 * Instances come from the inflate overloads, which inflate R.layout.activity_handwriten_sign, or
 * from bind on a tree already inflated from that layout. Storing the model and scheduling a rebind
 * are left to the concrete setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.HandwrittenSignatureViewModel;
import com.quanora.vehicle.widget.LinePathView;

public abstract class ActivityHandwritenSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSelectSign;

  /**
   * Typed as LinePathView rather than a generic View, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final LinePathView lpvSign;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvClearSignature;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreHos;

  @NonNull
  public final TextView tvToast;

  @Bindable
  protected HandwrittenSignatureViewModel mVm;

  /**
   * Only stores the views passed in. Four of the parameters are TextViews, so their order must
   * match the field order or views end up under the wrong names.
   */
  protected ActivityHandwritenSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign, LinearLayout llSelectSign, LinePathView lpvSign, RelativeLayout rlSign,
      TextView tvClearSignature, TextView tvNext, TextView tvPreHos, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llSelectSign = llSelectSign;
    this.lpvSign = lpvSign;
    this.rlSign = rlSign;
    this.tvClearSignature = tvClearSignature;
    this.tvNext = tvNext;
    this.tvPreHos = tvPreHos;
    this.tvToast = tvToast;
  }

  /**
   * Abstract, so every concrete binding for this layout must implement it. getVm returns null
   * until an implementation writes mVm.
   */
  public abstract void setVm(@Nullable HandwrittenSignatureViewModel vm);

  @Nullable
  public HandwrittenSignatureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHandwritenSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandwritenSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandwritenSignBinding>inflateInternal(inflater, R.layout.activity_handwriten_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandwritenSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandwritenSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHandwritenSignBinding>inflateInternal(inflater, R.layout.activity_handwriten_sign, null, false, component);
  }

  public static ActivityHandwritenSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandwritenSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_handwriten_sign, the layout id passed here, for the cast to
    // this type to hold.
    return (ActivityHandwritenSignBinding)bind(component, view, R.layout.activity_handwriten_sign);
  }
}
