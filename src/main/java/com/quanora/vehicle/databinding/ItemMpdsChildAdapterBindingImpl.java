/*
 * Keeps one MpdsChild row in step with its bean and the shared MpdsViewModel: a checkbox, a name
 * label, two free-text EditTexts and a nested RecyclerView. Setters and observer callbacks only OR
 * bits into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * and updates just the views they touch. Bits 0x1 to 0x10 track showOther, mpdsText, nmpdsText and
 * the two mpds_child_id lists, 0x20 the bean, 0x40 the view model and 0x80 a full refresh. Text
 * typed into either EditText is written back into the view model's LiveData, and a click on the
 * row goes to mpdsItemClick.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.generated.callback.OnClickListener;

public class ItemMpdsChildAdapterBindingImpl extends ItemMpdsChildAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings is given no included layouts and no extra id-to-index table.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container; its click listener is attached in the 0x80 branch of executeBindings and
     * forwards to the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its checked state is derived from whether the bean's id is in either selection list.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Shows the bean's mpds_syndrome_name, refreshed only when bit 0x20 or 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;

    /**
     * The 7 is the number of tagged views, giving the bindings array indices 0 through 6.
     */
    public ItemMpdsChildAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 4 to 6 go to the base-class fields and 0 to 3 to the private views; 5 is the count
     * of observable slots, used as ids 0 to 4 by the registration calls in executeBindings.
     */
    private ItemMpdsChildAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing each tag removes the binding marker left on the view, freeing the tag for other
        // use.
        this.etOtherWound.setTag(null);
        this.etOtherWound1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.otherMpds.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 alone is enough, because every view-update mask
                // in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 43 are the same ids setBean and setViewModel report to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean.MpdsChild) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.mpds.vm.MpdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean.MpdsChild Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 makes executeBindings redo everything that depends on the bean: the name
            // text (mask 0xa0), both EditText visibilities and the checkbox (mask 0xf8).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanora.vehicle.ui.mpds.vm.MpdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xf8), so each LiveData and
            // list is read again and re-registered against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNmpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOther, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is what a LiveData value update
        // reports; any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMpdsText, int fieldId) {
        // Bit 0x2 gates the setText call on etOtherWound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNmpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNmpdsText, int fieldId) {
        // Bit 0x4 gates the setText call on etOtherWound1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelMpdsInfoMpdsChildId, int fieldId) {
        // List changes also arrive as BR._all; bit 0x8 marks the main selection list for
        // re-reading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelOtherMpdsInfoMpdsChildId, int fieldId) {
        // Bit 0x10 covers the other selection list; it falls inside mask 0xf8, so the checkbox and
        // both EditText visibilities are recomputed.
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
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one bean and one view
        // model.
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
        java.lang.String beanMpdsSyndromeName = null;
        java.lang.Integer beanMpdsSyndromeId = null;
        boolean beanMpdsSyndromeNameContainsOtherNonTrauma = false;
        boolean beanMpdsSyndromeNameEqContentEqualsOtherParam = false;
        boolean beanMpdsSyndromeNameEqContentEqualsOhter = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOther = null;
        java.lang.Boolean viewModelShowOtherValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherValueGetValue = false;
        int viewModelOtherMpdsVISIBLEViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMpdsText = null;
        java.lang.String viewModelMpdsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNmpdsText = null;
        java.lang.String viewModelNmpdsTextGetValue = null;
        com.quanora.vehicle.bean.MpdsSubmitBean viewModelOtherMpdsInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelOtherMpdsInfoMpdsChildId = null;
        boolean viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        com.quanora.vehicle.bean.MpdsSubmitBean viewModelMpdsInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelMpdsInfoMpdsChildId = null;
        boolean viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        boolean mpdsChildChecked = false;
        boolean otherNonTraumaChecked = false;
        int etOtherWound1Visibility = 0;
        boolean beanMpdsSyndromeNameIsOther = false;
        boolean beanMpdsSyndromeNameEqContentEqualsTraumaOther = false;
        boolean beanMpdsSyndromeNameIsOtherOrTraumaOther = false;
        boolean beanMpdsSyndromeNameEqContentEqualsTraumaOther1 = false;
        boolean beanMpdsSyndromeNameIsOtherWound = false;
        boolean otherWoundChecked = false;
        int etOtherWoundVisibility = 0;

        // Bits from 0x100 upward exist only in this local copy; each records which side of a
        // condition was taken, so later blocks evaluate an alternative only when it is needed.
        if ((dirtyFlags & 0xf8L) != 0) {

                // With a null bean the name and id stay null and every name test stays false, so
                // the label gets null text and both EditTexts are hidden.
                if ((bean) != null) {
                    // read Bean.mpds_syndrome_name
                    beanMpdsSyndromeName = bean.getMpds_syndrome_name();
                    // read Bean.mpds_syndrome_id
                    beanMpdsSyndromeId = bean.getMpds_syndrome_id();
                }

                // contains matches the literal anywhere in the name, while contentEquals needs the
                // whole name to match.
                if ((beanMpdsSyndromeName) != null) {
                    // read Bean.mpds_syndrome_name.contains("其他非创伤症状")
                    beanMpdsSyndromeNameContainsOtherNonTrauma = beanMpdsSyndromeName.contains("其他非创伤症状");
                    // read Bean.mpds_syndrome_name.contentEquals("其它")
                    beanMpdsSyndromeNameEqContentEqualsOtherParam = beanMpdsSyndromeName.contentEquals("其它");
                }
            if((dirtyFlags & 0xf8L) != 0) {
                if(beanMpdsSyndromeNameContainsOtherNonTrauma) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xf8L) != 0) {
                if(beanMpdsSyndromeNameEqContentEqualsOtherParam) {
                        // When the first exact match fails, 0x1000000 asks for a second exact
                        // comparison with another literal further down.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // 0xff covers every input bit; the inner masks pick which view-model sources to read
        // again.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if ((viewModel) != null) {
                        // read ViewModel.showOther
                        viewModelShowOther = viewModel.getShowOther();
                    }
                    // Re-points slot 0 at the current showOther LiveData, dropping the old
                    // observer when it is null or a different object; later value changes arrive
                    // as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShowOther);

                    if ((viewModelShowOther) != null) {
                        // read ViewModel.showOther.getValue()
                        viewModelShowOtherValue = viewModelShowOther.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOther.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOtherValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherValueGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOther.getValue()) ? View.VISIBLE : View.GONE
                    viewModelOtherMpdsVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if ((viewModel) != null) {
                        // read ViewModel.mpdsText
                        viewModelMpdsText = viewModel.getMpdsText();
                    }
                    // Slot 1 observes mpdsText; onFieldChange case 1 then sets bit 0x2 when its
                    // value changes.
                    updateLiveDataRegistration(1, viewModelMpdsText);

                    if ((viewModelMpdsText) != null) {
                        // read ViewModel.mpdsText.getValue()
                        viewModelMpdsTextGetValue = viewModelMpdsText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if ((viewModel) != null) {
                        // read ViewModel.nmpdsText
                        viewModelNmpdsText = viewModel.getNmpdsText();
                    }
                    // Slot 2 follows nmpdsText the same way, for bit 0x4.
                    updateLiveDataRegistration(2, viewModelNmpdsText);

                    if ((viewModelNmpdsText) != null) {
                        // read ViewModel.nmpdsText.getValue()
                        viewModelNmpdsTextGetValue = viewModelNmpdsText.getValue();
                    }
            }
            // The other selection list is checked first; only when it lacks the bean's id is the
            // main list consulted.
            if ((dirtyFlags & 0xf8L) != 0) {

                    if ((viewModel) != null) {
                        // read ViewModel.otherMpdsInfo
                        viewModelOtherMpdsInfo = viewModel.getOtherMpdsInfo();
                    }

                    if ((viewModelOtherMpdsInfo) != null) {
                        // read ViewModel.otherMpdsInfo.mpds_child_id
                        viewModelOtherMpdsInfoMpdsChildId = viewModelOtherMpdsInfo.getMpds_child_id();
                    }
                    // Slot 4 observes the list itself, so adding or removing ids re-runs this
                    // row's checked and visibility logic.
                    updateRegistration(4, viewModelOtherMpdsInfoMpdsChildId);


                    // read ViewModel.otherMpdsInfo.mpds_child_id.contains(Bean.mpds_syndrome_id)
                    viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewModelOtherMpdsInfoMpdsChildId != null ? viewModelOtherMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId) : false;
                if((dirtyFlags & 0xa0f8L) != 0) {
                    if(viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // 0x100000 records a miss, which enables the main-list block below.
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // Reached only when the first exact match failed, so the second literal is skipped once
        // the first one hits.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if ((beanMpdsSyndromeName) != null) {
                    // read Bean.mpds_syndrome_name.contentEquals("其他")
                    beanMpdsSyndromeNameEqContentEqualsOhter = beanMpdsSyndromeName.contentEquals("其他");
                }
        }
        // the main selection is only read when the other selection does not contain the id
        if ((dirtyFlags & 0x100000L) != 0) {

                if ((bean) != null) {
                    // read Bean.mpds_syndrome_id
                    beanMpdsSyndromeId = bean.getMpds_syndrome_id();
                }

                if ((viewModel) != null) {
                    // read ViewModel.mpdsInfo
                    viewModelMpdsInfo = viewModel.getMpdsInfo();
                }

                if ((viewModelMpdsInfo) != null) {
                    // read ViewModel.mpdsInfo.mpds_child_id
                    viewModelMpdsInfoMpdsChildId = viewModelMpdsInfo.getMpds_child_id();
                }
                // Slot 3 observes the main mpds_child_id list and feeds bit 0x8 through
                // onFieldChange case 3.
                updateRegistration(3, viewModelMpdsInfoMpdsChildId);


                // read ViewModel.mpdsInfo.mpds_child_id.contains(Bean.mpds_syndrome_id)
                viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewModelMpdsInfoMpdsChildId != null ? viewModelMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId) : false;
        }

        if ((dirtyFlags & 0x80f8L) != 0) {

                // checked when either the other selection or the main selection contains the id
                mpdsChildChecked = ((viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId) ? (true) : (viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId));
            if ((dirtyFlags & 0xf8L) != 0) {

                    // etOtherWound1 counts as needed only for a name containing the first literal;
                    // for any other name it stays hidden whatever the selection.
                    otherNonTraumaChecked = ((beanMpdsSyndromeNameContainsOtherNonTrauma) ? (mpdsChildChecked) : (false));
                if((dirtyFlags & 0xf8L) != 0) {
                    if(otherNonTraumaChecked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // For example, a name containing that literal with its id in either list gives
                    // VISIBLE; with the id in neither list it gives GONE.
                    etOtherWound1Visibility = ((otherNonTraumaChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xf8L) != 0) {

                // A name equal to either of the two exact literals counts as the general case on
                // its own.
                beanMpdsSyndromeNameIsOther = ((beanMpdsSyndromeNameEqContentEqualsOtherParam) ? (true) : (beanMpdsSyndromeNameEqContentEqualsOhter));
            if((dirtyFlags & 0xf8L) != 0) {
                if(beanMpdsSyndromeNameIsOther) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Only when neither exact literal matched is the name searched for the first bracketed
        // literal.
        if ((dirtyFlags & 0x100L) != 0) {

                if ((beanMpdsSyndromeName) != null) {
                    // read Bean.mpds_syndrome_name.contains("创伤（其他创伤）")
                    beanMpdsSyndromeNameEqContentEqualsTraumaOther = beanMpdsSyndromeName.contains("创伤（其他创伤）");
                }
        }
        if ((dirtyFlags & 0xf8L) != 0) {

                // The chained tests short-circuit: each later literal is searched only if every
                // earlier one failed.
                beanMpdsSyndromeNameIsOtherOrTraumaOther = ((beanMpdsSyndromeNameIsOther) ? (true) : (beanMpdsSyndromeNameEqContentEqualsTraumaOther));
            if((dirtyFlags & 0xf8L) != 0) {
                if(beanMpdsSyndromeNameIsOtherOrTraumaOther) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // The second bracketed literal is tried last, only after all three earlier tests failed.
        if ((dirtyFlags & 0x40000L) != 0) {

                if ((beanMpdsSyndromeName) != null) {
                    // read Bean.mpds_syndrome_name.contains("创伤(其他创伤)")
                    beanMpdsSyndromeNameEqContentEqualsTraumaOther1 = beanMpdsSyndromeName.contains("创伤(其他创伤)");
                }
        }
        if ((dirtyFlags & 0xf8L) != 0) {

                beanMpdsSyndromeNameIsOtherWound = ((beanMpdsSyndromeNameIsOtherOrTraumaOther) ? (true) : (beanMpdsSyndromeNameEqContentEqualsTraumaOther1));
            if((dirtyFlags & 0xf8L) != 0) {
                if(beanMpdsSyndromeNameIsOtherWound) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Like etOtherWound1, etOtherWound shows only when its name test passes and the
                // row is checked.
                otherWoundChecked = ((beanMpdsSyndromeNameIsOtherWound) ? (mpdsChildChecked) : (false));
            if((dirtyFlags & 0xf8L) != 0) {
                if(otherWoundChecked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                etOtherWoundVisibility = ((otherWoundChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            // Pushes mpdsText into etOtherWound; the setText adapter leaves the view alone when
            // the text is unchanged, so the inverse listener writing the same value back does not
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound, viewModelMpdsTextGetValue);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // The visibilities and checked state are applied together under 0xf8, which covers the
            // bean, the view model, both lists and a full refresh.
            this.etOtherWound.setVisibility(etOtherWoundVisibility);
            this.etOtherWound1.setVisibility(etOtherWound1Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, mpdsChildChecked);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Text watchers and the click listener are attached only on a full refresh, since they
            // read mViewModel and mBean when the event fires rather than capturing them here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWoundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWound1androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound1, viewModelNmpdsTextGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // 0xa0 is the bean or a full refresh: the label does not depend on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMpdsSyndromeName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only showOther, the view model or a full refresh (0xc1) changes otherMpds
            // visibility.
            this.otherMpds.setVisibility(viewModelOtherMpdsVISIBLEViewVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Bean
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;


        // With no view model the click is dropped; the bean is passed as it is and may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.mpdsItemClick(bean);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtherWoundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.mpdsText.getValue()
            //         is ViewModel.mpdsText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.mpdsText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMpdsText = null;
            // ViewModel
            com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
            // ViewModel.mpdsText != null
            boolean viewModelMpdsTextJavaLangObjectNull = false;



            // Stores etOtherWound's current text in mpdsText; with no view model or no mpdsText
            // LiveData the edit is kept only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMpdsText = viewModel.getMpdsText();

                viewModelMpdsTextJavaLangObjectNull = (viewModelMpdsText) != (null);
                if (viewModelMpdsTextJavaLangObjectNull) {




                    // setValue notifies slot 1's observer, which sets bit 0x2 and schedules
                    // setText with the same text.
                    viewModelMpdsText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOtherWound1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.nmpdsText.getValue()
            //         is ViewModel.nmpdsText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound1);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
            // ViewModel.nmpdsText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNmpdsText = null;
            // ViewModel.nmpdsText != null
            boolean viewModelNmpdsTextJavaLangObjectNull = false;



            // Same path for etOtherWound1: its text goes into nmpdsText, and slot 2 and bit 0x4
            // carry it back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNmpdsText = viewModel.getNmpdsText();

                viewModelNmpdsTextJavaLangObjectNull = (viewModelNmpdsText) != (null);
                if (viewModelNmpdsTextJavaLangObjectNull) {




                    viewModelNmpdsText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
