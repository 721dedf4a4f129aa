/*
 * Declares the typed binding for the item_record_adapter layout. It holds four public view
 * references and three bindable variables: an index string, a VoiceListBean and a RecordAdapter.
 * The getters are defined here, but the setters are abstract and left to a subclass. Every static
 * inflate and bind factory ends in ViewDataBinding with R.layout.item_record_adapter. When no
 * component is passed, they use DataBindingUtil's default component. Which concrete binding comes
 * back is decided by the data binding runtime for that layout id.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.VoiceListBean;
import com.quanora.vehicle.ui.record.adapter.RecordAdapter;

public abstract class ItemRecordAdapterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSpeechBtn;

  @NonNull
  public final ImageView itemSpeechHandle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDelete;

  /**
   * Backing field for getIndex; the subclass setter writes it, and it stays null until a value is
   * set.
   */
  @Bindable
  protected String mIndex;

  @Bindable
  protected VoiceListBean mBean;

  /**
   * Read by the subclass only when a click arrives, not while views are bound.
   */
  @Bindable
  protected RecordAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views arrive already located in
   * the inflated hierarchy and are kept as final references.
   */
  protected ItemRecordAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSpeechBtn, ImageView itemSpeechHandle, LinearLayout llContainer,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSpeechBtn = flSpeechBtn;
    this.itemSpeechHandle = itemSpeechHandle;
    this.llContainer = llContainer;
    this.tvDelete = tvDelete;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind, besides storing
   * the value.
   */
  public abstract void setIndex(@Nullable String Index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setBean(@Nullable VoiceListBean Bean);

  @Nullable
  public VoiceListBean getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable RecordAdapter Adapter);

  @Nullable
  public RecordAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with DataBindingUtil's default component, so any binding adapters come from that
   * default.
   */
  @NonNull
  public static ItemRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordAdapterBinding>inflateInternal(inflater, R.layout.item_record_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) for Fragments and RecyclerView Adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordAdapterBinding>inflateInternal(inflater, R.layout.item_record_adapter, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_record_adapter; it binds to it with the default
   * component.
   */
  @NonNull
  public static ItemRecordAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) for Fragments
   * and RecyclerView Adapters.
   */
  @Deprecated
  public static ItemRecordAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this layout id.
    return (ItemRecordAdapterBinding)bind(component, view, R.layout.item_record_adapter);
  }
}
