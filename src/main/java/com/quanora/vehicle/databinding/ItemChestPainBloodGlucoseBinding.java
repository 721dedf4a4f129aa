/*
 * Abstract binding for the item_chest_pain_blood_glucose layout: it exposes nine child views as
 * final fields, among them the glucose value input, the collection time text with its delete icon,
 * and the add and delete icons. It also holds two bindable variables, a BloodBean and a
 * ChestPainReduceViewModel. Instances come from the inflate overloads, which inflate the layout
 * resource, or from bind, which wraps a view of that layout; each route ends in ViewDataBinding
 * with this layout id. The subclass implements both setters and writes the bean's values into the
 * views.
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
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class ItemChestPainBloodGlucoseBinding extends ViewDataBinding {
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
   * Null until setBean is called; the subclass reads it in its binding pass to fill the value
   * input, the time text and the two icon visibilities.
   */
  @Bindable
  protected BloodBean mBean;

  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * The nine view arguments are stored in the order they are declared; the subclass passes each
   * one already cast from its bindings array.
   */
  protected ItemChestPainBloodGlucoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBloodText, TextView etBloodTextTag,
      ImageView ivStartTimeDelete, LinearLayout llDataDetail, ImageView tvAddBlood,
      ImageView tvDeleteBlood, TextView tvStartTime, TextView tvStartTimeTag, TextView tvTitle) {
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

  public abstract void setBean(@Nullable BloodBean bean);

  @Nullable
  public BloodBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ChestPainReduceViewModel vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChestPainBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChestPainBloodGlucoseBinding>inflateInternal(inflater, R.layout.item_chest_pain_blood_glucose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChestPainBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemChestPainBloodGlucoseBinding>inflateInternal(inflater, R.layout.item_chest_pain_blood_glucose, null, false, component);
  }

  public static ItemChestPainBloodGlucoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChestPainBloodGlucoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated item_chest_pain_blood_glucose layout, because the
    // layout id chosen here decides which binding is created.
    return (ItemChestPainBloodGlucoseBinding)bind(component, view, R.layout.item_chest_pain_blood_glucose);
  }
}
