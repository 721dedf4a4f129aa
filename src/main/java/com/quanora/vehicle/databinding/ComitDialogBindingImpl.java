/*
 * Binds a ComitDialog to the comit_dialog views. setDialog stores the dialog and raises a dirty
 * bit. executeBindings then reads the dialog's content, button and title MutableLiveData,
 * registers observers in slots 0, 1 and 2, and writes their current strings into mboundView2,
 * tvCancelCallBtn and mboundView1. A LiveData change comes back through onFieldChange, which sets
 * only that slot's bit, so the next pass rewrites one TextView. Taps on tvCancelCallBtn and
 * ivClose go through OnClickListener objects with ids 1 and 2 into _internalCallbackOnClick, which
 * calls cancelFn or closeFn on the dialog held at that moment.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both click callbacks funnel into the one
 * _internalCallbackOnClick, keyed by source id.
 */
public class ComitDialogBindingImpl extends ComitDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_all needs an id slot. Slots 1–4 belong to views that carry bindings, and
        // mapBindings finds those through their layout tags rather than their ids.
        sViewsWithIds.put(R.id.ll_all, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ComitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three LiveData slots used with updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's layout tag is cleared once mapped, so the tag no longer holds the
        // marker used to find it.
        this.ivClose.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancelCallBtn.setTag(null);
        setRootTag(root);
        // Created after super so they can hold this; the ids 2 and 1 are the sourceId values the
        // click switch tests.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask that executeBindings tests (0x19, 0x1a, 0x1c and 0x10),
                // so a full invalidate reads all three LiveData values and also attaches both
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
            // 18 is the same property id that setDialog passes to notifyPropertyChanged. Any other
            // id returns false, which tells the caller this binding has no such variable.
            if (18 == variableId) {
                    setDialog((com.quanora.vehicle.ui.grade.dialog.ComitDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quanora.vehicle.ui.grade.dialog.ComitDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x8 falls in the 0x19, 0x1a and 0x1c masks, so a new dialog re-reads and
            // re-registers all three LiveData fields. It is not in 0x10, so the listeners are left
            // alone; they read mDialog at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used with updateLiveDataRegistration. Returning true asks
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogContent(androidx.lifecycle.MutableLiveData<java.lang.String> DialogContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed value changed. Any other id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDialogButton(androidx.lifecycle.MutableLiveData<java.lang.String> DialogButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DialogTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost. Example: a new content value sets
        // only 0x1. The 0x19 test passes, while 0x1a, 0x1c and 0x10 fail, so only mboundView2 is
        // rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.grade.dialog.ComitDialog dialog = mDialog;
        java.lang.String dialogButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogButton = null;
        java.lang.String dialogContentGetValue = null;
        java.lang.String dialogTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogContent = null;

        // 0x1f is all five bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (dialog != null) {
                        // read dialog.content
                        dialogContent = dialog.getContent();
                    }
                    // Runs even when dialogContent is null, so the slot-0 observer follows the
                    // current dialog and the old LiveData is no longer registered there.
                    updateLiveDataRegistration(0, dialogContent);


                    if (dialogContent != null) {
                        // read dialog.content.getValue()
                        dialogContentGetValue = dialogContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dialog != null) {
                        // read dialog.button
                        dialogButton = dialog.getButton();
                    }
                    // Slot 1 follows the button LiveData, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, dialogButton);


                    if (dialogButton != null) {
                        // read dialog.button.getValue()
                        dialogButtonGetValue = dialogButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dialog != null) {
                        // read dialog.title
                        dialogTitle = dialog.getTitle();
                    }
                    // Slot 2 follows the title LiveData, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, dialogTitle);


                    if (dialogTitle != null) {
                        // read dialog.title.getValue()
                        dialogTitleGetValue = dialogTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are fixed objects, so they are attached only on the full invalidate
            // bit and never on later value changes.
            this.ivClose.setOnClickListener(mCallback2);
            this.tvCancelCallBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogContentGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelCallBtn, dialogButtonGetValue);
        }
    }
    // source 1 is the cancel button, source 2 the close icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads mDialog at tap time. Before setDialog, or after setDialog(null), the tap
                // does nothing.
                com.quanora.vehicle.ui.grade.dialog.ComitDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.cancelFn();
                }
                break;
            }
            case 2: {
                // Same null check as case 1, but this path triggers closeFn for the close icon.
                com.quanora.vehicle.ui.grade.dialog.ComitDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.closeFn();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.content
        flag 1 (0x2L): dialog.button
        flag 2 (0x4L): dialog.title
        flag 3 (0x8L): dialog
        flag 4 (0x10L): null
    flag mapping end*/
}
