/*
 * Implements the chest pain illness row. Each setter records which variable changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later uses those bits to write the bean's
 * text into tvTitle and to pick a colour from the bean's selection state. A tap on rlItem goes
 * through mCallback15 to _internalCallbackOnClick, which reads the current vm, adapter and bean at
 * tap time and passes the bean and adapter to vm.illnessLevelClick. Flag updates and the
 * read-and-clear step are done under synchronized(this) so they do not interleave.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemIllnessChestPainBindingImpl extends ItemIllnessChestPainBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ItemIllnessChestPainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into an array, with index 0 the RelativeLayout
        // and index 1 the TextView. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIllnessChestPainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Layout tags are cleared once the views are mapped, and the root is tagged with this
        // binding so a later bind call on it can find the binding again.
        this.rlItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value. 0x10 is the full-refresh
                // bit: it is the only bit that attaches the click listener, and it also forces the
                // title update.
                mDirtyFlags = 0x10L;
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
        // Any id other than the four handled below returns false, so a generic caller can tell the
        // variable was not taken; a value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.DictBean) variable);
        }
        else if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm and adapter bits still trigger a rebind, but executeBindings only reacts to
            // 0x14. New vm or adapter values therefore matter only when the row is next tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.DictBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and changes inside a variable never
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter adapter = mAdapter;
        com.quanora.vehicle.bean.DictBean bean = mBean;
        boolean beanIsSelect = false;
        java.lang.String beanText = null;
        int colorFromResourceTvTitleIsSelect0ColorFFFColor99 = 0;

        // With setBean only, dirtyFlags is 0x4, and 0x4 & 0x14 is non-zero, so the title text and
        // colour refresh while the 0x10 listener step is skipped. On the first pass dirtyFlags is
        // 0x10, so both steps run.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null bean leaves the text null and isSelect false, so the title is cleared and
                // takes the color99 colour.
                if (bean != null) {
                    // read bean.isSelect
                    beanIsSelect = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read bean.isSelect ? @color/colorFFF : @color/color99
                colorFromResourceTvTitleIsSelect0ColorFFFColor99 = beanIsSelect ? getColorFromResource(tvTitle, R.color.colorFFF) : getColorFromResource(tvTitle, R.color.color99);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on a full refresh. mCallback15 is final and reads the
            // variables itself when tapped, so it never needs to be reassigned.
            this.rlItem.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanText);
            this.tvTitle.setTextColor(colorFromResourceTvTitleIsSelect0ColorFFFColor99);
        }
    }
    /**
     * sourceId is not checked because this row registers only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        // adapter
        com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.DictBean bean = mBean;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A null vm makes the tap do nothing; bean and adapter may be null and are passed on as
        // they are.
        if (vmJavaLangObjectNull) {




            vm.illnessLevelClick(bean, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): bean
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
