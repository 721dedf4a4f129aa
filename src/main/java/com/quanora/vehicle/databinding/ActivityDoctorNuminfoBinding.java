/*
 * Declares the views and bindable variables of the doctor contact-detail layout, together with
 * factory methods that inflate activity_doctor_numinfo or bind an already-inflated view. Each
 * factory returns the binding as this type through ViewDataBinding's inflate and bind helpers,
 * using the default binding component unless one is supplied. The activity and view model
 * variables are only stored here; their setters are abstract, so a subclass decides how a change
 * is applied to the views.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.contact.DoctorNumInfoActivity;
import com.quanora.vehicle.ui.contact.vm.DoctorNumInfoViewModel;

import org.raphets.roundimageview.RoundImageView;

public abstract class ActivityDoctorNuminfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHeaderAll;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final TextView tvDoctorDept;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorProf;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalText;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneNumText;

  /**
   * Holds the activity that the layout's click handling calls into; read back through getActivity.
   */
  @Bindable
  protected DoctorNumInfoActivity mActivity;

  /**
   * Holds the view model whose data fills the text views; read back through getViewmodel.
   */
  @Bindable
  protected DoctorNumInfoViewModel mViewmodel;

  /**
   * The subclass passes the views in a fixed order from its mapped view array. _localFieldCount
   * sets how many observed fields it may register.
   */
  protected ActivityDoctorNuminfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, RoundImageView ivHeader, ImageView ivTel, View line,
      RelativeLayout rlAddress, RelativeLayout rlHeaderAll, RelativeLayout rlTel,
      TextView tvDoctorDept, TextView tvDoctorName, TextView tvDoctorProf, TextView tvHospital,
      TextView tvHospitalText, TextView tvPhoneNum, TextView tvPhoneNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivHeader = ivHeader;
    this.ivTel = ivTel;
    this.line = line;
    this.rlAddress = rlAddress;
    this.rlHeaderAll = rlHeaderAll;
    this.rlTel = rlTel;
    this.tvDoctorDept = tvDoctorDept;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorProf = tvDoctorProf;
    this.tvHospital = tvHospital;
    this.tvHospitalText = tvHospitalText;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneNumText = tvPhoneNumText;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and request a rebind when the activity
   * changes.
   */
  public abstract void setActivity(@Nullable DoctorNumInfoActivity Activity);

  public abstract void setViewmodel(@Nullable DoctorNumInfoViewModel Viewmodel);

  @Nullable
  public DoctorNumInfoActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public DoctorNumInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDoctorNuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorNuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorNuminfoBinding>inflateInternal(inflater, R.layout.activity_doctor_numinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorNuminfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorNuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivityDoctorNuminfoBinding>inflateInternal(inflater, R.layout.activity_doctor_numinfo, null, false, component);
  }

  /**
   * For a view already inflated from activity_doctor_numinfo, using the default binding component.
   */
  public static ActivityDoctorNuminfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorNuminfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityDoctorNuminfoBinding)bind(component, view, R.layout.activity_doctor_numinfo);
  }
}
