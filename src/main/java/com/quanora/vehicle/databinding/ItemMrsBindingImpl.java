/*
 * Shows one MRS score option as a text chip: the bean supplies label and value, and the view
 * model's score LiveData marks the current option. When the bean's value equals the current score,
 * the chip uses the blue5B68DE text color and the bg_f0f1ff_radius_5 background; otherwise it uses
 * color33 and card_background. Setters and the LiveData observer set dirty bits and request a
 * rebind. executeBindings then uses those bits to choose which of background, color and text it
 * rewrites.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemMrsBindingImpl extends ItemMrsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMrsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMrsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (slot 0, for vm.score); bindings[0] is the root text view
        // itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);
        // Schedules a full first bind so the chip's style and text are set before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for invalidate all and covers every other bit.
                mDirtyFlags = 0x8L;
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
        // Only ids 45 (vm) and 10 (bean) are accepted; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.MrsViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ScoreTemplateBean.MRS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.MrsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2: a new view model changes which LiveData is observed and so the highlight,
            // but not the text, which reads the bean only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.ScoreTemplateBean.MRS Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4: a new bean changes both the highlight and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the score LiveData; its change sets 0x1, so only the highlight
                // is recomputed.
                return onChangeVmScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScore(androidx.lifecycle.MutableLiveData<java.lang.String> VmScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for this pass or
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.grade.vm.MrsViewModel vm = mVm;
        com.quanora.vehicle.bean.ScoreTemplateBean.MRS bean = mBean;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxBeanValueEqualsVmScoreGetValueR1 = false;
        android.graphics.drawable.Drawable tvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableCardBackgroundTvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableBgF0f1ff5 = null;
        java.lang.String beanValue = null;
        int tvItemAndroidColorColor33TvItemAndroidColorBlue5B68DE = 0;
        java.lang.String vmScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmScore = null;
        java.lang.String beanLabelTvItemGetResourcesGetStringRString = null;
        java.lang.String beanLabelTvItemGetResourcesGetStringR = null;
        boolean beanValueEqualsVmScoreGetValue = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxBeanValue = false;
        java.lang.String beanLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.score
                    vmScore = vm.getScore();
                }
                // Registering again each pass moves the observer onto the current view model's
                // score LiveData.
                updateLiveDataRegistration(0, vmScore);

                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                }
                if (vmScore != null) {
                    // read vm.score.getValue()
                    vmScoreGetValue = vmScore.getValue();
                }


                // If either string is null the match stays false, so a missing bean, view model or
                // score shows the unselected style.
                if (beanValue != null && vmScoreGetValue != null) {
                    // read bean.value.contentEquals(vm.score.getValue())
                    beanValueEqualsVmScoreGetValue = beanValue.contentEquals(vmScoreGetValue);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.value.contentEquals(vm.score.getValue()))
                AndroidxDatabindingViewDataBindingSafeUnboxBeanValue = androidx.databinding.ViewDataBinding.safeUnbox(beanValueEqualsVmScoreGetValue);
            // These bits are set only on the local copy and are not read again in this method.
            if((dirtyFlags & 0xfL) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxBeanValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(bean.value.contentEquals(vm.score.getValue()))
                AndroidxDatabindingViewDataBindingSafeUnboxBeanValueEqualsVmScoreGetValueR1 = !AndroidxDatabindingViewDataBindingSafeUnboxBeanValue;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(bean.value.contentEquals(vm.score.getValue())) ? @color/color33 : @color/blue5B68DE
                tvItemAndroidColorColor33TvItemAndroidColorBlue5B68DE = ((AndroidxDatabindingViewDataBindingSafeUnboxBeanValueEqualsVmScoreGetValueR1) ? (getColorFromResource(tvItem, R.color.color33)) : (getColorFromResource(tvItem, R.color.blue5B68DE)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(bean.value.contentEquals(vm.score.getValue())) ? @drawable/card_background : @drawable/bg_f0f1ff_radius_5
                tvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableCardBackgroundTvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableBgF0f1ff5 = ((AndroidxDatabindingViewDataBindingSafeUnboxBeanValueEqualsVmScoreGetValueR1) ? (AppCompatResources.getDrawable(tvItem.getContext(), R.drawable.card_background)) : (AppCompatResources.getDrawable(tvItem.getContext(), R.drawable.bg_f0f1ff_radius_5)));

                // 0xc is the bean bit or invalidate all; a change to the view model or the score
                // alone skips the text, which depends only on the bean.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (bean != null) {
                        // read bean.label
                        beanLabel = bean.getLabel();
                    }
                    // read bean.label + "："
                    beanLabelTvItemGetResourcesGetStringR = beanLabel + "：";
                    // read bean.label + "：" + bean.value
                    beanLabelTvItemGetResourcesGetStringRString = beanLabelTvItemGetResourcesGetStringR + beanValue;
                    // read bean.label + "：" + bean.value + tvItem.getResources().getString(R.string.grade)
                    beanLabelTvItemGetResourcesGetStringRString = beanLabelTvItemGetResourcesGetStringRString + tvItem.getResources().getString(R.string.grade);
                }
        }
        // Background and color are written on any bit because the match reads both the bean and
        // the score.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvItem, tvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableCardBackgroundTvItemAndroidGetDrawableTvItemGetContextAndroidRDrawableBgF0f1ff5);
            this.tvItem.setTextColor(tvItemAndroidColorColor33TvItemAndroidColorBlue5B68DE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is set only under 0xc, the same condition under which the string is built;
            // otherwise the local stays null and is not written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, beanLabelTvItemGetResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.score
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): bean.value matches vm.score
        flag 5 (0x20L): bean.value differs from vm.score
        flag 6 (0x40L): bean.value matches vm.score
        flag 7 (0x80L): bean.value differs from vm.score
    flag mapping end*/
}
