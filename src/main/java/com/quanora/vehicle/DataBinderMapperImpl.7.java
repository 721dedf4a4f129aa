package com.quanora.vehicle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.databinding.ItemNihssThirdBindingImpl;
import com.quanora.vehicle.databinding.ItemOnsetIntervalBindingImpl;
import com.quanora.vehicle.databinding.ItemOtherMpdsItemAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemPatientBindingImpl;
import com.quanora.vehicle.databinding.ItemPatientListBindingImpl;
import com.quanora.vehicle.databinding.ItemPbkSettingBindingImpl;
import com.quanora.vehicle.databinding.ItemPhoneListBindingImpl;
import com.quanora.vehicle.databinding.ItemPopupLeftAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemPopupSelectAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemRecordAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemRelativeBindingImpl;
import com.quanora.vehicle.databinding.ItemSecPhoneListBindingImpl;
import com.quanora.vehicle.databinding.ItemTigcsAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemTigcsChildAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemTurnoverPatientBindingImpl;
import com.quanora.vehicle.databinding.ItemXdtImageAdapterBindingImpl;
import com.quanora.vehicle.databinding.LayoutFloatHandoverBindingImpl;
import com.quanora.vehicle.databinding.LayoutFloatKfBindingImpl;
import com.quanora.vehicle.databinding.LayoutFloatVideoBindingImpl;
import com.quanora.vehicle.databinding.LayoutFloatVoiceBindingImpl;
import com.quanora.vehicle.databinding.LayoutFloatWarningBindingImpl;
import com.quanora.vehicle.databinding.LayoutPrehospitalThrombolysisBindingImpl;
import com.quanora.vehicle.databinding.MpdsNameAdapterBindingImpl;
import com.quanora.vehicle.databinding.MyDeviceFragmentBindingImpl;
import com.quanora.vehicle.databinding.NameAdapterBindingImpl;
import com.quanora.vehicle.databinding.NewEventFragmentBindingImpl;
import com.quanora.vehicle.databinding.NewItemMpdsAdapterBindingImpl;
import com.quanora.vehicle.databinding.NewItemMpdsChildAdapterBindingImpl;
import com.quanora.vehicle.databinding.NewItemMpdsTopAdapterBindingImpl;
import com.quanora.vehicle.databinding.NewItemOtherMpdsItemAdapterBindingImpl;
import com.quanora.vehicle.databinding.PopupSelectAdapterBindingImpl;
import com.quanora.vehicle.databinding.PopupwindowSelectBindingImpl;
import com.quanora.vehicle.databinding.PopupwindowSelectTitleBindingImpl;
import com.quanora.vehicle.databinding.SubmitDialogBindingImpl;
import com.quanora.vehicle.databinding.TipDialogBindingImpl;
import com.quanora.vehicle.databinding.UpdateDialogBindingImpl;
import com.quanora.vehicle.databinding.UpdateLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout resource id to a local id from 1 to 237. SparseIntArray.get returns 0 for
   * an absent key, so 0 is reserved to mean "not a layout of this mapper", and local ids must
   * start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  /**
   * Builds the binding for local layout ids 201 through 237, the fifth block of 50. The view's tag
   * must equal the expected "layout/<name>_0" string exactly. A known id with any other tag throws
   * IllegalArgumentException rather than returning null, so a view from the wrong layout is
   * reported instead of passed on silently.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // tag is never null here because getDataBinder rejects a null tag before dispatching. The
        // string is the receiver of equals, so a non-String tag simply fails the match.
        if ("layout/item_nihss_third_0".equals(tag)) {
          return new ItemNihssThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nihss_third is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_onset_interval_0".equals(tag)) {
          return new ItemOnsetIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onset_interval is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_other_mpds_item_adapter_0".equals(tag)) {
          return new ItemOtherMpdsItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_mpds_item_adapter is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_patient_0".equals(tag)) {
          return new ItemPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_patient_list_0".equals(tag)) {
          return new ItemPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_list is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_pbk_setting_0".equals(tag)) {
          return new ItemPbkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pbk_setting is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_phone_list_0".equals(tag)) {
          return new ItemPhoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_popup_left_adapter_0".equals(tag)) {
          return new ItemPopupLeftAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_left_adapter is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_popup_select_adapter_0".equals(tag)) {
          return new ItemPopupSelectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_select_adapter is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_record_adapter_0".equals(tag)) {
          return new ItemRecordAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_adapter is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_relative_0".equals(tag)) {
          return new ItemRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relative is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_sec_phone_list_0".equals(tag)) {
          return new ItemSecPhoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_phone_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_tigcs_adapter_0".equals(tag)) {
          return new ItemTigcsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tigcs_adapter is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_tigcs_child_adapter_0".equals(tag)) {
          return new ItemTigcsChildAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tigcs_child_adapter is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_turnover_patient_0".equals(tag)) {
          return new ItemTurnoverPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turnover_patient is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_xdt_image_adapter_0".equals(tag)) {
          return new ItemXdtImageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xdt_image_adapter is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/layout_float_handover_0".equals(tag)) {
          return new LayoutFloatHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_handover is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/layout_float_kf_0".equals(tag)) {
          return new LayoutFloatKfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_kf is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_float_video_0".equals(tag)) {
          return new LayoutFloatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_video is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_float_voice_0".equals(tag)) {
          return new LayoutFloatVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_voice is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_float_warning_0".equals(tag)) {
          return new LayoutFloatWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_warning is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_prehospital_thrombolysis_0".equals(tag)) {
          return new LayoutPrehospitalThrombolysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prehospital_thrombolysis is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/mpds_name_adapter_0".equals(tag)) {
          return new MpdsNameAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mpds_name_adapter is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/my_device_fragment_0".equals(tag)) {
          return new MyDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_device_fragment is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/name_adapter_0".equals(tag)) {
          return new NameAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_adapter is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/new_event_fragment_0".equals(tag)) {
          return new NewEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_event_fragment is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/new_item_mpds_adapter_0".equals(tag)) {
          return new NewItemMpdsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_mpds_adapter is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/new_item_mpds_child_adapter_0".equals(tag)) {
          return new NewItemMpdsChildAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_mpds_child_adapter is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/new_item_mpds_top_adapter_0".equals(tag)) {
          return new NewItemMpdsTopAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_mpds_top_adapter is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/new_item_other_mpds_item_adapter_0".equals(tag)) {
          return new NewItemOtherMpdsItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_other_mpds_item_adapter is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/popup_select_adapter_0".equals(tag)) {
          return new PopupSelectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_adapter is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/popupwindow_select_0".equals(tag)) {
          return new PopupwindowSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_select is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/popupwindow_select_title_0".equals(tag)) {
          return new PopupwindowSelectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_select_title is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/submit_dialog_0".equals(tag)) {
          return new SubmitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_dialog is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/tip_dialog_0".equals(tag)) {
          return new TipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/update_dialog_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/update_loading_dialog_0".equals(tag)) {
          return new UpdateLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_loading_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201..237. The caller's block arithmetic never sends those here,
    // so this is just the fallback required by the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not handled here. Returning null then lets another mapper in the
    // dependency list handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected tag
      // string, so this is treated as an error and not as "not found".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Covers local ids 201..237.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a known id whose block has no case, which currently cannot happen with ids
    // capped at 237.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. A missing tag still
      // throws, but every path through this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a HashMap key lookup here, so it is answered directly. It uses the same
    // 0 meaning "unknown" as the layout id table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded. An unknown tag yields 0, not a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup.sKeys holds for localId. No fallback or default name is
    // applied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding base adapters mapper and the video module's mapper are returned so that
    // layouts and ids from those modules can be resolved alongside the ones handled here. Each is
    // a fresh instance per call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanora.vehicle.video.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 237 local layout ids. Keys are layout tag strings and
     * values are the global layout ids that getLayoutId returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
  }
}
