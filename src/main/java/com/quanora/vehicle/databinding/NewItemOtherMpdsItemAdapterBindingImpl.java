/*
 * Binds one row of an mpds child list: a clickable row with a check box and two EditTexts whose
 * visibility, checked state and text come from a MpdsBean.MpdsChild bean and an
 * EmergencyFilingViewModel. Setting either variable, or a change in one of four observed sources
 * (two ObservableArrayList id lists and two MutableLiveData strings), ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the inputs
 * they cover and writes only the views they affect. Text typed into the EditTexts flows back into
 * the view model's LiveData through the two inverse listeners, and a row click goes through
 * mCallback14 to _internalCallbackOnClick and on to viewmodel.mpdsItemClick. The watchers and the
 * click listener are attached only on a full pass, so invalidateAll, which the constructor calls,
 * must run before the row reacts to input.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MpdsBean;
import com.quanora.vehicle.bean.MpdsSubmitBean;
import com.quanora.vehicle.generated.callback.OnClickListener;
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor can call back
 * into _internalCallbackOnClick on this binding.
 */
public class NewItemOtherMpdsItemAdapterBindingImpl extends NewItemOtherMpdsItemAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_other_symptom has no binding expressions, so it is mapped by id to slot 5 of the
        // array that mapBindings fills; the tagged views take slots 0 to 4.
        sViewsWithIds.put(R.id.tv_other_symptom, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    // listeners
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtherWoundandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on etOtherWound after each edit and copies the current text
        // into viewmodel.mpdsText, the two-way half of the binding.
        @Override
        public void onChange() {
            // Inverse of viewmodel.mpdsText.getValue()
            String localMpdsTextGetValue = TextViewBindingAdapter.getTextString(etOtherWound);
            // viewmodel
            EmergencyFilingViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or no mpdsText LiveData, the typed text is not stored anywhere
            // and only stays in the EditText.
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.mpdsText
                MutableLiveData<String> viewmodelMpdsText = viewmodel.getMpdsText();

                // viewmodel.mpdsText != null
                boolean viewmodelMpdsTextJavaLangObjectNull = (viewmodelMpdsText) != (null);
                if (viewmodelMpdsTextJavaLangObjectNull) {
                    // Once executeBindings has registered this LiveData as local field 2, the
                    // write sets bit 0x4 and rebinds etOtherWound with the same text;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip does not loop.
                    viewmodelMpdsText.setValue(localMpdsTextGetValue);
                }
            }
        }
    };
    /**
     * Same path as the listener above, but for etOtherWound1 and viewmodel.nmpdsText, which
     * reports back as local field 3.
     */
    private InverseBindingListener etOtherWound1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nmpdsText.getValue()
            String localNmpdsTextGetValue = TextViewBindingAdapter.getTextString(etOtherWound1);
            // viewmodel
            EmergencyFilingViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.nmpdsText
                MutableLiveData<String> viewmodelNmpdsText = viewmodel.getNmpdsText();

                // viewmodel.nmpdsText != null
                boolean viewmodelNmpdsTextJavaLangObjectNull = (viewmodelNmpdsText) != (null);
                if (viewmodelNmpdsTextJavaLangObjectNull) {
                    viewmodelNmpdsText.setValue(localNmpdsTextGetValue);
                }
            }
        }
    };
    // Update flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 6 views into an array, tagged views by
     * their index and the id-mapped one at index 5, then hands it to the private constructor.
     */
    public NewItemOtherMpdsItemAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewItemOtherMpdsItemAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 in onFieldChange;
        // slots 3, 4 and 5 become etOtherWound, etOtherWound1 and the symptom TextView in the
        // parent.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the layout tags now that each bound view is held in a field.
        this.etOtherWound.setTag(null);
        this.etOtherWound1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Sets bit 0x40, the only bit that attaches the text watchers and the row click listener
        // in executeBindings, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x40 instead of ORing is enough because every mask
                // tested in executeBindings (0x73, 0x64, 0x68, 0x7f, 0x10073, 0x40) includes that
                // bit, so every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including one set by a setter or observer since the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 44 are the variable ids for bean and viewmodel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setBean((MpdsBean.MpdsChild) variable);
        }
        else if (44 == variableId) {
            setViewmodel((EmergencyFilingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MpdsBean.MpdsChild Bean) {
        // The field is written before dirty bit 0x10 is set, so the pass that requestRebind
        // schedules reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable EmergencyFilingViewModel Viewmodel) {
        // Bit 0x20 falls under every mask in executeBindings: a new view model means new lists and
        // LiveData to register and read.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 is the other_mpdsInfo id
        // list, 1 the mpdsInfo id list, 2 mpdsText and 3 nmpdsText, mapped to dirty bits 0x1, 0x2,
        // 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOtherMpdsInfoMpdsChildId((ObservableArrayList<Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelMpdsInfoMpdsChildId((ObservableArrayList<Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelMpdsText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelNmpdsText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOtherMpdsInfoMpdsChildId(ObservableArrayList<Integer> ViewmodelOtherMpdsInfoMpdsChildId, int fieldId) {
        // Only a notification with field id 0 marks the binding dirty; for other ids this returns
        // false and the change triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMpdsInfoMpdsChildId(ObservableArrayList<Integer> ViewmodelMpdsInfoMpdsChildId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMpdsText(MutableLiveData<String> ViewmodelMpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNmpdsText(MutableLiveData<String> ViewmodelNmpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter or observer that fires while
        // the views are written sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MpdsBean.MpdsChild bean = mBean;
        EmergencyFilingViewModel viewmodel = mViewmodel;
        String beanMpdsSyndromeName = null;
        Integer beanMpdsSyndromeId = null;
        boolean beanMpdsSyndromeNameContainsNoneInjury = false;
        boolean beanMpdsSyndromeNameContentEqualsQiTa = false;
        String viewmodelMpdsTextGetValue = null;
        String viewmodelNmpdsTextGetValue = null;
        boolean viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        boolean beanMpdsSyndromeNameContentEqualsOther = false;
        boolean mpdsChildChecked = false;
        boolean beanMpdsSyndromeNameContainsInjuryOther = false;
        boolean beanMpdsSyndromeNameContainsInjury = false;
        boolean isOtherInjury = false;
        int etOtherWoundVisibility = 0;
        int etOtherWound1Visibility = 0;

        // 0x73 is any of bean, viewmodel, full pass or either id list; each of these feeds the
        // check box and both visibilities, so the bean's name and id are read afresh.
        if ((dirtyFlags & 0x73L) != 0) {
                if (bean != null) {
                    // read bean.mpds_syndrome_name
                    beanMpdsSyndromeName = bean.getMpds_syndrome_name();
                    // read bean.mpds_syndrome_id
                    beanMpdsSyndromeId = bean.getMpds_syndrome_id();
                }
            // A null bean or name leaves both name tests false, which later keeps both inputs
            // hidden.
            if ((beanMpdsSyndromeName) != (null)) {
                // read bean.mpds_syndrome_name.contains("其他非创伤症状")
                beanMpdsSyndromeNameContainsNoneInjury = beanMpdsSyndromeName.contains("其他非创伤症状");
                // read bean.mpds_syndrome_name.contentEquals("其它")
                beanMpdsSyndromeNameContentEqualsQiTa = beanMpdsSyndromeName.contentEquals("其它");
            }
            // Bits from 0x80 upward are set only on the local copy and steer which later branches
            // run; 0x10000 or 0x8000 records the result of the first contains test.
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameContainsNoneInjury) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameContentEqualsQiTa) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x7f is any input change at all; the inner masks then pick which view model sources to
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewmodel.mpdsText
                MutableLiveData<String> viewmodelMpdsText = null;
                if (viewmodel != null) {
                    viewmodelMpdsText = viewmodel.getMpdsText();
                }
                // Registers mpdsText as local field 2, so a later setValue rebinds etOtherWound
                // even when no new view model is set.
                updateLiveDataRegistration(2, viewmodelMpdsText);
                if (viewmodelMpdsText != null) {
                    // read viewmodel.mpdsText.getValue()
                    viewmodelMpdsTextGetValue = viewmodelMpdsText.getValue();
                }
            }
            if ((dirtyFlags & 0x73L) != 0) {
                // read viewmodel.other_mpdsInfo
                MpdsSubmitBean viewmodelOtherMpdsInfo = null;
                if (viewmodel != null) {
                    viewmodelOtherMpdsInfo = viewmodel.getOtherMpdsInfo();
                }
                // read viewmodel.other_mpdsInfo.mpds_child_id
                ObservableArrayList<Integer> viewmodelOtherMpdsInfoMpdsChildId = null;
                if (viewmodelOtherMpdsInfo != null) {
                    viewmodelOtherMpdsInfoMpdsChildId = viewmodelOtherMpdsInfo.getMpds_child_id();
                }
                // Registering the other_mpdsInfo id list as field 0 means adding or removing an id
                // there re-runs the checked and visibility logic for this row.
                updateRegistration(0, viewmodelOtherMpdsInfoMpdsChildId);
                if (viewmodelOtherMpdsInfoMpdsChildId != null) {
                    // read viewmodel.other_mpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                    viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewmodelOtherMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
                }
                // 0x100000 means the bean's id is in the other_mpdsInfo list; 0x80000 means it is
                // not, and only then is the mpdsInfo list consulted below.
                if((dirtyFlags & 0x11073L) != 0) {
                    if(viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewmodel.nmpdsText
                MutableLiveData<String> viewmodelNmpdsText = null;
                if (viewmodel != null) {
                    viewmodelNmpdsText = viewmodel.getNmpdsText();
                }
                updateLiveDataRegistration(3, viewmodelNmpdsText);
                if (viewmodelNmpdsText != null) {
                    // read viewmodel.nmpdsText.getValue()
                    viewmodelNmpdsTextGetValue = viewmodelNmpdsText.getValue();
                }
            }
        }
        // The second equality test runs only when the first spelling missed (bit 0x200000); when
        // the first matched, the result is forced true further down anyway.
        if ((dirtyFlags & 0x200000L) != 0 && beanMpdsSyndromeName != null) {
            // read bean.mpds_syndrome_name.contentEquals("其他")
            beanMpdsSyndromeNameContentEqualsOther = beanMpdsSyndromeName.contentEquals("其他");
        }
        // Runs only when the id is absent from the other_mpdsInfo list, so the mpdsInfo list is
        // registered as field 1 and read just in that case.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (bean != null) {
                // read bean.mpds_syndrome_id
                beanMpdsSyndromeId = bean.getMpds_syndrome_id();
            }
            // read viewmodel.mpdsInfo
            MpdsSubmitBean viewmodelMpdsInfo = null;
            if (viewmodel != null) {
                viewmodelMpdsInfo = viewmodel.getMpdsInfo();
            }
            // read viewmodel.mpdsInfo.mpds_child_id
            ObservableArrayList<Integer> viewmodelMpdsInfoMpdsChildId = null;
            if (viewmodelMpdsInfo != null) {
                viewmodelMpdsInfoMpdsChildId = viewmodelMpdsInfo.getMpds_child_id();
            }
            updateRegistration(1, viewmodelMpdsInfoMpdsChildId);
            if (viewmodelMpdsInfoMpdsChildId != null) {
                // read viewmodel.mpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                mpdsChildChecked = viewmodelMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
            }
        }
        // Membership in either list checks the box: a hit in other_mpdsInfo sets it here,
        // otherwise mpdsChildChecked already holds the mpdsInfo result.
        if ((dirtyFlags & 0x10073L) != 0) {
            // checked when the id is in either the other or the regular MPDS selection
            if (viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId) {
                mpdsChildChecked = true;
            }
            if ((dirtyFlags & 0x73L) != 0) {
                // etOtherWound1 shows only for a checked row whose name contains the first
                // contains literal; the same name on an unchecked row gives GONE.
                boolean showNoneInjuryInput = beanMpdsSyndromeNameContainsNoneInjury && mpdsChildChecked;
                if(showNoneInjuryInput) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                etOtherWound1Visibility = showNoneInjuryInput ? View.VISIBLE : View.GONE;
            }
        }
        else {
            // With no checked-state input dirty the value is reset to false; it reaches the check
            // box only under mask 0x73, which this branch cannot have.
            mpdsChildChecked = false;
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // Either contentEquals spelling counts as a match, so a hit on the first one, tested
            // earlier, overrides the second here.
            if (beanMpdsSyndromeNameContentEqualsQiTa) {
                beanMpdsSyndromeNameContentEqualsOther = true;
            }
            if(beanMpdsSyndromeNameContentEqualsOther) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            beanMpdsSyndromeNameContentEqualsOther = false;
        }
        // The full-width-parenthesis contains test runs only when neither equality matched (bit
        // 0x80).
        if ((0x80L & dirtyFlags) != 0 && beanMpdsSyndromeName != null) {
            // read bean.mpds_syndrome_name.contains("创伤（其他创伤）")
            beanMpdsSyndromeNameContainsInjuryOther = beanMpdsSyndromeName.contains("创伤（其他创伤）");
        }
        if ((dirtyFlags & 0x73L) != 0) {
            if (beanMpdsSyndromeNameContentEqualsOther) {
                beanMpdsSyndromeNameContainsInjuryOther = true;
            }
            if(beanMpdsSyndromeNameContainsInjuryOther) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            beanMpdsSyndromeNameContainsInjuryOther = false;
        }
        // Last in the chain: the ASCII-parenthesis form is tried only when every earlier test
        // failed (bit 0x200), so each of the four name tests short-circuits the ones after it.
        if ((0x200L & dirtyFlags) != 0 && beanMpdsSyndromeName != null) {
            // read bean.mpds_syndrome_name.contains("创伤(其他创伤)")
            beanMpdsSyndromeNameContainsInjury = beanMpdsSyndromeName.contains("创伤(其他创伤)");
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // True for a name equal to either spelling or containing either parenthesis form.
            isOtherInjury = beanMpdsSyndromeNameContainsInjuryOther || beanMpdsSyndromeNameContainsInjury;
            if(isOtherInjury) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // etOtherWound shows only for a checked row that passed those name tests; a name equal
            // to the first contentEquals literal with its id in mpdsInfo gives isOtherInjury true,
            // mpdsChildChecked true and VISIBLE, while the same name unchecked gives GONE.
            boolean showOtherInjuryInput = isOtherInjury && mpdsChildChecked;
            if(showOtherInjuryInput) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            etOtherWoundVisibility = showOtherInjuryInput ? View.VISIBLE : View.GONE;
        }
        // Pushes mpdsText into etOtherWound whenever that LiveData, the view model or a full pass
        // is dirty (mask 0x64).
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etOtherWound, viewmodelMpdsTextGetValue);
        }
        // Visibility and checked state are written together because they share the same inputs; an
        // unchecked row keeps both EditTexts GONE.
        if ((dirtyFlags & 0x73L) != 0) {
            this.etOtherWound.setVisibility(etOtherWoundVisibility);
            this.etOtherWound1.setVisibility(etOtherWound1Visibility);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, mpdsChildChecked);
        }
        // Watchers and the click listener go on during full passes only, as they do not depend on
        // the variables; the inverse listeners and the click callback read mViewmodel when they
        // fire, so a later setViewmodel needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etOtherWound, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOtherWoundandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOtherWound1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOtherWound1androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback14);
        }
        // etOtherWound1 follows nmpdsText the way etOtherWound follows mpdsText, under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etOtherWound1, viewmodelNmpdsTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // bean
        MpdsBean.MpdsChild bean = mBean;
        // viewmodel
        EmergencyFilingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // A click with no view model does nothing; the bean is passed on even when null, and
            // sourceId is not checked since mCallback14 is the only callback here.
            viewmodel.mpdsItemClick(bean);
        }
    }
}
