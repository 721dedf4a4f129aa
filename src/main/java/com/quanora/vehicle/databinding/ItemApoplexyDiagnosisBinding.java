/*
 * Declares the typed view holder for the item_apoplexy_diagnosis layout. It exposes the delete
 * icon and the diagnosis text view as final fields and keeps one bindable Diagnosi that the
 * concrete subclass sets through setBean. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.quanora.vehicle.bean.Diagnosi;

public abstract class ItemApoplexyDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNewDiagnosis;

  /**
   * Holds the value last given to setBean, or null if none was given; getBean returns it
   * unchanged.
   */
  @Bindable
  protected Diagnosi mBean;

  /**
   * The subclass looks up the views and passes them in ready-made; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemApoplexyDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvNewDiagnosis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvNewDiagnosis = tvNewDiagnosis;
  }

  public abstract void setBean(@Nullable Diagnosi Bean);

  @Nullable
  public Diagnosi getBean() {
    return mBean;
  }

  @NonNull
  public static ItemApoplexyDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the four-argument overload is that the default component is filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApoplexyDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApoplexyDiagnosisBinding>inflateInternal(inflater, R.layout.item_apoplexy_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApoplexyDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApoplexyDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent yet.
    return ViewDataBinding.<ItemApoplexyDiagnosisBinding>inflateInternal(inflater, R.layout.item_apoplexy_diagnosis, null, false, component);
  }

  public static ItemApoplexyDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApoplexyDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_apoplexy_diagnosis, since the lookup is
    // keyed by that layout id.
    return (ItemApoplexyDiagnosisBinding)bind(component, view, R.layout.item_apoplexy_diagnosis);
  }
}
