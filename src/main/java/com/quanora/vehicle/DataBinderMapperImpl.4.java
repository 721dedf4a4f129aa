package com.quanora.vehicle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.databinding.AdapterAreaListBindingImpl;
import com.quanora.vehicle.databinding.AdapterChestPainEcgBindingImpl;
import com.quanora.vehicle.databinding.AdapterChestPainRescueBindingImpl;
import com.quanora.vehicle.databinding.AdapterDoctorListBindingImpl;
import com.quanora.vehicle.databinding.AdapterFirstAidMeasuresBindingImpl;
import com.quanora.vehicle.databinding.AdapterHandoverBloodBindingImpl;
import com.quanora.vehicle.databinding.AdapterHandoverTimeLineBindingImpl;
import com.quanora.vehicle.databinding.AdapterIdentifyNameListBindingImpl;
import com.quanora.vehicle.databinding.AdapterImageListBindingImpl;
import com.quanora.vehicle.databinding.AdapterPreviousHistoryBindingImpl;
import com.quanora.vehicle.databinding.AdapterReasonNoPatientBindingImpl;
import com.quanora.vehicle.databinding.AdapterShowHandoverBindingImpl;
import com.quanora.vehicle.databinding.AdapterSpireListBindingImpl;
import com.quanora.vehicle.databinding.AdapterTimeLineBindingImpl;
import com.quanora.vehicle.databinding.AdapterVideoDepartmentBindingImpl;
import com.quanora.vehicle.databinding.ApoalexyPhysiqueAdapterItemBindingImpl;
import com.quanora.vehicle.databinding.ApoplexyPhysiqueAdapterBindingImpl;
import com.quanora.vehicle.databinding.CallHospitalDialogBindingImpl;
import com.quanora.vehicle.databinding.ChestPainEcgImageBindingImpl;
import com.quanora.vehicle.databinding.ChestPainEcgMonitoringImageBindingImpl;
import com.quanora.vehicle.databinding.ChestPainFirstAidMeasureBindingImpl;
import com.quanora.vehicle.databinding.ChestPainIsDeathBindingImpl;
import com.quanora.vehicle.databinding.ChestPainMorbidityBindingImpl;
import com.quanora.vehicle.databinding.ChestPainTransfuseBindingImpl;
import com.quanora.vehicle.databinding.ChestPainVitalSignsBindingImpl;
import com.quanora.vehicle.databinding.ChooseHospitalDialogBindingImpl;
import com.quanora.vehicle.databinding.ComitDialogBindingImpl;
import com.quanora.vehicle.databinding.CommonTitleBindingImpl;
import com.quanora.vehicle.databinding.Description2BindingImpl;
import com.quanora.vehicle.databinding.DescriptionBindingImpl;
import com.quanora.vehicle.databinding.DescriptionCenterBindingImpl;
import com.quanora.vehicle.databinding.DialogAddressChooseApoplexyBindingImpl;
import com.quanora.vehicle.databinding.DialogAddressChooseBindingImpl;
import com.quanora.vehicle.databinding.DialogAddressChooseChestPainBindingImpl;
import com.quanora.vehicle.databinding.DialogAddressChooseCovid19BindingImpl;
import com.quanora.vehicle.databinding.DialogAmbuListBindingImpl;
import com.quanora.vehicle.databinding.DialogBleListBindingImpl;
import com.quanora.vehicle.databinding.DialogBottomChooseBindingImpl;
import com.quanora.vehicle.databinding.DialogCancelCallBindingImpl;
import com.quanora.vehicle.databinding.DialogCenterBindingImpl;
import com.quanora.vehicle.databinding.DialogCenterCloseBindingImpl;
import com.quanora.vehicle.databinding.DialogCenterRecBindingImpl;
import com.quanora.vehicle.databinding.DialogCenterTitleBindingImpl;
import com.quanora.vehicle.databinding.DialogCreateDoctorBindingImpl;
import com.quanora.vehicle.databinding.DialogFinishEventBindingImpl;
import com.quanora.vehicle.databinding.DialogInputBindingImpl;
import com.quanora.vehicle.databinding.DialogIsFinishBindingImpl;
import com.quanora.vehicle.databinding.DialogLoadingLayoutBindingImpl;
import com.quanora.vehicle.databinding.DialogMonitorListBindingImpl;
import com.quanora.vehicle.databinding.DialogPermissionBindingImpl;

