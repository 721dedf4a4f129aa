/*
 * Typed holder for the event_physique_adapter_item2 layout. Its only view reference is a CheckBox,
 * and it carries three bindable variables: a PhysiqueBean.TypeBean, an EventPhysiqueItemAdapter2
 * and a CheckInfoViewModel. The setters are abstract and implemented by a concrete subclass. The
 * getters return whatever that subclass last stored, or null before any set. Callers inflate the
 * layout or bind an existing view through the static factories, then assign the variables.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhysiqueBean;
import com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter2;
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class EventPhysiqueAdapterItem2Binding extends ViewDataBinding {
  /**
   * Final reference to the layout's CheckBox, fixed once the constructor runs.
   */
  @NonNull
  public final CheckBox cbNameNone;

  /**
   * All three bindable fields are protected so that the implementing subclass can write them.
   * Outside code reads them through the getters.
   */
  @Bindable
  protected EventPhysiqueItemAdapter2 mAdapter;

  @Bindable
  protected PhysiqueBean.TypeBean mBean;

  @Bindable
  protected CheckInfoViewModel mCaseHistoryViewModel;

  /**
   * Receives the CheckBox already cast by the subclass. _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected EventPhysiqueAdapterItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNameNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNameNone = cbNameNone;
  }

  /**
   * Implementations decide whether assigning a bean marks the binding dirty and triggers a rebind.
   */
  public abstract void setBean(@Nullable PhysiqueBean.TypeBean bean);

  @Nullable
  public PhysiqueBean.TypeBean getBean() {
    return mBean;
  }

  /**
   * Set the adapter through this method rather than the field, so the subclass's change handling
   * runs.
   */
  public abstract void setAdapter(@Nullable EventPhysiqueItemAdapter2 adapter);

  @Nullable
  public EventPhysiqueItemAdapter2 getAdapter() {
    return mAdapter;
  }

  /**
   * Returns nothing and stores the view model for the subclass to use. Passing null clears it.
   */
  public abstract void setCaseHistoryViewModel(@Nullable CheckInfoViewModel caseHistoryViewModel);

  @Nullable
  public CheckInfoViewModel getCaseHistoryViewModel() {
    return mCaseHistoryViewModel;
  }

  @NonNull
  public static EventPhysiqueAdapterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the item view is added to root. Adapters usually
    // pass false and let the list attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhysiqueAdapterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhysiqueAdapterItem2Binding>inflateInternal(inflater, R.layout.event_physique_adapter_item2, root, attachToRoot, component);
  }

  @NonNull
  public static EventPhysiqueAdapterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhysiqueAdapterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so no parent layout params are applied.
    return ViewDataBinding.<EventPhysiqueAdapterItem2Binding>inflateInternal(inflater, R.layout.event_physique_adapter_item2, null, false, component);
  }

  @NonNull
  public static EventPhysiqueAdapterItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhysiqueAdapterItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from event_physique_adapter_item2.
    return (EventPhysiqueAdapterItem2Binding)bind(component, view, R.layout.event_physique_adapter_item2);
  }
}
