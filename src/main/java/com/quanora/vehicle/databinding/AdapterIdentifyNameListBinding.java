/*
 * Gives typed access to the adapter_identify_name_list layout and to the three values its
 * expressions read: a PopupSelectBean, an IdentifyNameListAdapter and a GroupInfoViewModel. Each
 * value has a getter here and an abstract setter that the subclass implements. The static inflate
 * and bind overloads all pass the same layout id to ViewDataBinding.inflateInternal or bind. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import com.quanora.vehicle.bean.PopupSelectBean;
import com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter;
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel;

/**
 * Only one view, tvTypeName, is exposed; the constructor assigns it once from a view the subclass
 * has already located.
 */
public abstract class AdapterIdentifyNameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeName;

  /**
   * The bean, adapter and view model each start null, and each getter returns null until the
   * matching setter has run.
   */
  @Bindable
  protected PopupSelectBean mBean;

  @Bindable
  protected IdentifyNameListAdapter mAdapter;

  @Bindable
  protected GroupInfoViewModel mVm;

  protected AdapterIdentifyNameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
  }

  public abstract void setBean(@Nullable PopupSelectBean bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable IdentifyNameListAdapter adapter);

  @Nullable
  public IdentifyNameListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable GroupInfoViewModel vm);

  @Nullable
  public GroupInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterIdentifyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIdentifyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIdentifyNameListBinding>inflateInternal(inflater, R.layout.adapter_identify_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIdentifyNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIdentifyNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<AdapterIdentifyNameListBinding>inflateInternal(inflater, R.layout.adapter_identify_name_list, null, false, component);
  }

  public static AdapterIdentifyNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIdentifyNameListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed with it.
    return (AdapterIdentifyNameListBinding)bind(component, view, R.layout.adapter_identify_name_list);
  }
}
