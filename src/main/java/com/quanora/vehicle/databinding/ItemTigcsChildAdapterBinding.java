package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.TiGcsBean;
import com.quanora.vehicle.ui.grade.adapter.TiGcsItemAdapter;
import com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel;

/**
 * Binding for item_tigcs_child_adapter. It exposes the EditText and the item LinearLayout, and
 * holds four bindable variables: the item bean, a TraumaGradeViewModel, a parent type string and a
 * TiGcsItemAdapter.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTigcsChildAdapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherDesc;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Holds the nested TiGcsBean.TiGcsItemBean, while the parent row binding holds TiGcsBean itself.
   */
  @Bindable
  protected TiGcsBean.TiGcsItemBean mBean;

  @Bindable
  protected TraumaGradeViewModel mTraumaGradeViewModel;

  @Bindable
  protected String mParentType;

  /**
   * The binding keeps references to the adapter and the view model for as long as it lives.
   */
  @Bindable
  protected TiGcsItemAdapter mAdapter;

  protected ItemTigcsChildAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherDesc, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherDesc = etOtherDesc;
    this.llItem = llItem;
  }

  /**
   * Setters are abstract so the implementation can flag and rebind. Every getter returns the last
   * value set, which is null until set.
   */
  public abstract void setBean(@Nullable TiGcsBean.TiGcsItemBean bean);

  @Nullable
  public TiGcsBean.TiGcsItemBean getBean() {
    return mBean;
  }

  public abstract void setTraumaGradeViewModel(@Nullable TraumaGradeViewModel traumaGradeViewModel);

  @Nullable
  public TraumaGradeViewModel getTraumaGradeViewModel() {
    return mTraumaGradeViewModel;
  }

  public abstract void setParentType(@Nullable String parentType);

  @Nullable
  public String getParentType() {
    return mParentType;
  }

  public abstract void setAdapter(@Nullable TiGcsItemAdapter adapter);

  @Nullable
  public TiGcsItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTigcsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits RecyclerView rows, where the adapter adds the view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, bound to the item_tigcs_child_adapter layout id.
    return ViewDataBinding.<ItemTigcsChildAdapterBinding>inflateInternal(inflater, R.layout.item_tigcs_child_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTigcsChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemTigcsChildAdapterBinding>inflateInternal(inflater, R.layout.item_tigcs_child_adapter, null, false, component);
  }

  @NonNull
  public static ItemTigcsChildAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTigcsChildAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tigcs_child_adapter layout.
    return (ItemTigcsChildAdapterBinding)bind(component, view, R.layout.item_tigcs_child_adapter);
  }
}
