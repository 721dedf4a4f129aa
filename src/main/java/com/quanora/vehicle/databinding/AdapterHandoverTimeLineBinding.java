/*
 * Gives typed access to the views of the adapter_handover_time_line layout and to the
 * ShowHandoverBean shown in it. Each static inflate or bind overload passes the same layout id to
 * ViewDataBinding.inflateInternal or bind, which builds the concrete binding. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). A caller sets the bean through
 * setBean, and the subclass turns its fields into text in the layout.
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

/**
 * Holds five view references: a LinearLayout, a RelativeLayout, a TextView and two plain Views.
 * The constructor assigns each one once from views the subclass has already located.
 */
public abstract class AdapterHandoverTimeLineBinding extends ViewDataBinding {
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
   * Backing field for getBean, written by the subclass's setBean; until setBean runs, getBean
   * returns null.
   */
  @Bindable
  protected ShowHandoverBean mBean;

  protected AdapterHandoverTimeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimeLine, RelativeLayout rlContent, TextView tvName,
      View view1, View view2) {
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
  public static AdapterHandoverTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHandoverTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHandoverTimeLineBinding>inflateInternal(inflater, R.layout.adapter_handover_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHandoverTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHandoverTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<AdapterHandoverTimeLineBinding>inflateInternal(inflater, R.layout.adapter_handover_time_line, null, false, component);
  }

  public static AdapterHandoverTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHandoverTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed with it.
    return (AdapterHandoverTimeLineBinding)bind(component, view, R.layout.adapter_handover_time_line);
  }
}
