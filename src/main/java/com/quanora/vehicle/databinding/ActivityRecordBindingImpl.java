/*
 * Keeps the included common title, a remaining-time TextView and the record button text in step
 * with a RecordActivity. setRecord and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * btnText and showTime, re-registers their observers in slots 0 and 1, and writes only the views
 * whose bits were set. The included title binding gets the same lifecycle owner, is invalidated
 * along with this one and is executed at the end of each pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

// 录音activity的绑定实现
public class ActivityRecordBindingImpl extends ActivityRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five binding slots: 0 is the LinearLayout holding the include, 1 and 2 are the
    // tagged TextViews, 3 is the included common_title, and 4 is the id-only list from
    // sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {3},
        new int[] {com.quanora.vehicle.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanora.vehicle.R.id.rv_record_list, 4);
  }
  @NonNull
  private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * localFieldCount 2 matches the two LiveData slots used by updateLiveDataRegistration.
   * bindings[4] becomes rvRecordList and bindings[2] becomes tvRecordBtn.
   */
  private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.quanora.vehicle.widget.SlideRecyclerView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvRecordBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending bits, including the all-ones initial
        // value, and leaves only flag 3. Because 0xd and 0xe both include 0x8, the next
        // executeBindings still re-reads btnText and showTime and also sets the title.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 36 is the only variable routed to a setter; for any other id nothing is set and false is
    // returned.
    if (36 == variableId) {
      setRecord((com.quanora.vehicle.ui.record.RecordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable com.quanora.vehicle.ui.record.RecordActivity Record) {
    this.mRecord = Record;
    synchronized(this) {
      // Flag 0x4 lies in both masks 0xd and 0xe, so a new activity causes both LiveData fields to
      // be re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding gets the same owner, so any LiveData it observes is tied to the
    // same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecordBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRecordShowTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> RecordBtnText, int fieldId) {
    // Only a change reported as BR._all marks btnText dirty. Returning true tells ViewDataBinding
    // to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecordShowTime(androidx.lifecycle.MutableLiveData<java.lang.String> RecordShowTime, int fieldId) {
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
      // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String record2StringTextViewAndroidStringTime = null;
    com.quanora.vehicle.ui.record.RecordActivity record = mRecord;
    androidx.lifecycle.MutableLiveData<java.lang.String> recordShowTime = null;
    java.lang.String recordShowTimeGetValue = null;
    java.lang.String recordBtnTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> recordBtnText = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (record != null) {
                    // read record.btnText
                    recordBtnText = record.getBtnText();
                }
                // Called even when recordBtnText is null, which releases any observer left on a
                // previous activity's LiveData.
                updateLiveDataRegistration(0, recordBtnText);


                if (recordBtnText != null) {
                    // read record.btnText.getValue()
                    recordBtnTextGetValue = recordBtnText.getValue();
                }
        }
        // Mask 0xe covers showTime, record and the invalidate bit. For example, showTime holding
        // 00:30 gives 剩余00:30, while a null activity or value gives 剩余null through string
        // concatenation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (record != null) {
                    // read record.showTime
                    recordShowTime = record.getShowTime();
                }
                updateLiveDataRegistration(1, recordShowTime);


                if (recordShowTime != null) {
                    // read record.showTime.getValue()
                    recordShowTimeGetValue = recordShowTime.getValue();
                }


                // read ("剩余") + (record.showTime.getValue())
                record2StringTextViewAndroidStringTime = ("剩余") + (recordShowTimeGetValue);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Within this class only invalidateAll and the initial value set 0x8. The title text comes
        // from resources, and the save flag is always false.
        this.mboundView0.setTitle(getRoot().getResources().getString(R.string.input_voice));
        this.mboundView0.setIsSaveBtn(false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, record2StringTextViewAndroidStringTime);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordBtn, recordBtnTextGetValue);
    }
    // Runs the included title binding's pending work after this binding's own view updates.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): record.btnText
      flag 1 (0x2L): record.showTime
      flag 2 (0x4L): record
      flag 3 (0x8L): null
  flag mapping end*/
}
