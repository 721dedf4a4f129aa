/*
 * Gives typed handles to the activity_apoplexy_score_detail layout: an included title exposed as
 * its own binding, a RecyclerView for score rows, and text views for a result and a cancel
 * control. It also keeps a bindable view model slot. The static factories inflate or bind this
 * layout and return this abstract type, and the concrete subclass implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyScoreDetailViewModel;

public abstract class ActivityApoplexyScoreDetailBinding extends ViewDataBinding {
  /**
   * The include is held as a CommonTitleBinding rather than a View, so its widgets and variables
   * are reached through that binding's own fields and setters.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvScore;

  @NonNull
  public final TextView tvBtnCancel;

  /**
   * The result value and its title label are separate views, so each can be set or hidden on its
   * own.
   */
  @NonNull
  public final TextView tvGcsResult;

  @NonNull
  public final TextView tvGcsResultTitle;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected ApoplexyScoreDetailViewModel mVm;

  protected ActivityApoplexyScoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding includeTitle, RecyclerView rcvScore,
      TextView tvBtnCancel, TextView tvGcsResult, TextView tvGcsResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rcvScore = rcvScore;
    this.tvBtnCancel = tvBtnCancel;
    this.tvGcsResult = tvGcsResult;
    this.tvGcsResultTitle = tvGcsResultTitle;
  }

  public abstract void setVm(@Nullable ApoplexyScoreDetailViewModel vm);

  @Nullable
  public ApoplexyScoreDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApoplexyScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it behaves like the four-argument
    // overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; attachToRoot decides whether root receives the view or only supplies
    // layout params.
    return ViewDataBinding.<ActivityApoplexyScoreDetailBinding>inflateInternal(inflater, R.layout.activity_apoplexy_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApoplexyScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityApoplexyScoreDetailBinding>inflateInternal(inflater, R.layout.activity_apoplexy_score_detail, null, false, component);
  }

  public static ActivityApoplexyScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApoplexyScoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and narrows it to this type.
    return (ActivityApoplexyScoreDetailBinding)bind(component, view, R.layout.activity_apoplexy_score_detail);
  }
}
