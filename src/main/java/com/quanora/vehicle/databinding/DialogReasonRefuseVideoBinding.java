/*
 * Holds final references to the EditText and the two TextViews of the dialog_reason_refuse_video
 * layout, so callers can reach them without findViewById. The static inflate overloads inflate the
 * layout, and bind attaches to a view that is already inflated. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the @Deprecated variants, which call
 * into ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

@SuppressWarnings("unchecked")
public abstract class DialogReasonRefuseVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final TextView tvAmbuTitle;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Called with views already located in the inflated tree. The three fields are set once here and
   * keep those references for the life of the binding.
   */
  protected DialogReasonRefuseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherReason, TextView tvAmbuTitle,
      TextView tvDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherReason = etOtherReason;
    this.tvAmbuTitle = tvAmbuTitle;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  @NonNull
  public static DialogReasonRefuseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonRefuseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the result is built from dialog_reason_refuse_video. When root
    // is null, attachToRoot has no effect.
    return ViewDataBinding.<DialogReasonRefuseVideoBinding>inflateInternal(inflater, R.layout.dialog_reason_refuse_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReasonRefuseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReasonRefuseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the root view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<DialogReasonRefuseVideoBinding>inflateInternal(inflater, R.layout.dialog_reason_refuse_video, null, false, component);
  }

  @NonNull
  public static DialogReasonRefuseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReasonRefuseVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReasonRefuseVideoBinding)bind(component, view, R.layout.dialog_reason_refuse_video);
  }
}
