/*
 * Binds the ADLS screen to an ADLSViewModel. The adlsSelected list and the adlsOtherText LiveData
 * are observed in slots 0 and 1, and their changes set bits in mDirtyFlags that executeBindings
 * consumes. The etOtherAdls field is shown only while adlsSelected contains the string "30", and
 * its text flows both ways with adlsOtherText through an inverse listener. The included
 * common_title binding receives a fixed title from resources on full invalidation and is
 * invalidated, checked and flushed along with this binding.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityAdlsBindingImpl extends ActivityAdlsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots: the root at 0, etOtherAdls at 1, the common_title include at
        // 2 and rv_adls at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_adls, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtherAdlsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each text change of etOtherAdls into viewmodel.adlsOtherText; if viewmodel or
        // adlsOtherText is null, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.adlsOtherText.getValue()
            java.lang.String otherText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherAdls);
            com.quanora.vehicle.ui.adls.vm.ADLSViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAdlsOtherText = viewmodel.getAdlsOtherText();
                if (viewmodelAdlsOtherText != null) {
                    viewmodelAdlsOtherText.setValue(otherText);
                }
            }
        }
    };

    public ActivityAdlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable local fields: adlsSelected in slot 0 and adlsOtherText in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.etOtherAdls.setTag(null);
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first pass sets text, visibility, watcher
        // and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks 0x19 and 0x1a, so on its own it makes both values be
                // read again. It is also the only bit that gates the watcher and the title.
                mDirtyFlags = 0x10L;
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
        // Id 7 routes to setActivity and id 44 to setViewmodel. Other ids return false, and a
        // value of the wrong type fails at the cast.
        if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.adls.ADLSActivity) variable);
        }
        else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.adls.vm.ADLSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.adls.ADLSActivity Activity) {
        // Only stores the reference: no bit is raised, no rebind is requested, and executeBindings
        // never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.adls.vm.ADLSViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new or null view model makes both fields be
            // read again and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested title binding gets the same lifecycle owner, so its LiveData-backed
        // expressions update as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableArrayList registered with updateRegistration, and slot 1 is the
        // LiveData registered with updateLiveDataRegistration. Returning true requests a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAdlsSelected((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAdlsOtherText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAdlsSelected(androidx.databinding.ObservableArrayList<java.lang.String> ViewmodelAdlsSelected, int fieldId) {
        // Only a BR._all notification sets bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAdlsOtherText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAdlsOtherText, int fieldId) {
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
        // Copying and clearing under the lock keeps any change that arrives during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewmodelAdlsSelectedContains30EtOtherAdlsVISIBLEEtOtherAdlsGONE = 0;
        java.lang.String viewmodelAdlsOtherTextGetValue = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewmodelAdlsSelected1 = null;
        boolean viewmodelAdlsSelectedContains30 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAdlsOtherText = null;
        com.quanora.vehicle.ui.adls.vm.ADLSViewModel viewmodel = mViewmodel;

        // 0x1b is both field bits plus 0x8 and 0x10; within it, 0x19 guards the list and 0x1a
        // guards the text.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adlsSelected
                        viewmodelAdlsSelected1 = viewmodel.getAdlsSelected();
                    }
                    // Uses updateRegistration, not the LiveData variant, because the value is an
                    // observable list, so element changes in it notify this binding.
                    updateRegistration(0, viewmodelAdlsSelected1);


                    // With a null view model or a null list, contains stays false and the field is
                    // hidden. A list holding "30" gives VISIBLE, and a list without it, including
                    // an empty one, gives GONE.
                    if (viewmodelAdlsSelected1 != null) {
                        // read viewmodel.adlsSelected.contains("30")
                        viewmodelAdlsSelectedContains30 = viewmodelAdlsSelected1.contains("30");
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelAdlsSelectedContains30) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.adlsSelected.contains("30") ? View.VISIBLE : View.GONE
                    ViewmodelAdlsSelectedContains30EtOtherAdlsVISIBLEEtOtherAdlsGONE = ((viewmodelAdlsSelectedContains30)) ? (android.view.View.VISIBLE) : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.adlsOtherText
                        viewmodelAdlsOtherText = viewmodel.getAdlsOtherText();
                    }
                    updateLiveDataRegistration(1, viewmodelAdlsOtherText);


                    if (viewmodelAdlsOtherText != null) {
                        // read viewmodel.adlsOtherText.getValue()
                        viewmodelAdlsOtherTextGetValue = viewmodelAdlsOtherText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null viewmodel or a null LiveData value clears the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherAdls, viewmodelAdlsOtherTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.etOtherAdls.setVisibility(ViewmodelAdlsSelectedContains30EtOtherAdlsVISIBLEEtOtherAdlsGONE);
        }
        // Both steps run only on full invalidation: the watcher needs attaching once, and the
        // title comes from R.string.ADLS, which no view-model change affects.
        if ((dirtyFlags & 0x10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherAdls, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherAdlsandroidTextAttrChanged);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.ADLS));
        }
        // Flushes the nested title binding after its title may have been set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.adlsSelected
        flag 1 (0x2L): viewmodel.adlsOtherText
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.adlsSelected.contains("30") is false
        flag 6 (0x40L): viewmodel.adlsSelected.contains("30") is true
    */
}
