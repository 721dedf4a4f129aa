/*
 * Declares the typed binding for the message layout. It exposes the swipe-refresh view as a field
 * and holds two bindable variables, a MessageActivity and a MessageViewModel. Both setters are
 * abstract, so a subclass decides how each change is marked dirty and rebound. The static inflate
 * and bind methods give the layout id to ViewDataBinding, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.R;

/**
 * Binding for R.layout.activity_message (written for the build: the tree lacks it); refresh follows activity.refreshing.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @Bindable
  protected com.quanora.vehicle.ui.message.MessageActivity mActivity;

  @Bindable
  protected com.quanora.vehicle.ui.message.vm.MessageViewModel mBean;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setActivity(@Nullable com.quanora.vehicle.ui.message.MessageActivity activity);

  @Nullable
  public com.quanora.vehicle.ui.message.MessageActivity getActivity() {
    return mActivity;
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.ui.message.vm.MessageViewModel bean);

  @Nullable
  public com.quanora.vehicle.ui.message.vm.MessageViewModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_message, cast to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
