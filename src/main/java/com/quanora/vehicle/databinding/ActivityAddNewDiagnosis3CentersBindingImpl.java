/*
 * Evaluates the layout's binding expressions against ThreeCentersAddNewDiagnosisViewModel and
 * writes the results into the views. Observers on the model's diagnosisValue, icdList and
 * isFocused, and on the included title binding, set bits in mDirtyFlags through onFieldChange;
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings then
 * takes and clears the flags, recomputes only the expression groups whose masks meet them, and
 * writes the search text, tip text, list visibility and tip visibility. Text typed into etSearch
 * flows back into diagnosisValue through the inverse listener. The included title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityAddNewDiagnosis3CentersBindingImpl extends ActivityAddNewDiagnosis3CentersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include: the common_title layout, whose binding goes into slot 5
    // of the eight-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {5},
            new int[] {com.quanora.vehicle.R.layout.common_title});
    // Views that have ids but no binding expressions: ll_search is mapped to slot 6 and tv_clear
    // to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quanora.vehicle.R.id.ll_search, 6);
    sViewsWithIds.put(com.quanora.vehicle.R.id.tv_clear, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etSearch's text changes. It stores the current text in diagnosisValue only when
    // both the view model and that LiveData are non-null; otherwise the edit is not recorded. The
    // store then comes back as a diagnosisValue change, and TextViewBindingAdapter.setText skips
    // text that has not changed, so the round trip ends after one pass.
    @Override
    public void onChange() {
      // Inverse of viewModel.diagnosisValue.getValue()
      //         is viewModel.diagnosisValue.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.diagnosisValue.setValue((java.lang.String) callbackArg_0)
      boolean viewModelDiagnosisValueJavaLangObjectNull = false;
      // viewModel.diagnosisValue
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosisValue = null;
      // viewModel
      com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDiagnosisValue = viewModel.getDiagnosisValue();

        viewModelDiagnosisValueJavaLangObjectNull = (viewModelDiagnosisValue) != (null);
        if (viewModelDiagnosisValueJavaLangObjectNull) {




          viewModelDiagnosisValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings walks the root into an 8-slot array with the help of sIncludes and sViewsWithIds,
   * and the private constructor unpacks that array.
   */
  public ActivityAddNewDiagnosis3CentersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAddNewDiagnosis3CentersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. The slots are: 0 the
    // root RelativeLayout, 1 the search box, 2 the refresh layout, 3 the list, 4 the tip text, 5
    // the included title, and 6 and 7 the views that only have ids.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags on the bound views now that they are held in fields.
    this.etSearch.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    this.rvList.setTag(null);
    // Links the included title binding to this binding as its container.
    setContainedBinding(this.searchTitle);
    this.tvIcdTips.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings write every view, including the one-time setup guarded by
    // 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 belongs to every group mask (0x32, 0x34 and 0x3c), so this
        // bit alone makes every expression recompute and covers any bits already pending.
        mDirtyFlags = 0x20L;
    }
    // The included title keeps its own dirty state, so it is invalidated separately.
    searchTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts as pending here.
    if (searchTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 43 is the id that setViewModel announces through notifyPropertyChanged. Any other id returns
    // false and its value is ignored, and a value of the wrong type fails the cast.
    if (43 == variableId) {
      setViewModel((com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel ViewModel) {
    // The field is written before dirty bit 0x10 is set, so the next executeBindings reads the new
    // model; 0x10 is in all three group masks, so every value taken from the model is recomputed.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included title's LiveData bindings observe under the same owner.
    searchTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registration indices: 0 for the title, 1 for diagnosisValue, 2 for icdList
    // and 3 for isFocused. Each handler reacts only to BR._all and then sets bit 1 shifted left by
    // the id: 0x1, 0x2, 0x4 or 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchTitle((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDiagnosisValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIcdList((androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List>) object, fieldId);
      case 3 :
        return onChangeViewModelIsFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchTitle(com.quanora.vehicle.databinding.CommonTitleBinding SearchTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiagnosisValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiagnosisValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcdList(androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List> ViewModelIcdList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFocused, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags under the lock, so changes that arrive while views are being
    // written set fresh bits and get another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosisValue = null;
    java.lang.String viewModelDiagnosisValueGetValue = null;
    boolean viewModelDiagnosisValueContentEquals = false;
    java.lang.String viewModelDiagnosisValueContentEqualsIcdTips = null;
    androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List> viewModelIcdList = null;
    int viewModelIcdListSize = 0;
    boolean viewModelIcdListSizeInt0 = false;
    int viewModelIcdListSizeInt0ViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFocused = null;
    java.lang.Boolean viewModelIsFocusedGetValue = null;
    boolean viewModelIsFocusedNot = false;
    boolean viewModelIsFocusedNotOrIcdListSizeInt0 = false;
    int viewModelIsFocusedNotOrIcdListSizeInt0ViewGONEViewVISIBLE = 0;
    com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel viewModel = mViewModel;

    // 0x3e covers diagnosisValue, icdList, isFocused, the view model and full invalidation; the
    // title bit 0x1 on its own skips every read from the model.
    if ((dirtyFlags & 0x3eL) != 0) {

      // 0x32 covers diagnosisValue, the view model and invalidation; typing sets only 0x2, so only
      // this group and the text writes below run.
      if ((dirtyFlags & 0x32L) != 0) {

        if(viewModel != null) {
          // read viewModel.diagnosisValue
          viewModelDiagnosisValue = viewModel.getDiagnosisValue();
        }
        // Moves the slot 1 observation to the current LiveData; a null model passes null here,
        // which drops the old observation.
        updateLiveDataRegistration(1, viewModelDiagnosisValue);


        if (viewModelDiagnosisValue != null) {
          // read viewModel.diagnosisValue.getValue()
          viewModelDiagnosisValueGetValue = viewModelDiagnosisValue.getValue();
        }

        // A null value leaves contentEquals false, so both null and non-empty text show
        // icd_tips_2, and only the empty string shows icd_tips_1.
        if (viewModelDiagnosisValueGetValue != null) {
          // read viewModel.diagnosisValue.getValue().contentEquals("")
          viewModelDiagnosisValueContentEquals = viewModelDiagnosisValueGetValue.contentEquals("");
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelDiagnosisValueContentEquals) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.diagnosisValue.getValue().contentEquals("") ? @string/icd_tips_1 : @string/icd_tips_2
        viewModelDiagnosisValueContentEqualsIcdTips = ((viewModelDiagnosisValueContentEquals) ? (tvIcdTips.getResources().getString(R.string.icd_tips_1)) : (tvIcdTips.getResources().getString(R.string.icd_tips_2)));
      }
      // 0x34 covers icdList, the view model and invalidation; a missing model or list counts as
      // size 0, which hides the refresh layout and the list.
      if ((dirtyFlags & 0x34L) != 0) {

        if(viewModel != null) {
          // read viewModel.icdList
          viewModelIcdList = viewModel.getIcdList();
        }
        // Observes the current list in slot 2, so additions and removals come back through
        // onFieldChange as bit 0x4.
        updateRegistration(2, viewModelIcdList);


        if (viewModelIcdList != null) {
          // read viewModel.icdList.size()
          viewModelIcdListSize = viewModelIcdList.size();
        }


        // read viewModel.icdList.size() > 0
        viewModelIcdListSizeInt0 = (viewModelIcdListSize) > (0);
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelIcdListSizeInt0) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
      // read viewModel.icdList.size() > 0 ? View.VISIBLE : View.GONE
        viewModelIcdListSizeInt0ViewVISIBLEViewGONE = ((viewModelIcdListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x3c covers icdList, isFocused, the view model and invalidation; the list bit is included
      // because the tip visibility also depends on the list size.
      if ((dirtyFlags & 0x3cL) != 0) {

        if(viewModel != null) {
          // read viewModel.isFocused
          viewModelIsFocused = viewModel.isFocused();
        }
        updateLiveDataRegistration(3, viewModelIsFocused);


        if (viewModelIsFocused != null) {
          // read viewModel.isFocused.getValue()
          viewModelIsFocusedGetValue = viewModelIsFocused.getValue();
        }

        // read !ViewDataBinding.safeUnbox(viewModel.isFocused.getValue())
        viewModelIsFocusedNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFocusedGetValue);
        // safeUnbox turns a null focus value into false, so no model or no value counts as
        // unfocused and sets 0x80, while a focused field sets 0x40.
        if((dirtyFlags & 0x3cL) != 0) {
          if(viewModelIsFocusedNot) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
      }
    }
    // batch finished
    // the icd list is only needed for the tips visibility while the search field has focus
    if ((dirtyFlags & 0x40L) != 0) {

          // When the field is focused, the tip visibility needs the list size even if only
          // isFocused changed; in that case the 0x34 group above did not run and
          // viewModelIcdListSize would still be 0.
          if(viewModel != null) {
            // read viewModel.icdList
            viewModelIcdList = viewModel.getIcdList();
          }
        updateRegistration(2, viewModelIcdList);

        if (viewModelIcdList != null) {
          // read viewModel.icdList.size()
          viewModelIcdListSize = viewModelIcdList.size();
        }


        // read viewModel.icdList.size() > 0
        viewModelIcdListSizeInt0 = (viewModelIcdListSize) > (0);
      if((dirtyFlags & 0x34L) != 0) {
        if(viewModelIcdListSizeInt0) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
    }

    // The tip is GONE unless the field is focused and the list is empty. Focused with 0 items
    // gives false, so the tip is VISIBLE; focused with 3 items, or unfocused, gives true, so it is
    // GONE.
    if ((dirtyFlags & 0x3cL) != 0) {

        // read !ViewDataBinding.safeUnbox(viewModel.isFocused.getValue()) ? true : viewModel.icdList.size() > 0
        viewModelIsFocusedNotOrIcdListSizeInt0 = ((viewModelIsFocusedNot) ? (true) : (viewModelIcdListSizeInt0));
      if((dirtyFlags & 0x3cL) != 0) {
        if(viewModelIsFocusedNotOrIcdListSizeInt0) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }


        // read (!ViewDataBinding.safeUnbox(viewModel.isFocused.getValue()) ? true : viewModel.icdList.size() > 0) ? View.GONE : View.VISIBLE
        viewModelIsFocusedNotOrIcdListSizeInt0ViewGONEViewVISIBLE = ((viewModelIsFocusedNotOrIcdListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {

      // The search text and the tip text share the 0x32 group because both come from
      // diagnosisValue.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelDiagnosisValueGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcdTips, viewModelDiagnosisValueContentEqualsIcdTips);
    }
    // Runs only on full invalidation: installs the inverse text watcher once and sets up the title
    // bar with no save button and the add_diagnosis string.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
      this.searchTitle.setIsSaveBtn(false);
      this.searchTitle.setTitle(getRoot().getResources().getString(R.string.add_diagnosis));
    }
    // The refresh layout and the list always share one visibility, which comes from the list size.
    if ((dirtyFlags & 0x34L) != 0) {

      this.refreshLayout.setVisibility(viewModelIcdListSizeInt0ViewVISIBLEViewGONE);
      this.rvList.setVisibility(viewModelIcdListSizeInt0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x3cL) != 0) {

      this.tvIcdTips.setVisibility(viewModelIsFocusedNotOrIcdListSizeInt0ViewGONEViewVISIBLE);
    }
    // Runs the included title's pending bindings last, after its title and save-button values have
    // been set above.
    executeBindingsOn(searchTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
