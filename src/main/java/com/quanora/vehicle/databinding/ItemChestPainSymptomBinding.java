/*
 * Abstract binding for the item_chest_pain_symptom layout: it exposes the layout's LinearLayout as
 * llDiseaseInterval and holds one bindable DictBean that a subclass sets through setBean. The
 * inflate overloads inflate the layout resource and bind wraps a view already inflated from it,
 * all ending in ViewDataBinding with this layout id.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DictBean;

public abstract class ItemChestPainSymptomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiseaseInterval;

  /**
   * Null until setBean is called; getBean returns the stored reference.
   */
  @Bindable
  protected DictBean mBean;

  protected ItemChestPainSymptomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiseaseInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiseaseInterval = llDiseaseInterval;
  }

  public abstract void setBean(@Nullable DictBean bean);

  @Nullable
  public DictBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemChestPainSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChestPainSymptomBinding>inflateInternal(inflater, R.layout.item_chest_pain_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChestPainSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChestPainSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.<ItemChestPainSymptomBinding>inflateInternal(inflater, R.layout.item_chest_pain_symptom, null, false, component);
  }

  public static ItemChestPainSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChestPainSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated item_chest_pain_symptom layout; the layout id given
    // here selects which binding is built.
    return (ItemChestPainSymptomBinding)bind(component, view, R.layout.item_chest_pain_symptom);
  }
}
