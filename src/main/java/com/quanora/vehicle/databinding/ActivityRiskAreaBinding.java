/*
 * Declares the binding type for the activity_risk_area layout. It exposes the layout's two
 * TextViews and a bindable RiskAreaActivity, and its static inflate and bind methods create the
 * concrete subclass. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent().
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
import com.quanora.vehicle.ui.covid19.RiskAreaActivity;

public abstract class ActivityRiskAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RiskAreaActivity mActivity;

  protected ActivityRiskAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which only stores the value.
   */
  public abstract void setActivity(@Nullable RiskAreaActivity activity);

  @Nullable
  public RiskAreaActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the standard LayoutInflater rules: root supplies layout parameters, and the view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRiskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRiskAreaBinding)inflateInternal(inflater, R.layout.activity_risk_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityRiskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRiskAreaBinding)inflateInternal(inflater, R.layout.activity_risk_area, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRiskAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRiskAreaBinding)bind(component, view, R.layout.activity_risk_area);
  }
}
