/*
 * Declares the binding for the item_indication layout: final references to one radio button and
 * two frame containers, four bindable variables (index, bean, view model and adapter), and static
 * factories that inflate the layout or attach an existing view. Each variable has an abstract
 * setter that the subclass implements and a getter that returns the stored field, null until set.
 * Every inflate overload ends in inflateInternal with R.layout.item_indication, and the shorter
 * forms pass DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.Child;
import com.quanora.vehicle.ui.grade.adapter.IndicationAdapter;
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel;

public abstract class ItemIndicationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton faceYes;

  @NonNull
  public final FrameLayout flIndicationNo;

  @NonNull
  public final FrameLayout flIndicationYes;

  /**
   * Stored as a boxed Integer, so it stays null when never set. The getter returns it without
   * unboxing.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The item's data. In the subclass, changing it is what drives a refresh of the radio buttons
   * and the title text.
   */
  @Bindable
  protected Child mBean;

  @Bindable
  protected ThrombolyticScreeningViewModel mVm;

  @Bindable
  protected IndicationAdapter mAdapter;

  /**
   * The view parameters come in the order radio button, "no" container, "yes" container. The
   * subclass must pass its array slots in that same order.
   */
  protected ItemIndicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton faceYes, FrameLayout flIndicationNo, FrameLayout flIndicationYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceYes = faceYes;
    this.flIndicationNo = flIndicationNo;
    this.flIndicationYes = flIndicationYes;
  }

  public abstract void setIndex(@Nullable Integer Index);

  public abstract void setBean(@Nullable Child Bean);

  public abstract void setVm(@Nullable ThrombolyticScreeningViewModel Vm);

  public abstract void setAdapter(@Nullable IndicationAdapter Adapter);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public Child getBean() {
    return mBean;
  }

  @Nullable
  public ThrombolyticScreeningViewModel getVm() {
    return mVm;
  }

  @Nullable
  public IndicationAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndicationBinding>inflateInternal(inflater, R.layout.item_indication, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndicationBinding>inflateInternal(inflater, R.layout.item_indication, null, false, component);
  }

  public static ItemIndicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from item_indication.
   */
  @Deprecated
  public static ItemIndicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndicationBinding)bind(component, view, R.layout.item_indication);
  }
}
