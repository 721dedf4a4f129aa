/*
 * Implements the real-time map layout's binding, which has no variables and observes no fields;
 * its only work is setting up the included title. The constructor maps three view slots (root
 * layout, included title and map view), then invalidateAll marks bit 0x1 dirty and cascades into
 * the title binding. The first executeBindings pass sees that bit, sets the title text from the
 * real_map string and passes false to setIsSaveBtn. Every pass ends by running the title's own
 * pending bindings.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.quanora.vehicle.R;

public class ActivityRealTimeMapBindingImpl extends ActivityRealTimeMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root layout, index 1 the included common_title inside it,
        // and index 2 the map view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
    }
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public ActivityRealTimeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRealTimeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (MapView) bindings[2]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it means the title still has to be set.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the included binding's; either being dirty counts as
        // pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title binding so both bindings follow one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock used by invalidateAll, so an invalidation
        // arriving mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;

        // The title values only change on invalidation, so after the first pass this block is
        // skipped and only the included binding is executed.
        if ((dirtyFlags & 0x1L) != 0) {
                title = getRoot().getResources().getString(R.string.real_map);

            this.mboundView0.setIsSaveBtn(false);
            this.mboundView0.setTitle(title);
        }
        executeBindingsOn(mboundView0);
    }
}
