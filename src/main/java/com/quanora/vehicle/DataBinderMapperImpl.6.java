package com.quanora.vehicle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanora.vehicle.databinding.ItemChestPainDiagnosisBindingImpl;
import com.quanora.vehicle.databinding.ItemChestPainSymptomBindingImpl;
import com.quanora.vehicle.databinding.ItemChildFragmentAdpaterBindingImpl;
import com.quanora.vehicle.databinding.ItemChooseHospitalAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemConsciousnessBindingImpl;
import com.quanora.vehicle.databinding.ItemConsciousnessChestPainBindingImpl;
import com.quanora.vehicle.databinding.ItemConsciousnessChestPainTitleBindingImpl;
import com.quanora.vehicle.databinding.ItemCpssBindingImpl;
import com.quanora.vehicle.databinding.ItemCpssDetailBindingImpl;
import com.quanora.vehicle.databinding.ItemDiagnosisAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemDialogDeviceListBindingImpl;
import com.quanora.vehicle.databinding.ItemDialogSelectAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemDoctorListInnerBindingImpl;
import com.quanora.vehicle.databinding.ItemDoctorListOuterBindingImpl;
import com.quanora.vehicle.databinding.ItemDoctorListSearchBindingImpl;
import com.quanora.vehicle.databinding.ItemDoctorListSelectedBindingImpl;
import com.quanora.vehicle.databinding.ItemEcgBindingImpl;
import com.quanora.vehicle.databinding.ItemEventListBindingImpl;
import com.quanora.vehicle.databinding.ItemEventListPatientBindingImpl;
import com.quanora.vehicle.databinding.ItemFamilyBindingImpl;
import com.quanora.vehicle.databinding.ItemFastBindingImpl;
import com.quanora.vehicle.databinding.ItemFastDetailBindingImpl;
import com.quanora.vehicle.databinding.ItemFilterImageBindingImpl;
import com.quanora.vehicle.databinding.ItemGroupDoctorListInnerBindingImpl;
import com.quanora.vehicle.databinding.ItemGroupDoctorListOuterBindingImpl;
import com.quanora.vehicle.databinding.ItemIcdSelect3CentersBindingImpl;
import com.quanora.vehicle.databinding.ItemIcdSelectAdpaterBindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessApoplexyBindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessAssessDetailBindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessChestPainBindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessMeun1BindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessMeunVoiceBindingImpl;
import com.quanora.vehicle.databinding.ItemIllnessNewPatientBindingImpl;
import com.quanora.vehicle.databinding.ItemImageAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemIndicationBindingImpl;
import com.quanora.vehicle.databinding.ItemIotSelectAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemJunctionBindingImpl;
import com.quanora.vehicle.databinding.ItemLapssAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemLapssChildAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemMessageBindingImpl;
import com.quanora.vehicle.databinding.ItemMonitorBindingImpl;
import com.quanora.vehicle.databinding.ItemMpdsAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemMpdsChildAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemMpdsTopAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemMrsBindingImpl;
import com.quanora.vehicle.databinding.ItemMrsListBindingImpl;
import com.quanora.vehicle.databinding.ItemNameBindingImpl;
import com.quanora.vehicle.databinding.ItemNearbyHospitalAdapterBindingImpl;
import com.quanora.vehicle.databinding.ItemNihssBindingImpl;
import com.quanora.vehicle.databinding.ItemNihssListBindingImpl;

