/*
 * Holds the typed views of the activity_nihss_detail layout. The cancel text, the save text and
 * the detail list are kept as public final fields. A bindable NihssDetailViewModel is declared,
 * and its setter is left abstract, so a concrete subclass must store it and decide when to rebind.
 * The static inflate and bind methods build an instance for this layout through the data binding
 * library, and they use the default component when none is given.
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
import com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel;

public abstract class ActivityNihssDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rcvNihssDetail;

  @Bindable
  protected NihssDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass needs for its
   * LiveData expressions.
   */
  protected ActivityNihssDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelBack, TextView btnSave, RecyclerView rcvNihssDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBack = btnCancelBack;
    this.btnSave = btnSave;
    this.rcvNihssDetail = rcvNihssDetail;
  }

  public abstract void setVm(@Nullable NihssDetailViewModel vm);

  @Nullable
  public NihssDetailViewModel getVm() {
    return mVm;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the views are
   * added to it.
   */
  @NonNull
  public static ActivityNihssDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNihssDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNihssDetailBinding>inflateInternal(inflater, R.layout.activity_nihss_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller adds it.
   */
  @NonNull
  public static ActivityNihssDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNihssDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNihssDetailBinding>inflateInternal(inflater, R.layout.activity_nihss_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_nihss_detail, using the default component.
   */
  public static ActivityNihssDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNihssDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for activity_nihss_detail to this type.
    return (ActivityNihssDetailBinding)bind(component, view, R.layout.activity_nihss_detail);
  }
}
