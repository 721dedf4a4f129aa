/*
 * Declares the typed binding for the item_illness_chest_pain layout. It keeps final references to
 * the row container and its title view, plus four bindable variables that a subclass fills in
 * through the abstract setters. The static inflate and bind methods create a binding or attach one
 * to an existing view. The shorter overloads pass the default DataBindingUtil component on to the
 * longer ones.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DictBean;
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class ItemIllnessChestPainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the four m-fields is written by the subclass's matching setter and returned unchanged
   * by its getter; any of them may be null.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected ChestPainIllnessAdapter mAdapter;

  @Bindable
  protected DictBean mBean;

  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * The subclass passes views already resolved from the inflated layout; the component and local
   * field count go straight to ViewDataBinding.
   */
  protected ItemIllnessChestPainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setAdapter(@Nullable ChestPainIllnessAdapter Adapter);

  @Nullable
  public ChestPainIllnessAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable DictBean Bean);

  @Nullable
  public DictBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemIllnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIllnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_illness_chest_pain. With attachToRoot true the view is added to root;
    // with false, root only supplies layout parameters and the caller must add the view.
    return ViewDataBinding.<ItemIllnessChestPainBinding>inflateInternal(inflater, R.layout.item_illness_chest_pain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIllnessChestPainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIllnessChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is inflated detached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ItemIllnessChestPainBinding>inflateInternal(inflater, R.layout.item_illness_chest_pain, null, false, component);
  }

  public static ItemIllnessChestPainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllnessChestPainBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already exists. The cast holds only when that view was
    // inflated from item_illness_chest_pain.
    return (ItemIllnessChestPainBinding)bind(component, view, R.layout.item_illness_chest_pain);
  }
}
