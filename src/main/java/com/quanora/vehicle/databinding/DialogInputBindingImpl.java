/*
 * Binds the input dialog layout to an InputDialog. Two EditText fields show and edit the dialog's
 * doctor and nurse name LiveData, and a close icon forwards clicks to the dialog's closeClick.
 * Calling setDialog, or a change in either observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values into the views. User edits flow back through the two
 * InverseBindingListeners, and the text watchers and click listener are attached only on a pass
 * carrying the initial-binding bit.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.quanora.vehicle.R;
import com.quanora.vehicle.generated.callback.OnClickListener;
import com.quanora.vehicle.widget.EllipsisTextView;
import com.quanora.vehicle.widget.MaxHeightRecyclerView;
import com.quanora.vehicle.widget.dialog.InputDialog;

/**
 * Implements OnClickListener.Listener so that clicks on mCallback26 come back through
 * _internalCallbackOnClick.
 */
public class DialogInputBindingImpl extends DialogInputBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array built by mapBindings. Slots 4 to 14
        // are views that are only looked up for the base class. Slots 0 to 3 are not listed here;
        // they are the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_doc_nurse, 4);
        sViewsWithIds.put(R.id.rl_name, 5);
        sViewsWithIds.put(R.id.lb_car, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.iv_wenti, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.fl_name, 10);
        sViewsWithIds.put(R.id.tv_select_ambulance, 11);
        sViewsWithIds.put(R.id.iv_scan_amulance, 12);
        sViewsWithIds.put(R.id.rcv_ambulance_list, 13);
        sViewsWithIds.put(R.id.btn_dialog_enter, 14);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback26;
    // Writes the edited doctor name back into the dialog's LiveData
    private InverseBindingListener etDoctorNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the text the user just typed into etDoctorName.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDoctorName);
            // localize variables for thread safety
            InputDialog viewModelDialog = mDialog;
            MutableLiveData<String> viewModelDialogDoctorName = null;
            boolean viewModelDialogDoctorNameJavaLangObjectNull = false;
            boolean viewModelDialogJavaLangObjectNull = false;

            // If the dialog or its doctor LiveData is null, the edit is dropped and nothing is
            // stored.
            viewModelDialogJavaLangObjectNull = (viewModelDialog) != (null);
            if (viewModelDialogJavaLangObjectNull) {
                viewModelDialogDoctorName = viewModelDialog.getDoctorName();

                viewModelDialogDoctorNameJavaLangObjectNull = (viewModelDialogDoctorName) != (null);
                if (viewModelDialogDoctorNameJavaLangObjectNull) {
                    // Setting the LiveData fires onChangeDialogDoctorName. That sets bit 0 and
                    // schedules a pass which writes the value back to etDoctorName.
                    viewModelDialogDoctorName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited nurse name back into the dialog's LiveData
    private InverseBindingListener etNurseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the text the user just typed into etNurseName.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNurseName);
            // localize variables for thread safety
            InputDialog viewModelDialog = mDialog;
            boolean viewModelDialogJavaLangObjectNull = false;
            boolean viewModelDialogNurseNameJavaLangObjectNull = false;
            MutableLiveData<String> viewModelDialogNurseName = null;

            // If the dialog or its nurse LiveData is null, the edit is dropped and nothing is
            // stored.
            viewModelDialogJavaLangObjectNull = (viewModelDialog) != (null);
            if (viewModelDialogJavaLangObjectNull) {
                viewModelDialogNurseName = viewModelDialog.getNurseName();

                viewModelDialogNurseNameJavaLangObjectNull = (viewModelDialogNurseName) != (null);
                if (viewModelDialogNurseNameJavaLangObjectNull) {
                    // Setting the LiveData fires onChangeDialogNurseName. That sets bit 1 and
                    // schedules a pass which writes the value back to etNurseName.
                    viewModelDialogNurseName.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit 0: doctorName, bit 1: nurseName, bit 2: dialog, bit 3: initial binding
    private long mDirtyFlags = -1L;

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 to 14, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the doctor and nurse LiveData in slots 0 and 1.
        // The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (FlexboxLayout) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (MaxHeightRecyclerView) bindings[13]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (EllipsisTextView) bindings[9]
        );
        // These views were found through their binding tags. Each tag is cleared once its view has
        // been taken.
        this.etDoctorName.setTag(null);
        this.etNurseName.setTag(null);
        this.ivCloseDiaDocNurse.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        mCallback26 = new OnClickListener(this, 1);
        // Sets the initial bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing. Bit 0x8 alone makes executeBindings re-read
            // both names, because masks 0xd and 0xe both include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the variable id of the dialog. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setDialog((InputDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which both 0xd and 0xe include. Both names are therefore re-read, and the
     * LiveData registrations move to the new dialog's objects.
     */
    public void setDialog(@Nullable InputDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match the registration slots used with updateLiveDataRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDialogDoctorName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDialogNurseName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogDoctorName(MutableLiveData<String> DialogDoctorName, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the doctor name dirty.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNurseName(MutableLiveData<String> DialogNurseName, int fieldId) {
        // Only fieldId 0 marks the nurse name dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputDialog viewModelDialog = mDialog;
        String viewModelDialogDoctorNameValue = null;
        String viewModelDialogNurseNameValue = null;
        MutableLiveData<String> viewModelDialogDoctorName = null;
        MutableLiveData<String> viewModelDialogNurseName = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: doctor name changed, dialog replaced, or first pass. For
            // example, with only the nurse changed the flags are 0x2, and 0x2 & 0xd is 0, so the
            // doctor field is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelDialog != null) {
                    viewModelDialogDoctorName = viewModelDialog.getDoctorName();
                }
                // Registering null, when there is no dialog or no LiveData, stops observing
                // whatever slot 0 held before.
                updateLiveDataRegistration(0, viewModelDialogDoctorName);
                if (viewModelDialogDoctorName != null) {
                    viewModelDialogDoctorNameValue = viewModelDialogDoctorName.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3: nurse name changed, dialog replaced, or first pass.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelDialog != null) {
                    viewModelDialogNurseName = viewModelDialog.getNurseName();
                }
                updateLiveDataRegistration(1, viewModelDialogNurseName);
                if (viewModelDialogNurseName != null) {
                    viewModelDialogNurseNameValue = viewModelDialogNurseName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing dialog or LiveData yields a null value, which is passed on to the field as
            // is.
            TextViewBindingAdapter.setText(this.etDoctorName, viewModelDialogDoctorNameValue);
        }
        // Runs only when bit 0x8 is set, which means the first pass or a pass after invalidateAll.
        // Listeners are therefore attached then rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDoctorName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDoctorNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNurseName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNurseNameandroidTextAttrChanged);
            this.ivCloseDiaDocNurse.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etNurseName, viewModelDialogNurseNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        InputDialog viewModelDialog = mDialog;
        boolean viewModelDialogJavaLangObjectNull = false;

        viewModelDialogJavaLangObjectNull = (viewModelDialog) != (null);
        if (viewModelDialogJavaLangObjectNull) {
            viewModelDialog.closeClick();
        }
    }
}
