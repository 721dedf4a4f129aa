/*
 * Keeps a hint dialog's views in step with a DialogHint object that exposes five LiveData values:
 * a content text, an accept-hospital text, a left text, a cancel text, and a single-button flag
 * that hides the left button. setDialogHint stores the object and raises dirty bit 0x20, while a
 * change inside one LiveData arrives through onFieldChange and raises only its own bit, 0x1 to
 * 0x10. executeBindings takes and clears the dirty mask under the lock, rereads and re-observes
 * just the LiveData whose mask matched, then writes the matching views. Every read or write of
 * mDirtyFlags happens inside synchronized (this).
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

/**
 * The base constructor receives 5 as the local field count, one observer slot for each LiveData
 * registered in executeBindings under ids 0 to 4.
 */
public class HintDialogBindingImpl extends HintDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array for views that mapBindings finds by id;
     * the other slots hold views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_switch_hospital takes slot 5 of the bindings array. It is located by id, and no
        // expression sets any value on it.
        sViewsWithIds.put(R.id.tv_switch_hospital, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 is not passed to the base constructor, so this content text view is reachable only
     * through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public HintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 6 slots: 0 the root, 1, 3, 4 and
        // 5 the views handed to the base class, and 2 the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the layout holds there; a layout with a different view in
     * a slot makes the cast throw ClassCastException.
     */
    private HintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only served mapBindings to locate the view, so it is cleared once the view is
        // held in a field; the same holds for the next four views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAcceptHospital.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvRightBtn.setTag(null);
        // Stores this binding on the root view so the data binding library can hand it back later
        // for the same view.
        setRootTag(root);
        // Raises the invalidate bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate bit, and every mask tested in executeBindings contains it,
            // e.g. 0x61 = 0x40 | 0x20 | 0x01, so a full pass rereads all five LiveData values.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the dialog hint, belongs to this layout; any other id returns false
        // and changes nothing, and a value of the wrong type makes the cast throw.
        if (4 == variableId) {
            setDialogHint((com.quanora.vehicle.widget.dialog.DialogHint) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogHint(@Nullable com.quanora.vehicle.widget.dialog.DialogHint DialogHint) {
        // The field is written outside the lock, then bit 0x20 is raised; that bit sits in all
        // five masks, so the next pass reads every LiveData from the new object and moves each
        // observer to it.
        this.mDialogHint = DialogHint;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners for id 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 the
        // accept-hospital text, 1 the single flag, 2 the content, 3 the cancel text, 4 the left
        // text; unknown slots return false and raise no bit.
        switch (localFieldId) {
            case 0:
                return onChangeDialogHintAcceptHospitalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDialogHintIsSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeDialogHintContentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDialogHintCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDialogHintLeftText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogHintAcceptHospitalText(androidx.lifecycle.MutableLiveData<String> DialogHintAcceptHospitalText, int fieldId) {
        // fieldId 0 stands for a change of the LiveData's value; returning true after raising bit
        // 0x1 tells the base class the binding is dirty, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogHintIsSingle(androidx.lifecycle.MutableLiveData<Boolean> DialogHintIsSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogHintContentText(androidx.lifecycle.MutableLiveData<String> DialogHintContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogHintCancelText(androidx.lifecycle.MutableLiveData<String> DialogHintCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogHintLeftText(androidx.lifecycle.MutableLiveData<String> DialogHintLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // raises a fresh bit that is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogHintAcceptHospitalTextValue = null;
        com.quanora.vehicle.widget.dialog.DialogHint dialogHint = mDialogHint;
        java.lang.Boolean dialogHintIsSingleValue = null;
        int dialogHintIsSingleVisibleTvLeftBtnVi = 0;
        java.lang.String dialogHintContentTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogHintIsSingle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogHintAcceptHospitalText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogHintContentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogHintCancelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogHintLeftText = null;
        java.lang.String dialogHintCancelTextValue = null;
        java.lang.String dialogHintLeftTextValue = null;

        // 0x7f covers every bit from 0x1 to 0x40; with none raised no value needs rereading.
        if (((dirtyFlags & 0x7fL) != 0)) {
            if (((dirtyFlags & 0x61L) != 0)) {
                // read dialogHint == null ? null : dialogHint.getAcceptHospitalText()
                dialogHintAcceptHospitalText = ((dialogHint) != null) ? dialogHint.getAcceptHospitalText() : null;
                // Moves the slot 0 observer to this LiveData, or drops it when the value is null
                // because dialogHint is null; later changes come back through onFieldChange slot
                // 0.
                updateLiveDataRegistration(0, dialogHintAcceptHospitalText);
                if (dialogHintAcceptHospitalText != null) {
                    dialogHintAcceptHospitalTextValue = dialogHintAcceptHospitalText.getValue();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                // read dialogHint.isSingle
                dialogHintIsSingle = ((dialogHint) != null) ? dialogHint.isSingle() : null;
                updateLiveDataRegistration(1, dialogHintIsSingle);
                if (dialogHintIsSingle != null) {
                    dialogHintIsSingleValue = dialogHintIsSingle.getValue();
                }
                // safeUnbox turns null into false, so with no dialog hint or an unset flag the
                // left button stays VISIBLE; only a true value gives GONE.
                boolean dialogHintIsSingleSafeUnbox = ViewDataBinding.safeUnbox(dialogHintIsSingleValue);
                if (dialogHintIsSingleSafeUnbox) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // the left button is hidden when the dialog shows a single button
                dialogHintIsSingleVisibleTvLeftBtnVi = dialogHintIsSingleSafeUnbox ? View.GONE : View.VISIBLE;
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                // read dialogHint.getContentText()
                dialogHintContentText = ((dialogHint) != null) ? dialogHint.getContentText() : null;
                updateLiveDataRegistration(2, dialogHintContentText);
                if (dialogHintContentText != null) {
                    dialogHintContentTextValue = dialogHintContentText.getValue();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                // read dialogHint.getCancelText()
                dialogHintCancelText = ((dialogHint) != null) ? dialogHint.getCancelText() : null;
                updateLiveDataRegistration(3, dialogHintCancelText);
                if (dialogHintCancelText != null) {
                    dialogHintCancelTextValue = dialogHintCancelText.getValue();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                // read dialogHint.getLeftText()
                dialogHintLeftText = ((dialogHint) != null) ? dialogHint.getLeftText() : null;
                updateLiveDataRegistration(4, dialogHintLeftText);
                if (dialogHintLeftText != null) {
                    dialogHintLeftTextValue = dialogHintLeftText.getValue();
                }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x64L) != 0)) {
            // Each view is written only when its own mask matched; the text written is null when
            // dialogHint or the LiveData value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogHintContentTextValue);
        }
        if (((dirtyFlags & 0x61L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptHospital, dialogHintAcceptHospitalTextValue);
        }
        if (((dirtyFlags & 0x70L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBtn, dialogHintLeftTextValue);
        }
        if (((dirtyFlags & 0x62L) != 0)) {
            // Visibility uses the same 0x62 mask that computed it above, so the default 0 is never
            // applied on a pass that skipped that block.
            this.tvLeftBtn.setVisibility(dialogHintIsSingleVisibleTvLeftBtnVi);
        }
        if (((dirtyFlags & 0x68L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBtn, dialogHintCancelTextValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
