/*
 * Declares the views and the view-model variable of the trauma grade layout, leaving setVm to a
 * concrete subclass. It also offers static inflate and bind entry points that all resolve to
 * R.layout.activity_trauma_grade. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel;

public abstract class ActivityTraumaGradeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView gcsAll;

  @NonNull
  public final ImageView ivGcsInfo;

  @NonNull
  public final ImageView ivTiInfo;

  @NonNull
  public final RecyclerView rvGcsGrade;

  @NonNull
  public final RecyclerView rvTiGrade;

  @NonNull
  public final MaterialCardView tiAll;

  @NonNull
  public final TextView tvGradeTips;

  /**
   * Last model passed to setVm; getVm returns it, and it stays null until one is set.
   */
  @Bindable
  protected TraumaGradeViewModel mVm;

  /**
   * The local field count tells the base class how many observable fields a subclass may register.
   * Each view argument is stored once in its final field.
   */
  protected ActivityTraumaGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView gcsAll, ImageView ivGcsInfo, ImageView ivTiInfo, RecyclerView rvGcsGrade,
      RecyclerView rvTiGrade, MaterialCardView tiAll, TextView tvGradeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gcsAll = gcsAll;
    this.ivGcsInfo = ivGcsInfo;
    this.ivTiInfo = ivTiInfo;
    this.rvGcsGrade = rvGcsGrade;
    this.rvTiGrade = rvTiGrade;
    this.tiAll = tiAll;
    this.tvGradeTips = tvGradeTips;
  }

  public abstract void setVm(@Nullable TraumaGradeViewModel vm);

  @Nullable
  public TraumaGradeViewModel getVm() {
    return mVm;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; a null root attaches nothing.
   */
  @NonNull
  public static ActivityTraumaGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraumaGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTraumaGradeBinding>inflateInternal(inflater, R.layout.activity_trauma_grade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTraumaGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraumaGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTraumaGradeBinding>inflateInternal(inflater, R.layout.activity_trauma_grade, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityTraumaGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraumaGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTraumaGradeBinding)bind(component, view, R.layout.activity_trauma_grade);
  }
}
