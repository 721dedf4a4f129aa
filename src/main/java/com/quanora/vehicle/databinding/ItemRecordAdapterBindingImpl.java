/*
 * Concrete binding for item_record_adapter: it keeps every view of the item and tracks changes to
 * index, bean and adapter in a bit mask. On rebind it copies the index into one text view, and the
 * bean's year, time and duration into three others. Each setter ORs its bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears the mask, and
 * updates only the views whose inputs changed. Two click listeners wrap this object with source
 * ids 1 and 2, and _internalCallbackOnClick routes them to the adapter's play and delete with the
 * current index.
 */
package com.quanora.vehicle.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemRecordAdapterBindingImpl extends ItemRecordAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression; 7 and 8 are their slots in the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.item_speech_handle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views in slots 1 to 4 receive index, year, time and duration in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback29 serves flSpeechBtn with source id 1, and mCallback30 serves tvDelete with id 2.
     * Both are attached only when bit 0x8 is set, and only invalidateAll sets that bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemRecordAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills; slots 0 to 8 are all read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemRecordAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 8, 7 and 6 become flSpeechBtn, itemSpeechHandle, llContainer and tvDelete;
        // reordering these casts would mix up the public fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.flSpeechBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDelete.setTag(null);
        // Ties the root view to this binding after the child tags are cleared.
        setRootTag(root);
        // listeners
        mCallback29 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value. Because 0x8 is
                // inside the 0x9 and 0xc masks too, the first pass sets both listeners and all
                // four text views, with nulls for variables not yet set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 8 and 10 select index, adapter and bean. A wrong object type throws
        // ClassCastException at the cast. Any other id returns false, meaning this layout has no
        // such variable.
        if (23 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.record.adapter.RecordAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.VoiceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 is tested through the 0x9 mask; notifyPropertyChanged(23) tells property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.VoiceListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.record.adapter.RecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 appears in no update mask: the adapter is only read at click time, so
            // setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    @SuppressLint({"Range", "MissingPermission", "MissingPermission"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during the pass sets its bit for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.String index = mIndex;
        com.quanora.vehicle.ui.record.adapter.RecordAdapter adapter = mAdapter;
        com.quanora.vehicle.bean.VoiceListBean bean = mBean;

        java.lang.String beanYearAndMonths = null;
        java.lang.String beanTime = null;
        java.lang.String beanDuration = null;
        // 0xc is the bean bit (0x4) or the invalidate bit (0x8). A null bean leaves all three
        // strings null, which empties their text views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.year
                    beanYearAndMonths = bean.getYear();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on an invalidate pass; the listeners are created once, so reattaching them
            // is enough.
            this.flSpeechBtn.setOnClickListener(mCallback29);
            this.tvDelete.setOnClickListener(mCallback30);
        }
        // 0x9 is the index bit (0x1) or 0x8. For example, after only setIndex the mask is 0x1, so
        // this block runs and the bean block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanYearAndMonths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDuration);
        }
    }
        // callback impls
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
// localize variables
        boolean adapterJavaLangObjectNull = false;
        // Fields are read at click time, not taken from the last binding pass, so an index set
        // just before a click is used even if no rebind has run.
        com.quanora.vehicle.ui.record.adapter.RecordAdapter adapter = mAdapter;
        java.lang.String index = mIndex;



        switch(sourceId)
        {
            case 1: {
                // With no adapter set, the click does nothing.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    // play also receives the clicked view, which is flSpeechBtn.
                    adapter.play(callbackArg_0, index);
                }
                break;
            }
            case 2: {
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {




                    // delete receives only the index string.
                    adapter.delete(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): adapter
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
