/*
 * Declares the binding for the item_mrs_list layout, one row of an MRS score history. It exposes
 * four views as public fields and one bindable Mrs.MrsItem bean, plus static inflate and bind
 * entry points. The setter is abstract; the subclass decides which views the bean fills and when.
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
import com.quanora.vehicle.bean.Mrs;

public abstract class ItemMrsListBinding extends ViewDataBinding {
  /**
   * rlScore and tvGcsDetail are located by id only and receive no bound values; tvGcsAssessment
   * and tvScoreTime are filled from the bean.
   */
  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvGcsAssessment;

  @NonNull
  public final TextView tvGcsDetail;

  @NonNull
  public final TextView tvScoreTime;

  /**
   * Written by the subclass setter and read during its binding pass.
   */
  @Bindable
  protected Mrs.MrsItem mBean;

  /**
   * The subclass passes 0 for _localFieldCount, since this row observes nothing.
   */
  protected ItemMrsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlScore, TextView tvGcsAssessment, TextView tvGcsDetail,
      TextView tvScoreTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlScore = rlScore;
    this.tvGcsAssessment = tvGcsAssessment;
    this.tvGcsDetail = tvGcsDetail;
    this.tvScoreTime = tvScoreTime;
  }

  public abstract void setBean(@Nullable Mrs.MrsItem bean);

  @Nullable
  public Mrs.MrsItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mrs_list and returns the binding tied to it.
    return ViewDataBinding.<ItemMrsListBinding>inflateInternal(inflater, R.layout.item_mrs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMrsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached.
    return ViewDataBinding.<ItemMrsListBinding>inflateInternal(inflater, R.layout.item_mrs_list, null, false, component);
  }

  public static ItemMrsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMrsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from item_mrs_list and casts it to this type.
    return (ItemMrsListBinding)bind(component, view, R.layout.item_mrs_list);
  }
}
