/*
 * Holds typed references to the views of the item_ecg layout and two bindable variables, a view
 * model and one ECG list entry. Static factories either inflate that layout or wrap a view already
 * inflated from it. Both paths go through ViewDataBinding, which builds the concrete binding for
 * item_ecg and returns it as this type. The setters are abstract, so the subclass
 * (ItemEcgBindingImpl here) stores the values and schedules view updates, while the getters only
 * read the protected fields those setters fill.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.EcgInfoBean;
import com.quanora.vehicle.ui.event.vm.EcgViewModel;

public abstract class ItemEcgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteEcgDiagnosisTime;

  @NonNull
  public final ImageView ivDeleteEcgTime;

  @NonNull
  public final ImageView ivEcgPic;

  @NonNull
  public final RelativeLayout rlEcgDiagnosisTime;

  @NonNull
  public final RelativeLayout rlEcgDiagnosisTimeTitle;

  @NonNull
  public final RelativeLayout rlEcgTime;

  @NonNull
  public final RelativeLayout rlEcgTimeTitle;

  @NonNull
  public final TextView tvAddEcg;

  @NonNull
  public final TextView tvDeleteEcg;

  @NonNull
  public final TextView tvEcgDiagnosisTime;

  @NonNull
  public final TextView tvEcgTime;

  @NonNull
  public final TextView tvEcgTitle;

  @NonNull
  public final TextView tvSelectEcgDiagnosisTime;

  @NonNull
  public final TextView tvSelectEcgTime;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was stored last, which may be
   * null.
   */
  @Bindable
  protected EcgViewModel mVm;

  /**
   * Same rule as mVm: filled by setBean, then read by getBean and by the subclass when it binds.
   */
  @Bindable
  protected EcgInfoBean.EcgList mBean;

  /**
   * Receives views already located in the inflated layout and keeps them in final fields. The
   * local field count is handed to ViewDataBinding so it knows how many observable fields the
   * subclass will track.
   */
  protected ItemEcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteEcgDiagnosisTime, ImageView ivDeleteEcgTime, ImageView ivEcgPic,
      RelativeLayout rlEcgDiagnosisTime, RelativeLayout rlEcgDiagnosisTimeTitle,
      RelativeLayout rlEcgTime, RelativeLayout rlEcgTimeTitle, TextView tvAddEcg,
      TextView tvDeleteEcg, TextView tvEcgDiagnosisTime, TextView tvEcgTime, TextView tvEcgTitle,
      TextView tvSelectEcgDiagnosisTime, TextView tvSelectEcgTime, TextView tvStar1,
      TextView tvStar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteEcgDiagnosisTime = ivDeleteEcgDiagnosisTime;
    this.ivDeleteEcgTime = ivDeleteEcgTime;
    this.ivEcgPic = ivEcgPic;
    this.rlEcgDiagnosisTime = rlEcgDiagnosisTime;
    this.rlEcgDiagnosisTimeTitle = rlEcgDiagnosisTimeTitle;
    this.rlEcgTime = rlEcgTime;
    this.rlEcgTimeTitle = rlEcgTimeTitle;
    this.tvAddEcg = tvAddEcg;
    this.tvDeleteEcg = tvDeleteEcg;
    this.tvEcgDiagnosisTime = tvEcgDiagnosisTime;
    this.tvEcgTime = tvEcgTime;
    this.tvEcgTitle = tvEcgTitle;
    this.tvSelectEcgDiagnosisTime = tvSelectEcgDiagnosisTime;
    this.tvSelectEcgTime = tvSelectEcgTime;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
  }

  /**
   * Abstract so that storing the value and triggering a rebind stay in the subclass; null is
   * accepted.
   */
  public abstract void setVm(@Nullable EcgViewModel vm);

  @Nullable
  public EcgViewModel getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable EcgInfoBean.EcgList bean);

  @Nullable
  public EcgInfoBean.EcgList getBean() {
    return mBean;
  }

  /**
   * Supplies the default binding component, then continues in the four-argument overload.
   */
  @NonNull
  public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root ViewGroup only provides layout parameters unless attachToRoot is true, in which
    // case the new view is also added to it.
    return ViewDataBinding.<ItemEcgBinding>inflateInternal(inflater, R.layout.item_ecg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemEcgBinding>inflateInternal(inflater, R.layout.item_ecg, null, false, component);
  }

  /**
   * Expects a view inflated from item_ecg, since the overload below casts the result to this type.
   */
  public static ItemEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEcgBinding)bind(component, view, R.layout.item_ecg);
  }
}
