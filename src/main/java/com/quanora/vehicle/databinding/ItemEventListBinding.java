/*
 * Holds typed references to the views of the item_event_list layout, plus one bindable
 * EventListBean. The views include a card, a nested RecyclerView and many text views. The static
 * inflate methods create that layout through ViewDataBinding, and the bind methods wrap a view
 * already inflated from it; each returns the concrete binding for that layout as this type.
 * setBean is abstract, so a subclass stores the bean and decides how it reaches the views, while
 * getBean returns the stored field.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.EventListBean;

/**
 * The constructor is protected, so callers obtain instances through the static inflate and bind
 * methods rather than constructing one directly.
 */
public abstract class ItemEventListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout llSecondAll;

  /**
   * The list nested inside each item; this class only keeps the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvEventListPatient;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final TextView tvAcceptHospital;

  @NonNull
  public final TextView tvAcceptHospitalValue;

  @NonNull
  public final TextView tvAmbulance;

  @NonNull
  public final TextView tvAmbulance1;

  @NonNull
  public final TextView tvAmbulanceText;

  @NonNull
  public final TextView tvArriveHospital;

  @NonNull
  public final TextView tvArriveHospitalTime;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCreateTimeText;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNameText;

  @NonNull
  public final TextView tvEmptyReason;

  @NonNull
  public final TextView tvEmptyReasonText;

  @NonNull
  public final TextView tvHintDot1;

  @NonNull
  public final TextView tvHintDot2;

  @NonNull
  public final TextView tvHintDot5;

  @NonNull
  public final TextView tvHintDot7;

  @NonNull
  public final TextView tvIsNoPatient;

  @NonNull
  public final TextView tvNurseName;

  @NonNull
  public final TextView tvNurseNameText;

  /**
   * Written only through the subclass's setBean. It is null until a bean is set, and null is also
   * accepted afterwards.
   */
  @Bindable
  protected EventListBean mBean;

  /**
   * Stores the views found in the inflated layout and passes the local field count to
   * ViewDataBinding. Every field is final, so the set of referenced views is fixed for the
   * binding's lifetime.
   */
  protected ItemEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, LinearLayout llSecondAll, RecyclerView rcvEventListPatient,
      RelativeLayout rlCreateTime, TextView tvAcceptHospital, TextView tvAcceptHospitalValue,
      TextView tvAmbulance, TextView tvAmbulance1, TextView tvAmbulanceText,
      TextView tvArriveHospital, TextView tvArriveHospitalTime, TextView tvCallState,
      TextView tvCreateTimeText, TextView tvDoctorName, TextView tvDoctorNameText,
      TextView tvEmptyReason, TextView tvEmptyReasonText, TextView tvHintDot1, TextView tvHintDot2,
      TextView tvHintDot5, TextView tvHintDot7, TextView tvIsNoPatient, TextView tvNurseName,
      TextView tvNurseNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.llSecondAll = llSecondAll;
    this.rcvEventListPatient = rcvEventListPatient;
    this.rlCreateTime = rlCreateTime;
    this.tvAcceptHospital = tvAcceptHospital;
    this.tvAcceptHospitalValue = tvAcceptHospitalValue;
    this.tvAmbulance = tvAmbulance;
    this.tvAmbulance1 = tvAmbulance1;
    this.tvAmbulanceText = tvAmbulanceText;
    this.tvArriveHospital = tvArriveHospital;
    this.tvArriveHospitalTime = tvArriveHospitalTime;
    this.tvCallState = tvCallState;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNameText = tvDoctorNameText;
    this.tvEmptyReason = tvEmptyReason;
    this.tvEmptyReasonText = tvEmptyReasonText;
    this.tvHintDot1 = tvHintDot1;
    this.tvHintDot2 = tvHintDot2;
    this.tvHintDot5 = tvHintDot5;
    this.tvHintDot7 = tvHintDot7;
    this.tvIsNoPatient = tvIsNoPatient;
    this.tvNurseName = tvNurseName;
    this.tvNurseNameText = tvNurseNameText;
  }

  /**
   * Abstract so that storing the bean and requesting a rebind stay in the subclass; null is
   * accepted.
   */
  public abstract void setBean(@Nullable EventListBean bean);

  /**
   * Returns the last value stored by setBean, or null if none was set.
   */
  @Nullable
  public EventListBean getBean() {
    return mBean;
  }

  /**
   * Supplies the default binding component, then continues in the four-argument overload.
   */
  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root ViewGroup provides layout parameters, and with attachToRoot true the new view is
    // also added to it.
    return ViewDataBinding.<ItemEventListBinding>inflateInternal(inflater, R.layout.item_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller must add the returned root itself.
    return ViewDataBinding.<ItemEventListBinding>inflateInternal(inflater, R.layout.item_event_list, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static ItemEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_event_list layout for the cast to this type to hold.
    return (ItemEventListBinding)bind(component, view, R.layout.item_event_list);
  }
}
