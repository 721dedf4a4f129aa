/*
 * Implements the grade-screen binding. It maps the inflated tree into three slots (root layout,
 * included title binding, RecyclerView) and keeps a dirty-bit mask. Each construction ends in
 * invalidateAll, which sets the title bit and schedules a pass. executeBindings then clears the
 * mask, loads a string resource into the included title and runs the include's own pending work.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanora.vehicle.R;

public class ActivityApoplexyGradeBindingImpl extends ActivityApoplexyGradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots in all. The include at root slot 0 fills slot 1 from common_title, and
    // the RecyclerView id maps to slot 2, which matches the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1},
        new int[] {R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_apoplexy_grade, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;

  public ActivityApoplexyGradeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityApoplexyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    // Sets the root tag only after the include is registered, so every view reference is in place
    // before invalidateAll schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit executeBindings tests. A mask of 0x2 reloads and pushes the title;
      // a mask of 0 leaves it untouched.
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false, so the caller can tell that the
    // variable was not applied to this layout.
    if (2 == variableId) {
      setApoplexyViewModel((com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setApoplexyViewModel(@Nullable com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel ApoplexyViewModel) {
    // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
    // never reads it.
    this.mApoplexyViewModel = ApoplexyViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets the mask under the lock, so an invalidation that arrives
      // mid-pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mboundView011 = null;

    if ((dirtyFlags & 0x2L) != 0) {
                mboundView011 = getRoot().getResources().getString(R.string.spot_quick_grading);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView01.setTitle(mboundView011);
    }
    // Runs after setTitle, so the included binding sees the new title in this same pass.
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor received a local field count of 0, so no observable is registered and
    // there is never a change to report.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
