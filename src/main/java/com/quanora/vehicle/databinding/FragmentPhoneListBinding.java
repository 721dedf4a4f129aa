/*
 * Holds typed references to the nine views of the fragment_phone_list layout, plus two bindable
 * variables: a PhoneListFragment and a PhoneListViewModel. Instances come from the static inflate
 * methods, which create the views, or from bind, which wraps views that already exist. Both go
 * through ViewDataBinding with the fixed layout id. The variables are changed by the abstract
 * setters and read by the getters.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.contact.fragment.PhoneListFragment;
import com.quanora.vehicle.ui.contact.vm.PhoneListViewModel;
import com.quanora.vehicle.widget.sidebar.SideBarSortView;

public abstract class FragmentPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvPhoneList;

  /**
   * The swipe-to-refresh container is held as a reference only. This class registers no refresh
   * listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The project's own SideBarSortView widget, exposed with its exact type so callers can use its
   * methods without casting.
   */
  @NonNull
  public final SideBarSortView sideBarSortView;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvPatientSearch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PhoneListFragment mFragment;

  /**
   * The view model variable is named mViewmodel. Its accessors are setViewmodel and getViewmodel,
   * unlike the mVm naming used in the patient info binding.
   */
  @Bindable
  protected PhoneListViewModel mViewmodel;

  /**
   * Receives the nine located views. It is protected, so bindings are obtained through inflate or
   * bind, never constructed directly.
   */
  protected FragmentPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDelete, LinearLayout llSearch, RecyclerView rcvPhoneList,
      SwipeRefreshLayout refresh, SideBarSortView sideBarSortView, TextView tvLetter,
      TextView tvPatientSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.rcvPhoneList = rcvPhoneList;
    this.refresh = refresh;
    this.sideBarSortView = sideBarSortView;
    this.tvLetter = tvLetter;
    this.tvPatientSearch = tvPatientSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable PhoneListFragment fragment);

  @Nullable
  public PhoneListFragment getFragment() {
    return mFragment;
  }

  /**
   * The storing of the view model and any refresh happen in the concrete subclass. null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable PhoneListViewModel viewmodel);

  @Nullable
  public PhoneListViewModel getViewmodel() {
    // Returns the stored view model, or null before any has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_phone_list. It adds the new tree to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentPhoneListBinding>inflateInternal(inflater, R.layout.fragment_phone_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, with the root null and not attached. The caller adds getRoot() to a
    // container.
    return ViewDataBinding.<FragmentPhoneListBinding>inflateInternal(inflater, R.layout.fragment_phone_list, null, false, component);
  }

  public static FragmentPhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must be the root of fragment_phone_list.
    return (FragmentPhoneListBinding)bind(component, view, R.layout.fragment_phone_list);
  }
}
