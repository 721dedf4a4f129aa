/*
 * Concrete binding for the risk-area layout: a LinearLayout root with an included common_title
 * layout and two TextViews. On a full bind it gives the included title the risk_area_management
 * string and sets its save-button flag to false. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. setActivity only
 * stores the activity and starts no rebind.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityRiskAreaBindingImpl extends ActivityRiskAreaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 4 binding slots; the include at root index 0 goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1}, 
        new int[] {R.layout.common_title});
    // The title and content TextViews are found by id and go into slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanora.vehicle.R.id.tv_title, 2);
    sViewsWithIds.put(com.m7.imkfsdk.R.id.tv_content, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CommonTitleBinding mboundView01;

  public ActivityRiskAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the included binding, 2 the title and 3 the content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRiskAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed; this is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[1];
    // Registers the child binding as part of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only dirty bit this binding uses.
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
    // Work pending in the included title also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id this binding accepts for the activity; any other id returns false.
    if (7 == variableId) {
      setActivity((com.quanora.vehicle.ui.covid19.RiskAreaActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.quanora.vehicle.ui.covid19.RiskAreaActivity Activity) {
    // Sets no dirty bit and requests no rebind, so no view changes when the activity is set.
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included binding as well, so that binding uses the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title string is read from the root's resources on each full pass.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView01.setIsSaveBtn(false);
      this.mboundView01.setTitle(getRoot().getResources().getString(R.string.risk_area_management));
    }
    // Runs the child's pending bindings in this same pass, so the title and flag set above are
    // shown right away.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
