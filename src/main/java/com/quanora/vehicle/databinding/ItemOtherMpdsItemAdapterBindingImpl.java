/*
 * Binds one MPDS syndrome row: a clickable row, a checkbox and two free-text fields, driven by an
 * MpdsChild bean and the shared MpdsViewModel. Setters and observed-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the view properties whose inputs changed. The checkbox is checked when either of
 * the view model's two child-id lists holds the bean's syndrome id, and each text field is shown
 * only for a checked row whose syndrome name matches its own literals. Typed text is written back
 * to the view model's LiveData, and a row click is forwarded to the view model.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemOtherMpdsItemAdapterBindingImpl extends ItemOtherMpdsItemAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists the one view found by id rather than by
     * binding tag; it sits at index 5 of the array that mapBindings fills, and the constructor
     * passes it to the base class as the label TextView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_symptom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container at bindings[1]; its click listener is attached only on a full refresh.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Checkbox at bindings[2]; this class only writes its checked state and never reads it back.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtherWoundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etOtherWound and copies the text into
        // viewmodel.getMpdsText(). If the view model or its LiveData is null, the edit is dropped.
        // The new value returns through onFieldChange slot 2 and setText. The adapter's setText
        // leaves the view alone when the text is unchanged, so the round trip ends after one pass.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getMpdsText()
            //         is viewmodel.getMpdsText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound);
            // localize variables for thread safety
            // viewmodel.getMpdsText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMpdsText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getMpdsText() != null
            boolean viewmodelMpdsTextJavaLangObjectNull = false;
            // viewmodel
            com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelMpdsText = viewmodel.getMpdsText();

                viewmodelMpdsTextJavaLangObjectNull = (viewmodelMpdsText) != (null);
                if (viewmodelMpdsTextJavaLangObjectNull) {

                    viewmodelMpdsText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, but from etOtherWound1 into viewmodel.getNmpdsText(),
     * which is observed in slot 3.
     */
    private androidx.databinding.InverseBindingListener etOtherWound1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getNmpdsText()
            //         is viewmodel.getNmpdsText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getNmpdsText() != null
            boolean viewmodelNmpdsTextJavaLangObjectNull = false;
            // viewmodel
            com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewmodel = mViewmodel;
            // viewmodel.getNmpdsText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNmpdsText = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelNmpdsText = viewmodel.getNmpdsText();

                viewmodelNmpdsTextJavaLangObjectNull = (viewmodelNmpdsText) != (null);
                if (viewmodelNmpdsTextJavaLangObjectNull) {

                    viewmodelNmpdsText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // StateFields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the six views into an array: index 5 comes from
     * sViewsWithIds and the rest from their binding tags.
     */
    public ItemOtherMpdsItemAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed-field slots, matching cases 0 to 3 in
     * onFieldChange.
     */
    private ItemOtherMpdsItemAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only so mapBindings could find the views; they are cleared once the
        // views are held in fields.
        this.etOtherWound.setTag(null);
        this.etOtherWound1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // mCallback28 must exist before this call, since the first executeBindings attaches it to
        // the row. invalidateAll replaces the initial all-ones mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every input mask tested in executeBindings (0x73,
                // 0x64, 0x68, 0x40) includes it, so one pass rewrites every view property and
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded since the last executeBindings is still unapplied;
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setBean and id 44 to setViewmodel; a value of the wrong type makes the
        // cast throw ClassCastException. Any other id touches nothing and returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean.MpdsChild) variable);
        }
        else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.mpds.vm.MpdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean.MpdsChild Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bean bit 0x10 feeds only the 0x73 group (name and id reads, visibility, checked
            // state), not the two text values.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own properties first; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.mpds.vm.MpdsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // View-model bit 0x20 is in every input mask (0x73, 0x64, 0x68), since both texts and
            // both id lists are read from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 and 1 are the two child-id lists, 2 and 3 the two text LiveData. An
        // unknown slot returns false, and no rebind is owed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOtherMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelMpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelNmpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOtherMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewmodelOtherMpdsInfoMpdsChildId, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other fieldId returns false. The three handlers
        // below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewmodelMpdsInfoMpdsChildId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNmpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNmpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits: 0x1 other child-id list, 0x2 regular child-id list, 0x4 MpdsText, 0x8 NmpdsText,
     * 0x10 bean, 0x20 view model, 0x40 full refresh. Bits from 0x80 up live only in the local
     * dirtyFlags. They record which side of each boolean test was taken, so a later step computes
     * a term only when an earlier short-circuit left it undecided.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being set raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewmodel = mViewmodel;
        java.lang.String beanMpdsSyndromeName = null;
        java.lang.Integer beanMpdsSyndromeId = null;
        boolean beanMpdsSyndromeNameContainsNonTrauma = false;
        boolean beanMpdsSyndromeNameEqualsOtherA = false;
        boolean beanMpdsSyndromeNameEqualsOtherB = false;
        boolean beanMpdsSyndromeNameIsOther = false;
        boolean beanMpdsSyndromeNameContainsTraumaFullWidth = false;
        boolean beanMpdsSyndromeNameContainsTraumaHalfWidth = false;
        boolean beanMpdsSyndromeNameShowsOtherWound = true;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelMpdsText = null;
        java.lang.String viewmodelMpdsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelNmpdsText = null;
        java.lang.String viewmodelNmpdsTextGetValue = null;
        com.quanora.vehicle.bean.MpdsSubmitBean viewmodelOtherMpdsInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewmodelOtherMpdsInfoMpdsChildId = null;
        boolean viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        com.quanora.vehicle.bean.MpdsSubmitBean viewmodelMpdsInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewmodelMpdsInfoMpdsChildId = null;
        boolean itemChecked = false;
        boolean etOtherWound1Shown = false;
        boolean etOtherWoundShown = false;
        int etOtherWound1Visibility = 0;
        int etOtherWoundVisibility = 0;

        // 0x73 gathers every input that affects names, ids and checked state: both id lists, the
        // bean, the view model and full refresh.
        if ((dirtyFlags & 0x73L) != 0) {

                // A null bean leaves name and id null, so every name test stays false and both
                // text fields end up GONE.
                if (bean != null) {
                    // read bean.mpds_syndrome_name
                    beanMpdsSyndromeName = bean.getMpds_syndrome_name();
                    // read bean.mpds_syndrome_id
                    beanMpdsSyndromeId = bean.getMpds_syndrome_id();
                }

                if (beanMpdsSyndromeName != null) {
                    // read bean.mpds_syndrome_name.contains("其他非创伤症状")
                    beanMpdsSyndromeNameContainsNonTrauma = beanMpdsSyndromeName.contains("其他非创伤症状");
                    // read bean.mpds_syndrome_name.contentEquals("其它")
                    beanMpdsSyndromeNameEqualsOtherA = beanMpdsSyndromeName.contentEquals("其它");
                }
            if((dirtyFlags & 0x73L) != 0) {
                // Records the non-trauma test as 0x10000 or 0x8000. The equality test below does
                // the same with 0x400000 or 0x200000, and only the 0x200000 side goes on to try
                // the second spelling.
                if(beanMpdsSyndromeNameContainsNonTrauma) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameEqualsOtherA) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getMpdsText()
                        viewmodelMpdsText = viewmodel.getMpdsText();
                    }
                    // Re-registers slot 2 on whatever LiveData the current view model returns,
                    // replacing the previous one.
                    updateLiveDataRegistration(2, viewmodelMpdsText);

                    if (viewmodelMpdsText != null) {
                        // read viewmodel.getMpdsText().getValue()
                        viewmodelMpdsTextGetValue = viewmodelMpdsText.getValue();
                    }
            }

            if ((dirtyFlags & 0x73L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.OtherMpdsInfo
                        viewmodelOtherMpdsInfo = viewmodel.getOtherMpdsInfo();
                    }
                    if (viewmodelOtherMpdsInfo != null) {
                        // read viewmodel.OtherMpdsInfo.mpds_child_id
                        viewmodelOtherMpdsInfoMpdsChildId = viewmodelOtherMpdsInfo.getMpds_child_id();
                    }
                    // Observes the other child-id list in slot 0, so adding or removing an id
                    // there reruns this method through onFieldChange.
                    updateRegistration(0, viewmodelOtherMpdsInfoMpdsChildId);

                    // The bean's id being in this list is enough to check the row; a null id is
                    // found only if the list holds a null.
                    if (viewmodelOtherMpdsInfoMpdsChildId != null) {
                        // read viewmodel.OtherMpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                        viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewmodelOtherMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
                    }
                // This test sits inside the 0x73 block, so it always passes. 0x100000 means the
                // row is already checked; 0x80000 means the regular list must still be consulted.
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

                    if (viewmodel != null) {
                        // read viewmodel.getNmpdsText()
                        viewmodelNmpdsText = viewmodel.getNmpdsText();
                    }
                    updateLiveDataRegistration(3, viewmodelNmpdsText);

                    if (viewmodelNmpdsText != null) {
                        // read viewmodel.getNmpdsText().getValue()
                        viewmodelNmpdsTextGetValue = viewmodelNmpdsText.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x200000L) != 0) {

            if (beanMpdsSyndromeName != null) {
                // read bean.mpds_syndrome_name.contentEquals("其他")
                beanMpdsSyndromeNameEqualsOtherB = beanMpdsSyndromeName.contentEquals("其他");
            }
        }

        // The regular MpdsInfo list is read and registered in slot 1 only when the other list
        // lacks the id. Example: id 7 in OtherMpdsInfo sets 0x100000, this block is skipped, and
        // the OR below makes itemChecked true.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (bean != null) {
                    // read bean.mpds_syndrome_id
                    beanMpdsSyndromeId = bean.getMpds_syndrome_id();
                }
                if (viewmodel != null) {
                    // read viewmodel.MpdsInfo
                    viewmodelMpdsInfo = viewmodel.getMpdsInfo();
                }
                if (viewmodelMpdsInfo != null) {
                    // read viewmodel.MpdsInfo.mpds_child_id
                    viewmodelMpdsInfoMpdsChildId = viewmodelMpdsInfo.getMpds_child_id();
                }
                updateRegistration(1, viewmodelMpdsInfoMpdsChildId);

            if (viewmodelMpdsInfoMpdsChildId != null) {
                // read viewmodel.MpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                itemChecked = viewmodelMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
            }
        }

        // When no 0x73 input changed, itemChecked is reset to false here, but the views that use
        // it are not written in that case either.
        if ((dirtyFlags & 0x10073L) != 0) {

                // checked when either the other or the regular selection holds this syndrome
                itemChecked = viewmodelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId || itemChecked;
            if ((dirtyFlags & 0x73L) != 0) {

                    // The non-trauma field shows only for a checked row whose name contains that
                    // literal; otherwise it is GONE and takes no space.
                    etOtherWound1Shown = beanMpdsSyndromeNameContainsNonTrauma && itemChecked;
                if((dirtyFlags & 0x73L) != 0) {
                    if(etOtherWound1Shown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    etOtherWound1Visibility = ((etOtherWound1Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        else {
            itemChecked = false;
        }

        if ((dirtyFlags & 0x73L) != 0) {

                // The name matches one of the two single-word literals, which differ by one
                // character; the second was tested only when the first failed.
                beanMpdsSyndromeNameIsOther = beanMpdsSyndromeNameEqualsOtherA || beanMpdsSyndromeNameEqualsOtherB;
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameIsOther) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The full-width-parenthesis trauma literal is tested only when the name was not already
        // one of the two single words.
        if ((dirtyFlags & 0x80L) != 0 && beanMpdsSyndromeName != null) {

                // read bean.mpds_syndrome_name.contains("创伤（其他创伤）")
                beanMpdsSyndromeNameContainsTraumaFullWidth = beanMpdsSyndromeName.contains("创伤（其他创伤）");
        }
        if ((dirtyFlags & 0x73L) != 0) {

                // The variable is reused to hold the running OR of the tests so far.
                beanMpdsSyndromeNameContainsTraumaFullWidth = beanMpdsSyndromeNameIsOther || beanMpdsSyndromeNameContainsTraumaFullWidth;
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameContainsTraumaFullWidth) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            beanMpdsSyndromeNameContainsTraumaFullWidth = false;
        }

        // The same label with ASCII parentheses, tried only if nothing before matched.
        if ((dirtyFlags & 0x200L) != 0 && beanMpdsSyndromeName != null) {

                // read bean.mpds_syndrome_name.contains("创伤(其他创伤)")
                beanMpdsSyndromeNameContainsTraumaHalfWidth = beanMpdsSyndromeName.contains("创伤(其他创伤)");
        }
        if ((dirtyFlags & 0x73L) != 0) {

                // Example: name 其他 fails the first equality and sets 0x200000, then matches the
                // second and sets 0x100. Both contains tests are skipped and this OR is true, so a
                // checked row shows etOtherWound.
                beanMpdsSyndromeNameShowsOtherWound = beanMpdsSyndromeNameContainsTraumaFullWidth || beanMpdsSyndromeNameContainsTraumaHalfWidth;
            if((dirtyFlags & 0x73L) != 0) {
                if(beanMpdsSyndromeNameShowsOtherWound) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            beanMpdsSyndromeNameShowsOtherWound = false;
        }

        if ((dirtyFlags & 0x73L) != 0) {

                // etOtherWound needs both a matching name and a checked row; unchecking hides it,
                // and this method does not clear the typed text.
                etOtherWoundShown = beanMpdsSyndromeNameShowsOtherWound && itemChecked;
            if((dirtyFlags & 0x73L) != 0) {
                if(etOtherWoundShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                etOtherWoundVisibility = ((etOtherWoundShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Only a view-model or MpdsText change (0x64) rewrites the first field's text, so
            // toggling the row never overwrites what was typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound, viewmodelMpdsTextGetValue);
        }
        // Visibility and checked state are applied together from the values worked out above.
        if ((dirtyFlags & 0x73L) != 0) {

            this.etOtherWound.setVisibility(etOtherWoundVisibility);
            this.etOtherWound1.setVisibility(etOtherWound1Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemChecked);
        }
        // Text watchers and the row click listener are attached only on a full refresh, which
        // happens in the constructor and on any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWoundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWound1androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback28);
        }
        // NmpdsText (0x68) feeds only the second field's text.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound1, viewmodelNmpdsTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewmodel = mViewmodel;

        // sourceId is not checked because this binding has a single click callback. The bean
        // passed on may be null, and the checkbox is not toggled here: it follows the id lists on
        // the next binding.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.mpdsItemClick(bean);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback28;
}
