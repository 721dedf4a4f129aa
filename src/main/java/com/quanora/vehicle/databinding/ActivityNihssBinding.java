/*
 * Holds the typed views of the activity_nihss layout. The cancel text, the save text and the list
 * are kept as public final fields. A bindable NihssViewModel is declared, and setting it is left
 * to the concrete subclass. The static inflate and bind methods build an instance for this layout
 * through the data binding library, and they use the default component when none is given.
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
import com.quanora.vehicle.ui.grade.vm.NihssViewModel;

public abstract class ActivityNihssBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelBack;

  @NonNull
  public final TextView btnSaveNihss;

  @NonNull
  public final RecyclerView rcvNihss;

  @Bindable
  protected NihssViewModel mVm;

  /**
   * The concrete subclass passes 2 as _localFieldCount, one slot each for the form LiveData and
   * the isEdit LiveData.
   */
  protected ActivityNihssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelBack, TextView btnSaveNihss, RecyclerView rcvNihss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBack = btnCancelBack;
    this.btnSaveNihss = btnSaveNihss;
    this.rcvNihss = rcvNihss;
  }

  /**
   * The subclass stores the model in mVm, marks it dirty and requests a rebind, so getVm returns
   * it afterwards.
   */
  public abstract void setVm(@Nullable NihssViewModel vm);

  @Nullable
  public NihssViewModel getVm() {
    return mVm;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the new views
   * are added to it.
   */
  @NonNull
  public static ActivityNihssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNihssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNihssBinding>inflateInternal(inflater, R.layout.activity_nihss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityNihssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNihssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNihssBinding>inflateInternal(inflater, R.layout.activity_nihss, null, false, component);
  }

  public static ActivityNihssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNihssBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for activity_nihss to this type.
    return (ActivityNihssBinding)bind(component, view, R.layout.activity_nihss);
  }
}
