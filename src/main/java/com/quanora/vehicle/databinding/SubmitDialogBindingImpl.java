/*
 * Binds a SubmitDialog to the submit_dialog views: the dialog's text LiveData fills a text view,
 * its url LiveData (an Integer) goes to CallHospitalDialog.loadImage for an image view, and clicks
 * on the cancel button call the dialog's cancelFn. Each source owns one bit in mDirtyFlags: 0x1
 * text, 0x2 url, 0x4 a new dialog and 0x8 a full invalidate. Setters and LiveData callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the bits under the object
 * lock and refreshes only the views whose mask is hit.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;

public class SubmitDialogBindingImpl extends SubmitDialogBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates the four views through their binding tags.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The one click listener, built with source id 1; its clicks come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SubmitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by binding tag: 0 the root RelativeLayout, 1 the
        // ImageView, 2 the TextView and 3 the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubmitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData: local field id 0 for text and id 1 for url.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to locate the views, so each is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancelCallBtn.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback2 exists, because the 0x8 bit set here is the one that installs
        // it on tvCancelCallBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones value the field starts
                // with; 0x8 is in every mask that executeBindings checks, so this one bit
                // refreshes every view and re-sets the listener.
                mDirtyFlags = 0x8L;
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
        // 3 is the same id that setCallDialog reports to notifyPropertyChanged; any other id
        // changes nothing and returns false, so the caller can tell the variable was not applied.
        if (3 == variableId) {
            setCallDialog((com.quanora.vehicle.widget.dialog.SubmitDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallDialog(@Nullable com.quanora.vehicle.widget.dialog.SubmitDialog CallDialog) {
        this.mCallDialog = CallDialog;
        synchronized(this) {
            // 0x4 lies in both the text mask 0xd and the url mask 0xe, so both LiveData are read
            // again, since either may now belong to a different dialog.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on executeBindings having registered id 0 on the text LiveData
                // and id 1 on the url LiveData.
                return onChangeCallDialogText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallDialogUrl((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallDialogText(androidx.lifecycle.MutableLiveData<java.lang.String> CallDialogText, int fieldId) {
        // Only the whole-object notice BR._all marks the text dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallDialogUrl(androidx.lifecycle.MutableLiveData<java.lang.Integer> CallDialogUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> callDialogText = null;
        com.quanora.vehicle.widget.dialog.SubmitDialog callDialog = mCallDialog;
        int callDialogUrlGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> callDialogUrl = null;
        java.lang.String callDialogTextGetValue = null;
        java.lang.Integer callDialogUrlGetValueInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd = text 0x1 | dialog 0x4 | invalidate 0x8; for example, a new text value
            // sets only 0x1, so this branch runs and the url branch with mask 0xe is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (callDialog != null) {
                        // read callDialog.text
                        callDialogText = callDialog.getText();
                    }
                // Registers id 0 on the current dialog's text LiveData, or on null when no dialog
                // is set, so the LiveData of a replaced dialog stops triggering rebinds.
                updateLiveDataRegistration(0, callDialogText);


                if (callDialogText != null) {
                    // read callDialog.text.getValue()
                    callDialogTextGetValue = callDialogText.getValue();
                }
            }
            // Mask 0xe = url 0x2 | dialog 0x4 | invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (callDialog != null) {
                        // read callDialog.url
                        callDialogUrl = callDialog.getUrl();
                    }
                // Moves observer id 1 to the current url LiveData; null clears it when there is no
                // dialog.
                updateLiveDataRegistration(1, callDialogUrl);


                // A missing dialog, a missing LiveData or a null value all leave the Integer at 0
                // or null, and safeUnbox turns either into 0, so loadImage always gets an int.
                if (callDialogUrl != null) {
                    // read callDialog.url.getValue()
                    callDialogUrlGetValueInt = callDialogUrl.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callDialog.url.getValue())
                callDialogUrlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callDialogUrlGetValueInt);
            }
        }
        // View writes use the same masks as the reads above, so a view whose sources did not
        // change keeps its content.
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the image view and the unboxed url value to CallHospitalDialog.loadImage,
            // which decides how the image is shown.
            com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog.loadImage(this.mboundView1, callDialogUrlGetValue);
        }
        // With no dialog or no text value this sets null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callDialogTextGetValue);
        }
        // Set only on a full invalidate: the listener reads mCallDialog at click time, so swapping
        // the dialog needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancelCallBtn.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is not checked because mCallback2, with id 1, is the only listener routed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callDialog != null
        boolean callDialogJavaLangObjectNull = false;
        // callDialog
        com.quanora.vehicle.widget.dialog.SubmitDialog callDialog = mCallDialog;



        // A click while no dialog is bound does nothing.
        callDialogJavaLangObjectNull = (callDialog) != (null);
        if (callDialogJavaLangObjectNull) {



            callDialog.cancelFn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
