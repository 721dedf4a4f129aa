/*
 * Exposes the four TextViews of the dialog_finish_event layout, a title, a content text and left
 * and right texts, as final typed fields. An instance comes from inflate, which creates the tree
 * from the layout, or from bind, which wraps a tree already built from it. Overloads without a
 * component read DataBindingUtil's default component and delegate to the ones that take it. Unlike
 * DialogInputBinding, this class declares no bindable variable and no setter, so callers work
 * through the view fields.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogFinishEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFinishEventContent;

  @NonNull
  public final TextView tvFinishEventLeftBtn;

  @NonNull
  public final TextView tvFinishEventRightBtn;

  @NonNull
  public final TextView tvFinishEventTitle;

  /**
   * Invoked by a subclass after it resolves the four views; the references are kept as given, and
   * the first three arguments go to ViewDataBinding.
   */
  protected DialogFinishEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFinishEventContent, TextView tvFinishEventLeftBtn, TextView tvFinishEventRightBtn,
      TextView tvFinishEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFinishEventContent = tvFinishEventContent;
    this.tvFinishEventLeftBtn = tvFinishEventLeftBtn;
    this.tvFinishEventRightBtn = tvFinishEventRightBtn;
    this.tvFinishEventTitle = tvFinishEventTitle;
  }

  @NonNull
  public static DialogFinishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When called with a non-null root and attachToRoot false, the tree is inflated with root's
   * layout parameters but left detached from it.
   */
  @Deprecated
  @NonNull
  public static DialogFinishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFinishEventBinding>inflateInternal(inflater, R.layout.dialog_finish_event, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinishEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFinishEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishEventBinding>inflateInternal(inflater, R.layout.dialog_finish_event, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_finish_event, using the default component.
   */
  public static DialogFinishEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFinishEventBinding)bind(component, view, R.layout.dialog_finish_event);
  }
}
