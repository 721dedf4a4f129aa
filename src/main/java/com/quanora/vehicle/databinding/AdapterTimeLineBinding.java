/*
 * Declares the views and the bindable ShowHandoverBean of the adapter_time_line layout, with
 * static entry points to inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with this layout. Each bind overload checks an existing view against the same
 * layout. The concrete subclass supplies setBean and the code that writes the bean into the views.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ShowHandoverBean;

public abstract class AdapterTimeLineBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor and exposed so that row code can reach them
   * directly.
   */
  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The bean is stored here so getBean can return it. Only the subclass setter assigns it and
   * marks it for rebinding.
   */
  @Bindable
  protected ShowHandoverBean mBean;

  protected AdapterTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTimeLine, RelativeLayout rlContent, TextView tvName, View view1, View view2) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // AdapterTimeLineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeLine = llTimeLine;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setBean(@Nullable ShowHandoverBean bean);

  @Nullable
  public ShowHandoverBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, using default layout parameters.
    return ViewDataBinding.<AdapterTimeLineBinding>inflateInternal(inflater, R.layout.adapter_time_line, null, false, component);
  }

  public static AdapterTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from adapter_time_line.
    return (AdapterTimeLineBinding)bind(component, view, R.layout.adapter_time_line);
  }
}
