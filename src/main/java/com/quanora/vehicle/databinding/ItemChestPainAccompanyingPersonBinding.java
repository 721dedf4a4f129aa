/*
 * Declares the binding type for an accompanying-person row built from
 * item_chest_pain_accompanying_person. It exposes the root LinearLayout and a DictBean variable,
 * and leaves setBean to the implementation. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. When no component
 * is given, they fall back to DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DictBean;

public abstract class ItemChestPainAccompanyingPersonBinding extends ViewDataBinding {
  /**
   * The implementation passes the layout's root view here, so this field and the row's root are
   * the same view.
   */
  @NonNull
  public final LinearLayout llAccompanyingPerson;

  /**
   * Written only by the implementation's setBean; getBean returns the last value, which may be
   * null.
   */
  @Bindable
  protected DictBean mBean;

  protected ItemChestPainAccompanyingPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAccompanyingPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccompanyingPerson = llAccompanyingPerson;
  }

  /**
   * Left abstract so the implementation can schedule a rebind when the bean changes.
   */
  public abstract void setBean(@Nullable DictBean bean);

  @Nullable
  public DictBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemChestPainAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChestPainAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding typed as this class.
    return ViewDataBinding.<ItemChestPainAccompanyingPersonBinding>inflateInternal(inflater, R.layout.item_chest_pain_accompanying_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChestPainAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the view.
   */
  @NonNull
  @Deprecated
  public static ItemChestPainAccompanyingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChestPainAccompanyingPersonBinding>inflateInternal(inflater, R.layout.item_chest_pain_accompanying_person, null, false, component);
  }

  public static ItemChestPainAccompanyingPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChestPainAccompanyingPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_chest_pain_accompanying_person, the layout id passed on for the
    // lookup.
    return (ItemChestPainAccompanyingPersonBinding)bind(component, view, R.layout.item_chest_pain_accompanying_person);
  }
}
