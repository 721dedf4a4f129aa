/*
 * Exposes the views of the device-list dialog row as public fields and holds the Device shown in
 * it, while setBean and the view updates are left to a concrete subclass. The static inflate
 * overloads inflate R.layout.item_dialog_device_list through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view of that layout that is already inflated. Any overload called without
 * a component passes DataBindingUtil.getDefaultComponent(). The constructor only stores view
 * references that the subclass has already resolved.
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
import com.quanora.vehicle.bean.Device;
import com.quanora.vehicle.widget.PerfectTextView;

public abstract class ItemDialogDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final PerfectTextView ptvAmbulanceName;

  @NonNull
  public final PerfectTextView ptvBindCode;

  @NonNull
  public final PerfectTextView ptvHospitalName;

  @NonNull
  public final TextView tvAmbulanceName;

  @NonNull
  public final TextView tvBindCode;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final PerfectTextView tvPhoneNum;

  /**
   * The Device currently shown. The subclass's setBean writes it and getBean returns it; it is
   * null until a bean is set.
   */
  @Bindable
  protected Device mBean;

  /**
   * Receives views the subclass has already located in the layout. The int is passed on to the
   * base class as the number of observed local fields.
   */
  protected ItemDialogDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PerfectTextView ptvAmbulanceName, PerfectTextView ptvBindCode,
      PerfectTextView ptvHospitalName, TextView tvAmbulanceName, TextView tvBindCode,
      TextView tvHospitalName, PerfectTextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptvAmbulanceName = ptvAmbulanceName;
    this.ptvBindCode = ptvBindCode;
    this.ptvHospitalName = ptvHospitalName;
    this.tvAmbulanceName = tvAmbulanceName;
    this.tvBindCode = tvBindCode;
    this.tvHospitalName = tvHospitalName;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating the views at once.
   */
  public abstract void setBean(@Nullable Device bean);

  @Nullable
  public Device getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go to the inflater unchanged. With attachToRoot false, root only
    // supplies layout params and the new row is not added to it.
    return ViewDataBinding.<ItemDialogDeviceListBinding>inflateInternal(inflater, R.layout.item_dialog_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemDialogDeviceListBinding>inflateInternal(inflater, R.layout.item_dialog_device_list, null, false, component);
  }

  public static ItemDialogDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ItemDialogDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the binding created for
    // that layout id.
    return (ItemDialogDeviceListBinding)bind(component, view, R.layout.item_dialog_device_list);
  }
}
