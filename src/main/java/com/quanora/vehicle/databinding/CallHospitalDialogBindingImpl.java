/*
 * Concrete binding for the call hospital dialog: it shows the dialog's image, status text, left
 * button text and cancel text, hides the left button when the dialog is single, and routes three
 * clicks back to the dialog. The dialog exposes five MutableLiveData values, each watched in its
 * own registration slot from 0 to 4. A change in slot n sets dirty bit 1<<n through onFieldChange,
 * setCallDialog sets 0x20 and invalidateAll sets 0x40. executeBindings then rereads only the
 * values whose own bit, 0x20 or 0x40 is set.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog;

public class CallHospitalDialogBindingImpl extends CallHospitalDialogBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the status container has an id and no binding expression. It sits at slot 6 of the
    // seven-slot array, after the views at slots 0 to 5.
    sViewsWithIds.put(R.id.ll_call_status_dialog, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback12;

  public CallHospitalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CallHospitalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData registration slots that executeBindings uses. Slot 5 holds
    // the cancel icon, 6 the status container and 4 the cancel text button.
    super(bindingComponent, root, 5
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.ivCancelDialog.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCancelCallBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
    mCallback12 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 2);
    // Runs last, after the listeners exist, so the first executeBindings can attach them under the
    // 0x40 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with 0x40 alone. Every mask tested in
        // executeBindings includes 0x40, so a full pass follows.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; any other id returns false without changing state.
    if (3 == variableId) {
      setCallDialog((CallHospitalDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallDialog(@Nullable CallHospitalDialog CallDialog) {
    this.mCallDialog = CallDialog;
    synchronized(this) {
      // A new dialog invalidates all five LiveData reads, because each of the masks 0x61, 0x62,
      // 0x64, 0x68 and 0x70 includes 0x20. It does not reattach the click listeners, which only
      // 0x40 does.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the first argument of updateLiveDataRegistration in executeBindings:
    // 0 isSingle, 1 leftText, 2 cancelText, 3 callStatus, 4 url. An unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeCallDialogIsSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeCallDialogLeftText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCallDialogCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCallDialogCallStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeCallDialogUrl((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCallDialogIsSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallDialogIsSingle, int fieldId) {
    // Only fieldId 0 marks isSingle dirty and returns true; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallDialogLeftText(androidx.lifecycle.MutableLiveData<java.lang.String> CallDialogLeftText, int fieldId) {
    // Same rule as isSingle but for bit 0x2. The next three handlers use 0x4, 0x8 and 0x10.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallDialogCancelText(androidx.lifecycle.MutableLiveData<java.lang.String> CallDialogCancelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallDialogCallStatus(androidx.lifecycle.MutableLiveData<java.lang.String> CallDialogCallStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallDialogUrl(androidx.lifecycle.MutableLiveData<java.lang.Integer> CallDialogUrl, int fieldId) {
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      // Bits are taken and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog callDialog = mCallDialog;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> callDialogIsSingle1 = null;
    java.lang.String callDialogLeftTextValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> callDialogLeftText = null;
    java.lang.String callDialogCancelTextValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> callDialogCancelText = null;
    java.lang.String callDialogCallStatusValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> callDialogCallStatus = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> callDialogUrl = null;
    java.lang.Integer callDialogUrlGetValue = null;
    int callDialogIsSingleViewGONEViewVISIBLE = 0;
    java.lang.Boolean callDialogIsSingleGetValue = null;
    int callDialogUrlGetValueInt = 0;
    boolean androidxDatabindingViewDataBindingSafeUnbox = false;

    // 0x7f covers every input bit, so any pending change enters this block, and each inner mask
    // then picks one LiveData.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is isSingle's own bit plus the dialog bit and the full-invalidation bit.
        if ((dirtyFlags & 0x61L) != 0) {

                if (callDialog != null) {
                    // read callDialog.isSingle
                    callDialogIsSingle1 = callDialog.isSingle();
                }
                // Points slot 0 at the current LiveData, or at null when the dialog or its
                // isSingle is null, so later changes to it arrive through onFieldChange.
                updateLiveDataRegistration(0, callDialogIsSingle1);


                if (callDialogIsSingle1 != null) {
                    // read callDialog.isSingle.getValue()
                    callDialogIsSingleGetValue = callDialogIsSingle1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callDialog.isSingle.getValue())
                androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(callDialogIsSingleGetValue);

                // The safeUnbox above turns a null Boolean into false. So here true selects 8
                // (View.GONE) for the left button, and false or null selects 0 (View.VISIBLE).
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            callDialogIsSingleViewGONEViewVISIBLE = 8;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            callDialogIsSingleViewGONEViewVISIBLE = 0;
                    }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (callDialog != null) {
                    // read callDialog.leftText
                    callDialogLeftText = callDialog.getLeftText();
                }
                // leftText supplies the label of mboundView3, the same view that isSingle can
                // hide.
                updateLiveDataRegistration(1, callDialogLeftText);


                if (callDialogLeftText != null) {
                    // read callDialog.leftText.getValue()
                    callDialogLeftTextValue = callDialogLeftText.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (callDialog != null) {
                    // read callDialog.cancelText
                    callDialogCancelText = callDialog.getCancelText();
                }
                updateLiveDataRegistration(2, callDialogCancelText);


                if (callDialogCancelText != null) {
                    // read callDialog.cancelText.getValue()
                    callDialogCancelTextValue = callDialogCancelText.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (callDialog != null) {
                    // read callDialog.callStatus
                    callDialogCallStatus = callDialog.getCallStatus();
                }
                updateLiveDataRegistration(3, callDialogCallStatus);


                if (callDialogCallStatus != null) {
                    // read callDialog.callStatus.getValue()
                    callDialogCallStatusValue = callDialogCallStatus.getValue();
                }
        }
        // url is an Integer, and safeUnbox maps null to 0, so with no dialog or no value loadImage
        // receives 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (callDialog != null) {
                    // read callDialog.url
                    callDialogUrl = callDialog.getUrl();
                }
                updateLiveDataRegistration(4, callDialogUrl);


                if (callDialogUrl != null) {
                    // read callDialog.url.getValue()
                    callDialogUrlGetValue = callDialogUrl.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callDialog.url.getValue())
                callDialogUrlGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(callDialogUrlGetValue);
        }
    }
    // Listeners are attached only on a full invalidation, which the constructor triggers. The
    // callbacks read mCallDialog at click time, so a later setCallDialog needs no reattach.
    if ((dirtyFlags & 0x40L) != 0) {

        this.ivCancelDialog.setOnClickListener(mCallback13);
        this.mboundView3.setOnClickListener(mCallback11);
        this.tvCancelCallBtn.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog.loadImage(this.mboundView1, callDialogUrlGetValueInt);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // A null status value, from a missing dialog or an empty LiveData, is passed straight to
        // setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callDialogCallStatusValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, callDialogLeftTextValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // mboundView3 also takes the left-text binding above and click callback 1, so the same
        // view is both labelled and hidden here.
        this.mboundView3.setVisibility(callDialogIsSingleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelCallBtn, callDialogCancelTextValue);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids match the listeners made in the constructor: 1 is the left text view and calls
    // leftFn, 2 is the cancel text button and calls rightFn, and 3 is the cancel icon and calls
    // dismissFn.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // callDialog != null
        boolean callDialogJavaLangObjectNull = false;
        // callDialog
        com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog callDialog = mCallDialog;



        // mCallDialog is read into a local once, so a concurrent setCallDialog cannot null it
        // between the check and the call. With no dialog, the click does nothing.
        callDialogJavaLangObjectNull = (callDialog) != (null);
        if (callDialogJavaLangObjectNull) {


            callDialog.leftFn();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // callDialog != null
        boolean callDialogJavaLangObjectNull = false;
        // callDialog
        com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog callDialog = mCallDialog;



        callDialogJavaLangObjectNull = (callDialog) != (null);
        if (callDialogJavaLangObjectNull) {


            callDialog.rightFn();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // callDialog != null
        boolean callDialogJavaLangObjectNull = false;
        // callDialog
        com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog callDialog = mCallDialog;



        callDialogJavaLangObjectNull = (callDialog) != (null);
        if (callDialogJavaLangObjectNull) {


            callDialog.dismissFn();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
