/*
 * Gives typed access to the chest pain image screen, whose only exposed view is the rvXdt list.
 * The public inflate and bind methods take the default component from DataBindingUtil. They pass
 * the activity_chest_pain_image layout id to ViewDataBinding, which constructs the concrete
 * binding. No bindable variables are declared in this class.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class ActivityChestPainImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvXdt;

  /**
   * Only the list is passed up here; the root layout and the included title are kept by the
   * concrete binding.
   */
  protected ActivityChestPainImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvXdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvXdt = rvXdt;
  }

  @NonNull
  public static ActivityChestPainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChestPainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away, or is only given
    // root's layout parameters.
    return ViewDataBinding.<ActivityChestPainImageBinding>inflateInternal(inflater, R.layout.activity_chest_pain_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChestPainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChestPainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view starts detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityChestPainImageBinding>inflateInternal(inflater, R.layout.activity_chest_pain_image, null, false, component);
  }

  @NonNull
  public static ActivityChestPainImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChestPainImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_chest_pain_image.
    return (ActivityChestPainImageBinding)bind(component, view, R.layout.activity_chest_pain_image);
  }
}
