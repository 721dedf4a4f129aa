/*
 * Declares the binding for the item_mrs layout: it holds the single text view and two bindable
 * variables, a ScoreTemplateBean.MRS bean and an MrsViewModel, and supplies static inflate and
 * bind entry points. The setters are abstract, so the subclass decides how a new value marks the
 * view for rebinding; the getters only return the stored fields.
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
import com.quanora.vehicle.bean.ScoreTemplateBean;
import com.quanora.vehicle.ui.grade.vm.MrsViewModel;

public abstract class ItemMrsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Written by the subclass setter and read during its binding pass.
   */
  @Bindable
  protected ScoreTemplateBean.MRS mBean;

  /**
   * The view model whose score the subclass compares against the bean's value.
   */
  @Bindable
  protected MrsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemMrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setBean(@Nullable ScoreTemplateBean.MRS bean);

  @Nullable
  public ScoreTemplateBean.MRS getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable MrsViewModel vm);

  @Nullable
  public MrsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mrs and returns the binding tied to it; with
    // attachToRoot false the root is not made the parent.
    return ViewDataBinding.<ItemMrsBinding>inflateInternal(inflater, R.layout.item_mrs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<ItemMrsBinding>inflateInternal(inflater, R.layout.item_mrs, null, false, component);
  }

  public static ItemMrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMrsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from item_mrs and casts it to this type.
    return (ItemMrsBinding)bind(component, view, R.layout.item_mrs);
  }
}
