/*
 * Declares the typed binding for the item_illness_assess_detail layout. It holds the row's
 * CheckBox and RelativeLayout and one bindable PopupSelectBean that a subclass sets. Its static
 * inflate and bind overloads create the binding or attach it to a view, with the shorter ones
 * supplying the default DataBindingUtil component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemIllnessAssessDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExecution;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Stored by the subclass setter and returned unchanged by getBean; null is allowed.
   */
  @Bindable
  protected PopupSelectBean mBean;

  /**
   * Only the two views this class exposes are passed here; any other bound view in the layout is
   * held by the subclass.
   */
  protected ItemIllnessAssessDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbExecution, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExecution = cbExecution;
    this.rlItem = rlItem;
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIllnessAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIllnessAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemIllnessAssessDetailBinding>inflateInternal(inflater, R.layout.item_illness_assess_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIllnessAssessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIllnessAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so a container's layout parameters apply only once the caller
    // adds the view.
    return ViewDataBinding.<ItemIllnessAssessDetailBinding>inflateInternal(inflater, R.layout.item_illness_assess_detail, null, false, component);
  }

  public static ItemIllnessAssessDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllnessAssessDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_illness_assess_detail.
    return (ItemIllnessAssessDetailBinding)bind(component, view, R.layout.item_illness_assess_detail);
  }
}
