/*
 * Concrete binding for the physique adapter row: it takes the root LinearLayout, two TextViews and
 * the RecyclerView from the mapped views and renders index and bean into them. Each setter records
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks index, 0x2 marks
 * bean and 0x4 marks a full invalidation.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ApoplexyDictBean;

public class ApoplexyPhysiqueAdapterBindingImpl extends ApoplexyPhysiqueAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView has an id here, so it lands at slot 3 of the four-slot array built by
    // mapBindings, after the views the constructor reads from slots 0 to 2.
    sViewsWithIds.put(R.id.rv_physique_item, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ApoplexyPhysiqueAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ApoplexyPhysiqueAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, which discards the all-ones initial value. Since 0x4 falls
        // inside both masks 0x7 and 0x6 in executeBindings, every view is refreshed on the next
        // pass.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than these two is left unapplied and reported by returning false.
    if (23 == variableId) {
      setIndex((Integer) variable);
    }
    else if (10 == variableId) {
      setBean((ApoplexyDictBean.PatientSign) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setBean(@Nullable ApoplexyDictBean.PatientSign Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
    java.lang.Integer index = mIndex;
    com.quanora.vehicle.bean.ApoplexyDictBean.PatientSign bean = mBean;
    boolean beanNameContentEceNCom = false;
    java.lang.String beanName = null;
    int mboundView1VISIBLEMboundView1GONE = 0;
    java.lang.String javaLangStringIndexBeanName = null;
    java.lang.String indexJavaLangStringBeanName = null;

    // The text needs both inputs. Example: index 2 and a bean named Pulse give "2. Pulse". With a
    // null bean, beanName stays null and Java concatenation yields "2. null", and a null index
    // puts "null. " in front.
    if ((dirtyFlags & 0x7L) != 0) {



                    // read index + ". "
        javaLangStringIndexBeanName = (index) + (". ");
        if (bean != null) {
            // read bean.name
            beanName = bean.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {



                    // read index + ". " + bean.name
        indexJavaLangStringBeanName = (javaLangStringIndexBeanName) + (beanName);
        // Visibility depends only on the bean, so a change to index alone (bit 0x1) skips this
        // block. A null bean or name leaves the flag false and the first TextView GONE, while a
        // name equal to the fixed string makes it VISIBLE.
        if((dirtyFlags & 0x6L) != 0) {
            if (beanName != null) {
                // read bean.name.contentEquals("意识")
                beanNameContentEceNCom = beanName.contentEquals("意识");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanNameContentEceNCom) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.name.contentEquals("意识") ? View.VISIBLE : View.GONE
            mboundView1VISIBLEMboundView1GONE = ((beanNameContentEceNCom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indexJavaLangStringBeanName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
