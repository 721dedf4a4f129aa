/*
 * Declares the typed binding for the launch layout: it exposes the skip button, the welcome image
 * and the jump container as fields. It also holds the bindable LaunchViewModel that a concrete
 * subclass such as ActivityLaunchBindingImpl binds. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding. The overloads without a
 * component pass DataBindingUtil's default component.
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
 * Binding for R.layout.activity_launch (written for the build: the tree lacks it) with one LaunchViewModel variable; btnSkip shows vm.countDownTime.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.ImageView ivWelcome;

  @NonNull
  public final android.widget.LinearLayout llJump;

  @Bindable
  protected com.quanora.vehicle.ui.launch.vm.LaunchViewModel mVm;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSkip,
      android.widget.ImageView ivWelcome,
      android.widget.LinearLayout llJump) {
    // The local field count given by the subclass sizes its observer slots before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ivWelcome = ivWelcome;
    this.llJump = llJump;
  }

  /**
   * Subclasses decide how a new model is marked dirty and rebound; this class only keeps the
   * field.
   */
  public abstract void setVm(@Nullable com.quanora.vehicle.ui.launch.vm.LaunchViewModel vm);

  @Nullable
  public com.quanora.vehicle.ui.launch.vm.LaunchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never set a DataBindingComponent still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root and root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_launch and casts
    // it to this type.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
