package com.quanora.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.databinding.DialogPopuImageAdBindingImpl;
import com.quanora.vehicle.databinding.DialogPrivacyBindingImpl;
import com.quanora.vehicle.databinding.DialogReasonNoPatientBindingImpl;
import com.quanora.vehicle.databinding.DialogReasonRefuseVideoBindingImpl;
import com.quanora.vehicle.databinding.DialogShowVoiceTextBindingImpl;
import com.quanora.vehicle.databinding.DialogVoiceAnimalBindingImpl;
import com.quanora.vehicle.databinding.EventPhysiqueAdapterBindingImpl;
import com.quanora.vehicle.databinding.EventPhysiqueAdapterItem2BindingImpl;
import com.quanora.vehicle.databinding.EventPhysiqueAdapterItemBindingImpl;
import com.quanora.vehicle.databinding.EventRescueAdapterBindingImpl;
import com.quanora.vehicle.databinding.FragmentCarFeeBindingImpl;
import com.quanora.vehicle.databinding.FragmentCarNumBindingImpl;
import com.quanora.vehicle.databinding.FragmentCheckInfoBindingImpl;
import com.quanora.vehicle.databinding.FragmentChestPainAssessmentBindingImpl;
import com.quanora.vehicle.databinding.FragmentDataBindingImpl;
import com.quanora.vehicle.databinding.FragmentDiseaseInformationBindingImpl;
import com.quanora.vehicle.databinding.FragmentEcgBindingImpl;
import com.quanora.vehicle.databinding.FragmentEventListBindingImpl;
import com.quanora.vehicle.databinding.FragmentHandoverInfoBindingImpl;
import com.quanora.vehicle.databinding.FragmentIotEquipmentBindingImpl;
import com.quanora.vehicle.databinding.FragmentPatientInfoBindingImpl;
import com.quanora.vehicle.databinding.FragmentPhoneListBindingImpl;
import com.quanora.vehicle.databinding.FragmentRescueMedicationBindingImpl;
import com.quanora.vehicle.databinding.FragmentStrokeAssessmentBindingImpl;
import com.quanora.vehicle.databinding.FragmentThrombolysisBindingImpl;
import com.quanora.vehicle.databinding.FragmentTimeRecordBindingImpl;
import com.quanora.vehicle.databinding.FragmentTransitTimeBindingImpl;
import com.quanora.vehicle.databinding.FragmentWarningHospitalBindingImpl;
import com.quanora.vehicle.databinding.FragmentWarningPlaceBindingImpl;
import com.quanora.vehicle.databinding.FragmentWoundAssessmentBindingImpl;
import com.quanora.vehicle.databinding.HintDialogBindingImpl;
import com.quanora.vehicle.databinding.ImageDialogFragmentBindingImpl;
import com.quanora.vehicle.databinding.ImageListDialogFragmentBindingImpl;
import com.quanora.vehicle.databinding.ItemAbsoluteBindingImpl;
import com.quanora.vehicle.databinding.ItemAdapterAddressChooseBindingImpl;
import com.quanora.vehicle.databinding.ItemAdapterFooterBindingImpl;
import com.quanora.vehicle.databinding.ItemAddXdtAdpaterBindingImpl;
import com.quanora.vehicle.databinding.ItemAddressListAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemAdlsBindingImpl;
import com.quanora.vehicle.databinding.ItemAlreadyHospitalAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemAmbuBindingImpl;
import com.quanora.vehicle.databinding.ItemApoplexyAccompanyingPersonBindingImpl;
import com.quanora.vehicle.databinding.ItemApoplexyDiagnosisBindingImpl;
import com.quanora.vehicle.databinding.ItemBleDeviceBindingImpl;
import com.quanora.vehicle.databinding.ItemBleedSiteBindingImpl;
import com.quanora.vehicle.databinding.ItemBloodGlucoseBindingImpl;
import com.quanora.vehicle.databinding.ItemCallRecordBindingImpl;
import com.quanora.vehicle.databinding.ItemChestPainAccompanyingPersonBindingImpl;
import com.quanora.vehicle.databinding.ItemChestPainAddDiagnosisBindingImpl;
import com.quanora.vehicle.databinding.ItemChestPainBloodGlucoseBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the matching ViewDataBinding
 * implementation. Each id is tied to exactly one tag string and one binding class. Those three
 * must change together: renumbering a case without its tag and class would build the wrong binding
 * for a view, or reject views that are correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding implementation for layout ids 101 to 150, checking the
   * layout tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 101 to 150 have a case here. Any other id matches nothing, falls out of the switch
    // and reaches the null return. So null from this method means the id is not handled by this
    // switch, not that the view is bad.
    switch(internalId) {
      case  101: {
        // The string literal calls equals, so a null tag counts as a mismatch and goes to the
        // exception instead of raising a NullPointerException. The tag is checked before the
        // constructor runs, so a binding is never built on a view whose tag names another layout.
        // Only the exact form with the "layout/" prefix and the "_0" suffix matches; a tag naming
        // the same layout any other way fails.
        if ("layout/dialog_popu_image_ad_0".equals(tag)) {
          return new DialogPopuImageAdBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, unlike an unknown id, which returns null. The
        // message includes whatever tag arrived, so an untagged view reports "Received: null".
        throw new IllegalArgumentException("The tag for dialog_popu_image_ad is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_reason_no_patient_0".equals(tag)) {
          return new DialogReasonNoPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reason_no_patient is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_reason_refuse_video_0".equals(tag)) {
          return new DialogReasonRefuseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reason_refuse_video is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_show_voice_text_0".equals(tag)) {
          return new DialogShowVoiceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_voice_text is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_voice_animal_0".equals(tag)) {
          return new DialogVoiceAnimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_animal is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/event_physique_adapter_0".equals(tag)) {
          return new EventPhysiqueAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_physique_adapter is invalid. Received: " + tag);
      }
      case  108: {
        // The tag strings for ids 108 and 109 differ only by the trailing "2" in the name. Because
        // the comparison is exact equality and not a prefix match, neither tag is accepted by the
        // other case.
        if ("layout/event_physique_adapter_item_0".equals(tag)) {
          return new EventPhysiqueAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_physique_adapter_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/event_physique_adapter_item2_0".equals(tag)) {
          return new EventPhysiqueAdapterItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_physique_adapter_item2 is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/event_rescue_adapter_0".equals(tag)) {
          return new EventRescueAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_rescue_adapter is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_car_fee_0".equals(tag)) {
          return new FragmentCarFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_fee is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_car_num_0".equals(tag)) {
          return new FragmentCarNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_num is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_check_info_0".equals(tag)) {
          return new FragmentCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_info is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_chest_pain_assessment_0".equals(tag)) {
          return new FragmentChestPainAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chest_pain_assessment is invalid. Received: " + tag);
      }
      // The range ends here. Any layout id above 150 has no case in this switch and gets null.
      case  115: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_disease_information_0".equals(tag)) {
          return new FragmentDiseaseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disease_information is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_ecg_0".equals(tag)) {
          return new FragmentEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecg is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_handover_info_0".equals(tag)) {
          return new FragmentHandoverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_info is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_iot_equipment_0".equals(tag)) {
          return new FragmentIotEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iot_equipment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_patient_info_0".equals(tag)) {
          return new FragmentPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_info is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_phone_list_0".equals(tag)) {
          return new FragmentPhoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_rescue_medication_0".equals(tag)) {
          return new FragmentRescueMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rescue_medication is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_stroke_assessment_0".equals(tag)) {
          return new FragmentStrokeAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stroke_assessment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_thrombolysis_0".equals(tag)) {
          return new FragmentThrombolysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thrombolysis is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_time_record_0".equals(tag)) {
          return new FragmentTimeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_record is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_transit_time_0".equals(tag)) {
          return new FragmentTransitTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transit_time is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_warning_hospital_0".equals(tag)) {
          return new FragmentWarningHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_hospital is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_warning_place_0".equals(tag)) {
          return new FragmentWarningPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_place is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_wound_assessment_0".equals(tag)) {
          return new FragmentWoundAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wound_assessment is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/hint_dialog_0".equals(tag)) {
          return new HintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_dialog is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/image_dialog_fragment_0".equals(tag)) {
          return new ImageDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_dialog_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/image_list_dialog_fragment_0".equals(tag)) {
          return new ImageListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_absolute_0".equals(tag)) {
          return new ItemAbsoluteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_absolute is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_adapter_address_choose_0".equals(tag)) {
          return new ItemAdapterAddressChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_address_choose is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_adapter_footer_0".equals(tag)) {
          return new ItemAdapterFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_footer is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_add_xdt_adpater_0".equals(tag)) {
          return new ItemAddXdtAdpaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_xdt_adpater is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_address_list_adapter_0".equals(tag)) {
          return new ItemAddressListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list_adapter is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_adls_0".equals(tag)) {
          return new ItemAdlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adls is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_already_hospital_adapter_0".equals(tag)) {
          return new ItemAlreadyHospitalAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_hospital_adapter is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_ambu_0".equals(tag)) {
          return new ItemAmbuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ambu is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_apoplexy_accompanying_person_0".equals(tag)) {
          return new ItemApoplexyAccompanyingPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apoplexy_accompanying_person is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_apoplexy_diagnosis_0".equals(tag)) {
          return new ItemApoplexyDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apoplexy_diagnosis is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_ble_device_0".equals(tag)) {
          return new ItemBleDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_device is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_bleed_site_0".equals(tag)) {
          return new ItemBleedSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bleed_site is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_blood_glucose_0".equals(tag)) {
          return new ItemBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_glucose is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_call_record_0".equals(tag)) {
          return new ItemCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_chest_pain_accompanying_person_0".equals(tag)) {
          return new ItemChestPainAccompanyingPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_pain_accompanying_person is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_chest_pain_add_diagnosis_0".equals(tag)) {
          return new ItemChestPainAddDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_pain_add_diagnosis is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_chest_pain_blood_glucose_0".equals(tag)) {
          return new ItemChestPainBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_pain_blood_glucose is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. A tag mismatch for a known id always throws
    // before this line, so callers that receive null should try another lookup, not treat the view
    // as broken.
    return null;
  }
}
