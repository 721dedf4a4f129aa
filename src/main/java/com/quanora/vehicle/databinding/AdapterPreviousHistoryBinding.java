/*
 * Gives typed access to one adapter_previous_history row, a single TextView, and to its
 * PopupSelectBean variable, whose text the concrete subclass writes into tvItem. inflate goes
 * through DataBindingUtil and bind goes through ViewDataBinding, each with a null binding
 * component, so no default component is applied.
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
import com.quanora.vehicle.bean.PopupSelectBean;

/**
 * Binding of adapter_previous_history: one past-history option as a text. Written in the generated style from
 * its adapter (variable bean, view tvItem).
 */
public abstract class AdapterPreviousHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Stored by the subclass in setBean and null until then. With a null bean, the row's text is set
   * to null.
   */
  @Bindable
  protected PopupSelectBean mBean;

  protected AdapterPreviousHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setBean(@Nullable PopupSelectBean bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterPreviousHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the row to root. A list adapter that attaches rows itself
    // passes false.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_previous_history, root, attachToRoot, null);
  }

  public static AdapterPreviousHistoryBinding bind(@NonNull View view) {
    return (AdapterPreviousHistoryBinding)bind(null, view, R.layout.adapter_previous_history);
  }
}
