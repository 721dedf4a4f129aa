/*
 * Binds the time-detail layout to a TimeDetailActivity and a TimeDetailViewModel. Seven TextViews
 * show the time strings of the view model's TimeInfoBean LiveData, and two views change visibility
 * from its eventType LiveData. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes those bits, clears them and refreshes only the views whose
 * inputs changed. Clicks reach _internalCallbackOnClick through fourteen listener objects, each
 * built with a source id: odd ids call the activity's selectTime with the slot's current value,
 * and even ids call the view model's timeEmpty. An included title binding is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

/**
 * Acts as the Listener for its own click wrappers, so every click arrives in
 * _internalCallbackOnClick carrying the id that the wrapper was built with in the constructor.
 */
public class ActivityTimeDetailBindingImpl extends ActivityTimeDetailBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Layout description read by mapBindings in the public constructor; it is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: indexes 0 to 17 hold the layout's own views and index 18 holds the
        // included title binding, matching the count of 19 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts the common_title include, and that include's binding is stored
        // in slot 18, which the private constructor casts to CommonTitleBinding and keeps as
        // mboundView11.
        sIncludes.setIncludes(1,
                        new String[] {"common_title"},
                        new int[] {18},
                        new int[] { com.quanora.vehicle.R.layout.common_title});
        // No views are looked up by id, so every view is reached only through the slot indexes
        // described above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, the container that hosts the included title; in this class it is only used to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Binding of the included common_title layout, read from slot 18; this is not the same as
     * mboundView111, which is the ImageView in slot 11.
     */
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView111;
    /**
     * Made INVISIBLE when eventType is 1 and VISIBLE otherwise; as INVISIBLE it still takes up its
     * space in the layout.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Made GONE when eventType is 1 and VISIBLE otherwise, so unlike mboundView12 it gives up its
     * space when hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click wrappers: each is created in the constructor with a fixed source id from 1 to 14, and
     * it is attached to one view only when the 0x10 bit is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Pending-change bits: 0x1 eventType LiveData changed, 0x2 timeInfo LiveData changed, 0x4
     * activity set, 0x8 view model set and 0x10 full invalidation. The start value of -1 marks
     * everything pending until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array with the views and the
     * included binding described by sIncludes, then hands that array to the private constructor.
     */
    public ActivityTimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for eventType and slot 1 for
        // timeInfo, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free once binding is done; each plain view below repeats this step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 18 holds the included title binding rather than a View, so there is no tag to clear
        // for it.
        this.mboundView11 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[18];
        // Makes this binding the title binding's container, so rebind requests raised by the title
        // go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 4);
        // Source ids pair up by slot k from 1 to 7: id 2k-1 selects a time and id 2k clears it.
        // For example, id 2 on mboundView3 clears slot 1, and id 9 on mboundView10 selects slot 5.
        mCallback25 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 14);
        mCallback35 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 12);
        mCallback33 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 10);
        mCallback29 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 13);
        mCallback26 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 11);
        mCallback24 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 8);
        // Sets the 0x10 bit and schedules the first pass. That pass attaches all listeners, sets
        // the title and reads both LiveData fields, even before any variable has been set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings includes 0x10, so
     * any older bits are covered anyway. The title binding is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included title binding still has
     * pending bindings; it reads mDirtyFlags under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 sets the activity, 5 sets the view model, and any other id
     * returns false and leaves the state unchanged. A value of the wrong type fails the cast with
     * a ClassCastException, while null passes and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDetailActivity((com.quanora.vehicle.ui.timeDetail.TimeDetailActivity) variable);
        }
        else if (5 == variableId) {
            setDetailViewModel((com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x4, which no mask in executeBindings includes, so setting the activity
     * redraws nothing. The click handlers read mDetailActivity at click time instead, so a new
     * activity takes effect on the next click.
     */
    @Override
    public void setDetailActivity(@Nullable com.quanora.vehicle.ui.timeDetail.TimeDetailActivity DetailActivity) {
        this.mDetailActivity = DetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which is part of both 0x19 and 0x1a, so the next pass re-reads eventType and
     * timeInfo from the new view model and moves both LiveData observers onto it. Passing null
     * unregisters both observers, empties the seven texts and makes both visibility views VISIBLE.
     */
    @Override
    public void setDetailViewModel(@Nullable com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 5 before the pass is scheduled, so anything observing
        // this binding learns of the new view model right away.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the title binding too, because LiveData-backed expressions are only
     * observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes: slot 0 is eventType and slot 1 is timeInfo. A true
     * result makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelEventType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDetailViewModelTimeInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, the id sent for a LiveData value change, sets bit 0x1 and returns
     * true; any other field id is ignored and returns false.
     */
    private boolean onChangeDetailViewModelEventType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DetailViewModelEventType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the eventType handler but sets bit 0x2, which matches 0x1a and not 0x19, so the
     * seven texts are refreshed while visibility is not recomputed.
     */
    private boolean onChangeDetailViewModelTimeInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> DetailViewModelTimeInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a pending pass: it takes the current bits, computes values for each group whose mask
     * matches, applies them to the views, and finishes by running the title binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
        com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
        // Defaults used when a group is skipped; each value is written to a view only under the
        // same mask that computed it, so a default is never applied over a real value.
        int detailViewModelEventTypeGone = 0;
        java.lang.String detailViewModelTimeInfoLeaveSceneTime = null;
        int detailViewModelEventTypeInvisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1VISIBLE = false;
        java.lang.String detailViewModelTimeInfoDieTime = null;
        java.lang.String detailViewModelTimeInfoStartTime = null;
        java.lang.String detailViewModelTimeInfoAttackTime = null;
        java.lang.String detailViewModelTimeInfoArriveSceneTime = null;
        java.lang.String detailViewModelTimeInfoArriveHospitalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> detailViewModelEventType = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> detailViewModelTimeInfo = null;
        java.lang.String detailViewModelTimeInfoEmergencyCallTime = null;

        // 0x1b is every bit that feeds a LiveData read: 0x1, 0x2, 0x8 and 0x10. Bit 0x4 on its own
        // skips this whole section.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers an eventType change, a view model change or a full invalidation; a
            // timeInfo-only change (0x2) does not enter here.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.eventType
                        detailViewModelEventType = detailViewModel.getEventType();
                    }
                    // Points observer slot 0 at the current LiveData and drops any observer on a
                    // previous one; when the view model is null this only unregisters.
                    updateLiveDataRegistration(0, detailViewModelEventType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.eventType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelEventType != null ? detailViewModelEventType.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.eventType.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1VISIBLE = androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1 == 1;
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null view model, a null LiveData or a null value into 0,
                    // so only an eventType of exactly 1 counts as true here.
                    if(androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1VISIBLE) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.eventType.getValue()) == 1 ? View.GONE : View.VISIBLE
                    detailViewModelEventTypeGone = ((androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1VISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.eventType.getValue()) == 1 ? View.INVISIBLE : View.VISIBLE
                    detailViewModelEventTypeInvisible = ((androidxDatabindingViewDataBindingSafeUnboxDetailViewModelEventTypeValueInt1VISIBLE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0x1a covers a timeInfo change, a view model change or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.timeInfo
                    detailViewModelTimeInfo = detailViewModel.getTimeInfo();
                }
                    // Observer slot 1 follows the current timeInfo LiveData in the same way that
                    // slot 0 follows eventType.
                    updateLiveDataRegistration(1, detailViewModelTimeInfo);


                // Each getter below is guarded on its own, so a null LiveData, a null bean or a
                // null field all end up as a null string for that text.
                com.quanora.vehicle.bean.TimeInfoBean detailViewModelTimeInfoValue = null;
                java.lang.String detailViewModelTimeInfoValueDieTime = null;
                java.lang.String detailViewModelTimeInfoValueLeaveSceneTime = null;
                java.lang.String detailViewModelTimeInfoValueStartTime = null;
                java.lang.String detailViewModelTimeInfoValueAttackTime = null;
                java.lang.String detailViewModelTimeInfoValueArriveSceneTime = null;
                java.lang.String detailViewModelTimeInfoValueArriveHospitalTime = null;
                java.lang.String detailViewModelTimeInfoValueEmergencyCallTime = null;

                // read detailViewModel.timeInfo.getValue()
                detailViewModelTimeInfoValue = detailViewModelTimeInfo != null ? detailViewModelTimeInfo.getValue() : null;

                    // read detailViewModel.timeInfo.getValue().leaveSceneTime
                    detailViewModelTimeInfoValueLeaveSceneTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getLeave_scene_time() : null;
                    // read detailViewModel.timeInfo.getValue().dieTime
                    detailViewModelTimeInfoValueDieTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getDie_time() : null;
                    // read detailViewModel.timeInfo.getValue().startTime
                    detailViewModelTimeInfoValueStartTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getStart_time() : null;
                    // read detailViewModel.timeInfo.getValue().attackTime
                    detailViewModelTimeInfoValueAttackTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getAttack_time() : null;
                    // read detailViewModel.timeInfo.getValue().arriveSceneTime
                    detailViewModelTimeInfoValueArriveSceneTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getArrive_scene_time() : null;
                    // read detailViewModel.timeInfo.getValue().arriveHospitalTime
                    detailViewModelTimeInfoValueArriveHospitalTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getArrive_hospital_time() : null;
                    // read detailViewModel.timeInfo.getValue().emergencyCallTime
                    detailViewModelTimeInfoValueEmergencyCallTime = detailViewModelTimeInfoValue != null ? detailViewModelTimeInfoValue.getEmergency_call_time() : null;

                    // Copied into the outer variables so that the apply step further down, which
                    // runs outside this branch, can use them.
                    detailViewModelTimeInfoLeaveSceneTime = detailViewModelTimeInfoValueLeaveSceneTime;
                    detailViewModelTimeInfoDieTime = detailViewModelTimeInfoValueDieTime;
                    detailViewModelTimeInfoStartTime = detailViewModelTimeInfoValueStartTime;
                    detailViewModelTimeInfoAttackTime = detailViewModelTimeInfoValueAttackTime;
                    detailViewModelTimeInfoArriveSceneTime = detailViewModelTimeInfoValueArriveSceneTime;
                    detailViewModelTimeInfoArriveHospitalTime = detailViewModelTimeInfoValueArriveHospitalTime;
                    detailViewModelTimeInfoEmergencyCallTime = detailViewModelTimeInfoValueEmergencyCallTime;
            }
        }

        // Listeners and the title are set only on a full invalidation. The click wrappers are
        // fixed objects that read the current variables when clicked, so a new activity or view
        // model does not need them to be attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback32);
            // The title text comes from the pre_hospital_time string resource, looked up through
            // the root view's resources.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.pre_hospital_time));
            this.mboundView111.setOnClickListener(mCallback33);
            this.mboundView13.setOnClickListener(mCallback34);
            this.mboundView14.setOnClickListener(mCallback35);
            this.mboundView16.setOnClickListener(mCallback36);
            this.mboundView17.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
            this.mboundView9.setOnClickListener(mCallback31);
        }
        // The text views pair with the selectTime slots: mboundView2 attack time, mboundView4
        // emergency call time, mboundView6 start time, mboundView8 arrive scene time, mboundView10
        // leave scene time, mboundView13 arrive hospital time and mboundView16 die time.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter leaves the TextView alone when the new text matches the current one, so
            // resetting all seven texts on any timeInfo change only touches the texts that really
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailViewModelTimeInfoLeaveSceneTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailViewModelTimeInfoArriveHospitalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, detailViewModelTimeInfoDieTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailViewModelTimeInfoAttackTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailViewModelTimeInfoEmergencyCallTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailViewModelTimeInfoStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailViewModelTimeInfoArriveSceneTime);
        }
        // Example: an eventType of 1 makes mboundView12 INVISIBLE and mboundView15 GONE, while 0,
        // 2 or a null value makes both VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView12.setVisibility(detailViewModelEventTypeInvisible);
            this.mboundView15.setVisibility(detailViewModelEventTypeGone);
        }
        // Runs the title binding's own pending work after this binding's views are updated,
        // including the title text set above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the wrapper's source id. Odd ids call detailActivity.selectTime(k, value)
        // for slot k = (id + 1) / 2 and need the view model, the activity, the timeInfo LiveData
        // and its value all to be non-null. Even ids call detailViewModel.timeEmpty(id / 2) and
        // need only the view model. A missing piece makes the click do nothing, and an unknown id
        // also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailViewModel.timeInfo.getValue().attackTime
                java.lang.String timeInfoValueAttackTime3 = null;


                // The activity check runs only when the view model exists, so a null view model
                // leaves the activity flag false and skips the whole chain.
                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                // timeInfo is read from the view model at click time, not taken from the last
                // bound values, so the value passed reflects what the LiveData holds now.
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().attackTime
                        timeInfoValueAttackTime3 = timeInfoValue1.getAttack_time();

                        // Slot 1 passes getAttack_time(), the text shown in mboundView2; the
                        // string itself may be null, and only the bean must be non-null.
                        detailActivity.selectTime(1, timeInfoValueAttackTime3);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 1 for mboundView3. Only the view model is needed, so this works
                    // even when no activity is set.
                    detailViewModel.timeEmpty(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailViewModel.timeInfo.getValue().emergencyCallTime
                java.lang.String timeInfoValueEmergencyCallTime3 = null;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().emergencyCallTime
                        timeInfoValueEmergencyCallTime3 = timeInfoValue1.getEmergency_call_time();

                        // Slot 2 passes getEmergency_call_time(), the text shown in mboundView4.
                        detailActivity.selectTime(2, timeInfoValueEmergencyCallTime3);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 2 from mboundView5, the view bound next to the emergency call
                    // text.
                    detailViewModel.timeEmpty(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo.getValue().startTime
                java.lang.String timeInfoValueStartTime3 = null;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().startTime
                        timeInfoValueStartTime3 = timeInfoValue1.getStart_time();

                        // Slot 3 passes getStart_time(), the text shown in mboundView6.
                        detailActivity.selectTime(3, timeInfoValueStartTime3);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 3 from mboundView7; it needs the view model but not the
                    // activity.
                    detailViewModel.timeEmpty(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel.timeInfo.getValue().arriveSceneTime
                java.lang.String timeInfoValueArriveSceneTime3 = null;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().arriveSceneTime
                        timeInfoValueArriveSceneTime3 = timeInfoValue1.getArrive_scene_time();

                        // Slot 4 passes getArrive_scene_time(), the text shown in mboundView8.
                        detailActivity.selectTime(4, timeInfoValueArriveSceneTime3);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 4 from mboundView9.
                    detailViewModel.timeEmpty(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel.timeInfo.getValue().leaveSceneTime
                java.lang.String timeInfoValueLeaveSceneTime3 = null;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().leaveSceneTime
                        timeInfoValueLeaveSceneTime3 = timeInfoValue1.getLeave_scene_time();

                        // Slot 5 passes getLeave_scene_time(), the text shown in mboundView10.
                        detailActivity.selectTime(5, timeInfoValueLeaveSceneTime3);
                    }
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 5; this id is wired to mboundView111, the ImageView in slot 11,
                    // not to the title binding.
                    detailViewModel.timeEmpty(5);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;
                // detailViewModel.timeInfo.getValue().arriveHospitalTime
                java.lang.String timeInfoValueArriveHospitalTime3 = null;
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().arriveHospitalTime
                        timeInfoValueArriveHospitalTime3 = timeInfoValue1.getArrive_hospital_time();

                        // Slot 6 passes getArrive_hospital_time(), the text shown in mboundView13.
                        detailActivity.selectTime(6, timeInfoValueArriveHospitalTime3);
                    }
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 6 from mboundView14.
                    detailViewModel.timeEmpty(6);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // detailActivity
                com.quanora.vehicle.ui.timeDetail.TimeDetailActivity detailActivity = mDetailActivity;
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;
                // detailViewModel.timeInfo
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TimeInfoBean> timeInfo2 = null;
                // detailActivity != null
                boolean detailActivityJavaLangObjectNull = false;
                // detailViewModel.timeInfo.getValue()
                com.quanora.vehicle.bean.TimeInfoBean timeInfoValue1 = null;
                // detailViewModel.timeInfo.getValue().dieTime
                java.lang.String timeInfoValueDieTime3 = null;
                // detailViewModel.timeInfo != null
                boolean detailViewModelTimeInfoJavaLangObjectNull = false;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailActivityJavaLangObjectNull = (detailActivity) != (null);
                }
                if (detailActivityJavaLangObjectNull) {


                    // read detailViewModel.timeInfo
                    timeInfo2 = detailViewModel.getTimeInfo();
                    detailViewModelTimeInfoJavaLangObjectNull = (timeInfo2) != (null);
                }
                if (detailViewModelTimeInfoJavaLangObjectNull) {


                    // read detailViewModel.timeInfo.getValue()
                    timeInfoValue1 = timeInfo2.getValue();

                    boolean timeInfoValueJavaLangObjectNull = false;


                    timeInfoValueJavaLangObjectNull = (timeInfoValue1) != (null);
                    if (timeInfoValueJavaLangObjectNull) {


                        // read detailViewModel.timeInfo.getValue().dieTime
                        timeInfoValueDieTime3 = timeInfoValue1.getDie_time();

                        // Slot 7 passes getDie_time(), the text shown in mboundView16, which is
                        // bound in the same slot range as the GONE-able mboundView15.
                        detailActivity.selectTime(7, timeInfoValueDieTime3);
                    }
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel detailViewModel = mDetailViewModel;


                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {


                    // Clears slot 7 from mboundView17, the last of the fourteen click sources.
                    detailViewModel.timeEmpty(7);
                }
                break;
            }
        }
    }
}
