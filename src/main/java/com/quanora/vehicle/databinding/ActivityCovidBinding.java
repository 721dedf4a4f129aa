/*
 * Declares the binding base for the activity_covid layout. It holds final references to the
 * layout's questionnaire views and two bindable variables, a CovidViewModel and a CovidActivity.
 * The views arrive through the constructor and stay fixed for the binding's lifetime. setVm and
 * setActivity are abstract, and the getters only return the protected fields. Static inflate and
 * bind factories create instances, either by inflating activity_covid or by binding a view already
 * inflated from it.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.covid19.CovidActivity;
import com.quanora.vehicle.ui.covid19.vm.CovidViewModel;

public abstract class ActivityCovidBinding extends ViewDataBinding {

    // views
    
    public final CheckBox cbBreathingDifficulties;
    
    public final CheckBox cbDryCough;
    
    public final CheckBox cbFever;
    
    /**
     * The radio buttons are named in Had, NotHave and Unknown variants per question topic, and
     * their topic names match the five rg RadioGroup fields.
     */
    public final RadioButton radioHadAggregationCovid19ContactHistory;
    
    public final RadioButton radioHadAreas;
    
    public final RadioButton radioHadCovid19ClinicalSymptoms;
    
    public final RadioButton radioHadCovid19ContactHistory;
    
    public final RadioButton radioHadNoticeCovid19ContactHistory;
    
    public final RadioButton radioHadOverseas;
    
    public final RadioButton radioNotHaveAggregationCovid19ContactHistory;
    
    public final RadioButton radioNotHaveAreas;
    
    public final RadioButton radioNotHaveCovid19ContactHistory;
    
    public final RadioButton radioNotHaveNoticeCovid19ContactHistory;
    
    public final RadioButton radioNotHaveOverseas;
    
    public final RadioButton radioUnknownAggregationCovid19ContactHistory;
    
    public final RadioButton radioUnknownAreas;
    
    public final RadioButton radioUnknownCovid19ContactHistory;
    
    public final RadioButton radioUnknownNoticeCovid19ContactHistory;
    
    public final RadioButton radioUnknownOverseas;
    
    /**
     * A RadioGroup allows at most one of its RadioButton children to be checked at a time.
     */
    public final RadioGroup rgAggregationCovid19ContactHistory;
    
    public final RadioGroup rgAreas;
    
    public final RadioGroup rgCovid19ContactHistory;
    
    public final RadioGroup rgNoticeCovid19ContactHistory;
    
    public final RadioGroup rgOverseas;
    
    public final RecyclerView rvSelectArea;
    
    public final TextView tvAggregationCovid19ContactHistory;
    
    public final TextView tvAreasAtHighRiskOfAnOutbreak;
    
    public final TextView tvBodyTemperature;
    
    public final TextView tvCovid19ClinicalSymptoms;
    
    public final TextView tvCovid19ContactHistory;
    
    /**
     * Holds a FrameLayout, not a TextView, despite the tv prefix, so TextView methods need a
     * different view.
     */
    public final FrameLayout tvIsRisk;
    
    public final TextView tvNewArea;
    
    public final TextView tvNoticeCovid19ContactHistory;
    
    public final TextView tvOverseasTravelAndResidenceHistory;
    
    public final TextView tvSeeCurrentMediumHighRiskArea;
    
    public final TextView tvSelectBodyTemperature;
    
    public final TextView tvVisitedInTheLast14Days;
    
    // variables
    @Bindable
    protected CovidViewModel mVm;
    @Bindable
    protected CovidActivity mActivity;

    /**
     * Takes every view already cast, in declared parameter order. Many parameters share a type, so
     * swapping two would still compile but wire the wrong view to a field. _localFieldCount sizes
     * the observer slots in ViewDataBinding.
     */
    protected ActivityCovidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbBreathingDifficulties
        , CheckBox cbDryCough
        , CheckBox cbFever
        , RadioButton radioHadAggregationCovid19ContactHistory
        , RadioButton radioHadAreas
        , RadioButton radioHadCovid19ClinicalSymptoms
        , RadioButton radioHadCovid19ContactHistory
        , RadioButton radioHadNoticeCovid19ContactHistory
        , RadioButton radioHadOverseas
        , RadioButton radioNotHaveAggregationCovid19ContactHistory
        , RadioButton radioNotHaveAreas
        , RadioButton radioNotHaveCovid19ContactHistory
        , RadioButton radioNotHaveNoticeCovid19ContactHistory
        , RadioButton radioNotHaveOverseas
        , RadioButton radioUnknownAggregationCovid19ContactHistory
        , RadioButton radioUnknownAreas
        , RadioButton radioUnknownCovid19ContactHistory
        , RadioButton radioUnknownNoticeCovid19ContactHistory
        , RadioButton radioUnknownOverseas
        , RadioGroup rgAggregationCovid19ContactHistory
        , RadioGroup rgAreas
        , RadioGroup rgCovid19ContactHistory
        , RadioGroup rgNoticeCovid19ContactHistory
        , RadioGroup rgOverseas
        , RecyclerView rvSelectArea
        , TextView tvAggregationCovid19ContactHistory
        , TextView tvAreasAtHighRiskOfAnOutbreak
        , TextView tvBodyTemperature
        , TextView tvCovid19ClinicalSymptoms
        , TextView tvCovid19ContactHistory
        , FrameLayout tvIsRisk
        , TextView tvNewArea
        , TextView tvNoticeCovid19ContactHistory
        , TextView tvOverseasTravelAndResidenceHistory
        , TextView tvSeeCurrentMediumHighRiskArea
        , TextView tvSelectBodyTemperature
        , TextView tvVisitedInTheLast14Days
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.cbBreathingDifficulties = cbBreathingDifficulties;
                this.cbDryCough = cbDryCough;
                this.cbFever = cbFever;
                this.radioHadAggregationCovid19ContactHistory = radioHadAggregationCovid19ContactHistory;
                this.radioHadAreas = radioHadAreas;
                this.radioHadCovid19ClinicalSymptoms = radioHadCovid19ClinicalSymptoms;
                this.radioHadCovid19ContactHistory = radioHadCovid19ContactHistory;
                this.radioHadNoticeCovid19ContactHistory = radioHadNoticeCovid19ContactHistory;
                this.radioHadOverseas = radioHadOverseas;
                this.radioNotHaveAggregationCovid19ContactHistory = radioNotHaveAggregationCovid19ContactHistory;
                this.radioNotHaveAreas = radioNotHaveAreas;
                this.radioNotHaveCovid19ContactHistory = radioNotHaveCovid19ContactHistory;
                this.radioNotHaveNoticeCovid19ContactHistory = radioNotHaveNoticeCovid19ContactHistory;
                this.radioNotHaveOverseas = radioNotHaveOverseas;
                this.radioUnknownAggregationCovid19ContactHistory = radioUnknownAggregationCovid19ContactHistory;
                this.radioUnknownAreas = radioUnknownAreas;
                this.radioUnknownCovid19ContactHistory = radioUnknownCovid19ContactHistory;
                this.radioUnknownNoticeCovid19ContactHistory = radioUnknownNoticeCovid19ContactHistory;
                this.radioUnknownOverseas = radioUnknownOverseas;
                this.rgAggregationCovid19ContactHistory = rgAggregationCovid19ContactHistory;
                this.rgAreas = rgAreas;
                this.rgCovid19ContactHistory = rgCovid19ContactHistory;
                this.rgNoticeCovid19ContactHistory = rgNoticeCovid19ContactHistory;
                this.rgOverseas = rgOverseas;
                this.rvSelectArea = rvSelectArea;
                this.tvAggregationCovid19ContactHistory = tvAggregationCovid19ContactHistory;
                this.tvAreasAtHighRiskOfAnOutbreak = tvAreasAtHighRiskOfAnOutbreak;
                this.tvBodyTemperature = tvBodyTemperature;
                this.tvCovid19ClinicalSymptoms = tvCovid19ClinicalSymptoms;
                this.tvCovid19ContactHistory = tvCovid19ContactHistory;
                this.tvIsRisk = tvIsRisk;
                this.tvNewArea = tvNewArea;
                this.tvNoticeCovid19ContactHistory = tvNoticeCovid19ContactHistory;
                this.tvOverseasTravelAndResidenceHistory = tvOverseasTravelAndResidenceHistory;
                this.tvSeeCurrentMediumHighRiskArea = tvSeeCurrentMediumHighRiskArea;
                this.tvSelectBodyTemperature = tvSelectBodyTemperature;
                this.tvVisitedInTheLast14Days = tvVisitedInTheLast14Days;
    }
    /**
     * Left abstract. getVm returns mVm, which is null until an implementation stores a value.
     */
    public abstract void setVm(@Nullable CovidViewModel Vm);
    public CovidViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the same pattern as the view model: the setter is abstract and the getter only reads
     * mActivity.
     */
    public abstract void setActivity(@Nullable CovidActivity Activity);
    public CovidActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_covid, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_covid into root, attaching it only when attachToRoot
        // is true, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityCovidBinding>inflateInternal(inflater, R.layout.activity_covid, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_covid, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it.
        return ViewDataBinding.<ActivityCovidBinding>inflateInternal(inflater, R.layout.activity_covid, null, false, component);
    }
    @NonNull
    public static ActivityCovidBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     *
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityCovidBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_covid. bind resolves the binding
        // class from that layout id.
        return (ActivityCovidBinding)bind(component, view, R.layout.activity_covid);
    }
}