/**
 * Picks the binding class for an inflated view from its internal layout id and the tag string the
 * view carries. A binding is built only when the id and the tag name the same layout; a wrong tag
 * throws and an id outside the handled range gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 151 to 200 to their bindings after checking the view tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 151 to 200 run in alphabetical order of the layout names, from item_chest_pain_diagnosis
    // to item_nihss_list. Each id is tied to exactly one tag and one binding class, and a case's
    // id, tag string and class must be kept in step. If an id stops matching its tag, every view
    // of that layout throws instead of binding.
    switch(internalId) {
      case  151: {
        // The literal is on the left, so a null tag compares false instead of raising a
        // NullPointerException. A view with no tag lands on the throw below, and its message reads
        // "Received: null".
        if ("layout/item_chest_pain_diagnosis_0".equals(tag)) {
          // The view and component go straight into a new binding object, and this method keeps no
          // reference to either. Two calls with the same view therefore return two separate
          // binding objects.
          return new ItemChestPainDiagnosisBindingImpl(component, view);
        }
        // Every case has to end in a return or a throw. Without this throw, a mismatched tag would
        // fall through into case 152 and be tested against the next layout's tag. The error would
        // then name the wrong layout, or the wrong binding would be built for a view that carries
        // that tag.
        throw new IllegalArgumentException("The tag for item_chest_pain_diagnosis is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_chest_pain_symptom_0".equals(tag)) {
          return new ItemChestPainSymptomBindingImpl(component, view);
        }
        // The tag is an Object, so a tag of any other type also fails the comparison. The message
        // prints that tag's string form, which helps tell a missing tag from one meant for a
        // different layout.
        throw new IllegalArgumentException("The tag for item_chest_pain_symptom is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_child_fragment_adpater_0".equals(tag)) {
          return new ItemChildFragmentAdpaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_fragment_adpater is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_choose_hospital_adapter_0".equals(tag)) {
          return new ItemChooseHospitalAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_hospital_adapter is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_consciousness_0".equals(tag)) {
          return new ItemConsciousnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consciousness is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_consciousness_chest_pain_0".equals(tag)) {
          return new ItemConsciousnessChestPainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consciousness_chest_pain is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_consciousness_chest_pain_title_0".equals(tag)) {
          return new ItemConsciousnessChestPainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consciousness_chest_pain_title is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_cpss_0".equals(tag)) {
          return new ItemCpssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpss is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_cpss_detail_0".equals(tag)) {
          return new ItemCpssDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpss_detail is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_diagnosis_adapter_0".equals(tag)) {
          return new ItemDiagnosisAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diagnosis_adapter is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_dialog_device_list_0".equals(tag)) {
          return new ItemDialogDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_device_list is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_dialog_select_adapter_0".equals(tag)) {
          return new ItemDialogSelectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_adapter is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_doctor_list_inner_0".equals(tag)) {
          return new ItemDoctorListInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_list_inner is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_doctor_list_outer_0".equals(tag)) {
          return new ItemDoctorListOuterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_list_outer is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_doctor_list_search_0".equals(tag)) {
          return new ItemDoctorListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_list_search is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_doctor_list_selected_0".equals(tag)) {
          return new ItemDoctorListSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_list_selected is invalid. Received: " + tag);
      }
      case  167: {
        // For example, id 167 with tag "layout/item_ecg_0" builds an ItemEcgBindingImpl. Id 167
        // with "layout/item_ecg" or with "layout/item_event_list_0" throws, because the id alone
        // never decides the class.
        if ("layout/item_ecg_0".equals(tag)) {
          return new ItemEcgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecg is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_event_list_0".equals(tag)) {
          return new ItemEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_event_list_patient_0".equals(tag)) {
          return new ItemEventListPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list_patient is invalid. Received: " + tag);
      }
      case  170: {
        // Every tag has the form "layout/" + layout name + "_0", and any digits in the name stay
        // in place. Here the name item_illness_meun_1 gives "layout/item_illness_meun_1_0", so the
        // "_1" belongs to the name and only the last "_0" is added.
        if ("layout/item_family_0".equals(tag)) {
          return new ItemFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_fast_0".equals(tag)) {
          return new ItemFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_fast_detail_0".equals(tag)) {
          return new ItemFastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_detail is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_filter_image_0".equals(tag)) {
          return new ItemFilterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_image is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_group_doctor_list_inner_0".equals(tag)) {
          return new ItemGroupDoctorListInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_doctor_list_inner is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_group_doctor_list_outer_0".equals(tag)) {
          return new ItemGroupDoctorListOuterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_doctor_list_outer is invalid. Received: " + tag);
      }
      case  176: {
        // Digits and underscores both count in the match. "layout/item_icd_select_3_centers_0" is
        // accepted, while "layout/item_icd_select_3centers_0" falls through to the throw.
        if ("layout/item_icd_select_3_centers_0".equals(tag)) {
          return new ItemIcdSelect3CentersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icd_select_3_centers is invalid. Received: " + tag);
      }
      case  177: {
        // The comparison is exact and case-sensitive, and it uses the name spelled as it is here,
        // item_icd_select_adpater. If this string changes without the tag the view carries, every
        // such view throws.
        if ("layout/item_icd_select_adpater_0".equals(tag)) {
          return new ItemIcdSelectAdpaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icd_select_adpater is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_illness_apoplexy_0".equals(tag)) {
          return new ItemIllnessApoplexyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_apoplexy is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_illness_assess_detail_0".equals(tag)) {
          return new ItemIllnessAssessDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_assess_detail is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_illness_chest_pain_0".equals(tag)) {
          return new ItemIllnessChestPainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_chest_pain is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_illness_meun_1_0".equals(tag)) {
          return new ItemIllnessMeun1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_meun_1 is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_illness_meun_voice_0".equals(tag)) {
          return new ItemIllnessMeunVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_meun_voice is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_illness_new_patient_0".equals(tag)) {
          return new ItemIllnessNewPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illness_new_patient is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_image_adapter_0".equals(tag)) {
          return new ItemImageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_adapter is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_indication_0".equals(tag)) {
          return new ItemIndicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indication is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_iot_select_adapter_0".equals(tag)) {
          return new ItemIotSelectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iot_select_adapter is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_junction_0".equals(tag)) {
          return new ItemJunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_junction is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_lapss_adapter_0".equals(tag)) {
          return new ItemLapssAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lapss_adapter is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_lapss_child_adapter_0".equals(tag)) {
          return new ItemLapssChildAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lapss_child_adapter is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_monitor_0".equals(tag)) {
          return new ItemMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monitor is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_mpds_adapter_0".equals(tag)) {
          return new ItemMpdsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mpds_adapter is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_mpds_child_adapter_0".equals(tag)) {
          return new ItemMpdsChildAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mpds_child_adapter is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_mpds_top_adapter_0".equals(tag)) {
          return new ItemMpdsTopAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mpds_top_adapter is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_mrs_0".equals(tag)) {
          return new ItemMrsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mrs is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_mrs_list_0".equals(tag)) {
          return new ItemMrsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mrs_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_name_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_nearby_hospital_adapter_0".equals(tag)) {
          return new ItemNearbyHospitalAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_hospital_adapter is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_nihss_0".equals(tag)) {
          return new ItemNihssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nihss is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_nihss_list_0".equals(tag)) {
          return new ItemNihssListBindingImpl(component, view);
        }
        // This is the last id handled here. An id of 201 or above skips every case and reaches the
        // null return, the same as any id below 151.
        throw new IllegalArgumentException("The tag for item_nihss_list is invalid. Received: " + tag);
      }
    }
    // Null means only that the id lies outside 151 to 200. An id inside that range with a bad tag
    // never gets here, because its case throws first.
    return null;
  }

}
