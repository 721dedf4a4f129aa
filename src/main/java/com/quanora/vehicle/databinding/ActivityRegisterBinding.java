/*
 * Gives typed access to the views of the activity_register layout and to its one bound variable, a
 * RegisterViewModel. The static inflate and bind methods all hand R.layout.activity_register to
 * ViewDataBinding, which builds a concrete subclass and passes the views it located to the
 * protected constructor. Callers supply the view model through setRViewModel, which that subclass
 * implements, and getRViewModel reads back the field. The view fields are final and set once, so
 * they stay valid for the life of the binding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.R;

/**
 * Binding for R.layout.activity_register (written for the build from ActivityRegisterBindingImpl, the tree lacks it): the code panel and the phone panel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.Button btnRegister;

  @NonNull
  public final android.widget.EditText etInputPassword;

  @NonNull
  public final android.widget.EditText etRegisterCode;

  @NonNull
  public final android.widget.ImageView ivShowPassword;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.LinearLayout llRegister;

  @NonNull
  public final android.widget.TextView tvLoginCode;

  @NonNull
  public final android.widget.TextView tvLoginGetcode;

  @NonNull
  public final android.widget.TextView tvPhoneTag;

  @NonNull
  public final android.widget.TextView tvToBind;

  /**
   * Returned by getRViewModel, so it is null until setRViewModel has been called.
   */
  @Bindable
  protected com.quanora.vehicle.ui.register.vm.RegisterViewModel mRViewModel;

  /**
   * Only a concrete subclass calls this, with views already found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLogin,
      android.widget.Button btnRegister,
      android.widget.EditText etInputPassword,
      android.widget.EditText etRegisterCode,
      android.widget.ImageView ivShowPassword,
      android.view.View line,
      android.widget.LinearLayout llLogin,
      android.widget.LinearLayout llRegister,
      android.widget.TextView tvLoginCode,
      android.widget.TextView tvLoginGetcode,
      android.widget.TextView tvPhoneTag,
      android.widget.TextView tvToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etInputPassword = etInputPassword;
    this.etRegisterCode = etRegisterCode;
    this.ivShowPassword = ivShowPassword;
    this.line = line;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginGetcode = tvLoginGetcode;
    this.tvPhoneTag = tvPhoneTag;
    this.tvToBind = tvToBind;
  }

  /**
   * Left to the concrete subclass, which receives the view model for the layout's expressions.
   * getRViewModel returns whatever that subclass stores in mRViewModel.
   */
  public abstract void setRViewModel(@Nullable com.quanora.vehicle.ui.register.vm.RegisterViewModel rViewModel);

  @Nullable
  public com.quanora.vehicle.ui.register.vm.RegisterViewModel getRViewModel() {
    return mRViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent-derived layout parameters and is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_register tree. The default component is used, as
   * in inflate.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
