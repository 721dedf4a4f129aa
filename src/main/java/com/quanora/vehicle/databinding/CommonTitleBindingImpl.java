/*
 * Keeps the title bar's six variables in step with its views by recording changes as bits in a
 * dirty mask and applying them later in one pass. Each setter stores its value, sets its own bit
 * (0x1 cancel flag, 0x2 back flag, 0x4 cancel text, 0x8 save text, 0x10 title, 0x20 save flag),
 * notifies listeners and requests a rebind. invalidateAll sets bit 0x40 instead. executeBindings
 * takes and clears the mask under the object lock, then updates only the views whose bit, or 0x40,
 * is set, replacing null flags and texts with fixed defaults first.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class CommonTitleBindingImpl extends CommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-index table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the title text view, which has no public field in the base class; executeBindings
     * writes the title here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, and the private constructor below reads them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 0 root RelativeLayout, 1 back, 2 cancel button, 3 title text, 4 save
        // button. Passing 0 local fields matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each mapped view once the views have been found.
        this.back.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass in executeBindings can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just bit
                // 0x40. Every mask tested in executeBindings includes that bit, so every view is
                // refreshed once.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. The value is cast
        // without a check, so a wrong type throws ClassCastException. An unknown id returns false
        // and changes nothing.
        if (25 == variableId) {
            setIsCancelBtn((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsBackBtn((Boolean) variable);
        }
        else if (11 == variableId) {
            setCancelText((String) variable);
        }
        else if (37 == variableId) {
            setSaveText((String) variable);
        }
        else if (40 == variableId) {
            setTitle((String) variable);
        }
        else if (26 == variableId) {
            setIsSaveBtn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancelBtn(@Nullable Boolean IsCancelBtn) {
        this.mIsCancelBtn = IsCancelBtn;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made after that clear stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 25 changed, then asks for a rebind. The views change only
        // when executeBindings runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsBackBtn(@Nullable Boolean IsBackBtn) {
        this.mIsBackBtn = IsBackBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSaveText(@Nullable String SaveText) {
        this.mSaveText = SaveText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsSaveBtn(@Nullable Boolean IsSaveBtn) {
        this.mIsSaveBtn = IsSaveBtn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called after this point leaves its bit for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, and the rest of the pass uses only these copies.
        java.lang.Boolean isCancelBtn = mIsCancelBtn;
        java.lang.Boolean isBackBtn = mIsBackBtn;
        java.lang.String cancelText = mCancelText;
        java.lang.String saveText = mSaveText;
        java.lang.String title = mTitle;
        java.lang.Boolean isSaveBtn = mIsSaveBtn;
        boolean isCancelBtnNull = false;
        boolean isBackBtnNull = false;
        boolean isSaveBtnNull = false;
        // These defaults matter only when their group's bit is clear, and in that case the
        // matching setVisibility below is skipped.
        int androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn_e = 0;
        // an unset back or save flag counts as shown
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBackBtn_o = true;
        int backTextVisionSAndroidxDatabindingViewDataBindingSafeUnboxIsCancelBtn = 0;
        boolean cancelTextEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn_o = true;
        boolean saveTextEmpty_n = false;

        // 0x41 is the cancel-flag bit plus the invalidate-all bit. For example, after
        // setIsCancelBtn alone the mask is 0x1, and 0x1 & 0x41 is nonzero, so this group runs
        // while the back and save groups are skipped.
        if ((dirtyFlags & 0x41L) != 0) {
                if(isCancelBtn == null) {
                    isCancelBtnNull = true;
                } else {
                    // Unboxing happens only after the null check, so a null flag keeps the false
                    // default and the cancel button is hidden.
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn = isCancelBtn;
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(isCancelBtnNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }


                // True gives View.VISIBLE, while false or null gives View.GONE, which also frees
                // the button's layout space.
                if (androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn) {
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn_e = View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn_e = View.GONE;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if(isBackBtn == null) {
                    isBackBtnNull = true;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsBackBtn_o = isBackBtn;
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isBackBtnNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBackBtn_o) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }


                // For example, setIsBackBtn(false) gives GONE, and true or null gives VISIBLE.
                if (androidxDatabindingViewDataBindingSafeUnboxIsBackBtn_o) {
                    backTextVisionSAndroidxDatabindingViewDataBindingSafeUnboxIsCancelBtn = View.VISIBLE;
                } else {
                    backTextVisionSAndroidxDatabindingViewDataBindingSafeUnboxIsCancelBtn = View.GONE;
                }
        }
        // Only null counts as empty here, so an empty string is kept and shown as blank text.
        if ((dirtyFlags & 0x44L) != 0) {
                if(cancelText == null) {
                    cancelTextEmpty = true;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(cancelTextEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if(saveText == null) {
                    saveTextEmpty_n = true;
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(saveTextEmpty_n) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x60 is the save-flag bit 0x20 plus 0x40. As with the back flag, null keeps the true
        // default.
        if ((dirtyFlags & 0x60L) != 0) {
                if(isSaveBtn == null) {
                    isSaveBtnNull = true;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn_o = isSaveBtn;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(isSaveBtnNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn_o) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }


                if (androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn_o) {
                    androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn = View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn = View.GONE;
                }
        }

        // The save-text fallback is resolved here, before the save view's setText further down, so
        // a null save text shows the R.string.save resource.
        if ((dirtyFlags & 0x48L) != 0) {

                if (saveTextEmpty_n) {
                    saveText = save.getResources().getString(R.string.save);
                }
        }
        // Views are written only for groups whose bits are set, so unchanged properties cost no
        // view calls.
        if ((dirtyFlags & 0x42L) != 0) {

                this.back.setVisibility(backTextVisionSAndroidxDatabindingViewDataBindingSafeUnboxIsCancelBtn);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if (cancelTextEmpty) {
                    // The fallback string is read from the cancel button's own resources at bind
                    // time.
                    cancelText = btnCancel.getResources().getString(R.string.cancel);
                }

            // TextViewBindingAdapter.setText skips the update when the new text equals the one
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, cancelText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                this.btnCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCancelBtn_e);
        }
        // 0x50 is the title bit 0x10 plus 0x40. A null title is passed through as is, with no
        // fallback.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.save, saveText);
        }
        // Applies the save visibility computed in the 0x60 group; the save text was set just above
        // under its own mask.
        if ((dirtyFlags & 0x60L) != 0) {

            this.save.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSaveBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
