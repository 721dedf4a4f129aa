/*
 * Declares the binding type for the call-record list row. It keeps final references to the row's
 * layouts and text views, plus the adapter and CallListBean variables, whose setters the
 * implementation provides together with the binding logic. The static inflate overloads inflate
 * item_call_record through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that has already been inflated. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.CallListBean;
import com.quanora.vehicle.ui.main.adapter.CallRecordAdapter;

public abstract class ItemCallRecordBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and non-null, and is assigned once in the constructor, so the
   * layout must contain every one of these views.
   */
  @NonNull
  public final LinearLayout rlCreateTime;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAmbulance;

  @NonNull
  public final TextView tvAmbulanceText;

  @NonNull
  public final TextView tvCallHospital;

  @NonNull
  public final TextView tvCallHospitalValue;

  @NonNull
  public final TextView tvCreateTimeText;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNameText;

  @NonNull
  public final TextView tvEndVideoTime;

  @NonNull
  public final TextView tvEndVideoTimeValue;

  @NonNull
  public final TextView tvIsVideoHospital;

  @NonNull
  public final TextView tvIsVideoHospitalValue;

  @NonNull
  public final TextView tvNurseName;

  @NonNull
  public final TextView tvNurseNameText;

  @NonNull
  public final TextView tvPatientNum;

  @NonNull
  public final TextView tvRecordCallState;

  @NonNull
  public final TextView tvStartVideoTime;

  @NonNull
  public final TextView tvTvStartVideoTimeValue;

  /**
   * Only the implementation's setters write these; the getters return whatever was last set, which
   * may be null.
   */
  @Bindable
  protected CallRecordAdapter mAdapter;

  @Bindable
  protected CallListBean mBean;

  /**
   * Parameter order has to match the order in which the implementation passes its bindings array
   * entries; any shift would put the wrong view into a field.
   */
  protected ItemCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlCreateTime, LinearLayout top, TextView tvAmbulance, TextView tvAmbulanceText,
      TextView tvCallHospital, TextView tvCallHospitalValue, TextView tvCreateTimeText,
      TextView tvDoctorName, TextView tvDoctorNameText, TextView tvEndVideoTime,
      TextView tvEndVideoTimeValue, TextView tvIsVideoHospital, TextView tvIsVideoHospitalValue,
      TextView tvNurseName, TextView tvNurseNameText, TextView tvPatientNum,
      TextView tvRecordCallState, TextView tvStartVideoTime, TextView tvTvStartVideoTimeValue) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCreateTime = rlCreateTime;
    this.top = top;
    this.tvAmbulance = tvAmbulance;
    this.tvAmbulanceText = tvAmbulanceText;
    this.tvCallHospital = tvCallHospital;
    this.tvCallHospitalValue = tvCallHospitalValue;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNameText = tvDoctorNameText;
    this.tvEndVideoTime = tvEndVideoTime;
    this.tvEndVideoTimeValue = tvEndVideoTimeValue;
    this.tvIsVideoHospital = tvIsVideoHospital;
    this.tvIsVideoHospitalValue = tvIsVideoHospitalValue;
    this.tvNurseName = tvNurseName;
    this.tvNurseNameText = tvNurseNameText;
    this.tvPatientNum = tvPatientNum;
    this.tvRecordCallState = tvRecordCallState;
    this.tvStartVideoTime = tvStartVideoTime;
    this.tvTvStartVideoTimeValue = tvTvStartVideoTimeValue;
  }

  /**
   * Left abstract so the implementation decides whether a new adapter schedules a rebind.
   */
  public abstract void setAdapter(@Nullable CallRecordAdapter adapter);

  @Nullable
  public CallRecordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable CallListBean bean);

  @Nullable
  public CallListBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_call_record and returns the binding typed as this class.
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the view itself.
   */
  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallRecordBinding>inflateInternal(inflater, R.layout.item_call_record, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_call_record because that
   * layout id is what gets passed on.
   */
  public static ItemCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks the binding class for this row.
    return (ItemCallRecordBinding)bind(component, view, R.layout.item_call_record);
  }
}
