/*
 * Fills an MRS history row from an Mrs.MrsItem. The evaluator line gets the evaluator_ string plus
 * the evaluator, the assessment line gets the mrs_score_ string, the value and the grade string,
 * and the time line gets score_time. The row observes no LiveData, so setBean and invalidateAll
 * are the only triggers, and executeBindings rewrites all three texts whenever either bit is set.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemMrsListBindingImpl extends ItemMrsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_score, 4);
        sViewsWithIds.put(R.id.tv_gcs_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.TextView tvEvaluator;

    public ItemMrsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 3 the bound text views, and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMrsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the views mapBindings found by tag.
        this.rlRoot.setTag(null);
        this.tvEvaluator = (android.widget.TextView) bindings[3];
        this.tvEvaluator.setTag(null);
        this.tvGcsAssessment.setTag(null);
        this.tvScoreTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for invalidate all.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.Mrs.MrsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.Mrs.MrsItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.Mrs.MrsItem bean = mBean;
        java.lang.String tvEvaluatorResourcesGetStringRTvEvaluatorResourcesGetStringEvaluator = null;
        java.lang.String beanEvaluator = null;
        java.lang.String tvGcsAssessmentResourcesGetStringMrsScoreTvGcsAssessmentResourcesGetStringRGrade = null;
        java.lang.String tvEvaluatorResourcesGetStringEvaluator = null;
        java.lang.String tvGcsAssessmentResourcesGetStringMrsScore = null;
        java.lang.String beanScoreTime = null;
        java.lang.String tvGcsAssessmentResourcesGetStringR = null;
        java.lang.String beanValue = null;

        // 0x3 covers both possible bits, and either one leads to a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the evaluator, time and value all stay null.
                if (bean != null) {
                    // read bean.evaluator
                    beanEvaluator = bean.getEvaluator();
                    // read bean.score_time
                    beanScoreTime = bean.getScore_time();
                    // read bean.value
                    beanValue = bean.getValue();
                }


                // read tvEvaluator.getResources().getString(R.string.evaluator_)
                tvEvaluatorResourcesGetStringEvaluator = tvEvaluator.getResources().getString(R.string.evaluator_);
                // read tvEvaluator.getResources().getString(R.string.evaluator_) + bean.evaluator
                tvEvaluatorResourcesGetStringRTvEvaluatorResourcesGetStringEvaluator = tvEvaluatorResourcesGetStringEvaluator + beanEvaluator;
                // read tvGcsAssessment.getResources().getString(R.string.mrs_score_)
                tvGcsAssessmentResourcesGetStringMrsScore = tvGcsAssessment.getResources().getString(R.string.mrs_score_);
                // read tvGcsAssessment.getResources().getString(R.string.mrs_score_) + bean.value
                tvGcsAssessmentResourcesGetStringMrsScoreTvGcsAssessmentResourcesGetStringRGrade = tvGcsAssessmentResourcesGetStringMrsScore + beanValue;
                // read tvGcsAssessment.getResources().getString(R.string.grade)
                tvGcsAssessmentResourcesGetStringR = tvGcsAssessment.getResources().getString(R.string.grade);
                // read tvGcsAssessment.getResources().getString(R.string.mrs_score_) + bean.value + tvGcsAssessment.getResources().getString(R.string.grade)
                tvGcsAssessmentResourcesGetStringMrsScoreTvGcsAssessmentResourcesGetStringRGrade = tvGcsAssessmentResourcesGetStringMrsScoreTvGcsAssessmentResourcesGetStringRGrade + tvGcsAssessmentResourcesGetStringR;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluator, tvEvaluatorResourcesGetStringRTvEvaluatorResourcesGetStringEvaluator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsAssessment, tvGcsAssessmentResourcesGetStringMrsScoreTvGcsAssessmentResourcesGetStringRGrade);
            // score_time is written as it stands, with no prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTime, beanScoreTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
