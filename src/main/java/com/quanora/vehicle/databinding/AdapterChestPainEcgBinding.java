/*
 * Declares the binding for layout adapter_chest_pain_ecg. It holds final references to the
 * layout's image, text and container views, plus three bindable inputs: an Integer index, a
 * ChestPainEditBean.EcgImg bean and a ChestPainReduceViewModel. The implementing class fills the
 * view fields through the protected constructor and supplies the setters. Of those setters, only
 * setIndex and setBean set dirty bits and request a rebind. The static inflate overloads build the
 * views from the layout through inflateInternal, and bind attaches to a view that already exists.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainEditBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class AdapterChestPainEcgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteEcgDiagnosisTime;

  @NonNull
  public final ImageView ivDeleteEcgTime;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivEcgPic;

  @NonNull
  public final RelativeLayout llEcgMonitoringPic;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlEcgDiagnosisTime;

  @NonNull
  public final RelativeLayout rlEcgDiagnosisTimeTitle;

  @NonNull
  public final RelativeLayout rlEcgPic;

  @NonNull
  public final RelativeLayout rlEcgTime;

  @NonNull
  public final RelativeLayout rlEcgTimeTitle;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvAddEcg;

  @NonNull
  public final TextView tvDeleteEcg;

  @NonNull
  public final TextView tvEcgDiagnosisTime;

  @NonNull
  public final TextView tvEcgTime;

  @NonNull
  public final TextView tvPicDescription;

  @NonNull
  public final TextView tvSelectEcgDiagnosisTime;

  @NonNull
  public final TextView tvSelectEcgTime;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ChestPainEditBean.EcgImg mBean;

  @Bindable
  protected ChestPainReduceViewModel mVm;

  protected AdapterChestPainEcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteEcgDiagnosisTime, ImageView ivDeleteEcgTime, ImageView ivDeletePic,
      ImageView ivEcgPic, RelativeLayout llEcgMonitoringPic, LinearLayout llEdit,
      RelativeLayout rlEcgDiagnosisTime, RelativeLayout rlEcgDiagnosisTimeTitle,
      RelativeLayout rlEcgPic, RelativeLayout rlEcgTime, RelativeLayout rlEcgTimeTitle,
      RelativeLayout rlTime, TextView tvAddEcg, TextView tvDeleteEcg, TextView tvEcgDiagnosisTime,
      TextView tvEcgTime, TextView tvPicDescription, TextView tvSelectEcgDiagnosisTime,
      TextView tvSelectEcgTime, TextView tvStar1, TextView tvStar2) {
    // Each view parameter is assigned by position, so the argument order in the implementation's
    // super call must match this parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteEcgDiagnosisTime = ivDeleteEcgDiagnosisTime;
    this.ivDeleteEcgTime = ivDeleteEcgTime;
    this.ivDeletePic = ivDeletePic;
    this.ivEcgPic = ivEcgPic;
    this.llEcgMonitoringPic = llEcgMonitoringPic;
    this.llEdit = llEdit;
    this.rlEcgDiagnosisTime = rlEcgDiagnosisTime;
    this.rlEcgDiagnosisTimeTitle = rlEcgDiagnosisTimeTitle;
    this.rlEcgPic = rlEcgPic;
    this.rlEcgTime = rlEcgTime;
    this.rlEcgTimeTitle = rlEcgTimeTitle;
    this.rlTime = rlTime;
    this.tvAddEcg = tvAddEcg;
    this.tvDeleteEcg = tvDeleteEcg;
    this.tvEcgDiagnosisTime = tvEcgDiagnosisTime;
    this.tvEcgTime = tvEcgTime;
    this.tvPicDescription = tvPicDescription;
    this.tvSelectEcgDiagnosisTime = tvSelectEcgDiagnosisTime;
    this.tvSelectEcgTime = tvSelectEcgTime;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
  }

  /**
   * The implementation marks dirty bit 0x2, which drives the star visibility.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * The implementation marks dirty bit 0x4, which drives the two time texts and the two delete
   * icons.
   */
  public abstract void setBean(@Nullable ChestPainEditBean.EcgImg bean);

  @Nullable
  public ChestPainEditBean.EcgImg getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ChestPainReduceViewModel vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterChestPainEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only takes part in inflation and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChestPainEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChestPainEcgBinding>inflateInternal(inflater, R.layout.adapter_chest_pain_ecg, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChestPainEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChestPainEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<AdapterChestPainEcgBinding>inflateInternal(inflater, R.layout.adapter_chest_pain_ecg, null, false, component);
  }

  public static AdapterChestPainEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChestPainEcgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from adapter_chest_pain_ecg.
    return (AdapterChestPainEcgBinding)bind(component, view, R.layout.adapter_chest_pain_ecg);
  }
}
