/*
 * Keeps one illness-level row in step with its PopupSelectBean. tvTitle shows bean.getText() in a
 * colour chosen by bean.is_select(), and a tap on rlItem calls
 * PatientInfoViewModel.illnessLevelClick with the current bean and adapter. Each setter that
 * affects the row ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the object lock and touches only the views they cover. The tap path
 * reads mVm, mAdapter and mBean when the click fires, not from the last binding pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemIllnessMeun1BindingImpl extends ItemIllnessMeun1Binding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemIllnessMeun1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root RelativeLayout and index 1 the title TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIllnessMeun1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlItem.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so this binding can be found from the view later; the click wrapper
        // created next uses source id 1.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone reaches both view checks in
                // executeBindings, since mask 0x14 contains 0x10.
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
        boolean variableSet = true;
        // Dispatches on the variable id: 45 goes to vm, 8 to adapter, 10 to bean and 38 to text.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.PatientInfoViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new vm updates no view; the tap handler
            // reads mVm when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Worked case: a later setBean leaves flags at 0x4. Since 0x4 & 0x14 = 0x4, text and
            // colour are refreshed, while 0x4 & 0x10 = 0 leaves the click listener as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass marks
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.PatientInfoViewModel vm = mVm;
        com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter adapter = mAdapter;
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        java.lang.String beanText = null;
        int colorFromResource = 0;
        boolean beanIs_select = false;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null bean the title gets null text and beanIs_select stays false, so
                // R.color.color99 is used; a selected bean gets R.color.colorFFF.
                if (bean != null) {
                    // read bean.is_select
                    beanIs_select = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(beanIs_select) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.is_select ? @color/colorFFF : @color/color99
                colorFromResource = beanIs_select ? getColorFromResource(tvTitle, R.color.colorFFF) : getColorFromResource(tvTitle, R.color.color99);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation; the one listener instance is reused across
            // rebinds.
            this.rlItem.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanText);
            this.tvTitle.setTextColor(colorFromResource);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanora.vehicle.ui.event.vm.PatientInfoViewModel vm = mVm;
        // adapter
        com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;



        // A null vm makes the tap do nothing, while bean and adapter are passed on even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.illnessLevelClick(bean, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: adapter
        0x4L: bean
        0x10L: initial binding
        0x20L: bean.is_select false, @color/color99
        0x40L: bean.is_select true, @color/colorFFF
    flag mapping end*/
}
