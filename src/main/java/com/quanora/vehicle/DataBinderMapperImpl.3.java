package com.quanora.vehicle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.databinding.ActivityAddNewDiagnosis3CentersBindingImpl;
import com.quanora.vehicle.databinding.ActivityAddNewDiagnosisBindingImpl;
import com.quanora.vehicle.databinding.ActivityAddressChooseBindingImpl;
import com.quanora.vehicle.databinding.ActivityAddressSelectBindingImpl;
import com.quanora.vehicle.databinding.ActivityAdlsBindingImpl;
import com.quanora.vehicle.databinding.ActivityApoplexyBindingImpl;
import com.quanora.vehicle.databinding.ActivityApoplexyGradeBindingImpl;
import com.quanora.vehicle.databinding.ActivityApoplexyPreHandoverBindingImpl;
import com.quanora.vehicle.databinding.ActivityApoplexyScoreDetailBindingImpl;
import com.quanora.vehicle.databinding.ActivityCallBindingImpl;
import com.quanora.vehicle.databinding.ActivityChestPainAssessmentBindingImpl;
import com.quanora.vehicle.databinding.ActivityChestpainReduceBindingImpl;
import com.quanora.vehicle.databinding.ActivityChooseHospitalBindingImpl;
import com.quanora.vehicle.databinding.ActivityContactBindingImpl;
import com.quanora.vehicle.databinding.ActivityCovidBindingImpl;
import com.quanora.vehicle.databinding.ActivityDialogVoiceTextBindingImpl;
import com.quanora.vehicle.databinding.ActivityDoctorListVideoBindingImpl;
import com.quanora.vehicle.databinding.ActivityDoctorNuminfoBindingImpl;
import com.quanora.vehicle.databinding.ActivityElectDeliverytFormBindingImpl;
import com.quanora.vehicle.databinding.ActivityEmergencyFilingBindingImpl;
import com.quanora.vehicle.databinding.ActivityFastApoplexyBindingImpl;
import com.quanora.vehicle.databinding.ActivityFastGradeBindingImpl;
import com.quanora.vehicle.databinding.ActivityGroupBindingImpl;
import com.quanora.vehicle.databinding.ActivityHandoverInfoBindingImpl;
import com.quanora.vehicle.databinding.ActivityHandwritenSignBindingImpl;
import com.quanora.vehicle.databinding.ActivityLaunchBindingImpl;
import com.quanora.vehicle.databinding.ActivityMainBindingImpl;
import com.quanora.vehicle.databinding.ActivityMessageBindingImpl;
import com.quanora.vehicle.databinding.ActivityMpdsBindingImpl;
import com.quanora.vehicle.databinding.ActivityMrsBindingImpl;
import com.quanora.vehicle.databinding.ActivityMsgInfoBindingImpl;
import com.quanora.vehicle.databinding.ActivityNewDoctorListForVideoBindingImpl;
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBindingImpl;
import com.quanora.vehicle.databinding.ActivityNihssBindingImpl;
import com.quanora.vehicle.databinding.ActivityNihssDetailBindingImpl;
import com.quanora.vehicle.databinding.ActivityOpinionBindingImpl;
import com.quanora.vehicle.databinding.ActivityPatientListBindingImpl;
import com.quanora.vehicle.databinding.ActivityPbkSettingBindingImpl;
import com.quanora.vehicle.databinding.ActivityPreHandoverBindingImpl;
import com.quanora.vehicle.databinding.ActivityRecordBindingImpl;
import com.quanora.vehicle.databinding.ActivityRegisterBindingImpl;
import com.quanora.vehicle.databinding.ActivityRiskAreaBindingImpl;
import com.quanora.vehicle.databinding.ActivityThrombolyticScreeningBindingImpl;
import com.quanora.vehicle.databinding.ActivityTraumaGradeBindingImpl;
import com.quanora.vehicle.databinding.ActivityTurnOverBindingImpl;
import com.quanora.vehicle.databinding.ActivityUploadImageBindingImpl;
import com.quanora.vehicle.databinding.ActivityVoiceTextBindingImpl;
import com.quanora.vehicle.databinding.ActivityWebviewBindingImpl;
import com.quanora.vehicle.databinding.AdapterApoplexyRescueBindingImpl;
import com.quanora.vehicle.databinding.AdapterApoplexyScoreBindingImpl;

