package com.quanora.vehicle;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Layout ID constants and the lookup table that maps internal layout IDs for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values run from 1 to 237 with no gaps, one per layout. None is 0 because
   * SparseIntArray.get(key) returns 0 for a key it does not hold, so a 0 from the lookup can only
   * mean no entry. Two layouts sharing a value could not be told apart after lookup, so each new
   * constant needs a value not used above.
   */
  private static final int LAYOUT_ACTIVITYADDNEWDIAGNOSIS = 1;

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

  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  private static final int LAYOUT_ADAPTERAPOPLEXYRESCUE = 49;

  private static final int LAYOUT_ADAPTERAPOPLEXYSCORE = 50;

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

  private static final int LAYOUT_APOALEXYPHYSIQUEADAPTERITEM = 66;

  private static final int LAYOUT_APOPLEXYPHYSIQUEADAPTER = 67;

  private static final int LAYOUT_CALLHOSPITALDIALOG = 68;

  private static final int LAYOUT_CHESTPAINECGIMAGE = 69;

  private static final int LAYOUT_CHESTPAINECGMONITORINGIMAGE = 70;

  private static final int LAYOUT_CHESTPAINFIRSTAIDMEASURE = 71;

  private static final int LAYOUT_CHESTPAINISDEATH = 72;

  private static final int LAYOUT_CHESTPAINMORBIDITY = 73;

  private static final int LAYOUT_CHESTPAINTRANSFUSE = 74;

  private static final int LAYOUT_CHESTPAINVITALSIGNS = 75;

  private static final int LAYOUT_CHOOSEHOSPITALDIALOG = 76;

  private static final int LAYOUT_COMITDIALOG = 77;

  private static final int LAYOUT_COMMONTITLE = 78;

  private static final int LAYOUT_DESCRIPTION = 79;

  private static final int LAYOUT_DESCRIPTION2 = 80;

  private static final int LAYOUT_DESCRIPTIONCENTER = 81;

  private static final int LAYOUT_DIALOGADDRESSCHOOSE = 82;

  private static final int LAYOUT_DIALOGADDRESSCHOOSEAPOPLEXY = 83;

  private static final int LAYOUT_DIALOGADDRESSCHOOSECHESTPAIN = 84;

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

  private static final int LAYOUT_DIALOGPERMISSION = 100;

  private static final int LAYOUT_DIALOGPOPUIMAGEAD = 101;

  private static final int LAYOUT_DIALOGPRIVACY = 102;

  private static final int LAYOUT_DIALOGREASONNOPATIENT = 103;

  private static final int LAYOUT_DIALOGREASONREFUSEVIDEO = 104;

  private static final int LAYOUT_DIALOGSHOWVOICETEXT = 105;

  private static final int LAYOUT_DIALOGVOICEANIMAL = 106;

  private static final int LAYOUT_EVENTPHYSIQUEADAPTER = 107;

  private static final int LAYOUT_EVENTPHYSIQUEADAPTERITEM = 108;

  private static final int LAYOUT_EVENTPHYSIQUEADAPTERITEM2 = 109;

  private static final int LAYOUT_EVENTRESCUEADAPTER = 110;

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

  private static final int LAYOUT_ITEMABSOLUTE = 134;

  private static final int LAYOUT_ITEMADAPTERADDRESSCHOOSE = 135;

  private static final int LAYOUT_ITEMADAPTERFOOTER = 136;

  private static final int LAYOUT_ITEMADDXDTADPATER = 137;

  private static final int LAYOUT_ITEMADDRESSLISTADAPTER = 138;

  private static final int LAYOUT_ITEMADLS = 139;

  private static final int LAYOUT_ITEMALREADYHOSPITALADAPTER = 140;

  private static final int LAYOUT_ITEMAMBU = 141;

  private static final int LAYOUT_ITEMAPOPLEXYACCOMPANYINGPERSON = 142;

  private static final int LAYOUT_ITEMAPOPLEXYDIAGNOSIS = 143;

  private static final int LAYOUT_ITEMBLEDEVICE = 144;

  private static final int LAYOUT_ITEMBLEEDSITE = 145;

  private static final int LAYOUT_ITEMBLOODGLUCOSE = 146;

  private static final int LAYOUT_ITEMCALLRECORD = 147;

  private static final int LAYOUT_ITEMCHESTPAINACCOMPANYINGPERSON = 148;

  private static final int LAYOUT_ITEMCHESTPAINADDDIAGNOSIS = 149;

  private static final int LAYOUT_ITEMCHESTPAINBLOODGLUCOSE = 150;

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

  private static final int LAYOUT_ITEMICDSELECT3CENTERS = 176;

  private static final int LAYOUT_ITEMICDSELECTADPATER = 177;

  private static final int LAYOUT_ITEMILLNESSAPOPLEXY = 178;

  private static final int LAYOUT_ITEMILLNESSASSESSDETAIL = 179;

  private static final int LAYOUT_ITEMILLNESSCHESTPAIN = 180;

  private static final int LAYOUT_ITEMILLNESSMEUN1 = 181;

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

  private static final int LAYOUT_ITEMNIHSSLIST = 200;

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

  private static final int LAYOUT_LAYOUTFLOATHANDOVER = 217;

  private static final int LAYOUT_LAYOUTFLOATKF = 218;

  private static final int LAYOUT_LAYOUTFLOATVIDEO = 219;

  private static final int LAYOUT_LAYOUTFLOATVOICE = 220;

  private static final int LAYOUT_LAYOUTFLOATWARNING = 221;

  private static final int LAYOUT_LAYOUTPREHOSPITALTHROMBOLYSIS = 222;

  private static final int LAYOUT_MPDSNAMEADAPTER = 223;

  private static final int LAYOUT_MYDEVICEFRAGMENT = 224;

  private static final int LAYOUT_NAMEADAPTER = 225;

  private static final int LAYOUT_NEWEVENTFRAGMENT = 226;

  private static final int LAYOUT_NEWITEMMPDSADAPTER = 227;

  private static final int LAYOUT_NEWITEMMPDSCHILDADAPTER = 228;

  private static final int LAYOUT_NEWITEMMPDSTOPADAPTER = 229;

  private static final int LAYOUT_NEWITEMOTHERMPDSITEMADAPTER = 230;

  private static final int LAYOUT_POPUPSELECTADAPTER = 231;

  private static final int LAYOUT_POPUPWINDOWSELECT = 232;

  private static final int LAYOUT_POPUPWINDOWSELECTTITLE = 233;

  private static final int LAYOUT_SUBMITDIALOG = 234;

  private static final int LAYOUT_TIPDIALOG = 235;

  private static final int LAYOUT_UPDATEDIALOG = 236;

  /**
   * This is the highest value and also the number of constants. A layout added after it takes 238,
   * and the table capacity below should rise to match.
   */
  private static final int LAYOUT_UPDATELOADINGDIALOG = 237;

  /**
   * The initial capacity of 237 equals the number of LAYOUT_ constants, so one entry per constant
   * fits without the backing arrays growing. More entries still work, but the arrays are
   * reallocated as they grow. If a key is put twice, only the last value is kept. Reading an
   * absent key yields 0, which matches none of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);
}
