/*
 * Declares the binding for the item_sec_phone_list layout. It exposes a RoundImageView header, a
 * divider view, a RelativeLayout and three text views, plus one bindable PhoneListBean.Content
 * whose setter is left to a subclass. The static factories inflate or bind against
 * R.layout.item_sec_phone_list. They use DataBindingUtil's default component when none is passed.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhoneListBean;

import org.raphets.roundimageview.RoundImageView;

public abstract class ItemSecPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHeader;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItemDocPhoneList;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Holds the nested PhoneListBean.Content type, not PhoneListBean; it is null until a bean is
   * set.
   */
  @Bindable
  protected PhoneListBean.Content mBean;

  /**
   * All six views arrive already located in the inflated hierarchy and are kept as final
   * references.
   */
  protected ItemSecPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeader, View line, RelativeLayout rlItemDocPhoneList, TextView tvDept,
      TextView tvName, TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.line = line;
    this.rlItemDocPhoneList = rlItemDocPhoneList;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Abstract so the concrete binding can mark the change and schedule a rebind.
   */
  public abstract void setBean(@Nullable PhoneListBean.Content Bean);

  @Nullable
  public PhoneListBean.Content getBean() {
    return mBean;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemSecPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemSecPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecPhoneListBinding>inflateInternal(inflater, R.layout.item_sec_phone_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemSecPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemSecPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecPhoneListBinding>inflateInternal(inflater, R.layout.item_sec_phone_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_sec_phone_list and binds it with the default component.
   */
  @NonNull
  public static ItemSecPhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) for Fragments
   * and RecyclerView Adapters.
   */
  @Deprecated
  public static ItemSecPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout id.
    return (ItemSecPhoneListBinding)bind(component, view, R.layout.item_sec_phone_list);
  }
}
