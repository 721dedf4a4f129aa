/*
 * Describes a title bar bound to six nullable variables: flags for showing the cancel, back and
 * save controls, the cancel and save texts, and the title text. Subclasses implement the abstract
 * setters and store each value in its protected field, and the getters here return those fields
 * unchanged. The static inflate and bind methods go through ViewDataBinding with the common_title
 * layout. Unless a component is passed, they use DataBindingUtil's default component, so each path
 * yields an instance typed as this class.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView save;

  @Bindable
  protected Boolean mIsCancelBtn;

  @Bindable
  protected Boolean mIsBackBtn;

  @Bindable
  protected String mCancelText;

  @Bindable
  protected String mSaveText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsSaveBtn;

  /**
   * The three views are assigned once here and stay final for the life of the binding. The local
   * field count is passed through to ViewDataBinding as given.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, TextView btnCancel, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.save = save;
  }

  /**
   * Each setter accepts null. The getters below return the last value set, or null before any set.
   */
  public abstract void setIsCancelBtn(@Nullable Boolean IsCancelBtn);

  public abstract void setIsBackBtn(@Nullable Boolean IsBackBtn);

  public abstract void setCancelText(@Nullable String CancelText);

  public abstract void setSaveText(@Nullable String SaveText);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setIsSaveBtn(@Nullable Boolean IsSaveBtn);

  @Nullable
  public Boolean getIsCancelBtn() {
    return mIsCancelBtn;
  }

  @Nullable
  public Boolean getIsBackBtn() {
    return mIsBackBtn;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getIsSaveBtn() {
    return mIsSaveBtn;
  }

  @Nullable
  public String getSaveText() {
    return mSaveText;
  }

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id common_title is passed along so the view is bound as that layout, and the cast
    // relies on that result.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
