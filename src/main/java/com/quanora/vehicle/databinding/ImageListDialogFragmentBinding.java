/*
 * Declares the binding for the image_list_dialog_fragment layout, exposing its RecyclerView as
 * rvImageList and one bindable value, the ImageListDialogFragment, whose setter a concrete
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.dialog.ImageListDialogFragment;

public abstract class ImageListDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvImageList;
    @Bindable
    protected ImageListDialogFragment mDialog;

    /**
     * _localFieldCount is passed through to the base class as the number of observable slots; the
     * RecyclerView is stored as given.
     */
    protected ImageListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvImageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImageList = rvImageList;
    }

    public abstract void setDialog(ImageListDialogFragment dialog);

    public ImageListDialogFragment getDialog() {
        return mDialog;
    }

    @NonNull
    public static ImageListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root the inflated view is added to root; the cast
        // assumes the layout id resolves to this binding type.
        return (ImageListDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_list_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return (ImageListDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_list_dialog_fragment, null, false, bindingComponent);
    }

    public static ImageListDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageListDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed must be the root of an inflated image_list_dialog_fragment layout,
        // matching the layout id given here.
        return (ImageListDialogFragmentBinding)bind(bindingComponent, view, R.layout.image_list_dialog_fragment);
    }
}
