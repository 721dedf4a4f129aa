/*
 * Maps each layout of the app to the binding class that wraps its views. getDataBinder turns a
 * layout key into a local id from 1 to 237 through INTERNAL_LAYOUT_ID_LOOKUP. The local id picks
 * one of five helper methods, each covering a block of up to fifty ids. The chosen helper checks
 * the root view's tag against the expected "layout/<name>_0" string, then either constructs the
 * binding or throws. getLayoutId works the other way, from such a tag string to the R.layout value
 * through InnerLayoutIdLookup, and convertBrIdToString turns a local id into a property name
 * through InnerBrLookup. All tables are static and are filled once when their class is
 * initialised.
 */
package com.quanora.vehicle;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

// Layout ID constants and the lookup table that maps internal layout IDs for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Values rise by one, with no gaps, in the
   * alphabetical order of the layout names, so activity_add_new_diagnosis comes first. Each
   * constant equals the number the static block below pairs with the same layout.
   */
  private static final int LAYOUT_ACTIVITYADDNEWDIAGNOSIS = 1;

  /**
   * A name that extends another sorts after it, so activity_add_new_diagnosis_3_centers takes 2,
   * right after the shorter activity_add_new_diagnosis. Both land in internalGetViewDataBinding0,
   * since (2 - 1) / 50 = 0 by integer division.
   */
  private static final int LAYOUT_ACTIVITYADDNEWDIAGNOSIS3CENTERS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSCHOOSE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSSELECT = 4;

  private static final int LAYOUT_ACTIVITYADLS = 5;

  private static final int LAYOUT_ACTIVITYAPOPLEXY = 6;

  private static final int LAYOUT_ACTIVITYAPOPLEXYGRADE = 7;

  private static final int LAYOUT_ACTIVITYAPOPLEXYPREHANDOVER = 8;

  private static final int LAYOUT_ACTIVITYAPOPLEXYSCOREDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCALL = 10;

  private static final int LAYOUT_ACTIVITYCHESTPAINASSESSMENT = 11;

  private static final int LAYOUT_ACTIVITYCHESTPAINREDUCE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEHOSPITAL = 13;

  private static final int LAYOUT_ACTIVITYCONTACT = 14;

  private static final int LAYOUT_ACTIVITYCOVID = 15;

  private static final int LAYOUT_ACTIVITYDIALOGVOICETEXT = 16;

  private static final int LAYOUT_ACTIVITYDOCTORLISTVIDEO = 17;

  private static final int LAYOUT_ACTIVITYDOCTORNUMINFO = 18;

  private static final int LAYOUT_ACTIVITYELECTDELIVERYTFORM = 19;

  private static final int LAYOUT_ACTIVITYEMERGENCYFILING = 20;

  private static final int LAYOUT_ACTIVITYFASTAPOPLEXY = 21;

  private static final int LAYOUT_ACTIVITYFASTGRADE = 22;

  private static final int LAYOUT_ACTIVITYGROUP = 23;

  private static final int LAYOUT_ACTIVITYHANDOVERINFO = 24;

  private static final int LAYOUT_ACTIVITYHANDWRITENSIGN = 25;

  private static final int LAYOUT_ACTIVITYLAUNCH = 26;

  /**
   * activity_main, value 27, reaches internalGetViewDataBinding0 because (27 - 1) / 50 = 0. There,
   * a view whose tag is anything other than layout/activity_main_0 makes the call throw rather
   * than return null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMESSAGE = 28;

  private static final int LAYOUT_ACTIVITYMPDS = 29;

  private static final int LAYOUT_ACTIVITYMRS = 30;

  private static final int LAYOUT_ACTIVITYMSGINFO = 31;

  private static final int LAYOUT_ACTIVITYNEWDOCTORLISTFORVIDEO = 32;

  private static final int LAYOUT_ACTIVITYNEWPATIENTINFO = 33;

  private static final int LAYOUT_ACTIVITYNIHSS = 34;

  private static final int LAYOUT_ACTIVITYNIHSSDETAIL = 35;

  private static final int LAYOUT_ACTIVITYOPINION = 36;

  private static final int LAYOUT_ACTIVITYPATIENTLIST = 37;

  private static final int LAYOUT_ACTIVITYPBKSETTING = 38;

  private static final int LAYOUT_ACTIVITYPREHANDOVER = 39;

  private static final int LAYOUT_ACTIVITYRECORD = 40;

  private static final int LAYOUT_ACTIVITYREGISTER = 41;

  private static final int LAYOUT_ACTIVITYRISKAREA = 42;

  private static final int LAYOUT_ACTIVITYTHROMBOLYTICSCREENING = 43;

  private static final int LAYOUT_ACTIVITYTRAUMAGRADE = 44;

  private static final int LAYOUT_ACTIVITYTURNOVER = 45;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 46;

  private static final int LAYOUT_ACTIVITYVOICETEXT = 47;

  /**
   * The last activity_ layout takes 48. Every activity_ name sorts before every adapter_ name ('c'
   * before 'd'), so the 48 activity layouts fill ids 1 to 48 as one run.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  /**
   * Adapter layouts begin at 49, so the first block of fifty holds both prefixes. Ids 49 and 50
   * still fall in internalGetViewDataBinding0 because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERAPOPLEXYRESCUE = 49;

  /**
   * 50 is the top of the first block: (50 - 1) / 50 = 0, while one more, 51, gives (51 - 1) / 50 =
   * 1 and moves to the next helper.
   */
  private static final int LAYOUT_ADAPTERAPOPLEXYSCORE = 50;

  /**
   * 51 opens the second helper's range. So adapter_area_list is built in
   * internalGetViewDataBinding1, although its neighbour adapter_apoplexy_score, at 50, is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERAREALIST = 51;

  private static final int LAYOUT_ADAPTERCHESTPAINECG = 52;

  private static final int LAYOUT_ADAPTERCHESTPAINRESCUE = 53;

  private static final int LAYOUT_ADAPTERDOCTORLIST = 54;

  private static final int LAYOUT_ADAPTERFIRSTAIDMEASURES = 55;

  private static final int LAYOUT_ADAPTERHANDOVERBLOOD = 56;

  private static final int LAYOUT_ADAPTERHANDOVERTIMELINE = 57;

  private static final int LAYOUT_ADAPTERIDENTIFYNAMELIST = 58;

  private static final int LAYOUT_ADAPTERIMAGELIST = 59;

  private static final int LAYOUT_ADAPTERPREVIOUSHISTORY = 60;

  private static final int LAYOUT_ADAPTERREASONNOPATIENT = 61;

  private static final int LAYOUT_ADAPTERSHOWHANDOVER = 62;

  private static final int LAYOUT_ADAPTERSPIRELIST = 63;

  private static final int LAYOUT_ADAPTERTIMELINE = 64;

  private static final int LAYOUT_ADAPTERVIDEODEPARTMENT = 65;

  /**
   * apoalexy_physique_adapter_item is used here exactly as the layout name and its tag spell it.
   * Because "apoa" sorts before "apop", it takes 66, one ahead of apoplexy_physique_adapter at 67.
   */
  private static final int LAYOUT_APOALEXYPHYSIQUEADAPTERITEM = 66;

  private static final int LAYOUT_APOPLEXYPHYSIQUEADAPTER = 67;

  /**
   * call_hospital_dialog at 68 is one of several *_dialog layouts whose names do not start with
   * dialog_. They sort by their first word and are spread through the numbering rather than
   * grouped with the dialog_ run.
   */
  private static final int LAYOUT_CALLHOSPITALDIALOG = 68;

  /**
   * The seven chest_pain_ layouts take 69 to 75, all inside internalGetViewDataBinding1.
   * chest_pain_ecg_image precedes chest_pain_ecg_monitoring_image because "ecg_i" sorts before
   * "ecg_m".
   */
  private static final int LAYOUT_CHESTPAINECGIMAGE = 69;

  private static final int LAYOUT_CHESTPAINECGMONITORINGIMAGE = 70;

  private static final int LAYOUT_CHESTPAINFIRSTAIDMEASURE = 71;

  private static final int LAYOUT_CHESTPAINISDEATH = 72;

  private static final int LAYOUT_CHESTPAINMORBIDITY = 73;

  private static final int LAYOUT_CHESTPAINTRANSFUSE = 74;

  private static final int LAYOUT_CHESTPAINVITALSIGNS = 75;

  /**
   * choose_hospital_dialog at 76 and activity_choose_hospital at 13 are separate layouts, with
   * separate ids, tags and binding classes. A view from one never passes the tag check of the
   * other.
   */
  private static final int LAYOUT_CHOOSEHOSPITALDIALOG = 76;

  private static final int LAYOUT_COMITDIALOG = 77;

  private static final int LAYOUT_COMMONTITLE = 78;

  /**
   * description, description_2 and description_center take 79, 80 and 81: the bare name comes
   * first, then '2' before 'c' by character code. The binding for 80 is Description2BindingImpl,
   * built in case 80 of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DESCRIPTION = 79;

  private static final int LAYOUT_DESCRIPTION2 = 80;

  private static final int LAYOUT_DESCRIPTIONCENTER = 81;

  /**
   * The dialog_ layouts run from 82 to 106 and so cross the boundary at 100. Ids 82 through 100 go
   * to internalGetViewDataBinding1 and ids 101 through 106 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGADDRESSCHOOSE = 82;

  private static final int LAYOUT_DIALOGADDRESSCHOOSEAPOPLEXY = 83;

  private static final int LAYOUT_DIALOGADDRESSCHOOSECHESTPAIN = 84;

  /**
   * The four dialog_address_choose layouts take 82 to 85: the bare name, then _apoplexy,
   * _chest_pain and _covid19 in alphabetical order of their suffixes.
   */
  private static final int LAYOUT_DIALOGADDRESSCHOOSECOVID19 = 85;

  private static final int LAYOUT_DIALOGAMBULIST = 86;

  private static final int LAYOUT_DIALOGBLELIST = 87;

  private static final int LAYOUT_DIALOGBOTTOMCHOOSE = 88;

  private static final int LAYOUT_DIALOGCANCELCALL = 89;

  private static final int LAYOUT_DIALOGCENTER = 90;

  private static final int LAYOUT_DIALOGCENTERCLOSE = 91;

  private static final int LAYOUT_DIALOGCENTERREC = 92;

  private static final int LAYOUT_DIALOGCENTERTITLE = 93;

  private static final int LAYOUT_DIALOGCREATEDOCTOR = 94;

  private static final int LAYOUT_DIALOGFINISHEVENT = 95;

  private static final int LAYOUT_DIALOGINPUT = 96;

  private static final int LAYOUT_DIALOGISFINISH = 97;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 98;

  private static final int LAYOUT_DIALOGMONITORLIST = 99;

  /**
   * dialog_permission is the last id of the second block, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGPERMISSION = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2. So dialog_popu_image_ad is built in internalGetViewDataBinding2,
   * although it shares the dialog_ prefix with the ids just before it.
   */
  private static final int LAYOUT_DIALOGPOPUIMAGEAD = 101;

  private static final int LAYOUT_DIALOGPRIVACY = 102;

  private static final int LAYOUT_DIALOGREASONNOPATIENT = 103;

  private static final int LAYOUT_DIALOGREASONREFUSEVIDEO = 104;

  private static final int LAYOUT_DIALOGSHOWVOICETEXT = 105;

  private static final int LAYOUT_DIALOGVOICEANIMAL = 106;

  /**
   * event_physique_adapter, its _item and its _item2 take 107, 108 and 109. The bare name sorts
   * first, and the longer _item2 sorts after _item.
   */
  private static final int LAYOUT_EVENTPHYSIQUEADAPTER = 107;

  private static final int LAYOUT_EVENTPHYSIQUEADAPTERITEM = 108;

  private static final int LAYOUT_EVENTPHYSIQUEADAPTERITEM2 = 109;

  private static final int LAYOUT_EVENTRESCUEADAPTER = 110;

  /**
   * The fragment_ layouts take 111 to 130. All of them are built in internalGetViewDataBinding2,
   * because (111 - 1) / 50 and (130 - 1) / 50 both equal 2.
   */
  private static final int LAYOUT_FRAGMENTCARFEE = 111;

  private static final int LAYOUT_FRAGMENTCARNUM = 112;

  private static final int LAYOUT_FRAGMENTCHECKINFO = 113;

  private static final int LAYOUT_FRAGMENTCHESTPAINASSESSMENT = 114;

  private static final int LAYOUT_FRAGMENTDATA = 115;

  private static final int LAYOUT_FRAGMENTDISEASEINFORMATION = 116;

  private static final int LAYOUT_FRAGMENTECG = 117;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 118;

  private static final int LAYOUT_FRAGMENTHANDOVERINFO = 119;

  private static final int LAYOUT_FRAGMENTIOTEQUIPMENT = 120;

  private static final int LAYOUT_FRAGMENTPATIENTINFO = 121;

  private static final int LAYOUT_FRAGMENTPHONELIST = 122;

  private static final int LAYOUT_FRAGMENTRESCUEMEDICATION = 123;

  private static final int LAYOUT_FRAGMENTSTROKEASSESSMENT = 124;

  private static final int LAYOUT_FRAGMENTTHROMBOLYSIS = 125;

  private static final int LAYOUT_FRAGMENTTIMERECORD = 126;

  private static final int LAYOUT_FRAGMENTTRANSITTIME = 127;

  private static final int LAYOUT_FRAGMENTWARNINGHOSPITAL = 128;

  private static final int LAYOUT_FRAGMENTWARNINGPLACE = 129;

  private static final int LAYOUT_FRAGMENTWOUNDASSESSMENT = 130;

  private static final int LAYOUT_HINTDIALOG = 131;

  private static final int LAYOUT_IMAGEDIALOGFRAGMENT = 132;

  private static final int LAYOUT_IMAGELISTDIALOGFRAGMENT = 133;

  /**
   * The item_ layouts are the largest group, 134 through 216, and they span three helpers. 134 to
   * 150 go to internalGetViewDataBinding2, 151 to 200 to internalGetViewDataBinding3, and 201 to
   * 216 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMABSOLUTE = 134;

  private static final int LAYOUT_ITEMADAPTERADDRESSCHOOSE = 135;

  private static final int LAYOUT_ITEMADAPTERFOOTER = 136;

  private static final int LAYOUT_ITEMADDXDTADPATER = 137;

  private static final int LAYOUT_ITEMADDRESSLISTADAPTER = 138;

  private static final int LAYOUT_ITEMADLS = 139;

  private static final int LAYOUT_ITEMALREADYHOSPITALADAPTER = 140;

  /**
   * item_ambu at 141 is a separate layout from dialog_ambu_list at 86. Each has its own tag, so
   * the two bindings cannot be swapped for one another.
   */
  private static final int LAYOUT_ITEMAMBU = 141;

  private static final int LAYOUT_ITEMAPOPLEXYACCOMPANYINGPERSON = 142;

  private static final int LAYOUT_ITEMAPOPLEXYDIAGNOSIS = 143;

  private static final int LAYOUT_ITEMBLEDEVICE = 144;

  private static final int LAYOUT_ITEMBLEEDSITE = 145;

  private static final int LAYOUT_ITEMBLOODGLUCOSE = 146;

  private static final int LAYOUT_ITEMCALLRECORD = 147;

  private static final int LAYOUT_ITEMCHESTPAINACCOMPANYINGPERSON = 148;

  private static final int LAYOUT_ITEMCHESTPAINADDDIAGNOSIS = 149;

  /**
   * 150 is the last id of the third block. item_chest_pain_blood_glucose is built in
   * internalGetViewDataBinding2, while its neighbour item_chest_pain_diagnosis, at 151, is built
   * in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMCHESTPAINBLOODGLUCOSE = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3. From here to 200, every id belongs to an item_ layout.
   */
  private static final int LAYOUT_ITEMCHESTPAINDIAGNOSIS = 151;

  private static final int LAYOUT_ITEMCHESTPAINSYMPTOM = 152;

  private static final int LAYOUT_ITEMCHILDFRAGMENTADPATER = 153;

  private static final int LAYOUT_ITEMCHOOSEHOSPITALADAPTER = 154;

  private static final int LAYOUT_ITEMCONSCIOUSNESS = 155;

  private static final int LAYOUT_ITEMCONSCIOUSNESSCHESTPAIN = 156;

  private static final int LAYOUT_ITEMCONSCIOUSNESSCHESTPAINTITLE = 157;

  private static final int LAYOUT_ITEMCPSS = 158;

  private static final int LAYOUT_ITEMCPSSDETAIL = 159;

  private static final int LAYOUT_ITEMDIAGNOSISADAPTER = 160;

  private static final int LAYOUT_ITEMDIALOGDEVICELIST = 161;

  private static final int LAYOUT_ITEMDIALOGSELECTADAPTER = 162;

  private static final int LAYOUT_ITEMDOCTORLISTINNER = 163;

  private static final int LAYOUT_ITEMDOCTORLISTOUTER = 164;

  private static final int LAYOUT_ITEMDOCTORLISTSEARCH = 165;

  private static final int LAYOUT_ITEMDOCTORLISTSELECTED = 166;

  private static final int LAYOUT_ITEMECG = 167;

  private static final int LAYOUT_ITEMEVENTLIST = 168;

  private static final int LAYOUT_ITEMEVENTLISTPATIENT = 169;

  private static final int LAYOUT_ITEMFAMILY = 170;

  private static final int LAYOUT_ITEMFAST = 171;

  private static final int LAYOUT_ITEMFASTDETAIL = 172;

  private static final int LAYOUT_ITEMFILTERIMAGE = 173;

  private static final int LAYOUT_ITEMGROUPDOCTORLISTINNER = 174;

  private static final int LAYOUT_ITEMGROUPDOCTORLISTOUTER = 175;

  /**
   * item_icd_select_3_centers takes 176, before item_icd_select_adpater at 177, because the digit
   * '3' has a lower character code than 'a'.
   */
  private static final int LAYOUT_ITEMICDSELECT3CENTERS = 176;

  private static final int LAYOUT_ITEMICDSELECTADPATER = 177;

  private static final int LAYOUT_ITEMILLNESSAPOPLEXY = 178;

  private static final int LAYOUT_ITEMILLNESSASSESSDETAIL = 179;

  private static final int LAYOUT_ITEMILLNESSCHESTPAIN = 180;

  private static final int LAYOUT_ITEMILLNESSMEUN1 = 181;

  /**
   * item_illness_meun_1 at 181 sorts before item_illness_meun_voice at 182 because '1' has a lower
   * character code than 'v'.
   */
  private static final int LAYOUT_ITEMILLNESSMEUNVOICE = 182;

  private static final int LAYOUT_ITEMILLNESSNEWPATIENT = 183;

  private static final int LAYOUT_ITEMIMAGEADAPTER = 184;

  private static final int LAYOUT_ITEMINDICATION = 185;

  private static final int LAYOUT_ITEMIOTSELECTADAPTER = 186;

  private static final int LAYOUT_ITEMJUNCTION = 187;

  private static final int LAYOUT_ITEMLAPSSADAPTER = 188;

  private static final int LAYOUT_ITEMLAPSSCHILDADAPTER = 189;

  private static final int LAYOUT_ITEMMESSAGE = 190;

  private static final int LAYOUT_ITEMMONITOR = 191;

  private static final int LAYOUT_ITEMMPDSADAPTER = 192;

  private static final int LAYOUT_ITEMMPDSCHILDADAPTER = 193;

  private static final int LAYOUT_ITEMMPDSTOPADAPTER = 194;

  private static final int LAYOUT_ITEMMRS = 195;

  private static final int LAYOUT_ITEMMRSLIST = 196;

  private static final int LAYOUT_ITEMNAME = 197;

  private static final int LAYOUT_ITEMNEARBYHOSPITALADAPTER = 198;

  private static final int LAYOUT_ITEMNIHSS = 199;

  /**
   * 200 is the top of the fourth block, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMNIHSSLIST = 200;

  /**
   * 201 gives (201 - 1) / 50 = 4, the last helper. So the three item_nihss layouts are split:
   * item_nihss and item_nihss_list are built in internalGetViewDataBinding3, and item_nihss_third
   * is built in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMNIHSSTHIRD = 201;

  private static final int LAYOUT_ITEMONSETINTERVAL = 202;

  private static final int LAYOUT_ITEMOTHERMPDSITEMADAPTER = 203;

  private static final int LAYOUT_ITEMPATIENT = 204;

  private static final int LAYOUT_ITEMPATIENTLIST = 205;

  private static final int LAYOUT_ITEMPBKSETTING = 206;

  private static final int LAYOUT_ITEMPHONELIST = 207;

  private static final int LAYOUT_ITEMPOPUPLEFTADAPTER = 208;

  private static final int LAYOUT_ITEMPOPUPSELECTADAPTER = 209;

  private static final int LAYOUT_ITEMRECORDADAPTER = 210;

  private static final int LAYOUT_ITEMRELATIVE = 211;

  private static final int LAYOUT_ITEMSECPHONELIST = 212;

  private static final int LAYOUT_ITEMTIGCSADAPTER = 213;

  private static final int LAYOUT_ITEMTIGCSCHILDADAPTER = 214;

  private static final int LAYOUT_ITEMTURNOVERPATIENT = 215;

  private static final int LAYOUT_ITEMXDTIMAGEADAPTER = 216;

  /**
   * The layout_float_ layouts take 217 to 221, and layout_prehospital_thrombolysis takes 222. All
   * of them are built in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTFLOATHANDOVER = 217;

  private static final int LAYOUT_LAYOUTFLOATKF = 218;

  private static final int LAYOUT_LAYOUTFLOATVIDEO = 219;

  private static final int LAYOUT_LAYOUTFLOATVOICE = 220;

  private static final int LAYOUT_LAYOUTFLOATWARNING = 221;

  private static final int LAYOUT_LAYOUTPREHOSPITALTHROMBOLYSIS = 222;

  private static final int LAYOUT_MPDSNAMEADAPTER = 223;

  /**
   * my_device_fragment at 224 sorts after mpds_name_adapter at 223, because 'p' comes before 'y',
   * even though it names a fragment.
   */
  private static final int LAYOUT_MYDEVICEFRAGMENT = 224;

  private static final int LAYOUT_NAMEADAPTER = 225;

  private static final int LAYOUT_NEWEVENTFRAGMENT = 226;

  /**
   * The new_item_ layouts take 227 to 230. They sort after new_event_fragment at 226 because 'e'
   * comes before 'i'.
   */
  private static final int LAYOUT_NEWITEMMPDSADAPTER = 227;

  private static final int LAYOUT_NEWITEMMPDSCHILDADAPTER = 228;

  private static final int LAYOUT_NEWITEMMPDSTOPADAPTER = 229;

  private static final int LAYOUT_NEWITEMOTHERMPDSITEMADAPTER = 230;

  /**
   * popup_select_adapter, at 231, sorts before popupwindow_select, at 232, because '_' has a lower
   * character code than 'w'.
   */
  private static final int LAYOUT_POPUPSELECTADAPTER = 231;

  private static final int LAYOUT_POPUPWINDOWSELECT = 232;

  private static final int LAYOUT_POPUPWINDOWSELECTTITLE = 233;

  private static final int LAYOUT_SUBMITDIALOG = 234;

  private static final int LAYOUT_TIPDIALOG = 235;

  /**
   * update_dialog at 236 precedes update_loading_dialog at 237, following the rule that a name
   * sorts before its longer extensions.
   */
  private static final int LAYOUT_UPDATEDIALOG = 236;

  /**
   * 237 is both the highest local id and the number of layouts. It matches the capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, and (237 - 1) / 50 = 4 keeps it in
   * the last helper.
   */
  private static final int LAYOUT_UPDATELOADINGDIALOG = 237;

  /**
   * Keyed by the R.layout value and holding the local id, so getDataBinder can turn the layoutId
   * it receives into a number from 1 to 237. SparseIntArray.get gives 0 for a key that was never
   * put, and that is how layouts not listed here are rejected. The table is sized to 237 so the
   * static block fills it without growing, and the shown code only reads it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);


  static {
    // The number stored with each layout is what getDataBinder reads, so it must agree with the
    // case label in the helper that builds that layout. For example, activity_add_new_diagnosis
    // stores 1, and case 1 of internalGetViewDataBinding0 builds
    // ActivityAddNewDiagnosisBindingImpl. Put order does not affect lookups, because
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.activity_add_new_diagnosis, 1);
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
    // activity_main stores 27, matching case 27 in internalGetViewDataBinding0. If the two numbers
    // disagreed, the view would reach a case expecting a different tag and the call would throw.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_apoplexy_rescue, 49);
    // adapter_apoplexy_score stores 50, the last id routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.adapter_apoplexy_score, 50);
    // From 51 on, (id - 1) / 50 is 1, so these entries are served by internalGetViewDataBinding1.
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
    // dialog_permission stores 100, the last id for internalGetViewDataBinding1, since (100 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_permission, 100);
    // From 101, the quotient becomes 2 and internalGetViewDataBinding2 takes over.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_popu_image_ad, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_privacy, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_reason_no_patient, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_reason_refuse_video, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_show_voice_text, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.dialog_voice_animal, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter_item, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_physique_adapter_item2, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.event_rescue_adapter, 110);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_absolute, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_adapter_address_choose, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_adapter_footer, 136);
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
    // item_chest_pain_blood_glucose stores 150, the last id for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_chest_pain_blood_glucose, 150);
    // From 151, the quotient becomes 3, so these entries belong to internalGetViewDataBinding3.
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
    // item_nihss_list stores 200, the last id for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.item_nihss_list, 200);
    // From 201, the quotient becomes 4, the final helper internalGetViewDataBinding4.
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
    // update_loading_dialog, at 237, is the final entry. After this block the table holds 237
    // keys, and no shown code writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanora.vehicle.R.layout.update_loading_dialog, 237);
  }

  /**
   * Maps a layout id and its tag to the matching generated binding for that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached only after getDataBinder has found a positive local id and a non-null tag. Each case
    // either returns a new binding or throws, so control leaves the switch only for ids this
    // helper does not own.
    switch(internalId) {
      case  1: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. Calling
        // equals on the string literal gives false, not an exception, for a tag of another type
        // such as an Integer.
        if ("layout/activity_add_new_diagnosis_0".equals(tag)) {
          // A new binding object is made on every call. Nothing here caches one or reuses it for
          // the same view.
          return new ActivityAddNewDiagnosisBindingImpl(component, view);
        }
        // A wrong tag throws instead of falling back to null, so the caller learns at once that
        // the view does not come from this layout. For example, a tag of
        // layout/activity_add_new_diagnosis_3_centers_0 sent with id 1 gives a message ending in
        // "Received: layout/activity_add_new_diagnosis_3_centers_0".
        throw new IllegalArgumentException("The tag for activity_add_new_diagnosis is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_new_diagnosis_3_centers_0".equals(tag)) {
          return new ActivityAddNewDiagnosis3CentersBindingImpl(component, view);
        }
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
        // layout/activity_apoplexy_0 and layout/activity_apoplexy_grade_0 share a prefix, but
        // equals compares whole strings. So a grade view sent with id 6 throws rather than binding
        // as activity_apoplexy.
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
        // This tag keeps chestpain as one word, unlike activity_chest_pain_assessment in case 11.
        // The two tags are compared literally, so each must be written exactly as its layout name
        // reads.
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
        // The expected tag repeats the layout name activity_elect_deliveryt_form character for
        // character. Any change to the layout name must also change this string, the case message
        // and the InnerLayoutIdLookup key.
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
      // Case 27 is activity_main. With a tag of layout/activity_main_0 it returns
      // ActivityMainBindingImpl; with any other tag it throws.
      case  27: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // For activity_main with a tag of, say, layout/activity_message_0, the message reads "The
        // tag for activity_main is invalid. Received: layout/activity_message_0". Here tag is
        // concatenated, so any tag object's string form appears.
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
      case  49: {
        // adapter_apoplexy_rescue, at 49, is the first adapter_ layout, and it is still handled in
        // this first helper.
        if ("layout/adapter_apoplexy_rescue_0".equals(tag)) {
          return new AdapterApoplexyRescueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apoplexy_rescue is invalid. Received: " + tag);
      }
      // Case 50 is this helper's last. Ids 51 and up are routed to the other helpers by
      // getDataBinder.
      case  50: {
        if ("layout/adapter_apoplexy_score_0".equals(tag)) {
          return new AdapterApoplexyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apoplexy_score is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes such an id here, since it
    // routes by (id - 1) / 50.
    return null;
  }

  /*
   * Checks the view tag against the expected layout name for layout ids 51 through 100
   * and returns the matching binding implementation. Unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends only ids whose (id - 1) / 50 is 1, so every id that arrives here has a
    // case below.
    switch(internalId) {
      case  51: {
        // adapter_area_list, at 51, is the first layout outside the first block. Its tag
        // layout/adapter_area_list_0 is the same string that InnerLayoutIdLookup maps back to
        // R.layout.adapter_area_list.
        if ("layout/adapter_area_list_0".equals(tag)) {
          return new AdapterAreaListBindingImpl(component, view);
        }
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
      case  66: {
        // The expected tag keeps the layout name exactly as written,
        // apoalexy_physique_adapter_item. So this string, the key in InnerLayoutIdLookup and the
        // case message must all match character for character.
        if ("layout/apoalexy_physique_adapter_item_0".equals(tag)) {
          return new ApoalexyPhysiqueAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apoalexy_physique_adapter_item is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/apoplexy_physique_adapter_0".equals(tag)) {
          return new ApoplexyPhysiqueAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apoplexy_physique_adapter is invalid. Received: " + tag);
      }
      case  68: {
        // call_hospital_dialog ends in _dialog, so its tag is layout/call_hospital_dialog_0, with
        // the layout's own name followed by the shared _0 suffix.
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
      case  79: {
        // description's tag layout/description_0 differs from description_2's
        // layout/description_2_0 and description_center's layout/description_center_0. Each of the
        // three cases therefore accepts only its own tag.
        if ("layout/description_0".equals(tag)) {
          return new DescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for description is invalid. Received: " + tag);
      }
      case  80: {
        // For description_2, the _0 suffix follows the name's own _2, giving
        // layout/description_2_0.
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
      case  85: {
        // The digits in covid19 stay in the tag, giving layout/dialog_address_choose_covid19_0.
        // Its three sibling cases above expect the _apoplexy, _chest_pain and bare forms.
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
        // dialog_center_close shares the dialog_center prefix with cases 90, 92 and 93. Only the
        // exact string layout/dialog_center_close_0 returns DialogCenterCloseBindingImpl.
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
      // Case 100 is this helper's last; 101 and up are routed to internalGetViewDataBinding2.
      case  100: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. getDataBinder never routes such an id here.
    return null;
  }

  /**
   * Picks the binding implementation for layout ids 101 to 150, checking the
   * layout tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case body takes the same three steps as in the other helpers: compare the tag, build
    // the binding on a match, throw on a mismatch. Only the layout name changes from case to case.
    switch(internalId) {
      case  101: {
        if ("layout/dialog_popu_image_ad_0".equals(tag)) {
          return new DialogPopuImageAdBindingImpl(component, view);
        }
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
        if ("layout/event_physique_adapter_item_0".equals(tag)) {
          return new EventPhysiqueAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_physique_adapter_item is invalid. Received: " + tag);
      }
      case  109: {
        // event_physique_adapter_item and event_physique_adapter_item2 differ only by the trailing
        // digit. So a view tagged layout/event_physique_adapter_item_0 throws here rather than
        // binding as _item2.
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
        // fragment_car_fee, at 111, opens the run of twenty fragment_ layouts, all handled in this
        // helper.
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
        // item_absolute, at 134, is the first item_ layout. Those from 134 to 150 are built here;
        // the rest are built in the next two helpers.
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
        // The tag keeps the layout name item_add_xdt_adpater as it stands. Its binding class,
        // ItemAddXdtAdpaterBindingImpl, carries the same spelling.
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
      // Case 150 is this helper's last. Id 151, item_chest_pain_diagnosis, continues in
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_chest_pain_blood_glucose_0".equals(tag)) {
          return new ItemChestPainBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_pain_blood_glucose is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never sends here.
    return null;
  }


  // Maps internal layout ids 151 to 200 to their bindings after checking the view tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids that arrive here satisfy (id - 1) / 50 == 3, so they run from 151 to 200. Unlike the
    // earlier blocks, every layout in this range is an item_ layout.
    switch(internalId) {
      case  151: {
        if ("layout/item_chest_pain_diagnosis_0".equals(tag)) {
          return new ItemChestPainDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest_pain_diagnosis is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_chest_pain_symptom_0".equals(tag)) {
          return new ItemChestPainSymptomBindingImpl(component, view);
        }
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
        // The digit 3 inside the name stays in the tag, giving layout/item_icd_select_3_centers_0.
        // The next case, 177, expects the _adpater form instead.
        if ("layout/item_icd_select_3_centers_0".equals(tag)) {
          return new ItemIcdSelect3CentersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icd_select_3_centers is invalid. Received: " + tag);
      }
      case  177: {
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
        // The name ends in _1, so its tag reads layout/item_illness_meun_1_0. The final _0 is the
        // suffix every tag here carries, and the _1 belongs to the name.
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
      // Case 200 is this helper's last. item_nihss_third, at 201, is built in
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_nihss_list_0".equals(tag)) {
          return new ItemNihssListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nihss_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder never sends here.
    return null;
  }


  /**
   * Builds bindings for the last block, local ids 201 to 237, with the same tag check as the other
   * helpers. The block has 37 cases rather than fifty because 237 is the highest id. Any id
   * outside that range falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201 to 237 reach this switch, since getDataBinder routes here when (id - 1) / 50 ==
    // 4.
    switch(internalId) {
      case  201: {
        // item_nihss_third completes the item_nihss group, whose other two members sit in
        // internalGetViewDataBinding3 at 199 and 200.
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
        // The name itself starts with layout_, so the tag reads layout/layout_float_handover_0:
        // the shared layout/ prefix, then the full name, then _0.
        if ("layout/layout_float_handover_0".equals(tag)) {
          return new LayoutFloatHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_handover is invalid. Received: " + tag);
      }
      case  218: {
        // layout_float_kf is matched only by the exact string layout/layout_float_kf_0. Its four
        // siblings at 217 to 221 each expect their own suffix.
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
        // popupwindow_select_title and popupwindow_select, at 233 and 232, differ by the _title
        // suffix, so a view of one throws when sent with the other's id.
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
        // update_loading_dialog is the highest local id, 237. No case follows it.
        if ("layout/update_loading_dialog_0".equals(tag)) {
          return new UpdateLoadingDialogBindingImpl(component, view);
        }
        // Like every other case, a wrong tag throws here, with the tag's string form at the end of
        // the message.
        throw new IllegalArgumentException("The tag for update_loading_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 237, which getDataBinder never sends here.
    return null;
  }

  /**
   * Turns a layoutId into a binding for a single root view. The id is mapped to a local id, the
   * root view must carry a tag, and the local id picks the helper that builds the binding. An
   * unlisted layoutId yields null, while a listed layout with a null or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that was never put into the table, this is 0, the default of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the 237 listed. A value of 0 skips all the work
    // below and returns null.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is consulted for the tag.
      final Object tag = view.getTag();
      // A listed layout with a missing tag is treated as an error rather than an unknown layout,
      // so it throws instead of returning null. It also means the helpers never receive a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Integer division picks the block: ids 1 to 50 give 0. For example, (27 - 1) / 50 = 0 for
        // activity_main.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1, for example (51 - 1) / 50 = 1 for adapter_area_list.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2. Note that (150 - 1) / 50 = 2 but (151 - 1) / 50 = 3.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 give 3, all of them item_ layouts.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 237 give 4, the highest quotient any listed id can produce, since (237 - 1) /
        // 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the local id is 0. Every positive id from 1 to 237 either returns a
    // binding or throws in one of the cases above.
    return null;
  }

  /**
   * Variant for a root given as several views. For a non-empty array, if the layout is listed, it
   * requires the first view to carry a tag and throws when it does not. The shown body builds no
   * binding for any of the 237 layouts, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view version; an unlisted layout gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value, through InnerLayoutIdLookup. A null or
   * unrecognised tag gives 0, the same "not found" value used for local ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 at once. HashMap.get(null) would also find nothing, since no null
    // key is ever put.
    if (tag == null) {
      return 0;
    }
    // Keys carry the full "layout/<name>_0" form. So layout/item_ecg_0 finds R.layout.item_ecg,
    // while item_ecg or layout/item_ecg finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here rather than unboxed, so no
    // NullPointerException can arise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a local id in InnerBrLookup. Ids 0 to 45 are known; for
   * example, 43 gives viewModel and 44 gives viewmodel, two distinct names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id such as 46 or -1 yields
    // null instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers: the data binding library's baseAdapters DataBinderMapperImpl and
   * the DataBinderMapperImpl of the video subpackage. Neither is consulted by the lookups in this
   * class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh mapper instance is created on every call; nothing here keeps or shares it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The video mapper has the same simple class name as this class, so it is written with its
    // full package name to tell the two apart.
    result.add(new com.quanora.vehicle.video.DataBinderMapperImpl());
    // The list is new on every call, so a caller may change it without affecting later calls.
    return result;
  }

    /**
     * Maps layout key strings to their layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag string, the same literal each helper compares against, and holding
         * the R.layout value; getLayoutId is its only reader in the shown code. Because it sits in
         * a nested class, Java fills it the first time getLayoutId touches it, not when the outer
         * class loads.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
        static {
            // Entries follow the same alphabetical order as the local ids, but HashMap lookups do
            // not depend on insertion order. Each tag string appears once, so no put replaces
            // another.
            sKeys.put("layout/activity_add_new_diagnosis_0", R.layout.activity_add_new_diagnosis);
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
            // This key keeps the apoalexy spelling used by the layout name and by case 66, so
            // getLayoutId and the tag check agree on the same string.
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
            // The key for description_2 ends in _2_0: the name's own _2, then the shared _0
            // suffix.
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
            // The key for item_icd_select_3_centers keeps the digit 3 from the name and then
            // appends _0, matching the literal in case 176.
            sKeys.put("layout/item_icd_select_3_centers_0", R.layout.item_icd_select_3_centers);
            sKeys.put("layout/item_icd_select_adpater_0", R.layout.item_icd_select_adpater);
            sKeys.put("layout/item_illness_apoplexy_0", R.layout.item_illness_apoplexy);
            sKeys.put("layout/item_illness_assess_detail_0", R.layout.item_illness_assess_detail);
            sKeys.put("layout/item_illness_chest_pain_0", R.layout.item_illness_chest_pain);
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
            sKeys.put("layout/name_adapter_0", R.layout.name_adapter);
            sKeys.put("layout/new_event_fragment_0", R.layout.new_event_fragment);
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
            // This is the last of 237 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A
            // layout listed there but missing here would still bind through getDataBinder, while
            // getLayoutId would return 0 for its tag.
            sKeys.put("layout/update_loading_dialog_0", R.layout.update_loading_dialog);
        }
    }

  /*
   * Holds a nested lookup class that maps numeric binding IDs to their
   * string key names.
   */

  private static class InnerBrLookup {
    /**
     * Maps the local ids passed to convertBrIdToString to property names, with 46 slots for ids 0
     * to 45. Like InnerLayoutIdLookup, it is a nested class, so its table is built the first time
     * convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 holds _all, the only name starting with an underscore. From 1 on, the names ascend by
      // character code, so the capitalised names at 1 to 6 come before the lower-case ones from 7.
      sKeys.put(0, "_all");
      // Adapter at 1 and adapter at 8 are separate entries. The ordering is case sensitive, and
      // upper-case 'A' has the lower code, so it comes first.
      sKeys.put(1, "Adapter");
      sKeys.put(2, "ApoplexyViewModel");
      sKeys.put(3, "CallDialog");
      sKeys.put(4, "DialogHint");
      sKeys.put(5, "UpdateDialog");
      sKeys.put(6, "UpdateLoadingDialog");
      // activity, at 7, is the first lower-case name, coming straight after UpdateLoadingDialog at
      // 6.
      sKeys.put(7, "activity");
      sKeys.put(8, "adapter");
      sKeys.put(9, "apoplexyGradeViewModel");
      sKeys.put(10, "bean");
      sKeys.put(11, "cancelText");
      // caseHistoryViewModel, at 12, precedes caseViewModel, at 13, because 'H' has a lower
      // character code than 'V'.
      sKeys.put(12, "caseHistoryViewModel");
      sKeys.put(13, "caseViewModel");
      sKeys.put(14, "chooseHospital");
      sKeys.put(15, "chooseViewModel");
      sKeys.put(16, "device");
      sKeys.put(17, "deviceViewModel");
      sKeys.put(18, "dialog");
      sKeys.put(19, "fastViewModel");
      sKeys.put(20, "fragment");
      sKeys.put(21, "handler");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "index");
      sKeys.put(24, "isBackBtn");
      sKeys.put(25, "isCancelBtn");
      sKeys.put(26, "isSaveBtn");
      sKeys.put(27, "key");
      sKeys.put(28, "main");
      sKeys.put(29, "model");
      sKeys.put(30, "name");
      sKeys.put(31, "opinion");
      sKeys.put(32, "parentType");
      sKeys.put(33, "patientInfo");
      sKeys.put(34, "positionIndex");
      // rViewModel, at 35, sorts before record, at 36, since upper-case 'V' has a lower code than
      // 'e'.
      sKeys.put(35, "rViewModel");
      sKeys.put(36, "record");
      sKeys.put(37, "saveText");
      sKeys.put(38, "text");
      sKeys.put(39, "tipDialog");
      sKeys.put(40, "title");
      sKeys.put(41, "traumaGradeViewModel");
      sKeys.put(42, "value");
      // viewModel, at 43, and viewmodel, at 44, differ only in the case of the M, and each keeps
      // its own id.
      sKeys.put(43, "viewModel");
      sKeys.put(44, "viewmodel");
      // vm, at 45, is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(45, "vm");
    }
  }
}
