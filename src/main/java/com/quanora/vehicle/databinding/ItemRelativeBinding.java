/*
 * Declares the binding for the item_relative layout. It has two public FrameLayout references and
 * four bindable variables: an Integer index, a Child bean, a ThrombolyticScreeningViewModel and a
 * RelativeAdapter. The getters return the stored values, and the setters are abstract for a
 * subclass to supply. Every static factory ends in ViewDataBinding with R.layout.item_relative.
 * The overloads without a component pass DataBindingUtil's default one.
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
import com.quanora.vehicle.ui.grade.adapter.RelativeAdapter;
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel;

public abstract class ItemRelativeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRelativeNo;

  @NonNull
  public final FrameLayout flRelativeYes;

  /**
   * A boxed Integer, so it may be null; callers of getIndex must check before unboxing.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Child mBean;

  @Bindable
  protected ThrombolyticScreeningViewModel mVm;

  @Bindable
  protected RelativeAdapter mAdapter;

  /**
   * The frames arrive in no-then-yes order; swapping the arguments would swap the two public
   * fields.
   */
  protected ItemRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRelativeNo, FrameLayout flRelativeYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRelativeNo = flRelativeNo;
    this.flRelativeYes = flRelativeYes;
  }

  /**
   * Abstract so each concrete binding decides whether a change marks any view for update.
   */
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

  /**
   * The view model is kept only as a variable; getVm returns whatever was last stored.
   */
  public abstract void setVm(@Nullable ThrombolyticScreeningViewModel Vm);

  @Nullable
  public ThrombolyticScreeningViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RelativeAdapter Adapter);

  @Nullable
  public RelativeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelativeBinding>inflateInternal(inflater, R.layout.item_relative, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRelativeBinding>inflateInternal(inflater, R.layout.item_relative, null, false, component);
  }

  /**
   * Expects a view inflated from item_relative and binds it with the default component.
   */
  @NonNull
  public static ItemRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) for Fragments
   * and RecyclerView Adapters.
   */
  @Deprecated
  public static ItemRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout id.
    return (ItemRelativeBinding)bind(component, view, R.layout.item_relative);
  }
}
