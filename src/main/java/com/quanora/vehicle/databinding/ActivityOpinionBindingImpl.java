/*
 * Binds the opinion form in both directions. The view model's contact and desc LiveData fill two
 * text fields and receive edits back through InverseBindingListeners. The size of the view model's
 * image list feeds a counter label, and the activity's opinionType and contactType LiveData fill
 * two labels and decide whether the contact field is enabled. Setters and observable callbacks set
 * bits in mDirtyFlags under the object's lock; executeBindings takes and clears them, re-registers
 * observers on whatever the current objects return, and writes only the views whose masks match.
 * Text watchers and the fixed title are installed only when the full-refresh bit 0x80 is set, and
 * the included common_title binding runs at the end of each pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityOpinionBindingImpl extends ActivityOpinionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, bound views at 1 to 5, the included title at 6, and the
        // RecyclerView and the contact-type row at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {6},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_opinion_image, 7);
        sViewsWithIds.put(R.id.ll_contact_type, 8);
    }
    // views
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private InverseBindingListener etContactandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher when etContact changes. It copies the text into
        // viewModel.contact and does nothing if the view model or its contact LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.opinion.vm.OpinionViewModel viewModel = mViewModel;
            // viewModel.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    // The new value returns through onChangeViewModelContact and executeBindings.
                    // TextViewBindingAdapter.setText skips writing text equal to what is shown,
                    // which keeps the cursor in place and ends the round trip.
                    viewModelContact.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path for the description field mboundView2, which writes into
        // viewModel.desc under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.getValue()
            //         is viewModel.desc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel.desc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quanora.vehicle.ui.opinion.vm.OpinionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.getDesc();

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public ActivityOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array that the private constructor casts into the view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, 0 to 4, matching the cases in onFieldChange: contact, image list,
        // opinionType, desc and contactType.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.etContact.setTag(null);
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContactType.setTag(null);
        this.tvOpinionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings, so a full refresh recomputes
                // every value and also installs the text watchers and the title.
                mDirtyFlags = 0x80L;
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
        // Id 31 sets the activity and id 43 sets the view model; any other id returns false.
        if (31 == variableId) {
            setOpinion((com.quanora.vehicle.ui.opinion.OpinionActivity) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.opinion.vm.OpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable com.quanora.vehicle.ui.opinion.OpinionActivity Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            // 0x20 lies in masks 0xb0 and 0xa4, so a new activity redoes both the contact-type and
            // the opinion-type values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanora.vehicle.ui.opinion.vm.OpinionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in masks 0xc1, 0xc2 and 0xc8, so a new view model redoes contact, image
            // count and description.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration or updateRegistration
        // for that observable in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpinionImageList((androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ImageBean>) object, fieldId);
            case 2 :
                return onChangeOpinionOpinionType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOpinionContactType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpinionImageList(androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ImageBean> ViewModelOpinionImageList, int fieldId) {
        // List listeners report adds, removals and edits with fieldId 0, so any change to the
        // image list sets 0x2 and refreshes the counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpinionOpinionType(androidx.lifecycle.MutableLiveData<java.lang.String> OpinionOpinionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpinionContactType(androidx.lifecycle.MutableLiveData<java.lang.String> OpinionContactType, int fieldId) {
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
            // Taking and clearing the bits under the lock means a callback arriving mid-pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> opinionContactType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> opinionOpinionType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelContactGet = null;
        int viewModelOpinionImageListSize = 0;
        com.quanora.vehicle.ui.opinion.OpinionActivity opinion = mOpinion;
        java.lang.String viewModelDescGet = null;
        java.lang.String opinionContactTypeGet = null;
        boolean etContactEnabled = false;
        java.lang.String opinionOpinionTypeGet = null;
        com.quanora.vehicle.ui.opinion.vm.OpinionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ImageBean> opinionImageList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelOpinionImageListSizeJavaLangString = null;

        // 0xb4 is the union of the activity-side bits: opinionType 0x4, contactType 0x10, new
        // activity 0x20 and full refresh 0x80.
        if ((dirtyFlags & 0xb4L) != 0) {


            // Mask 0xb0 is taken on a contactType change, a new activity or a full refresh.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (opinion != null) {
                        // read opinion.contactType
                        opinionContactType = opinion.getContactType();
                    }
                    // Registering even a null LiveData drops the observer on the previous
                    // activity's contactType.
                    updateLiveDataRegistration(4, opinionContactType);


                    if (opinionContactType != null) {
                        // read opinion.contactType.getValue()
                        opinionContactTypeGet = opinionContactType.getValue();
                    }


                    // the contact field stays disabled while the placeholder "选择类型" (choose type) is shown
                    etContactEnabled = !(opinionContactTypeGet != null ? opinionContactTypeGet.contentEquals("\u9009\u62e9\u7c7b\u578b") : false);
            }
            // Mask 0xa4 is taken on an opinionType change, a new activity or a full refresh.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (opinion != null) {
                        // read opinion.opinionType
                        opinionOpinionType = opinion.getOpinionType();
                    }
                    updateLiveDataRegistration(2, opinionOpinionType);


                    if (opinionOpinionType != null) {
                        // read opinion.opinionType.getValue()
                        opinionOpinionTypeGet = opinionOpinionType.getValue();
                    }
            }
        }
        // 0xcb is the union of the view-model bits: contact 0x1, image list 0x2, desc 0x8, new
        // view model 0x40 and full refresh 0x80.
        if ((dirtyFlags & 0xcbL) != 0) {


            // Mask 0xc1 is taken on a contact change, a new view model or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    updateLiveDataRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGet = viewModelContact.getValue();
                    }
            }
            // Mask 0xc2 is taken on an image-list change, a new view model or a full refresh.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opinionImageList
                        opinionImageList = viewModel.getOpinionImageList();
                    }
                    // An ObservableArrayList is observed through updateRegistration rather than
                    // the LiveData variant, so its callbacks do not depend on the lifecycle owner.
                    updateRegistration(1, opinionImageList);


                    // A null view model or list leaves the size at 0. Example: three images give a
                    // count of 3 against the fixed 8 in the label; the size is not limited here.
                    if (opinionImageList != null) {
                        // read viewModel.opinionImageList.size()
                        viewModelOpinionImageListSize = opinionImageList.size();
                    }


                    // "相关图片（" + size + " / 8）"
                    viewModelOpinionImageListSizeJavaLangString = "\u76f8\u5173\u56fe\u7247\uff08" + viewModelOpinionImageListSize + " / 8\uff09";
            }
            // Mask 0xc8 is taken on a desc change, a new view model or a full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGet = viewModelDesc.getValue();
                    }
            }
        }
        // Example: a null contact type skips contentEquals, so the field is enabled; only the
        // placeholder value disables it. The label shows the raw value either way.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.etContact.setEnabled(etContactEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactType, opinionContactTypeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, viewModelContactGet);
        }
        // These steps run only on a full refresh. setTextWatcher replaces any watcher it installed
        // before, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter
            .setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
            // The title comes from a string resource, so it follows the current locale.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.comments_suggestions));
            androidx.databinding.adapters.TextViewBindingAdapter
            .setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescGet);
        }
        // Writes the image counter text built above.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOpinionImageListSizeJavaLangString);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinionType, opinionOpinionTypeGet);
        }
        // Runs the included title binding's pending work after its title was set in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.opinionImageList
        flag 2 (0x4L): opinion.opinionType
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): opinion.contactType
        flag 5 (0x20L): opinion
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
