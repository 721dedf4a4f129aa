/*
 * Declares the binding for a family item layout. It holds four bindable variables, an index, a
 * Child bean, a ThrombolyticScreeningViewModel and a FamilyAdapter, each with an abstract setter,
 * plus two FrameLayout views handed in by the subclass constructor. The getters return whatever
 * was last stored in the protected fields. The static inflate and bind overloads all resolve to
 * the item_family layout, and those without a component use DataBindingUtil's default one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.Child;
import com.quanora.vehicle.ui.grade.adapter.FamilyAdapter;
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel;

public abstract class ItemFamilyBinding extends ViewDataBinding {

  @Bindable
  protected Integer mIndex;
  @Bindable
  protected Child mBean;
  @Bindable
  protected ThrombolyticScreeningViewModel mVm;
  @Bindable
  protected FamilyAdapter mAdapter;

  @NonNull
  public final FrameLayout flFamilyNo;
  @NonNull
  public final FrameLayout flFamilyYes;

  /**
   * The two frame views come from the subclass once it has mapped the layout, and the final fields
   * keep them for the binding's whole life.
   */
  protected ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFamilyNo, FrameLayout flFamilyYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFamilyNo = flFamilyNo;
    this.flFamilyYes = flFamilyYes;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setBean(@Nullable Child Bean);

  @Nullable
  public Child getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ThrombolyticScreeningViewModel Vm);

  @Nullable
  public ThrombolyticScreeningViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable FamilyAdapter Adapter);

  @Nullable
  public FamilyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created unattached.
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, null, false, component);
  }

  public static ItemFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of the item_family layout and casts it to this type.
    return (ItemFamilyBinding)bind(component, view, R.layout.item_family);
  }
}
