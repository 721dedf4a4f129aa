/*
 * Typed access to the views of the cancel-call dialog layout: an EditText for the reason and five
 * TextViews for the title, content, reason label and two buttons. It also holds a bindable
 * GroupInfoViewModel. Instances come from inflating R.layout.dialog_cancel_call or from wrapping
 * an existing view, through ViewDataBinding. Storing the view model is left to a subclass such as
 * DialogCancelCallBindingImpl.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel;

public abstract class DialogCancelCallBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final TextView tvCancelReasonText;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Holds the last view model given to setViewmodel and is null until then.
   */
  @Bindable
  protected GroupInfoViewModel mViewmodel;

  /**
   * DialogCancelCallBindingImpl passes 0 as _localFieldCount, so it observes no fields. The views
   * must come in the declared order with matching types.
   */
  protected DialogCancelCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCancelReason, TextView tvCancelReasonText, TextView tvCancelTitle,
      TextView tvContent, TextView tvLeftBtn, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCancelReason = etCancelReason;
    this.tvCancelReasonText = tvCancelReasonText;
    this.tvCancelTitle = tvCancelTitle;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  /**
   * In DialogCancelCallBindingImpl this only stores the value. It sets no dirty flag and requests
   * no rebind.
   */
  public abstract void setViewmodel(@Nullable GroupInfoViewModel viewmodel);

  @Nullable
  public GroupInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Inflates the layout through ViewDataBinding.inflateInternal with an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelCallBinding>inflateInternal(inflater, R.layout.dialog_cancel_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, like the parentless overload above.
    return ViewDataBinding.<DialogCancelCallBinding>inflateInternal(inflater, R.layout.dialog_cancel_call, null, false, component);
  }

  public static DialogCancelCallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_cancel_call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogCancelCallBinding)bind(component, view, R.layout.dialog_cancel_call);
  }
}
