/*
 * Typed access to the views of the address-choosing dialog layout: a RecyclerView, four TextViews
 * and a bindable CovidActivity variable. Callers get an instance by inflating
 * R.layout.dialog_address_choose_covid19 or by wrapping a view that is already inflated. Both
 * paths go through ViewDataBinding. Storing the bean and updating the views is left to a subclass
 * such as DialogAddressChooseCovid19BindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.covid19.CovidActivity;

public abstract class DialogAddressChooseCovid19Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to setBean and is null until then. The subclass reads its cityName,
   * provinceName and countryName LiveData when it binds.
   */
  @Bindable
  protected CovidActivity mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * DialogAddressChooseCovid19BindingImpl passes 3, one for each LiveData name it observes. The
   * view arguments must already be cast to the types of the matching fields.
   */
  protected DialogAddressChooseCovid19Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddressList, TextView tvCity, TextView tvCountry,
      TextView tvProvince, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddressList = rvAddressList;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and request a rebind. The Impl also sets its bean dirty flag
   * and notifies property id 10.
   */
  public abstract void setBean(@Nullable CovidActivity bean);

  @Nullable
  public CovidActivity getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static DialogAddressChooseCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Inflates the dialog layout through ViewDataBinding.inflateInternal with an
   * explicit binding component.
   */
  @NonNull
  @Deprecated
  public static DialogAddressChooseCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressChooseCovid19Binding>inflateInternal(inflater, R.layout.dialog_address_choose_covid19, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogAddressChooseCovid19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseCovid19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<DialogAddressChooseCovid19Binding>inflateInternal(inflater, R.layout.dialog_address_choose_covid19, null, false, component);
  }

  public static DialogAddressChooseCovid19Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this dialog layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressChooseCovid19Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogAddressChooseCovid19Binding)bind(component, view, R.layout.dialog_address_choose_covid19);
  }
}
