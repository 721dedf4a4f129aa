/*
 * Gives typed access to the single TextView of the item_icd_select_3_centers layout and holds one
 * bindable ICD10List bean. Instances come from the inflate and bind factories, which fix that
 * layout id. setBean is implemented in ItemIcdSelect3CentersBindingImpl, where it only stores the
 * bean, and getBean returns whatever was last stored.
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
import com.quanora.vehicle.bean.ICD10List;

public abstract class ItemIcdSelect3CentersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Null until setBean runs. The subclass's executeBindings does not read it, so tvName keeps
   * whatever text the layout or caller gives it.
   */
  @Bindable
  protected ICD10List mBean;

  protected ItemIcdSelect3CentersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable ICD10List bean);

  @Nullable
  public ICD10List getBean() {
    return mBean;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only lends layout
   * parameters.
   */
  @NonNull
  public static ItemIcdSelect3CentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIcdSelect3CentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIcdSelect3CentersBinding>inflateInternal(inflater, R.layout.item_icd_select_3_centers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIcdSelect3CentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIcdSelect3CentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIcdSelect3CentersBinding>inflateInternal(inflater, R.layout.item_icd_select_3_centers, null, false, component);
  }

  /**
   * Expects a view from item_icd_select_3_centers, the layout id passed to the base bind.
   */
  public static ItemIcdSelect3CentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIcdSelect3CentersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIcdSelect3CentersBinding)bind(component, view, R.layout.item_icd_select_3_centers);
  }
}
