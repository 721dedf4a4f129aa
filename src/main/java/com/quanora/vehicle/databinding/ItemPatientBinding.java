/*
 * Declares the binding for the item_patient layout: public final references to its views, set once
 * by the constructor, and two bindable variables, a patient bean and a GroupInfoViewModel.
 * Subclasses implement setBean and setVm to apply them, and the getters return the stored fields.
 * The static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, defaulting the component to DataBindingUtil's default.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GroupPatientBean;
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel;

public abstract class ItemPatientBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout flRegister;
    @NonNull

    public final ImageView ivVoiceToText;
    @NonNull

    public final LinearLayout llSecondAll;
    @NonNull

    public final LinearLayout llUploadPic;
    @NonNull

    public final LinearLayout llUploadVoice;
    @NonNull

    public final RelativeLayout rlChiefComplaint;
    @NonNull

    public final RelativeLayout rlHandoverStatus;
    @NonNull

    public final RelativeLayout rlHisMedicalCardNo;
    @NonNull

    public final RelativeLayout rlMpds;
    @NonNull

    public final RelativeLayout rlPreliminaryDiagnosis;
    @NonNull

    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvAmbulanceState;
    @NonNull

    public final TextView tvAmbulanceStateValue;
    @NonNull

    public final TextView tvChiefComplaint;
    /**
     * Despite its tv prefix this field is an ImageView, matching the type declared in the
     * constructor.
     */
    @NonNull

    public final ImageView tvDeletePatient;
    @NonNull

    public final TextView tvHandoverStatus;
    @NonNull

    public final TextView tvHandoverStatusText;
    @NonNull

    public final TextView tvHintDot2;
    @NonNull

    public final TextView tvHintDot6;
    @NonNull

    public final TextView tvHintDot7;
    @NonNull

    public final TextView tvHintDot8;
    @NonNull

    public final TextView tvHintDot9;
    @NonNull

    public final TextView tvHisMedicalCardNo;
    @NonNull

    public final TextView tvHisMedicalCardNoText;
    @NonNull

    public final TextView tvInjuryLevel;
    @NonNull

    public final TextView tvPatientName;
    @NonNull

    public final TextView tvPreliminaryDiagnosis;
    @NonNull

    public final TextView tvPreliminaryDiagnosisText;
    @NonNull

    public final TextView tvRegister;
    @NonNull

    public final TextView tvUploadPicNum;
    @NonNull

    public final TextView tvUploadVoiceNum;
    @Bindable
    protected GroupPatientBean.Patient mBean;
    @Bindable
    protected GroupInfoViewModel mVm;

    /**
     * _localFieldCount is the number of observed-field slots the subclass uses. Each view argument
     * is stored as given, with no null check.
     */
    protected ItemPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card
            , FrameLayout flRegister
            , ImageView ivVoiceToText
            , LinearLayout llSecondAll
            , LinearLayout llUploadPic
            , LinearLayout llUploadVoice
            , RelativeLayout rlChiefComplaint
            , RelativeLayout rlHandoverStatus
            , RelativeLayout rlHisMedicalCardNo
            , RelativeLayout rlMpds
            , RelativeLayout rlPreliminaryDiagnosis
            , RelativeLayout rlTop
            , TextView tvAmbulanceState
            , TextView tvAmbulanceStateValue
            , TextView tvChiefComplaint
            , ImageView tvDeletePatient
            , TextView tvHandoverStatus
            , TextView tvHandoverStatusText
            , TextView tvHintDot2
            , TextView tvHintDot6
            , TextView tvHintDot7
            , TextView tvHintDot8
            , TextView tvHintDot9
            , TextView tvHisMedicalCardNo
            , TextView tvHisMedicalCardNoText
            , TextView tvInjuryLevel
            , TextView tvPatientName
            , TextView tvPreliminaryDiagnosis
            , TextView tvPreliminaryDiagnosisText
            , TextView tvRegister
            , TextView tvUploadPicNum
            , TextView tvUploadVoiceNum
    ) {
        // The base constructor takes the root view and allocates the observer slots before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.flRegister = flRegister;
        this.ivVoiceToText = ivVoiceToText;
        this.llSecondAll = llSecondAll;
        this.llUploadPic = llUploadPic;
        this.llUploadVoice = llUploadVoice;
        this.rlChiefComplaint = rlChiefComplaint;
        this.rlHandoverStatus = rlHandoverStatus;
        this.rlHisMedicalCardNo = rlHisMedicalCardNo;
        this.rlMpds = rlMpds;
        this.rlPreliminaryDiagnosis = rlPreliminaryDiagnosis;
        this.rlTop = rlTop;
        this.tvAmbulanceState = tvAmbulanceState;
        this.tvAmbulanceStateValue = tvAmbulanceStateValue;
        this.tvChiefComplaint = tvChiefComplaint;
        this.tvDeletePatient = tvDeletePatient;
        this.tvHandoverStatus = tvHandoverStatus;
        this.tvHandoverStatusText = tvHandoverStatusText;
        this.tvHintDot2 = tvHintDot2;
        this.tvHintDot6 = tvHintDot6;
        this.tvHintDot7 = tvHintDot7;
        this.tvHintDot8 = tvHintDot8;
        this.tvHintDot9 = tvHintDot9;
        this.tvHisMedicalCardNo = tvHisMedicalCardNo;
        this.tvHisMedicalCardNoText = tvHisMedicalCardNoText;
        this.tvInjuryLevel = tvInjuryLevel;
        this.tvPatientName = tvPatientName;
        this.tvPreliminaryDiagnosis = tvPreliminaryDiagnosis;
        this.tvPreliminaryDiagnosisText = tvPreliminaryDiagnosisText;
        this.tvRegister = tvRegister;
        this.tvUploadPicNum = tvUploadPicNum;
        this.tvUploadVoiceNum = tvUploadVoiceNum;
    }

    public abstract void setBean(@Nullable GroupPatientBean.Patient Bean);

    @Nullable
    public GroupPatientBean.Patient getBean() {
        return mBean;
    }

    public abstract void setVm(@Nullable GroupInfoViewModel Vm);

    @Nullable
    public GroupInfoViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates item_patient and adds it to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that lets a caller supply its own binding component. The cast holds because
     * inflateInternal returns the binding for the given layout id.
     */
    @Deprecated
    @NonNull
    public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_patient, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params until it is added to one.
     */
    @NonNull
    public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPatientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_patient, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_patient layout.
     */
    public static ItemPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPatientBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls the base ViewDataBinding helper keyed by layout id, not this method
        // recursively; the argument order (component, view, layout) selects that helper.
        return (ItemPatientBinding) bind(component, view, R.layout.item_patient);
    }
}
