/*
 * Declares the typed binding for the activity_record layout: a SlideRecyclerView list, a text
 * button view and a bindable RecordActivity that layout expressions read. The inflate overloads
 * build the views and bind attaches to existing ones, both producing the concrete subclass. That
 * subclass supplies setRecord and reaches the activity through mRecord.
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
import com.quanora.vehicle.ui.record.RecordActivity;
import com.quanora.vehicle.widget.SlideRecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {

  @NonNull
  public final SlideRecyclerView rvRecordList;

  @NonNull
  public final TextView tvRecordBtn;

  /**
   * Holds the activity itself rather than a separate model, so binding expressions read the
   * activity's own getters. It is null until setRecord is first called.
   */
  @Bindable
  protected RecordActivity mRecord;

  /**
   * Only stores the two view references. _localFieldCount is passed up so the subclass can observe
   * that many fields.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideRecyclerView rvRecordList, TextView tvRecordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecordList = rvRecordList;
    this.tvRecordBtn = tvRecordBtn;
  }

  public abstract void setRecord(@Nullable RecordActivity record);

  @Nullable
  public RecordActivity getRecord() {
    return mRecord;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, with no parent from which to derive layout params.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, which requires view to come from R.layout.activity_record.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
