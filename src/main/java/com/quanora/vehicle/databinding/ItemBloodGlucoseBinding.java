/*
 * Declares the typed view holder for the item_blood_glucose layout. It exposes nine views as final
 * fields: an EditText, four TextViews, three ImageViews and a LinearLayout. It also holds two
 * bindable variables, a BloodBean and an ApoplexyViewModel, which the concrete subclass receives
 * through setBean and setVm. Every inflate and bind factory resolves to a ViewDataBinding helper
 * keyed by item_blood_glucose, and the forms without a component pass DataBindingUtil's default.
 * The views are assigned once in the constructor, so callers may keep the references for the
 * binding's lifetime.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.BloodBean;
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel;

public abstract class ItemBloodGlucoseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBloodText;

  @NonNull
  public final TextView etBloodTextTag;

  @NonNull
  public final ImageView ivStartTimeDelete;

  @NonNull
  public final LinearLayout llDataDetail;

  @NonNull
  public final ImageView tvAddBlood;

  @NonNull
  public final ImageView tvDeleteBlood;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the blood entry last given to setBean, or null; getBean hands it back without copying.
   */
  @Bindable
  protected BloodBean mBean;

  /**
   * The view model given through setVm, kept next to the bean so that the layout can use both; it
   * may be null.
   */
  @Bindable
  protected ApoplexyViewModel mVm;

  /**
   * The subclass casts the nine views and passes them in the same order as the fields;
   * etBloodTextTag is a TextView, and tvAddBlood and tvDeleteBlood are ImageViews.
   */
  protected ItemBloodGlucoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBloodText, TextView etBloodTextTag, ImageView ivStartTimeDelete,
      LinearLayout llDataDetail, ImageView tvAddBlood, ImageView tvDeleteBlood, TextView tvStartTime,
      TextView tvStartTimeTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBloodText = etBloodText;
    this.etBloodTextTag = etBloodTextTag;
    this.ivStartTimeDelete = ivStartTimeDelete;
    this.llDataDetail = llDataDetail;
    this.tvAddBlood = tvAddBlood;
    this.tvDeleteBlood = tvDeleteBlood;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because only the concrete subclass knows which dirty bit and property id belong to
   * this variable.
   */
  public abstract void setBean(@Nullable BloodBean Bean);

  @Nullable
  public BloodBean getBean() {
    return mBean;
  }

  /**
   * Implemented by the subclass, like setBean, so that any view-model change goes through its own
   * rebind logic.
   */
  public abstract void setVm(@Nullable ApoplexyViewModel Vm);

  @Nullable
  public ApoplexyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library returns, so the generic type must match
    // item_blood_glucose.
    return ViewDataBinding.<ItemBloodGlucoseBinding>inflateInternal(inflater, R.layout.item_blood_glucose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller attaches the root
    // later.
    return ViewDataBinding.<ItemBloodGlucoseBinding>inflateInternal(inflater, R.layout.item_blood_glucose, null, false, component);
  }

  public static ItemBloodGlucoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodGlucoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_blood_glucose, because the lookup is keyed
    // by that layout id.
    return (ItemBloodGlucoseBinding)bind(component, view, R.layout.item_blood_glucose);
  }
}
