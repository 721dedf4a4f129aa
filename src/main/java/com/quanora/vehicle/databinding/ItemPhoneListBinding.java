/*
 * Declares the typed binding for item_phone_list. It exposes the layout's RecyclerView and
 * TextView and one bindable PhoneListBean, whose setter is abstract. The static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_phone_list. The overloads without a component fill in DataBindingUtil's default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhoneListBean;

public abstract class ItemPhoneListBinding extends ViewDataBinding {
  /**
   * Both view fields are handed in by the subclass constructor from the mapped views and are never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rcvItemDoctor;

  @NonNull
  public final TextView tvItem;

  /**
   * Holds the last bean passed to setBean; getBean returns it unchanged, and it may be null.
   */
  @Bindable
  protected PhoneListBean mBean;

  protected ItemPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvItemDoctor, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvItemDoctor = rcvItemDoctor;
    this.tvItem = tvItem;
  }

  public abstract void setBean(@Nullable PhoneListBean Bean);

  @Nullable
  public PhoneListBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the new view is added to root, and when
   * it is false root only supplies layout parameters.
   */
  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneListBinding>inflateInternal(inflater, R.layout.item_phone_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root gets no container layout parameters.
   */
  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneListBinding>inflateInternal(inflater, R.layout.item_phone_list, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; it should be the root of item_phone_list, because
   * that layout id keys the lookup.
   */
  public static ItemPhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneListBinding)bind(component, view, R.layout.item_phone_list);
  }
}
