/*
 * Exposes the views of the dialog_create_doctor layout, an EditText, an ImageView, a
 * RelativeLayout and five TextViews, as final typed fields. This gives dialog code direct access
 * to the text entered in etName and to the other views. DialogCreateDoctorBindingImpl is the
 * concrete subclass: it finds each view in the inflated tree and passes it to this class's
 * constructor. The static inflate methods create the tree from the layout, and bind wraps an
 * existing one. Overloads without a component use DataBindingUtil's default and forward to those
 * that take one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogCreateDoctorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCreateDoctorClose;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCreateDoctorConfirm;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNurseName;

  @NonNull
  public final TextView tvTag;

  /**
   * Receives the views in alphabetical order by field name, which is the order
   * DialogCreateDoctorBindingImpl uses when it casts its lookup slots. Three of these are
   * TextViews, so reordering parameters here without changing that call would still compile but
   * assign the wrong views.
   */
  protected DialogCreateDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivCreateDoctorClose, RelativeLayout rlName,
      TextView tvCreateDoctorConfirm, TextView tvDoctorName, TextView tvNameTag,
      TextView tvNurseName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivCreateDoctorClose = ivCreateDoctorClose;
    this.rlName = rlName;
    this.tvCreateDoctorConfirm = tvCreateDoctorConfirm;
    this.tvDoctorName = tvDoctorName;
    this.tvNameTag = tvNameTag;
    this.tvNurseName = tvNurseName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static DialogCreateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateDoctorBinding>inflateInternal(inflater, R.layout.dialog_create_doctor, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned unattached and without layout parameters from
   * a container.
   */
  @NonNull
  public static DialogCreateDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateDoctorBinding>inflateInternal(inflater, R.layout.dialog_create_doctor, null, false, component);
  }

  public static DialogCreateDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateDoctorBinding)bind(component, view, R.layout.dialog_create_doctor);
  }
}