/**
 * Maps a layout id and the tag on a layout's root view to the generated binding class for that
 * layout. The method shown covers only ids 51 through 100. Each id corresponds to exactly one
 * layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Checks the view tag against the expected layout name for layout ids 51 through 100
   * and returns the matching binding implementation. Unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A matching id with a wrong tag throws, but an id outside 51–100 returns null. Callers can
    // therefore read null as "not handled here" without catching an exception. Keep that split
    // when adding cases.
    switch(internalId) {
      case  51: {
        // The literal is on the left so a null tag fails the comparison instead of throwing
        // NullPointerException. The exception below then reports "Received: null". The match is
        // exact and case-sensitive, so the "layout/" prefix and the "_0" suffix must both be
        // present.
        if ("layout/adapter_area_list_0".equals(tag)) {
          // Every call builds a new binding for the given view; nothing is cached or reused
          // between calls.
          return new AdapterAreaListBindingImpl(component, view);
        }
        // The id was recognised, but the view does not carry the tag for this layout. Failing here
        // keeps a binding class from being attached to a view hierarchy it was not built for. The
        // message repeats the received tag to help trace which view was inflated.
        throw new IllegalArgumentException("The tag for adapter_area_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/adapter_chest_pain_ecg_0".equals(tag)) {
          return new AdapterChestPainEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chest_pain_ecg is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/adapter_chest_pain_rescue_0".equals(tag)) {
          return new AdapterChestPainRescueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chest_pain_rescue is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/adapter_doctor_list_0".equals(tag)) {
          return new AdapterDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_doctor_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/adapter_first_aid_measures_0".equals(tag)) {
          return new AdapterFirstAidMeasuresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_first_aid_measures is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/adapter_handover_blood_0".equals(tag)) {
          return new AdapterHandoverBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_handover_blood is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/adapter_handover_time_line_0".equals(tag)) {
          return new AdapterHandoverTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_handover_time_line is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/adapter_identify_name_list_0".equals(tag)) {
          return new AdapterIdentifyNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_identify_name_list is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/adapter_image_list_0".equals(tag)) {
          return new AdapterImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_list is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/adapter_previous_history_0".equals(tag)) {
          return new AdapterPreviousHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_previous_history is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/adapter_reason_no_patient_0".equals(tag)) {
          return new AdapterReasonNoPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reason_no_patient is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/adapter_show_handover_0".equals(tag)) {
          return new AdapterShowHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_show_handover is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/adapter_spire_list_0".equals(tag)) {
          return new AdapterSpireListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_spire_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/adapter_time_line_0".equals(tag)) {
          return new AdapterTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_time_line is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/adapter_video_department_0".equals(tag)) {
          return new AdapterVideoDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_department is invalid. Received: " + tag);
      }
      // The tag string, the layout name in the message and the binding class name are spelled
      // exactly as the layout is named. A rename must update all three together, or this case will
      // throw for views that are otherwise valid.
      case  66: {
        if ("layout/apoalexy_physique_adapter_item_0".equals(tag)) {
          return new ApoalexyPhysiqueAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apoalexy_physique_adapter_item is invalid. Received: " + tag);
      }
      // Ids 66 and 67 are neighbouring layouts whose names differ in spelling and in the "_item"
      // suffix. Each tag string must stay paired with its own binding class.
      case  67: {
        if ("layout/apoplexy_physique_adapter_0".equals(tag)) {
          return new ApoplexyPhysiqueAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apoplexy_physique_adapter is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/call_hospital_dialog_0".equals(tag)) {
          return new CallHospitalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_hospital_dialog is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/chest_pain_ecg_image_0".equals(tag)) {
          return new ChestPainEcgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_ecg_image is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/chest_pain_ecg_monitoring_image_0".equals(tag)) {
          return new ChestPainEcgMonitoringImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_ecg_monitoring_image is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/chest_pain_first_aid_measure_0".equals(tag)) {
          return new ChestPainFirstAidMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_first_aid_measure is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/chest_pain_is_death_0".equals(tag)) {
          return new ChestPainIsDeathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_is_death is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/chest_pain_morbidity_0".equals(tag)) {
          return new ChestPainMorbidityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_morbidity is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/chest_pain_transfuse_0".equals(tag)) {
          return new ChestPainTransfuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_transfuse is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/chest_pain_vital_signs_0".equals(tag)) {
          return new ChestPainVitalSignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chest_pain_vital_signs is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/choose_hospital_dialog_0".equals(tag)) {
          return new ChooseHospitalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_hospital_dialog is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/comit_dialog_0".equals(tag)) {
          return new ComitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comit_dialog is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/common_title_0".equals(tag)) {
          return new CommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
      }
      // The cases follow the order of the layout names, not the order of the imported class names.
      // "description" is id 79 and "description_2" is id 80, while the imports list
      // Description2BindingImpl first.
      case  79: {
        if ("layout/description_0".equals(tag)) {
          return new DescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for description is invalid. Received: " + tag);
      }
      // This tag carries two numeric suffixes: "_2" is part of the layout name and the trailing
      // "_0" is the same suffix every other tag here ends with. Only the full string
      // "layout/description_2_0" matches.
      case  80: {
        if ("layout/description_2_0".equals(tag)) {
          return new Description2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for description_2 is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/description_center_0".equals(tag)) {
          return new DescriptionCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for description_center is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_address_choose_0".equals(tag)) {
          return new DialogAddressChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_choose is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_address_choose_apoplexy_0".equals(tag)) {
          return new DialogAddressChooseApoplexyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_choose_apoplexy is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_address_choose_chest_pain_0".equals(tag)) {
          return new DialogAddressChooseChestPainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_choose_chest_pain is invalid. Received: " + tag);
      }
      // "covid19" stays in lower case and without separators in the tag, while the class name
      // capitalises it as "Covid19". A case-insensitive or reformatted tag will not match.
      case  85: {
        if ("layout/dialog_address_choose_covid19_0".equals(tag)) {
          return new DialogAddressChooseCovid19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_choose_covid19 is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_ambu_list_0".equals(tag)) {
          return new DialogAmbuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ambu_list is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_ble_list_0".equals(tag)) {
          return new DialogBleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ble_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_bottom_choose_0".equals(tag)) {
          return new DialogBottomChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_choose is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_cancel_call_0".equals(tag)) {
          return new DialogCancelCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_call is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_center_0".equals(tag)) {
          return new DialogCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_center_close_0".equals(tag)) {
          return new DialogCenterCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_close is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_center_rec_0".equals(tag)) {
          return new DialogCenterRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_rec is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_center_title_0".equals(tag)) {
          return new DialogCenterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_title is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_create_doctor_0".equals(tag)) {
          return new DialogCreateDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_doctor is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_finish_event_0".equals(tag)) {
          return new DialogFinishEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_event is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_is_finish_0".equals(tag)) {
          return new DialogIsFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_finish is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_loading_layout_0".equals(tag)) {
          return new DialogLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_monitor_list_0".equals(tag)) {
          return new DialogMonitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_monitor_list is invalid. Received: " + tag);
      }
      // This is the highest id handled by this method. Any id above 100 falls through to the null
      // return below.
      case  100: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId has no case in this switch, meaning it lies
    // outside 51–100. Every handled id either returns a binding or throws before getting here.
    return null;
  }
}
