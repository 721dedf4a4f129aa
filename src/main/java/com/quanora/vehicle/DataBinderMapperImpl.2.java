package com.quanora.vehicle;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup table from this app's layout resource ids to the consecutive numbers 1 through 237, one
 * per layout listed below. SparseIntArray keeps its keys sorted and finds them by binary search,
 * so the order of the put calls does not affect lookups; it only fixes which number each layout
 * gets. The table is filled once during class initialization, and nothing shown here changes it
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to an internal integer id, filled in a static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so leaving 0 unused lets a result of 0 mean the layout is not in this table, with no
    // separate containsKey check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_add_new_diagnosis, 1);
    // Each layout must appear only once. put on an existing key replaces its value, so a repeated
    // R.layout constant would keep only the later number and leave the earlier number unreachable
    // by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_add_new_diagnosis_3_centers, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_address_choose, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_address_select, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_adls, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_apoplexy, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_apoplexy_grade, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_apoplexy_pre_handover, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_apoplexy_score_detail, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_call, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_chest_pain_assessment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_chestpain_reduce, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_choose_hospital, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_contact, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_covid, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_dialog_voice_text, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_doctor_list_video, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_doctor_numinfo, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_elect_deliveryt_form, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_emergency_filing, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_fast_apoplexy, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_fast_grade, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_group, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_handover_info, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_handwriten_sign, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_launch, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_main, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_message, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_mpds, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_mrs, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_msg_info, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_new_doctor_list_for_video, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_new_patient_info, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_nihss, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_nihss_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_opinion, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_patient_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_pbk_setting, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_pre_handover, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_record, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_register, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_risk_area, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_thrombolytic_screening, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_trauma_grade, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_turn_over, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_upload_image, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_voice_text, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_webview, 48);
    // Numbers run on across the name prefixes with no gaps: activity_webview is 48 and
    // adapter_apoplexy_rescue, the first adapter_ layout, is 49. Adding or removing a layout in
    // the middle shifts every number after it by one, so anything that relies on a particular
    // number has to change together with this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_apoplexy_rescue, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_apoplexy_score, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_area_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_chest_pain_ecg, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_chest_pain_rescue, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_doctor_list, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_first_aid_measures, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_handover_blood, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_handover_time_line, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_identify_name_list, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_image_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_previous_history, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_reason_no_patient, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_show_handover, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_spire_list, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_time_line, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_video_department, 65);
    // Entries follow plain character order of the layout names, which is why
    // apoalexy_physique_adapter_item (66) comes before apoplexy_physique_adapter (67): "apoa"
    // sorts before "apop".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.apoalexy_physique_adapter_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.apoplexy_physique_adapter, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.call_hospital_dialog, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_ecg_image, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_ecg_monitoring_image, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_first_aid_measure, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_is_death, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_morbidity, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_transfuse, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.chest_pain_vital_signs, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.choose_hospital_dialog, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.comit_dialog, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.common_title, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.description, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.description_2, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.description_center, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_address_choose, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_address_choose_apoplexy, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_address_choose_chest_pain, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_address_choose_covid19, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_ambu_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_ble_list, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_bottom_choose, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_cancel_call, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_center, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_center_close, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_center_rec, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_center_title, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_create_doctor, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_finish_event, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_input, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_is_finish, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_loading_layout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_monitor_list, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_permission, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_popu_image_ad, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_privacy, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_reason_no_patient, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_reason_refuse_video, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_show_voice_text, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_voice_animal, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter_item, 108);
    // A name that is a prefix of another sorts first, so event_physique_adapter_item is 108 and
    // event_physique_adapter_item2 is 109.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter_item2, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_rescue_adapter, 110);
    // The fragment_ layouts occupy 111 through 130. Placement is by name, not by kind: hint_dialog
    // (131) and image_dialog_fragment (132) sit between fragment_ and item_, and
    // new_item_mpds_adapter (227) is far from item_mpds_adapter (192). A layout's number says
    // nothing reliable about what kind of layout it is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_car_fee, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_car_num, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_check_info, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_chest_pain_assessment, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_data, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_disease_information, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_ecg, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_event_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_handover_info, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_iot_equipment, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_patient_info, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_phone_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_rescue_medication, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_stroke_assessment, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_thrombolysis, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_time_record, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_transit_time, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_warning_hospital, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_warning_place, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.fragment_wound_assessment, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.hint_dialog, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.image_dialog_fragment, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.image_list_dialog_fragment, 133);
    // The item_ layouts form the largest run, from item_absolute at 134 to item_xdt_image_adapter
    // at 216, 83 entries in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_absolute, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_adapter_address_choose, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_adapter_footer, 136);
    // Each R.layout field is generated from a layout file name and must match it exactly,
    // including spellings such as item_add_xdt_adpater. Renaming the file or this reference on its
    // own stops the class from compiling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_add_xdt_adpater, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_address_list_adapter, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_adls, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_already_hospital_adapter, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_ambu, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_apoplexy_accompanying_person, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_apoplexy_diagnosis, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_ble_device, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_bleed_site, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_blood_glucose, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_call_record, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_accompanying_person, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_add_diagnosis, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_blood_glucose, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_diagnosis, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_symptom, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_child_fragment_adpater, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_choose_hospital_adapter, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_consciousness, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_consciousness_chest_pain, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_consciousness_chest_pain_title, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_cpss, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_cpss_detail, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_diagnosis_adapter, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_dialog_device_list, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_dialog_select_adapter, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_doctor_list_inner, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_doctor_list_outer, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_doctor_list_search, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_doctor_list_selected, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_ecg, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_event_list, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_event_list_patient, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_family, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_fast, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_fast_detail, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_filter_image, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_group_doctor_list_inner, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_group_doctor_list_outer, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_icd_select_3_centers, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_icd_select_adpater, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_apoplexy, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_assess_detail, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_chest_pain, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_meun_1, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_meun_voice, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_illness_new_patient, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_image_adapter, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_indication, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_iot_select_adapter, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_junction, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_lapss_adapter, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_lapss_child_adapter, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_message, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_monitor, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_mpds_adapter, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_mpds_child_adapter, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_mpds_top_adapter, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_mrs, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_mrs_list, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_name, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_nearby_hospital_adapter, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_nihss, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_nihss_list, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_nihss_third, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_onset_interval, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_other_mpds_item_adapter, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_patient, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_patient_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_pbk_setting, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_phone_list, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_popup_left_adapter, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_popup_select_adapter, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_record_adapter, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_relative, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_sec_phone_list, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_tigcs_adapter, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_tigcs_child_adapter, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_turnover_patient, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_xdt_image_adapter, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_float_handover, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_float_kf, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_float_video, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_float_voice, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_float_warning, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.layout_prehospital_thrombolysis, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.mpds_name_adapter, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.my_device_fragment, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.name_adapter, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.new_event_fragment, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.new_item_mpds_adapter, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.new_item_mpds_child_adapter, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.new_item_mpds_top_adapter, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.new_item_other_mpds_item_adapter, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.popup_select_adapter, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.popupwindow_select, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.popupwindow_select_title, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.submit_dialog, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.tip_dialog, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.update_dialog, 236);
    // Last entry. Its number equals both the entry count and the initial capacity passed to the
    // SparseIntArray constructor. Going past 237 still works, since the array grows on put, but
    // keeping the capacity equal to the count avoids that regrowth during class initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.update_loading_dialog, 237);
  }

}
