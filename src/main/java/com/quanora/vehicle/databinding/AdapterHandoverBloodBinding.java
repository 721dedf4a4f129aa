/*
 * Gives typed access to the views of the adapter_handover_blood layout and to the BloodBean shown
 * in it. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind,
 * always with the same layout id, and that call builds the concrete binding. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead. After a caller gets a
 * binding, it hands over a bean through setBean, and the subclass turns that bean into text in the
 * views.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.BloodBean;

/**
 * The four view fields are assigned once in the constructor from views the subclass has already
 * located, so they keep pointing at the same views for the whole life of the binding.
 */
public abstract class AdapterHandoverBloodBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBloodTextTag;

  @NonNull
  public final TextView tvBloodUnit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  /**
   * Backing field for getBean, written by the subclass's setBean; until setBean runs, getBean
   * returns null.
   */
  @Bindable
  protected BloodBean mBean;

  protected AdapterHandoverBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etBloodTextTag, TextView tvBloodUnit, TextView tvStartTime,
      TextView tvStartTimeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBloodTextTag = etBloodTextTag;
    this.tvBloodUnit = tvBloodUnit;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
  }

  public abstract void setBean(@Nullable BloodBean bean);

  @Nullable
  public BloodBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterHandoverBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; when attachToRoot is false, the root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHandoverBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHandoverBloodBinding>inflateInternal(inflater, R.layout.adapter_handover_blood, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHandoverBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHandoverBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout parameters.
    return ViewDataBinding.<AdapterHandoverBloodBinding>inflateInternal(inflater, R.layout.adapter_handover_blood, null, false, component);
  }

  public static AdapterHandoverBloodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHandoverBloodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed alongside it.
    return (AdapterHandoverBloodBinding)bind(component, view, R.layout.adapter_handover_blood);
  }
}
