/*
 * Binds one patient list row to a PatientListBean: name, gender, MPDS type, creation time, and a
 * report-state badge whose text, colour and background follow report_state. setBean ORs 0x2 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x4. executeBindings copies and clears
 * the mask, then recomputes every view when either bit (mask 0x6) is set. The adapter variable is
 * stored but never read while binding, and with no observable fields onFieldChange always returns
 * false.
 */
package com.quanora.vehicle.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanora.vehicle.R;

public class ItemPatientListBindingImpl extends ItemPatientListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views, found by id, go to slots 6 to 8; the other slots hold the bound views
        // that the constructor reads directly.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.tv_illness_level, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
    }
    /**
     * The mboundView fields are bound views that the base class does not expose: the root layout
     * (0), name (1), gender (2), MPDS text (4) and creation time (5).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set until the constructor's invalidateAll runs. 0x2 means the bean
     * changed and 0x4 means a full invalidate; higher bits appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemPatientListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: this row watches nothing, so it rebinds only through
        // setBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvReportState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies mask 0x6, so the next pass recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the adapter and id 10 is the bean; any other id returns false.
        if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.main.adapter.PatientListAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PatientListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without marking dirty or notifying; no expression in executeBindings
     * reads it.
     */
    public void setAdapter(@Nullable com.quanora.vehicle.ui.main.adapter.PatientListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.PatientListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no local fields registered, no change can need a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setBean call during the pass sets fresh
            // bits and gets a follow-up pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PatientListBean bean = mBean;
        java.lang.String beanGender = null;
        int beanReportState = 0;
        java.lang.String beanPatientName = null;
        java.lang.String beanMpdsType = null;
        java.lang.String beanAddTime = null;
        boolean beanGenderIsMale = false;
        boolean beanReportStateInt1 = false;
        java.lang.String mpdsText = null;
        java.lang.String addTimeText = null;
        boolean beanPatientNameIsEmpty = false;
        int reportStateTextColor = 0;
        java.lang.String reportStateText = null;
        boolean beanGenderIsFemale = false;
        java.lang.String femaleOrDefaultText = null;
        boolean beanReportStateInt0 = false;
        Drawable notReportedBackground = null;
        java.lang.String genderText = null;
        Drawable reportStateBackground = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.getGender()
                    beanGender = bean.getGender();
                    // read bean.getReport_state()
                    beanReportState = bean.getReport_state();
                    // read bean.getPatient_name()
                    beanPatientName = bean.getPatient_name();
                    // read bean.getMpds_type()
                    beanMpdsType = bean.getMpds_type();
                    // read bean.getAdd_time()
                    beanAddTime = bean.getAdd_time();
                }

                // Gender "1" is male; any other value, including null, sets 0x8 so that the "2"
                // check below runs.
                if (beanGender != null) {
                    // read bean.getGender().contentEquals("1")
                    beanGenderIsMale = beanGender.contentEquals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanGenderIsMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read bean.getReport_state() == 1
                beanReportStateInt1 = (beanReportState) == (1);

                // read "MPDS:" + bean.getMpds_type()
                mpdsText = "MPDS:" + beanMpdsType;
                // read "创建时间:" + bean.getAdd_time()
                addTimeText = "创建时间:" + beanAddTime;
            // Of these branch bits, only 0x2000 (report_state not 1) is read later, where it gates
            // the report_state 0 test.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanReportStateInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // Only an empty name gets the fixed name label; a null name stays null.
                if (beanPatientName != null) {
                    // read bean.getPatient_name().contentEquals("")
                    beanPatientNameIsEmpty = beanPatientName.contentEquals("");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanPatientNameIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read bean.getReport_state() == 1 ? R.color.colorFFF : R.color.color99
                reportStateTextColor = getColorFromResource(this.tvReportState, (beanReportStateInt1) ? (R.color.colorFFF) : (R.color.color99));
                // read bean.getReport_state() == 1 ? R.string.be_reported : R.string.not_reported
                reportStateText = ((beanReportStateInt1) ? (this.tvReportState.getResources().getString(R.string.be_reported)) : (this.tvReportState.getResources().getString(R.string.not_reported)));
        }

        // For a gender other than "1": "2" maps to the female label, and anything else, null
        // included, maps to the generic gender label.
        if ((dirtyFlags & 0x8L) != 0) {

                if (beanGender != null) {
                    // read bean.getGender().contentEquals("2")
                    beanGenderIsFemale = beanGender.contentEquals("2");
                }
            if((dirtyFlags & 0x8L) != 0) {
                if(beanGenderIsFemale) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read bean.getGender().contentEquals("2") ? "女" : "性别"
                femaleOrDefaultText = ((beanGenderIsFemale) ? ("女") : ("性别"));
        }
        // Runs only when report_state is not 1, and picks one of the two badge backgrounds.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read bean.getReport_state() == 0
                beanReportStateInt0 = (beanReportState) == (0);
            if((dirtyFlags & 0x2000L) != 0) {
                if(beanReportStateInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                Context context = this.tvReportState.getContext();
                // report_state 0 gets bg_not_reported_radius5. Any other value that is not 1, for
                // example 2, gets bg_be_reported_radius5, while its text still reads not_reported
                // and its colour is color99.
                notReportedBackground = ((beanReportStateInt0) ? (AppCompatResources.getDrawable(context, R.drawable.bg_not_reported_radius5)) : (AppCompatResources.getDrawable(context, R.drawable.bg_be_reported_radius5)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.getPatient_name().contentEquals("") ? "姓名" : bean.getPatient_name()
                if (beanPatientNameIsEmpty) {
                    beanPatientName = "姓名";
                }
                // read bean.getGender().contentEquals("1") ? "男" : femaleOrDefaultText
                genderText = ((beanGenderIsMale) ? ("男") : (femaleOrDefaultText));
                // report_state 1 takes bg_be_reported_radius5 directly; otherwise it reuses the
                // background chosen in the 0x2000 block.
                reportStateBackground = ((beanReportStateInt1) ? (AppCompatResources.getDrawable(this.tvReportState.getContext(), R.drawable.bg_be_reported_radius5)) : (notReportedBackground));
        }
        else {
                // With neither bit set the name is cleared, but the write block below is skipped
                // under the same condition, so no view receives it.
                beanPatientName = null;
        }
        // All seven view writes happen together; the adapter never affects them.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanPatientName);
            TextViewBindingAdapter.setText(this.mboundView2, genderText);
            TextViewBindingAdapter.setText(this.mboundView4, mpdsText);
            TextViewBindingAdapter.setText(this.mboundView5, addTimeText);
            ViewBindingAdapter.setBackground(this.tvReportState, reportStateBackground);
            TextViewBindingAdapter.setText(this.tvReportState, reportStateText);
            // The text colour is colorFFF for report_state 1 and color99 for any other value,
            // resolved against tvReportState.
            this.tvReportState.setTextColor(reportStateTextColor);
        }
    }
}
