package com.quanora.vehicle;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module. It holds the table that turns a layout key string into the
 * layout resource id of the same name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout key strings to their layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 237 entries, one per put below. HashMap rounds 237 up to a 256-bucket table, and
         * at the default load factor of 0.75 its resize threshold is 192, so the 193rd put
         * rehashes it once into 512 buckets. If layouts are added or removed, the entry count and
         * this capacity no longer match.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
        static {
            // The static block runs once, during class initialization of this private nested
            // class. That happens on first access, not when the outer mapper loads. The JVM
            // finishes initialization before any other thread can use the class, so every reader
            // sees the full map. Nothing in this block writes to the map after initialization.
            // Each key is "layout/" plus the layout resource name plus the suffix "_0". Each value
            // is that layout's R.layout int, boxed to Integer. Keys are unique: a repeated key
            // would silently overwrite the earlier id, because HashMap.put replaces. A key that
            // was never put returns null from get, not an id. Entries are sorted alphabetically
            // only for readability; HashMap keeps no order.
            sKeys.put("layout/activity_add_new_diagnosis_0", R.layout.activity_add_new_diagnosis);
            // The "_0" suffix is only the final segment. Digits inside the name belong to the
            // resource name, so this key is activity_add_new_diagnosis_3_centers plus "_0". Code
            // that takes a key apart must strip just the trailing "_0".
            sKeys.put("layout/activity_add_new_diagnosis_3_centers_0", R.layout.activity_add_new_diagnosis_3_centers);
            sKeys.put("layout/activity_address_choose_0", R.layout.activity_address_choose);
            sKeys.put("layout/activity_address_select_0", R.layout.activity_address_select);
            sKeys.put("layout/activity_adls_0", R.layout.activity_adls);
            sKeys.put("layout/activity_apoplexy_0", R.layout.activity_apoplexy);
            sKeys.put("layout/activity_apoplexy_grade_0", R.layout.activity_apoplexy_grade);
            sKeys.put("layout/activity_apoplexy_pre_handover_0", R.layout.activity_apoplexy_pre_handover);
            sKeys.put("layout/activity_apoplexy_score_detail_0", R.layout.activity_apoplexy_score_detail);
            sKeys.put("layout/activity_call_0", R.layout.activity_call);
            sKeys.put("layout/activity_chest_pain_assessment_0", R.layout.activity_chest_pain_assessment);
            sKeys.put("layout/activity_chestpain_reduce_0", R.layout.activity_chestpain_reduce);
            sKeys.put("layout/activity_choose_hospital_0", R.layout.activity_choose_hospital);
            sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
            sKeys.put("layout/activity_covid_0", R.layout.activity_covid);
            sKeys.put("layout/activity_dialog_voice_text_0", R.layout.activity_dialog_voice_text);
            sKeys.put("layout/activity_doctor_list_video_0", R.layout.activity_doctor_list_video);
            sKeys.put("layout/activity_doctor_numinfo_0", R.layout.activity_doctor_numinfo);
            sKeys.put("layout/activity_elect_deliveryt_form_0", R.layout.activity_elect_deliveryt_form);
            sKeys.put("layout/activity_emergency_filing_0", R.layout.activity_emergency_filing);
            sKeys.put("layout/activity_fast_apoplexy_0", R.layout.activity_fast_apoplexy);
            sKeys.put("layout/activity_fast_grade_0", R.layout.activity_fast_grade);
            sKeys.put("layout/activity_group_0", R.layout.activity_group);
            sKeys.put("layout/activity_handover_info_0", R.layout.activity_handover_info);
            sKeys.put("layout/activity_handwriten_sign_0", R.layout.activity_handwriten_sign);
            sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/activity_mpds_0", R.layout.activity_mpds);
            sKeys.put("layout/activity_mrs_0", R.layout.activity_mrs);
            sKeys.put("layout/activity_msg_info_0", R.layout.activity_msg_info);
            sKeys.put("layout/activity_new_doctor_list_for_video_0", R.layout.activity_new_doctor_list_for_video);
            sKeys.put("layout/activity_new_patient_info_0", R.layout.activity_new_patient_info);
            sKeys.put("layout/activity_nihss_0", R.layout.activity_nihss);
            sKeys.put("layout/activity_nihss_detail_0", R.layout.activity_nihss_detail);
            sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
            sKeys.put("layout/activity_patient_list_0", R.layout.activity_patient_list);
            sKeys.put("layout/activity_pbk_setting_0", R.layout.activity_pbk_setting);
            sKeys.put("layout/activity_pre_handover_0", R.layout.activity_pre_handover);
            sKeys.put("layout/activity_record_0", R.layout.activity_record);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_risk_area_0", R.layout.activity_risk_area);
            sKeys.put("layout/activity_thrombolytic_screening_0", R.layout.activity_thrombolytic_screening);
            sKeys.put("layout/activity_trauma_grade_0", R.layout.activity_trauma_grade);
            sKeys.put("layout/activity_turn_over_0", R.layout.activity_turn_over);
            sKeys.put("layout/activity_upload_image_0", R.layout.activity_upload_image);
            sKeys.put("layout/activity_voice_text_0", R.layout.activity_voice_text);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/adapter_apoplexy_rescue_0", R.layout.adapter_apoplexy_rescue);
            sKeys.put("layout/adapter_apoplexy_score_0", R.layout.adapter_apoplexy_score);
            sKeys.put("layout/adapter_area_list_0", R.layout.adapter_area_list);
            sKeys.put("layout/adapter_chest_pain_ecg_0", R.layout.adapter_chest_pain_ecg);
            sKeys.put("layout/adapter_chest_pain_rescue_0", R.layout.adapter_chest_pain_rescue);
            sKeys.put("layout/adapter_doctor_list_0", R.layout.adapter_doctor_list);
            sKeys.put("layout/adapter_first_aid_measures_0", R.layout.adapter_first_aid_measures);
            sKeys.put("layout/adapter_handover_blood_0", R.layout.adapter_handover_blood);
            sKeys.put("layout/adapter_handover_time_line_0", R.layout.adapter_handover_time_line);
            sKeys.put("layout/adapter_identify_name_list_0", R.layout.adapter_identify_name_list);
            sKeys.put("layout/adapter_image_list_0", R.layout.adapter_image_list);
            sKeys.put("layout/adapter_previous_history_0", R.layout.adapter_previous_history);
            sKeys.put("layout/adapter_reason_no_patient_0", R.layout.adapter_reason_no_patient);
            sKeys.put("layout/adapter_show_handover_0", R.layout.adapter_show_handover);
            sKeys.put("layout/adapter_spire_list_0", R.layout.adapter_spire_list);
            sKeys.put("layout/adapter_time_line_0", R.layout.adapter_time_line);
            sKeys.put("layout/adapter_video_department_0", R.layout.adapter_video_department);
            // Key text must match the resource file name character for character, with names kept
            // as spelled, so apoalexy_physique_adapter_item stays as written here. The next entry,
            // apoplexy_physique_adapter, is a different layout with its own id.
            sKeys.put("layout/apoalexy_physique_adapter_item_0", R.layout.apoalexy_physique_adapter_item);
            sKeys.put("layout/apoplexy_physique_adapter_0", R.layout.apoplexy_physique_adapter);
            sKeys.put("layout/call_hospital_dialog_0", R.layout.call_hospital_dialog);
            sKeys.put("layout/chest_pain_ecg_image_0", R.layout.chest_pain_ecg_image);
            sKeys.put("layout/chest_pain_ecg_monitoring_image_0", R.layout.chest_pain_ecg_monitoring_image);
            sKeys.put("layout/chest_pain_first_aid_measure_0", R.layout.chest_pain_first_aid_measure);
            sKeys.put("layout/chest_pain_is_death_0", R.layout.chest_pain_is_death);
            sKeys.put("layout/chest_pain_morbidity_0", R.layout.chest_pain_morbidity);
            sKeys.put("layout/chest_pain_transfuse_0", R.layout.chest_pain_transfuse);
            sKeys.put("layout/chest_pain_vital_signs_0", R.layout.chest_pain_vital_signs);
            sKeys.put("layout/choose_hospital_dialog_0", R.layout.choose_hospital_dialog);
            sKeys.put("layout/comit_dialog_0", R.layout.comit_dialog);
            sKeys.put("layout/common_title_0", R.layout.common_title);
            sKeys.put("layout/description_0", R.layout.description);
            // Example of the suffix rule: "layout/description_2_0" maps to the layout named
            // description_2, not to description. Both exist as separate keys, on the lines above
            // and below.
            sKeys.put("layout/description_2_0", R.layout.description_2);
            sKeys.put("layout/description_center_0", R.layout.description_center);
            sKeys.put("layout/dialog_address_choose_0", R.layout.dialog_address_choose);
            sKeys.put("layout/dialog_address_choose_apoplexy_0", R.layout.dialog_address_choose_apoplexy);
            sKeys.put("layout/dialog_address_choose_chest_pain_0", R.layout.dialog_address_choose_chest_pain);
            sKeys.put("layout/dialog_address_choose_covid19_0", R.layout.dialog_address_choose_covid19);
            sKeys.put("layout/dialog_ambu_list_0", R.layout.dialog_ambu_list);
            sKeys.put("layout/dialog_ble_list_0", R.layout.dialog_ble_list);
            sKeys.put("layout/dialog_bottom_choose_0", R.layout.dialog_bottom_choose);
            sKeys.put("layout/dialog_cancel_call_0", R.layout.dialog_cancel_call);
            sKeys.put("layout/dialog_center_0", R.layout.dialog_center);
            sKeys.put("layout/dialog_center_close_0", R.layout.dialog_center_close);
            sKeys.put("layout/dialog_center_rec_0", R.layout.dialog_center_rec);
            sKeys.put("layout/dialog_center_title_0", R.layout.dialog_center_title);
            sKeys.put("layout/dialog_create_doctor_0", R.layout.dialog_create_doctor);
            sKeys.put("layout/dialog_finish_event_0", R.layout.dialog_finish_event);
            sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
            sKeys.put("layout/dialog_is_finish_0", R.layout.dialog_is_finish);
            sKeys.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
            sKeys.put("layout/dialog_monitor_list_0", R.layout.dialog_monitor_list);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_popu_image_ad_0", R.layout.dialog_popu_image_ad);
            sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
            sKeys.put("layout/dialog_reason_no_patient_0", R.layout.dialog_reason_no_patient);
            sKeys.put("layout/dialog_reason_refuse_video_0", R.layout.dialog_reason_refuse_video);
            sKeys.put("layout/dialog_show_voice_text_0", R.layout.dialog_show_voice_text);
            sKeys.put("layout/dialog_voice_animal_0", R.layout.dialog_voice_animal);
            sKeys.put("layout/event_physique_adapter_0", R.layout.event_physique_adapter);
            sKeys.put("layout/event_physique_adapter_item_0", R.layout.event_physique_adapter_item);
            // event_physique_adapter_item2 is its own resource with its own id. The trailing 2 is
            // part of the name, and the key still ends in "_0".
            sKeys.put("layout/event_physique_adapter_item2_0", R.layout.event_physique_adapter_item2);
            sKeys.put("layout/event_rescue_adapter_0", R.layout.event_rescue_adapter);
            sKeys.put("layout/fragment_car_fee_0", R.layout.fragment_car_fee);
            sKeys.put("layout/fragment_car_num_0", R.layout.fragment_car_num);
            sKeys.put("layout/fragment_check_info_0", R.layout.fragment_check_info);
            sKeys.put("layout/fragment_chest_pain_assessment_0", R.layout.fragment_chest_pain_assessment);
            sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
            sKeys.put("layout/fragment_disease_information_0", R.layout.fragment_disease_information);
            sKeys.put("layout/fragment_ecg_0", R.layout.fragment_ecg);
            sKeys.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
            sKeys.put("layout/fragment_handover_info_0", R.layout.fragment_handover_info);
            sKeys.put("layout/fragment_iot_equipment_0", R.layout.fragment_iot_equipment);
            sKeys.put("layout/fragment_patient_info_0", R.layout.fragment_patient_info);
            sKeys.put("layout/fragment_phone_list_0", R.layout.fragment_phone_list);
            sKeys.put("layout/fragment_rescue_medication_0", R.layout.fragment_rescue_medication);
            sKeys.put("layout/fragment_stroke_assessment_0", R.layout.fragment_stroke_assessment);
            sKeys.put("layout/fragment_thrombolysis_0", R.layout.fragment_thrombolysis);
            sKeys.put("layout/fragment_time_record_0", R.layout.fragment_time_record);
            sKeys.put("layout/fragment_transit_time_0", R.layout.fragment_transit_time);
            sKeys.put("layout/fragment_warning_hospital_0", R.layout.fragment_warning_hospital);
            sKeys.put("layout/fragment_warning_place_0", R.layout.fragment_warning_place);
            sKeys.put("layout/fragment_wound_assessment_0", R.layout.fragment_wound_assessment);
            sKeys.put("layout/hint_dialog_0", R.layout.hint_dialog);
            sKeys.put("layout/image_dialog_fragment_0", R.layout.image_dialog_fragment);
            sKeys.put("layout/image_list_dialog_fragment_0", R.layout.image_list_dialog_fragment);
            sKeys.put("layout/item_absolute_0", R.layout.item_absolute);
            sKeys.put("layout/item_adapter_address_choose_0", R.layout.item_adapter_address_choose);
            sKeys.put("layout/item_adapter_footer_0", R.layout.item_adapter_footer);
            // The spelling "adpater" is part of the resource name, so the key uses it too. A
            // lookup built from a differently spelled name returns null.
            sKeys.put("layout/item_add_xdt_adpater_0", R.layout.item_add_xdt_adpater);
            sKeys.put("layout/item_address_list_adapter_0", R.layout.item_address_list_adapter);
            sKeys.put("layout/item_adls_0", R.layout.item_adls);
            sKeys.put("layout/item_already_hospital_adapter_0", R.layout.item_already_hospital_adapter);
            sKeys.put("layout/item_ambu_0", R.layout.item_ambu);
            sKeys.put("layout/item_apoplexy_accompanying_person_0", R.layout.item_apoplexy_accompanying_person);
            sKeys.put("layout/item_apoplexy_diagnosis_0", R.layout.item_apoplexy_diagnosis);
            sKeys.put("layout/item_ble_device_0", R.layout.item_ble_device);
            sKeys.put("layout/item_bleed_site_0", R.layout.item_bleed_site);
            sKeys.put("layout/item_blood_glucose_0", R.layout.item_blood_glucose);
            sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
            sKeys.put("layout/item_chest_pain_accompanying_person_0", R.layout.item_chest_pain_accompanying_person);
            sKeys.put("layout/item_chest_pain_add_diagnosis_0", R.layout.item_chest_pain_add_diagnosis);
            sKeys.put("layout/item_chest_pain_blood_glucose_0", R.layout.item_chest_pain_blood_glucose);
            sKeys.put("layout/item_chest_pain_diagnosis_0", R.layout.item_chest_pain_diagnosis);
            sKeys.put("layout/item_chest_pain_symptom_0", R.layout.item_chest_pain_symptom);
            sKeys.put("layout/item_child_fragment_adpater_0", R.layout.item_child_fragment_adpater);
            sKeys.put("layout/item_choose_hospital_adapter_0", R.layout.item_choose_hospital_adapter);
            sKeys.put("layout/item_consciousness_0", R.layout.item_consciousness);
            sKeys.put("layout/item_consciousness_chest_pain_0", R.layout.item_consciousness_chest_pain);
            sKeys.put("layout/item_consciousness_chest_pain_title_0", R.layout.item_consciousness_chest_pain_title);
            sKeys.put("layout/item_cpss_0", R.layout.item_cpss);
            sKeys.put("layout/item_cpss_detail_0", R.layout.item_cpss_detail);
            sKeys.put("layout/item_diagnosis_adapter_0", R.layout.item_diagnosis_adapter);
            sKeys.put("layout/item_dialog_device_list_0", R.layout.item_dialog_device_list);
            sKeys.put("layout/item_dialog_select_adapter_0", R.layout.item_dialog_select_adapter);
            sKeys.put("layout/item_doctor_list_inner_0", R.layout.item_doctor_list_inner);
            sKeys.put("layout/item_doctor_list_outer_0", R.layout.item_doctor_list_outer);
            sKeys.put("layout/item_doctor_list_search_0", R.layout.item_doctor_list_search);
            sKeys.put("layout/item_doctor_list_selected_0", R.layout.item_doctor_list_selected);
            sKeys.put("layout/item_ecg_0", R.layout.item_ecg);
            sKeys.put("layout/item_event_list_0", R.layout.item_event_list);
            sKeys.put("layout/item_event_list_patient_0", R.layout.item_event_list_patient);
            sKeys.put("layout/item_family_0", R.layout.item_family);
            sKeys.put("layout/item_fast_0", R.layout.item_fast);
            sKeys.put("layout/item_fast_detail_0", R.layout.item_fast_detail);
            sKeys.put("layout/item_filter_image_0", R.layout.item_filter_image);
            sKeys.put("layout/item_group_doctor_list_inner_0", R.layout.item_group_doctor_list_inner);
            sKeys.put("layout/item_group_doctor_list_outer_0", R.layout.item_group_doctor_list_outer);
            sKeys.put("layout/item_icd_select_3_centers_0", R.layout.item_icd_select_3_centers);
            sKeys.put("layout/item_icd_select_adpater_0", R.layout.item_icd_select_adpater);
            sKeys.put("layout/item_illness_apoplexy_0", R.layout.item_illness_apoplexy);
            sKeys.put("layout/item_illness_assess_detail_0", R.layout.item_illness_assess_detail);
            sKeys.put("layout/item_illness_chest_pain_0", R.layout.item_illness_chest_pain);
            // meun_1 is the resource name itself. The key for it is
            // "layout/item_illness_meun_1_0", not "layout/item_illness_meun_0".
            sKeys.put("layout/item_illness_meun_1_0", R.layout.item_illness_meun_1);
            sKeys.put("layout/item_illness_meun_voice_0", R.layout.item_illness_meun_voice);
            sKeys.put("layout/item_illness_new_patient_0", R.layout.item_illness_new_patient);
            sKeys.put("layout/item_image_adapter_0", R.layout.item_image_adapter);
            sKeys.put("layout/item_indication_0", R.layout.item_indication);
            sKeys.put("layout/item_iot_select_adapter_0", R.layout.item_iot_select_adapter);
            sKeys.put("layout/item_junction_0", R.layout.item_junction);
            sKeys.put("layout/item_lapss_adapter_0", R.layout.item_lapss_adapter);
            sKeys.put("layout/item_lapss_child_adapter_0", R.layout.item_lapss_child_adapter);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_monitor_0", R.layout.item_monitor);
            sKeys.put("layout/item_mpds_adapter_0", R.layout.item_mpds_adapter);
            sKeys.put("layout/item_mpds_child_adapter_0", R.layout.item_mpds_child_adapter);
            sKeys.put("layout/item_mpds_top_adapter_0", R.layout.item_mpds_top_adapter);
            sKeys.put("layout/item_mrs_0", R.layout.item_mrs);
            sKeys.put("layout/item_mrs_list_0", R.layout.item_mrs_list);
            // item_name, name_adapter and mpds_name_adapter are three separate layouts. Each needs
            // its own key; they do not share an id.
            sKeys.put("layout/item_name_0", R.layout.item_name);
            sKeys.put("layout/item_nearby_hospital_adapter_0", R.layout.item_nearby_hospital_adapter);
            sKeys.put("layout/item_nihss_0", R.layout.item_nihss);
            sKeys.put("layout/item_nihss_list_0", R.layout.item_nihss_list);
            sKeys.put("layout/item_nihss_third_0", R.layout.item_nihss_third);
            sKeys.put("layout/item_onset_interval_0", R.layout.item_onset_interval);
            sKeys.put("layout/item_other_mpds_item_adapter_0", R.layout.item_other_mpds_item_adapter);
            sKeys.put("layout/item_patient_0", R.layout.item_patient);
            sKeys.put("layout/item_patient_list_0", R.layout.item_patient_list);
            sKeys.put("layout/item_pbk_setting_0", R.layout.item_pbk_setting);
            sKeys.put("layout/item_phone_list_0", R.layout.item_phone_list);
            sKeys.put("layout/item_popup_left_adapter_0", R.layout.item_popup_left_adapter);
            sKeys.put("layout/item_popup_select_adapter_0", R.layout.item_popup_select_adapter);
            sKeys.put("layout/item_record_adapter_0", R.layout.item_record_adapter);
            sKeys.put("layout/item_relative_0", R.layout.item_relative);
            sKeys.put("layout/item_sec_phone_list_0", R.layout.item_sec_phone_list);
            sKeys.put("layout/item_tigcs_adapter_0", R.layout.item_tigcs_adapter);
            sKeys.put("layout/item_tigcs_child_adapter_0", R.layout.item_tigcs_child_adapter);
            sKeys.put("layout/item_turnover_patient_0", R.layout.item_turnover_patient);
            sKeys.put("layout/item_xdt_image_adapter_0", R.layout.item_xdt_image_adapter);
            sKeys.put("layout/layout_float_handover_0", R.layout.layout_float_handover);
            sKeys.put("layout/layout_float_kf_0", R.layout.layout_float_kf);
            sKeys.put("layout/layout_float_video_0", R.layout.layout_float_video);
            sKeys.put("layout/layout_float_voice_0", R.layout.layout_float_voice);
            sKeys.put("layout/layout_float_warning_0", R.layout.layout_float_warning);
            sKeys.put("layout/layout_prehospital_thrombolysis_0", R.layout.layout_prehospital_thrombolysis);
            sKeys.put("layout/mpds_name_adapter_0", R.layout.mpds_name_adapter);
            sKeys.put("layout/my_device_fragment_0", R.layout.my_device_fragment);
            // name_adapter has no "item_" prefix. It is keyed exactly by its resource name, and
            // item_name above keeps its own entry.
            sKeys.put("layout/name_adapter_0", R.layout.name_adapter);
            sKeys.put("layout/new_event_fragment_0", R.layout.new_event_fragment);
            // The new_ layouts are separate resources from the similarly named item_mpds_*
            // layouts. Each pair keeps two keys and two ids, and removing one entry does not
            // affect the other.
            sKeys.put("layout/new_item_mpds_adapter_0", R.layout.new_item_mpds_adapter);
            sKeys.put("layout/new_item_mpds_child_adapter_0", R.layout.new_item_mpds_child_adapter);
            sKeys.put("layout/new_item_mpds_top_adapter_0", R.layout.new_item_mpds_top_adapter);
            sKeys.put("layout/new_item_other_mpds_item_adapter_0", R.layout.new_item_other_mpds_item_adapter);
            sKeys.put("layout/popup_select_adapter_0", R.layout.popup_select_adapter);
            sKeys.put("layout/popupwindow_select_0", R.layout.popupwindow_select);
            sKeys.put("layout/popupwindow_select_title_0", R.layout.popupwindow_select_title);
            sKeys.put("layout/submit_dialog_0", R.layout.submit_dialog);
            sKeys.put("layout/tip_dialog_0", R.layout.tip_dialog);
            sKeys.put("layout/update_dialog_0", R.layout.update_dialog);
            // Last put in the block. Adding or renaming a layout resource means adding or changing
            // its key here in the same "layout/<name>_0" form. Removing a resource without
            // removing its entry fails to compile, because the R.layout field no longer exists.
            sKeys.put("layout/update_loading_dialog_0", R.layout.update_loading_dialog);
        }
    }
}
