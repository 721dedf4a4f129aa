/*
 * Abstract binding for the item_chest_pain_add_diagnosis layout: it exposes the layout's delete
 * icon and diagnosis text view as final fields and holds one bindable Diagnosis bean. Callers get
 * an instance from an inflate overload, which inflates the layout resource, or from bind, which
 * wraps a view already inflated from that layout; every route ends in ViewDataBinding with this
 * layout id. The concrete subclass supplies setBean and decides what the bean does to the views.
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainEditBean;

public abstract class ItemChestPainAddDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNewDiagnosis;

  /**
   * Written only by the subclass's setBean; getBean returns it as is, so it stays null until a
   * bean is set.
   */
  @Bindable
  protected ChestPainEditBean.Diagnosis mBean;

  protected ItemChestPainAddDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, TextView tvNewDiagnosis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvNewDiagnosis = tvNewDiagnosis;
  }

  public abstract void setBean(@Nullable ChestPainEditBean.Diagnosis bean);

  @Nullable
  public ChestPainEditBean.Diagnosis getBean() {
    return mBean;
  }

  @NonNull
  public static ItemChestPainAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChestPainAddDiagnosisBinding>inflateInternal(inflater, R.layout.item_chest_pain_add_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChestPainAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemChestPainAddDiagnosisBinding>inflateInternal(inflater, R.layout.item_chest_pain_add_diagnosis, null, false, component);
  }

  public static ItemChestPainAddDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChestPainAddDiagnosisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_chest_pain_add_diagnosis layout, since the
    // layout id passed here selects which binding is built.
    return (ItemChestPainAddDiagnosisBinding)bind(component, view, R.layout.item_chest_pain_add_diagnosis);
  }
}