/**
 * Maps a view to its binding class by a numeric layout id and the tag found on the view. Each id
 * accepts one tag and builds one binding class from the component and view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id and its tag to the matching generated binding for that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case from 1 to 50 handles exactly one layout. An id outside that range matches no case
    // and falls through to the null return below, so adding a layout means adding a case here with
    // a new id.
    switch(internalId) {
      // Every case below follows one pattern: test one fixed tag, return one new binding, or
      // throw. A change to one case should keep that shape, so a case never falls into the next
      // one or into the null return.
      case  1: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends at the throw below with "Received: null". The match is
        // exact and case-sensitive, so the "layout/" prefix and the "_0" suffix must both be
        // present.
        if ("layout/activity_add_new_diagnosis_0".equals(tag)) {
          return new ActivityAddNewDiagnosisBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. This keeps "id not handled
        // here" (null) apart from "id handled but tag does not fit" (exception), so a mismatch
        // fails at once and no binding is built on the wrong view.
        throw new IllegalArgumentException("The tag for activity_add_new_diagnosis is invalid. Received: " + tag);
      }
      case  2: {
        // Exact equality keeps this case apart from case 1. "layout/activity_add_new_diagnosis_0"
        // does not equal this longer tag, even though one layout name begins with the other.
        if ("layout/activity_add_new_diagnosis_3_centers_0".equals(tag)) {
          return new ActivityAddNewDiagnosis3CentersBindingImpl(component, view);
        }
        // The message names the layout for this id and echoes the received tag. With a mismatched
        // tag, both values show up in the exception for comparison.
        throw new IllegalArgumentException("The tag for activity_add_new_diagnosis_3_centers is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_address_choose_0".equals(tag)) {
          return new ActivityAddressChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_choose is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_address_select_0".equals(tag)) {
          return new ActivityAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_adls_0".equals(tag)) {
          return new ActivityAdlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adls is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apoplexy_0".equals(tag)) {
          return new ActivityApoplexyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apoplexy is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_apoplexy_grade_0".equals(tag)) {
          return new ActivityApoplexyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apoplexy_grade is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_apoplexy_pre_handover_0".equals(tag)) {
          return new ActivityApoplexyPreHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apoplexy_pre_handover is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_apoplexy_score_detail_0".equals(tag)) {
          return new ActivityApoplexyScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apoplexy_score_detail is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_chest_pain_assessment_0".equals(tag)) {
          return new ActivityChestPainAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chest_pain_assessment is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_chestpain_reduce_0".equals(tag)) {
          return new ActivityChestpainReduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chestpain_reduce is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_choose_hospital_0".equals(tag)) {
          return new ActivityChooseHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_hospital is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_covid_0".equals(tag)) {
          return new ActivityCovidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_dialog_voice_text_0".equals(tag)) {
          return new ActivityDialogVoiceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_voice_text is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_doctor_list_video_0".equals(tag)) {
          return new ActivityDoctorListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_list_video is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_doctor_numinfo_0".equals(tag)) {
          return new ActivityDoctorNuminfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_numinfo is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_elect_deliveryt_form_0".equals(tag)) {
          return new ActivityElectDeliverytFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elect_deliveryt_form is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_emergency_filing_0".equals(tag)) {
          return new ActivityEmergencyFilingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_filing is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_fast_apoplexy_0".equals(tag)) {
          return new ActivityFastApoplexyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_apoplexy is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_fast_grade_0".equals(tag)) {
          return new ActivityFastGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_grade is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_group_0".equals(tag)) {
          return new ActivityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_handover_info_0".equals(tag)) {
          return new ActivityHandoverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handover_info is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_handwriten_sign_0".equals(tag)) {
          return new ActivityHandwritenSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handwriten_sign is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_mpds_0".equals(tag)) {
          return new ActivityMpdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mpds is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_mrs_0".equals(tag)) {
          return new ActivityMrsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mrs is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_msg_info_0".equals(tag)) {
          return new ActivityMsgInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_new_doctor_list_for_video_0".equals(tag)) {
          return new ActivityNewDoctorListForVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_doctor_list_for_video is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_new_patient_info_0".equals(tag)) {
          return new ActivityNewPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_patient_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_nihss_0".equals(tag)) {
          return new ActivityNihssBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nihss is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_nihss_detail_0".equals(tag)) {
          return new ActivityNihssDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nihss_detail is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_opinion_0".equals(tag)) {
          return new ActivityOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_patient_list_0".equals(tag)) {
          return new ActivityPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_list is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_pbk_setting_0".equals(tag)) {
          return new ActivityPbkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pbk_setting is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_pre_handover_0".equals(tag)) {
          return new ActivityPreHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_handover is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_risk_area_0".equals(tag)) {
          return new ActivityRiskAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_area is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_thrombolytic_screening_0".equals(tag)) {
          return new ActivityThrombolyticScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thrombolytic_screening is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_trauma_grade_0".equals(tag)) {
          return new ActivityTraumaGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trauma_grade is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_turn_over_0".equals(tag)) {
          return new ActivityTurnOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turn_over is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_upload_image_0".equals(tag)) {
          return new ActivityUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_voice_text_0".equals(tag)) {
          return new ActivityVoiceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_text is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Ids 49 and 50 map to layouts named adapter_ instead of activity_. They use the same tag
      // check and the same throw on mismatch.
      case  49: {
        if ("layout/adapter_apoplexy_rescue_0".equals(tag)) {
          return new AdapterApoplexyRescueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apoplexy_rescue is invalid. Received: " + tag);
      }
      // This is the highest id handled. Any id above 50 reaches the null return, so a layout added
      // later needs its own case here, not only a binding class.
      case  50: {
        if ("layout/adapter_apoplexy_score_0".equals(tag)) {
          return new AdapterApoplexyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apoplexy_score is invalid. Received: " + tag);
      }
    }
    // Null is returned only when internalId is not in 1 to 50, including 0 and negative ids.
    // Callers must treat null as "no binding from this method" and not as a failed match, because
    // a failed match always throws above.
    return null;
  }
}
