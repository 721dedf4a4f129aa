/*
 * Declares the chest pain assessment binding: final references to the included header binding, the
 * condition-assessment, Killip and preliminary-diagnosis containers, a RecyclerView for assessment
 * details, and a bindable CPAViewModel. The concrete subclass resolves the views, passes them to
 * the constructor and implements setVm. The static inflate and bind overloads all resolve to the
 * activity_chest_pain_assessment layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.CPAViewModel;

public abstract class ActivityChestPainAssessmentBinding extends ViewDataBinding {
    /**
     * This is a binding object for an included layout, not a View; reach its views and variables
     * through it.
     */
    @NonNull
    public final CommonTitleBinding chestpainTitle;
    @NonNull
    public final LinearLayout llConditionAssessment;
    @NonNull
    public final LinearLayout llConditionAssessmentDetail;
    @NonNull
    public final LinearLayout llKillip;
    @NonNull
    public final LinearLayout llPreliminaryDiagnosis;
    /**
     * Only the reference is held here; an adapter and layout manager must be set elsewhere before
     * it shows rows.
     */
    @NonNull
    public final RecyclerView rcvConditionAssessmentDetail;
    @NonNull
    public final RelativeLayout rlConditionAssessmentSelect;
    @NonNull
    public final RelativeLayout rlKillipSelect;
    @NonNull
    public final RelativeLayout rlPreliminaryDiagnosisSelect;
    /**
     * Returned by getVm; the subclass writes it in setVm and then schedules a rebind.
     */
    @Bindable
    protected CPAViewModel mVm;

    /**
     * Argument order must match the subclass's casts from its bindings array; _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected ActivityChestPainAssessmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleBinding chestpainTitle, LinearLayout llConditionAssessment,
        LinearLayout llConditionAssessmentDetail, LinearLayout llKillip,
        LinearLayout llPreliminaryDiagnosis, RecyclerView rcvConditionAssessmentDetail,
        RelativeLayout rlConditionAssessmentSelect, RelativeLayout rlKillipSelect,
        RelativeLayout rlPreliminaryDiagnosisSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chestpainTitle = chestpainTitle;
        this.llConditionAssessment = llConditionAssessment;
        this.llConditionAssessmentDetail = llConditionAssessmentDetail;
        this.llKillip = llKillip;
        this.llPreliminaryDiagnosis = llPreliminaryDiagnosis;
        this.rcvConditionAssessmentDetail = rcvConditionAssessmentDetail;
        this.rlConditionAssessmentSelect = rlConditionAssessmentSelect;
        this.rlKillipSelect = rlKillipSelect;
        this.rlPreliminaryDiagnosisSelect = rlPreliminaryDiagnosisSelect;
    }

    public abstract void setVm(@Nullable CPAViewModel Vm);

    @Nullable
    public CPAViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; root and attachToRoot
        // follow LayoutInflater semantics.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the concrete binding created for it,
        // cast to this abstract type.
        return ViewDataBinding.<ActivityChestPainAssessmentBinding>inflateInternal(inflater, R.layout.activity_chest_pain_assessment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the view is returned detached, for the caller to place.
        return ViewDataBinding.<ActivityChestPainAssessmentBinding>inflateInternal(inflater, R.layout.activity_chest_pain_assessment, null, false, component);
    }

    public static ActivityChestPainAssessmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChestPainAssessmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an activity_chest_pain_assessment layout so that bind
        // yields this binding type for the cast.
        return (ActivityChestPainAssessmentBinding)bind(component, view, R.layout.activity_chest_pain_assessment);
    }
}
