/*
 * Declares the binding for the image_dialog_fragment layout: it exposes the BigImageView as
 * ivDialog and keeps two bindable values, an image URL and the ImageDialogFragment, whose setters
 * a concrete subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, leaving the choice of concrete
 * class to the data binding library; overloads without a component pass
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

import com.github.piasy.biv.view.BigImageView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.dialog.ImageDialogFragment;

public abstract class ImageDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BigImageView ivDialog;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected ImageDialogFragment mDialog;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; ivDialog is
     * stored as given.
     */
    protected ImageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BigImageView ivDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialog = ivDialog;
    }

    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setDialog(ImageDialogFragment dialog);

    public ImageDialogFragment getDialog() {
        return mDialog;
    }

    @NonNull
    public static ImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to this binding type; with a non-null root and
        // attachToRoot true the inflated view is added to root.
        return (ImageDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the returned view itself.
        return (ImageDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_dialog_fragment, null, false, bindingComponent);
    }

    public static ImageDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ImageDialogFragmentBinding)bind(bindingComponent, view, R.layout.image_dialog_fragment);
    }
}
