/*
 * Binds a TipDialog's five LiveData fields to the tip_dialog views: title and text go to two text
 * views, the left and right button texts go to upgradeCancel and upgradeConfirm, and isSingle
 * decides whether upgradeCancel is shown. mDirtyFlags keeps one bit per source (0x1 text, 0x2
 * isSingle, 0x4 left text, 0x8 right text, 0x10 title), plus 0x20 for a new dialog and 0x40 for a
 * full invalidate. LiveData callbacks and setTipDialog only set bits and request a rebind;
 * executeBindings then takes the bits and updates just the views whose mask they hit. No click
 * listeners are set here.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;

public class TipDialogBindingImpl extends TipDialogBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1, shows the dialog's title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Index 2, shows the dialog's text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public TipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 the root, 1 the title, 2 the text, 3 upgradeCancel and 4 upgradeConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five observed LiveData, local field ids 0 to 4 in the order onFieldChange
        // uses.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate the views, so each is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.upgradeCancel.setTag(null);
        this.upgradeConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until a dialog is set, every text binds to null and
        // upgradeCancel stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x40, which lies in every view mask
                // (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit refreshes all five bindings.
                mDirtyFlags = 0x40L;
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
        // 39 is the id that setTipDialog passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (39 == variableId) {
            setTipDialog((com.quanora.vehicle.widget.dialog.TipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipDialog(@Nullable com.quanora.vehicle.widget.dialog.TipDialog TipDialog) {
        this.mTipDialog = TipDialog;
        synchronized(this) {
            // 0x20 is in every mask, so a new dialog makes all five LiveData be read again and
            // moves each observer to the new dialog's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings: 0 text, 1 isSingle, 2
        // leftButtoneText, 3 rightButtonText, 4 title.
        switch (localFieldId) {
            case 0 :
                return onChangeTipDialogText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTipDialogIsSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTipDialogLeftButtoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTipDialogRightButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTipDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipDialogText(androidx.lifecycle.MutableLiveData<java.lang.String> TipDialogText, int fieldId) {
        // Only the whole-object notice BR._all counts as a change; any other id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to isSingle sets bit 0x2, which is read through mask 0x62.
     */
    private boolean onChangeTipDialogIsSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TipDialogIsSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to leftButtoneText sets bit 0x4, which is read through mask 0x64.
     */
    private boolean onChangeTipDialogLeftButtoneText(androidx.lifecycle.MutableLiveData<java.lang.String> TipDialogLeftButtoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to rightButtonText sets bit 0x8, which is read through mask 0x68.
     */
    private boolean onChangeTipDialogRightButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> TipDialogRightButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to title sets bit 0x10, which is read through mask 0x70.
     */
    private boolean onChangeTipDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TipDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a LiveData sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> tipDialogText = null;
        com.quanora.vehicle.widget.dialog.TipDialog tipDialog = mTipDialog;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tipDialogIsSingle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipDialogLeftButtoneText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipDialogRightButtonText = null;
        int upgradeCancelVISIBLEUPGRADE_CANCEL = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipDialogTitle = null;
        java.lang.String tipDialogTextGetValue = null;
        java.lang.Boolean tipDialogIsSingleGetValue = null;
        boolean tipDialogIsSingleGetValueBoolean = false;
        java.lang.String tipDialogLeftButtoneTextGetValue = null;
        java.lang.String tipDialogRightButtonTextGetValue = null;
        java.lang.String tipDialogTitleGetValue = null;

        // 0x7f covers all seven source bits; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 = text 0x1 | dialog 0x20 | invalidate 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (tipDialog != null) {
                        // read tipDialog.text
                        tipDialogText = tipDialog.getText();
                    }
                // Registering null when no dialog is bound drops the observer left on an earlier
                // dialog's text.
                updateLiveDataRegistration(0, tipDialogText);


                if (tipDialogText != null) {
                    // read tipDialog.text.getValue()
                    tipDialogTextGetValue = tipDialogText.getValue();
                }
            }
            // Mask 0x62 = isSingle 0x2 | dialog | invalidate; for example, isSingle true yields
            // View.GONE and hides the cancel button, while false yields View.VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (tipDialog != null) {
                        // read tipDialog.isSingle
                        tipDialogIsSingle = tipDialog.isSingle();
                    }
                updateLiveDataRegistration(1, tipDialogIsSingle);


                // A missing dialog, a missing LiveData or a null value all unbox to false, which
                // leaves the cancel button visible.
                if (tipDialogIsSingle != null) {
                    // read tipDialog.isSingle.getValue()
                    tipDialogIsSingleGetValue = tipDialogIsSingle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tipDialog.isSingle.getValue())
                tipDialogIsSingleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tipDialogIsSingleGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(tipDialogIsSingleGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read tipDialogIsSingleGetValueBoolean ? View.GONE : View.VISIBLE
                upgradeCancelVISIBLEUPGRADE_CANCEL = ((tipDialogIsSingleGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x64 = left text 0x4 | dialog | invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (tipDialog != null) {
                        // read tipDialog.leftButtoneText
                        tipDialogLeftButtoneText = tipDialog.getLeftButtoneText();
                    }
                updateLiveDataRegistration(2, tipDialogLeftButtoneText);


                if (tipDialogLeftButtoneText != null) {
                    // read tipDialog.leftButtoneText.getValue()
                    tipDialogLeftButtoneTextGetValue = tipDialogLeftButtoneText.getValue();
                }
            }
            // Mask 0x68 = right text 0x8 | dialog | invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (tipDialog != null) {
                        // read tipDialog.rightButtonText
                        tipDialogRightButtonText = tipDialog.getRightButtonText();
                    }
                updateLiveDataRegistration(3, tipDialogRightButtonText);


                if (tipDialogRightButtonText != null) {
                    // read tipDialog.rightButtonText.getValue()
                    tipDialogRightButtonTextGetValue = tipDialogRightButtonText.getValue();
                }
            }
            // Mask 0x70 = title 0x10 | dialog | invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (tipDialog != null) {
                        // read tipDialog.title
                        tipDialogTitle = tipDialog.getTitle();
                    }
                updateLiveDataRegistration(4, tipDialogTitle);


                if (tipDialogTitle != null) {
                    // read tipDialog.title.getValue()
                    tipDialogTitleGetValue = tipDialogTitle.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so an
        // untouched view keeps its content.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tipDialogTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // upgradeCancel gets its visibility here and its text below under separate masks, so a
            // change to the left text alone leaves its visibility as it is.
            this.upgradeCancel.setVisibility(upgradeCancelVISIBLEUPGRADE_CANCEL);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeCancel, tipDialogLeftButtoneTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeConfirm, tipDialogRightButtonTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
