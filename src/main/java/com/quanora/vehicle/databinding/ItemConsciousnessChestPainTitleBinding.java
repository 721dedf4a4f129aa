/*
 * Gives typed access to the item_consciousness_chest_pain_title layout: a RecyclerView named
 * rcvConsciousness and a bean variable of type ChestPainDictBean.PatientSign. The abstract setBean
 * is left to a concrete subclass, while getBean returns the stored field. Each static inflate or
 * bind overload either fills in DataBindingUtil's default component or hands this layout's id to
 * the library, which builds the binding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

/**
 * Binding of item_consciousness_chest_pain_title: the views the code reaches by id and the bean variable.
 */
public abstract class ItemConsciousnessChestPainTitleBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvConsciousness;

  /**
   * Null until setBean is called; getBean returns it unchanged.
   */
  @Bindable
  protected com.quanora.vehicle.bean.ChestPainDictBean.PatientSign mBean;

  protected ItemConsciousnessChestPainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvConsciousness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvConsciousness = rcvConsciousness;
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.ChestPainDictBean.PatientSign bean);

  @Nullable
  public com.quanora.vehicle.bean.ChestPainDictBean.PatientSign getBean() {
    return mBean;
  }

  @NonNull
  public static ItemConsciousnessChestPainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsciousnessChestPainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsciousnessChestPainTitleBinding>inflateInternal(inflater, R.layout.item_consciousness_chest_pain_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsciousnessChestPainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsciousnessChestPainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<ItemConsciousnessChestPainTitleBinding>inflateInternal(inflater, R.layout.item_consciousness_chest_pain_title, null, false, component);
  }

  public static ItemConsciousnessChestPainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsciousnessChestPainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_consciousness_chest_pain_title.
    return (ItemConsciousnessChestPainTitleBinding)bind(component, view, R.layout.item_consciousness_chest_pain_title);
  }
}
