/*
 * Turns an Android layout resource id plus the root view inflated from it into the matching
 * generated data binding object. A static SparseIntArray maps each of the 86 R.layout ids to a
 * local number from 1 to 86. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the binding class for that layout.
 * Ids missing from the table yield null, while a known layout whose root has no tag or a different
 * tag makes the lookup throw. collectDependencies names one further mapper, from the library's
 * baseAdapters package.
 */
package com.welnoren.phone.security;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.databinding.AcitivityResultBindingImpl;
import com.welnoren.phone.security.databinding.ActivitiCleanAppOtherDetailBindingImpl;
import com.welnoren.phone.security.databinding.ActivitiCleanCacheAppsBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAlltabPrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAntivirusBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAppGameBoosterOtherBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAppManagerBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAutoCleanBindingImpl;
import com.welnoren.phone.security.databinding.ActivityAutoPowerSavingBindingImpl;
import com.welnoren.phone.security.databinding.ActivityCheckPermissionAlbumBindingImpl;
import com.welnoren.phone.security.databinding.ActivityCleanNotificationBindingImpl;
import com.welnoren.phone.security.databinding.ActivityCleanNotificationResultBindingImpl;
import com.welnoren.phone.security.databinding.ActivityCleanNotificationSettingBindingImpl;
import com.welnoren.phone.security.databinding.ActivityDangerousPermissionDetailSecurityBindingImpl;
import com.welnoren.phone.security.databinding.ActivityDupicateEmptyBindingImpl;
import com.welnoren.phone.security.databinding.ActivityDupicateMainBindingImpl;
import com.welnoren.phone.security.databinding.ActivityDuplicateBindingImpl;
import com.welnoren.phone.security.databinding.ActivityEasyLockscreenBindingImpl;
import com.welnoren.phone.security.databinding.ActivityFileOtherGalleryBindingImpl;
import com.welnoren.phone.security.databinding.ActivityGameBoostBindingImpl;
import com.welnoren.phone.security.databinding.ActivityJunkfileBindingImpl;
import com.welnoren.phone.security.databinding.ActivityListNearWifiConnectBindingImpl;
import com.welnoren.phone.security.databinding.ActivityLockScreenAlbumBindingImpl;
import com.welnoren.phone.security.databinding.ActivityLockSecurityPrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.ActivityMainNewBindingImpl;
import com.welnoren.phone.security.databinding.ActivityMainSecurityWifiBindingImpl;
import com.welnoren.phone.security.databinding.ActivityNotDissturbBindingImpl;
import com.welnoren.phone.security.databinding.ActivityPhoneBoostBindingImpl;
import com.welnoren.phone.security.databinding.ActivityPhonePowerSavingHomeBindingImpl;
import com.welnoren.phone.security.databinding.ActivityPowerInforBindingImpl;
import com.welnoren.phone.security.databinding.ActivityPowerSavingBindingImpl;
import com.welnoren.phone.security.databinding.ActivityPremiumBindingImpl;
import com.welnoren.phone.security.databinding.ActivityResultAntivirutsBindingImpl;
import com.welnoren.phone.security.databinding.ActivityResultDeepcleanBindingImpl;
import com.welnoren.phone.security.databinding.ActivityScanWifiSecurityFinishBindingImpl;
import com.welnoren.phone.security.databinding.ActivityScheduleSwitchBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySecurityAppBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySelectAppBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySettingPrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySettingsBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySmartChargerBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySmartChargerBoostBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySpeedScanWifiBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySplash1BindingImpl;
import com.welnoren.phone.security.databinding.ActivitySplashFragmentEndBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySplashFragmentFirstBindingImpl;
import com.welnoren.phone.security.databinding.ActivitySplashFragmentSecondBindingImpl;
import com.welnoren.phone.security.databinding.ActivityViewerImageBindingImpl;
import com.welnoren.phone.security.databinding.ActivityWidgetBindingImpl;
import com.welnoren.phone.security.databinding.ActivityWifiSecurityBindingImpl;
import com.welnoren.phone.security.databinding.BaseFragmentBindingImpl;
import com.welnoren.phone.security.databinding.BaseHeaderLayoutBindingImpl;
import com.welnoren.phone.security.databinding.CommonHeaderHomeBindingImpl;
import com.welnoren.phone.security.databinding.DialogDescriptionWidgetBindingImpl;
import com.welnoren.phone.security.databinding.DialogPolicyBindingImpl;
import com.welnoren.phone.security.databinding.DialogRateAppBindingImpl;
import com.welnoren.phone.security.databinding.DialogSurveyTroubleBindingImpl;
import com.welnoren.phone.security.databinding.FragmentAntivirusBindingImpl;
import com.welnoren.phone.security.databinding.FragmentAppDangerousSecurityBindingImpl;
import com.welnoren.phone.security.databinding.FragmentCleanNotificationGuildBindingImpl;
import com.welnoren.phone.security.databinding.FragmentDetailFileImagesAlbumBindingImpl;
import com.welnoren.phone.security.databinding.FragmentFeaturesBindingImpl;
import com.welnoren.phone.security.databinding.FragmentHomeNew2BindingImpl;
import com.welnoren.phone.security.databinding.FragmentHomeNewBindingImpl;
import com.welnoren.phone.security.databinding.FragmentImagePrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.FragmentPermissionAppLockFmBindingImpl;
import com.welnoren.phone.security.databinding.FragmentPersionalNewBindingImpl;
import com.welnoren.phone.security.databinding.FragmentPolicyDisplayBindingImpl;
import com.welnoren.phone.security.databinding.FragmentQuickBoostBindingImpl;
import com.welnoren.phone.security.databinding.FragmentRestoreSecurityBindingImpl;
import com.welnoren.phone.security.databinding.FragmentResultSecurityBindingImpl;
import com.welnoren.phone.security.databinding.FragmentSurveyBindingImpl;
import com.welnoren.phone.security.databinding.FragmentSurveyThanksBindingImpl;
import com.welnoren.phone.security.databinding.FragmentSwitchModeBindingImpl;
import com.welnoren.phone.security.databinding.FragmentTabAlbumPrivateBindingImpl;
import com.welnoren.phone.security.databinding.FragmentToolNewBindingImpl;
import com.welnoren.phone.security.databinding.HomeFragmentBindingImpl;
import com.welnoren.phone.security.databinding.LayoutHeaderHomeBindingImpl;
import com.welnoren.phone.security.databinding.LayoutItemPrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.LayoutPrivateAlbumHeaderBindingImpl;
import com.welnoren.phone.security.databinding.LayoutSprialBindingImpl;
import com.welnoren.phone.security.databinding.LayoutToolbarBindingImpl;
import com.welnoren.phone.security.databinding.LayoutToolbarLockAlbumBindingImpl;
import com.welnoren.phone.security.databinding.LayoutToolbarPrivateAlbumBindingImpl;
import com.welnoren.phone.security.databinding.PagerDescription1BindingImpl;
import com.welnoren.phone.security.databinding.ViewHeaderBlackBindingImpl;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. All state here is static and is filled once
 * when the class loads, so every instance shares the same table and the methods only read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats only values above 0 as known; a layout given the number 0 would look
   * unregistered and get null.
   */
  private static final int LAYOUT_ACITIVITYRESULT = 1;

  /**
   * Each constant is used twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case
   * label in getDataBinder. Two constants sharing a number inside one switch would be a duplicate
   * case label and fail to compile; across the two switches the first switch would always win.
   */
  private static final int LAYOUT_ACTIVITICLEANAPPOTHERDETAIL = 2;

  /**
   * The numbers follow the alphabetical order of the layout names, so inserting a layout in the
   * middle shifts every later number; that is harmless within this class as long as the lookup
   * values and the case labels move together.
   */
  private static final int LAYOUT_ACTIVITICLEANCACHEAPPS = 3;

  private static final int LAYOUT_ACTIVITYALLTABPRIVATEALBUM = 4;

  private static final int LAYOUT_ACTIVITYANTIVIRUS = 5;

  private static final int LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER = 6;

  private static final int LAYOUT_ACTIVITYAPPMANAGER = 7;

  private static final int LAYOUT_ACTIVITYAUTOCLEAN = 8;

  private static final int LAYOUT_ACTIVITYAUTOPOWERSAVING = 9;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSIONALBUM = 10;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT = 12;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING = 13;

  private static final int LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY = 14;

  private static final int LAYOUT_ACTIVITYDUPICATEEMPTY = 15;

  private static final int LAYOUT_ACTIVITYDUPICATEMAIN = 16;

  private static final int LAYOUT_ACTIVITYDUPLICATE = 17;

  private static final int LAYOUT_ACTIVITYEASYLOCKSCREEN = 18;

  private static final int LAYOUT_ACTIVITYFILEOTHERGALLERY = 19;

  private static final int LAYOUT_ACTIVITYGAMEBOOST = 20;

  private static final int LAYOUT_ACTIVITYJUNKFILE = 21;

  private static final int LAYOUT_ACTIVITYLISTNEARWIFICONNECT = 22;

  private static final int LAYOUT_ACTIVITYLOCKSCREENALBUM = 23;

  private static final int LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM = 24;

  private static final int LAYOUT_ACTIVITYMAINNEW = 25;

  private static final int LAYOUT_ACTIVITYMAINSECURITYWIFI = 26;

  private static final int LAYOUT_ACTIVITYNOTDISSTURB = 27;

  private static final int LAYOUT_ACTIVITYPHONEBOOST = 28;

  private static final int LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME = 29;

  private static final int LAYOUT_ACTIVITYPOWERINFOR = 30;

  private static final int LAYOUT_ACTIVITYPOWERSAVING = 31;

  private static final int LAYOUT_ACTIVITYPREMIUM = 32;

  private static final int LAYOUT_ACTIVITYRESULTANTIVIRUTS = 33;

  private static final int LAYOUT_ACTIVITYRESULTDEEPCLEAN = 34;

  private static final int LAYOUT_ACTIVITYSCANWIFISECURITYFINISH = 35;

  private static final int LAYOUT_ACTIVITYSCHEDULESWITCH = 36;

  private static final int LAYOUT_ACTIVITYSECURITYAPP = 37;

  private static final int LAYOUT_ACTIVITYSELECTAPP = 38;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVATEALBUM = 39;

  private static final int LAYOUT_ACTIVITYSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYSMARTCHARGER = 41;

  private static final int LAYOUT_ACTIVITYSMARTCHARGERBOOST = 42;

  private static final int LAYOUT_ACTIVITYSPEEDSCANWIFI = 43;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 44;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTEND = 45;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST = 46;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND = 47;

  private static final int LAYOUT_ACTIVITYVIEWERIMAGE = 48;

  private static final int LAYOUT_ACTIVITYWIDGET = 49;

  /**
   * Highest number handled by the first switch in getDataBinder; layouts numbered 1 to 50 are
   * resolved there.
   */
  private static final int LAYOUT_ACTIVITYWIFISECURITY = 50;

  /**
   * Lowest number handled by the second switch; values 51 to 86 pass through the first switch
   * without matching any case and are resolved further down.
   */
  private static final int LAYOUT_BASEFRAGMENT = 51;

  private static final int LAYOUT_BASEHEADERLAYOUT = 52;

  private static final int LAYOUT_COMMONHEADERHOME = 53;

  private static final int LAYOUT_DIALOGDESCRIPTIONWIDGET = 54;

  private static final int LAYOUT_DIALOGPOLICY = 55;

  private static final int LAYOUT_DIALOGRATEAPP = 56;

  private static final int LAYOUT_DIALOGSURVEYTROUBLE = 57;

  private static final int LAYOUT_FRAGMENTANTIVIRUS = 58;

  private static final int LAYOUT_FRAGMENTAPPDANGEROUSSECURITY = 59;

  private static final int LAYOUT_FRAGMENTCLEANNOTIFICATIONGUILD = 60;

  private static final int LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM = 61;

  private static final int LAYOUT_FRAGMENTFEATURES = 62;

  /**
   * fragment_home_new gets 63 and fragment_home_new_2 gets 64; they have separate tags and binding
   * classes, so swapping the two numbers would make both layouts fail the tag check and throw.
   */
  private static final int LAYOUT_FRAGMENTHOMENEW = 63;

  private static final int LAYOUT_FRAGMENTHOMENEW2 = 64;

  private static final int LAYOUT_FRAGMENTIMAGEPRIVATEALBUM = 65;

  private static final int LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM = 66;

  private static final int LAYOUT_FRAGMENTPERSIONALNEW = 67;

  private static final int LAYOUT_FRAGMENTPOLICYDISPLAY = 68;

  private static final int LAYOUT_FRAGMENTQUICKBOOST = 69;

  private static final int LAYOUT_FRAGMENTRESTORESECURITY = 70;

  private static final int LAYOUT_FRAGMENTRESULTSECURITY = 71;

  private static final int LAYOUT_FRAGMENTSURVEY = 72;

  private static final int LAYOUT_FRAGMENTSURVEYTHANKS = 73;

  private static final int LAYOUT_FRAGMENTSWITCHMODE = 74;

  private static final int LAYOUT_FRAGMENTTABALBUMPRIVATE = 75;

  private static final int LAYOUT_FRAGMENTTOOLNEW = 76;

  private static final int LAYOUT_HOMEFRAGMENT = 77;

  private static final int LAYOUT_LAYOUTHEADERHOME = 78;

  private static final int LAYOUT_LAYOUTITEMPRIVATEALBUM = 79;

  private static final int LAYOUT_LAYOUTPRIVATEALBUMHEADER = 80;

  private static final int LAYOUT_LAYOUTSPRIAL = 81;

  private static final int LAYOUT_LAYOUTTOOLBAR = 82;

  private static final int LAYOUT_LAYOUTTOOLBARLOCKALBUM = 83;

  private static final int LAYOUT_LAYOUTTOOLBARPRIVATEALBUM = 84;

  private static final int LAYOUT_PAGERDESCRIPTION1 = 85;

  /**
   * Highest number, 86, equal to the number of layouts and to the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWHEADERBLACK = 86;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity 86 equals
   * the number of put calls in the static block, so the array need not grow while it is filled.
   * The field is public and SparseIntArray is mutable, so a put from outside changes what
   * getDataBinder returns for every caller; a mapped value with no case falls through both
   * switches to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Runs once at class initialisation, before either getDataBinder can read the table.
    // SparseIntArray keeps its keys sorted and searches them, so the order of these calls does not
    // affect lookups. A second put with the same key would replace the first value. R is imported
    // from a package other than this class's own, so these ids come from that package's resource
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_result, LAYOUT_ACITIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_app_other_detail, LAYOUT_ACTIVITICLEANAPPOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_cache_apps, LAYOUT_ACTIVITICLEANCACHEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alltab_private_album, LAYOUT_ACTIVITYALLTABPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_antivirus, LAYOUT_ACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_game_booster_other, LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manager, LAYOUT_ACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_clean, LAYOUT_ACTIVITYAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_power_saving, LAYOUT_ACTIVITYAUTOPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission_album, LAYOUT_ACTIVITYCHECKPERMISSIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification, LAYOUT_ACTIVITYCLEANNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_result, LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_setting, LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerous_permission_detail_security, LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dupicate_empty, LAYOUT_ACTIVITYDUPICATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dupicate_main, LAYOUT_ACTIVITYDUPICATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate, LAYOUT_ACTIVITYDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_lockscreen, LAYOUT_ACTIVITYEASYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_other_gallery, LAYOUT_ACTIVITYFILEOTHERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_boost, LAYOUT_ACTIVITYGAMEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_junkfile, LAYOUT_ACTIVITYJUNKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_near_wifi_connect, LAYOUT_ACTIVITYLISTNEARWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen_album, LAYOUT_ACTIVITYLOCKSCREENALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_security_private_album, LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM);
    // Registration order does not matter for lookups, but matching the order of the constants
    // makes a missing or doubled entry easy to spot against the list above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_security_wifi, LAYOUT_ACTIVITYMAINSECURITYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_dissturb, LAYOUT_ACTIVITYNOTDISSTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_boost, LAYOUT_ACTIVITYPHONEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_power_saving_home, LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_infor, LAYOUT_ACTIVITYPOWERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saving, LAYOUT_ACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_antiviruts, LAYOUT_ACTIVITYRESULTANTIVIRUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_deepclean, LAYOUT_ACTIVITYRESULTDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_wifi_security_finish, LAYOUT_ACTIVITYSCANWIFISECURITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_switch, LAYOUT_ACTIVITYSCHEDULESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_app, LAYOUT_ACTIVITYSECURITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app, LAYOUT_ACTIVITYSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_private_album, LAYOUT_ACTIVITYSETTINGPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger, LAYOUT_ACTIVITYSMARTCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger_boost, LAYOUT_ACTIVITYSMARTCHARGERBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_scan_wifi, LAYOUT_ACTIVITYSPEEDSCANWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_1, LAYOUT_ACTIVITYSPLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_end, LAYOUT_ACTIVITYSPLASHFRAGMENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_first, LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_second, LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer_image, LAYOUT_ACTIVITYVIEWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget, LAYOUT_ACTIVITYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_security, LAYOUT_ACTIVITYWIFISECURITY);
    // Entries from here on map to 51 and above and are resolved by the second switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout, LAYOUT_BASEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_home, LAYOUT_COMMONHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_description_widget, LAYOUT_DIALOGDESCRIPTIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_survey_trouble, LAYOUT_DIALOGSURVEYTROUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus, LAYOUT_FRAGMENTANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_dangerous_security, LAYOUT_FRAGMENTAPPDANGEROUSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_notification_guild, LAYOUT_FRAGMENTCLEANNOTIFICATIONGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_images_album, LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_features, LAYOUT_FRAGMENTFEATURES);
    // fragment_home_new and fragment_home_new_2 are separate resources with separate keys, mapped
    // to 63 and 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_2, LAYOUT_FRAGMENTHOMENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_private_album, LAYOUT_FRAGMENTIMAGEPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_app_lock_fm, LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persional_new, LAYOUT_FRAGMENTPERSIONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_display, LAYOUT_FRAGMENTPOLICYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_boost, LAYOUT_FRAGMENTQUICKBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_security, LAYOUT_FRAGMENTRESTORESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_security, LAYOUT_FRAGMENTRESULTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_thanks, LAYOUT_FRAGMENTSURVEYTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_mode, LAYOUT_FRAGMENTSWITCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_album_private, LAYOUT_FRAGMENTTABALBUMPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_new, LAYOUT_FRAGMENTTOOLNEW);
    // home_fragment maps to 77. Its binding class, HomeFragmentBindingImpl, is a different class
    // from FragmentHomeNewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home, LAYOUT_LAYOUTHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_private_album, LAYOUT_LAYOUTITEMPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_album_header, LAYOUT_LAYOUTPRIVATEALBUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sprial, LAYOUT_LAYOUTSPRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_lock_album, LAYOUT_LAYOUTTOOLBARLOCKALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_private_album, LAYOUT_LAYOUTTOOLBARPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_description1, LAYOUT_PAGERDESCRIPTION1);
    // Last of the 86 puts. A layout added to a switch but not registered here is never reached,
    // because its id looks up as 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_black, LAYOUT_VIEWHEADERBLACK);
  }

  /**
   * Builds a new list on every call, so a caller may keep or change it without affecting later
   * calls. It holds one mapper from the library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Given a layout resource id and the root view inflated from it, returns the binding for that
   * layout. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on
   * the view, matches the local number in one of two switches and compares the tag with the
   * expected string. It returns a new binding on a match and null for an unregistered id. A
   * differing tag throws IllegalArgumentException and a missing tag throws RuntimeException.
   * component is passed on unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id not put in the static block; 0 then skips both blocks below and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block get past this check.
    if(localizedLayoutId > 0) {
      // The tag is read from the same view that is later handed to the binding constructor.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not an unknown layout, so this
      // throws instead of returning null. Every registered number enters this first block, so this
      // check covers all 86 of them, including those the second switch resolves.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases for numbers 1 to 50 only. For 51 to 86 no case matches, so the switch ends
      // without returning and control moves to the second block. Every case here returns or
      // throws, so none falls through into the next and no break is needed.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.acitivity_result gives local number 1. With tag
        // "layout/acitivity_result_0" this case returns a new AcitivityResultBindingImpl; with tag
        // "foo" it throws IllegalArgumentException whose message ends in "Received: foo".
        case  LAYOUT_ACITIVITYRESULT: {
          // equals is called on the string literal and is an exact, case-sensitive match, so a tag
          // with any other suffix, such as _1, fails and reaches the throw.
          if ("layout/acitivity_result_0".equals(tag)) {
            // Nothing is cached: each successful call constructs a new binding, so two calls with
            // the same view give two distinct objects.
            return new AcitivityResultBindingImpl(component, view);
          }
          // StringConcat.concat appends the tag's string form, so the message shows the tag the
          // root actually carried. The name in the message is the layout's resource name, not the
          // expected tag.
          throw new IllegalArgumentException(StringConcat.concat("The tag for acitivity_result is invalid. Received: ", tag));
        }
        // Local number 2. The expected tag repeats the resource name exactly as written, followed
        // by _0, and must match it character for character.
        case  LAYOUT_ACTIVITICLEANAPPOTHERDETAIL: {
          if ("layout/activiti_clean_app_other_detail_0".equals(tag)) {
            return new ActivitiCleanAppOtherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activiti_clean_app_other_detail is invalid. Received: ", tag));
        }
        // Local number 3. A root carrying number 2's tag would fail here, because each case
        // accepts only its own layout's tag.
        case  LAYOUT_ACTIVITICLEANCACHEAPPS: {
          if ("layout/activiti_clean_cache_apps_0".equals(tag)) {
            return new ActivitiCleanCacheAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activiti_clean_cache_apps is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYALLTABPRIVATEALBUM: {
          if ("layout/activity_alltab_private_album_0".equals(tag)) {
            return new ActivityAlltabPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_alltab_private_album is invalid. Received: ", tag));
        }
        // Local number 5. Trace: R.layout.activity_antivirus looks up as 5, the tag is checked
        // against "layout/activity_antivirus_0", and an ActivityAntivirusBindingImpl is returned.
        // The similarly named fragment_antivirus has number 58 and is handled by the second
        // switch.
        case  LAYOUT_ACTIVITYANTIVIRUS: {
          if ("layout/activity_antivirus_0".equals(tag)) {
            return new ActivityAntivirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_antivirus is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER: {
          if ("layout/activity_app_game_booster_other_0".equals(tag)) {
            return new ActivityAppGameBoosterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_app_game_booster_other is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPMANAGER: {
          if ("layout/activity_app_manager_0".equals(tag)) {
            return new ActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_app_manager is invalid. Received: ", tag));
        }
        // Local number 8. As in every case, this method reads nothing from the view but its tag
        // before handing it to the constructor.
        case  LAYOUT_ACTIVITYAUTOCLEAN: {
          if ("layout/activity_auto_clean_0".equals(tag)) {
            return new ActivityAutoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_auto_clean is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAUTOPOWERSAVING: {
          if ("layout/activity_auto_power_saving_0".equals(tag)) {
            return new ActivityAutoPowerSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_auto_power_saving is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHECKPERMISSIONALBUM: {
          if ("layout/activity_check_permission_album_0".equals(tag)) {
            return new ActivityCheckPermissionAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_check_permission_album is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCLEANNOTIFICATION: {
          if ("layout/activity_clean_notification_0".equals(tag)) {
            return new ActivityCleanNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_clean_notification is invalid. Received: ", tag));
        }
        // Local number 12, one of three clean_notification layouts (11, 12 and 13). Each has its
        // own tag and binding class, so a view inflated from one cannot be bound as another.
        case  LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT: {
          if ("layout/activity_clean_notification_result_0".equals(tag)) {
            return new ActivityCleanNotificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_clean_notification_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING: {
          if ("layout/activity_clean_notification_setting_0".equals(tag)) {
            return new ActivityCleanNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_clean_notification_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY: {
          if ("layout/activity_dangerous_permission_detail_security_0".equals(tag)) {
            return new ActivityDangerousPermissionDetailSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_dangerous_permission_detail_security is invalid. Received: ", tag));
        }
        // Numbers 15, 16 and 17 cover activity_dupicate_empty, activity_dupicate_main and
        // activity_duplicate. Their tags differ in spelling as well as in the final word, and each
        // must match its own layout exactly.
        case  LAYOUT_ACTIVITYDUPICATEEMPTY: {
          if ("layout/activity_dupicate_empty_0".equals(tag)) {
            return new ActivityDupicateEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_dupicate_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDUPICATEMAIN: {
          if ("layout/activity_dupicate_main_0".equals(tag)) {
            return new ActivityDupicateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_dupicate_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDUPLICATE: {
          if ("layout/activity_duplicate_0".equals(tag)) {
            return new ActivityDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_duplicate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEASYLOCKSCREEN: {
          if ("layout/activity_easy_lockscreen_0".equals(tag)) {
            return new ActivityEasyLockscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_easy_lockscreen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFILEOTHERGALLERY: {
          if ("layout/activity_file_other_gallery_0".equals(tag)) {
            return new ActivityFileOtherGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_file_other_gallery is invalid. Received: ", tag));
        }
        // Local number 20, activity_game_boost. It is separate from number 6,
        // activity_app_game_booster_other, which has its own case above.
        case  LAYOUT_ACTIVITYGAMEBOOST: {
          if ("layout/activity_game_boost_0".equals(tag)) {
            return new ActivityGameBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_game_boost is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYJUNKFILE: {
          if ("layout/activity_junkfile_0".equals(tag)) {
            return new ActivityJunkfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_junkfile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTNEARWIFICONNECT: {
          if ("layout/activity_list_near_wifi_connect_0".equals(tag)) {
            return new ActivityListNearWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_list_near_wifi_connect is invalid. Received: ", tag));
        }
        // Local number 23. Like every case in this switch, the block ends in a return or a throw.
        case  LAYOUT_ACTIVITYLOCKSCREENALBUM: {
          if ("layout/activity_lock_screen_album_0".equals(tag)) {
            return new ActivityLockScreenAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_lock_screen_album is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM: {
          if ("layout/activity_lock_security_private_album_0".equals(tag)) {
            return new ActivityLockSecurityPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_lock_security_private_album is invalid. Received: ", tag));
        }
        // Local number 25, activity_main_new. activity_main_security_wifi at 26 is a separate case
        // with its own tag.
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINSECURITYWIFI: {
          if ("layout/activity_main_security_wifi_0".equals(tag)) {
            return new ActivityMainSecurityWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main_security_wifi is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTDISSTURB: {
          if ("layout/activity_not_dissturb_0".equals(tag)) {
            return new ActivityNotDissturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_not_dissturb is invalid. Received: ", tag));
        }
        // Local number 28. Only the tag ending in _0 is accepted for this layout; this mapper
        // knows no other tag for it.
        case  LAYOUT_ACTIVITYPHONEBOOST: {
          if ("layout/activity_phone_boost_0".equals(tag)) {
            return new ActivityPhoneBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_phone_boost is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME: {
          if ("layout/activity_phone_power_saving_home_0".equals(tag)) {
            return new ActivityPhonePowerSavingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_phone_power_saving_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOWERINFOR: {
          if ("layout/activity_power_infor_0".equals(tag)) {
            return new ActivityPowerInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_power_infor is invalid. Received: ", tag));
        }
        // Local number 31, activity_power_saving. The related activity_auto_power_saving (9) and
        // activity_phone_power_saving_home (29) are matched by their own cases and tags.
        case  LAYOUT_ACTIVITYPOWERSAVING: {
          if ("layout/activity_power_saving_0".equals(tag)) {
            return new ActivityPowerSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_power_saving is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_premium is invalid. Received: ", tag));
        }
        // Local number 33. The message below names the layout that was looked up, and the appended
        // tag shows what the view carried, so a mismatch between the two is visible in one line.
        case  LAYOUT_ACTIVITYRESULTANTIVIRUTS: {
          if ("layout/activity_result_antiviruts_0".equals(tag)) {
            return new ActivityResultAntivirutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_result_antiviruts is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESULTDEEPCLEAN: {
          if ("layout/activity_result_deepclean_0".equals(tag)) {
            return new ActivityResultDeepcleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_result_deepclean is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCANWIFISECURITYFINISH: {
          if ("layout/activity_scan_wifi_security_finish_0".equals(tag)) {
            return new ActivityScanWifiSecurityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_scan_wifi_security_finish is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCHEDULESWITCH: {
          if ("layout/activity_schedule_switch_0".equals(tag)) {
            return new ActivityScheduleSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_schedule_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSECURITYAPP: {
          if ("layout/activity_security_app_0".equals(tag)) {
            return new ActivitySecurityAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_security_app is invalid. Received: ", tag));
        }
        // Local number 38, activity_select_app. activity_security_app at 37 sits just above, with
        // a tag that differs only in its middle word.
        case  LAYOUT_ACTIVITYSELECTAPP: {
          if ("layout/activity_select_app_0".equals(tag)) {
            return new ActivitySelectAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_select_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGPRIVATEALBUM: {
          if ("layout/activity_setting_private_album_0".equals(tag)) {
            return new ActivitySettingPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_setting_private_album is invalid. Received: ", tag));
        }
        // Local number 40, activity_settings, next to activity_setting_private_album at 39. Their
        // tags differ, so swapping their constants in the lookup would make both layouts throw.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMARTCHARGER: {
          if ("layout/activity_smart_charger_0".equals(tag)) {
            return new ActivitySmartChargerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_smart_charger is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMARTCHARGERBOOST: {
          if ("layout/activity_smart_charger_boost_0".equals(tag)) {
            return new ActivitySmartChargerBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_smart_charger_boost is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPEEDSCANWIFI: {
          if ("layout/activity_speed_scan_wifi_0".equals(tag)) {
            return new ActivitySpeedScanWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_speed_scan_wifi is invalid. Received: ", tag));
        }
        // Local number 44. The tag keeps the underscore before the digit,
        // layout/activity_splash_1_0, although the binding class name drops it.
        case  LAYOUT_ACTIVITYSPLASH1: {
          if ("layout/activity_splash_1_0".equals(tag)) {
            return new ActivitySplash1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash_1 is invalid. Received: ", tag));
        }
        // Numbers 45 to 47 are the three activity_splash_fragment layouts, listed alphabetically
        // as end, first and second. Each is matched on its own tag.
        case  LAYOUT_ACTIVITYSPLASHFRAGMENTEND: {
          if ("layout/activity_splash_fragment_end_0".equals(tag)) {
            return new ActivitySplashFragmentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash_fragment_end is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST: {
          if ("layout/activity_splash_fragment_first_0".equals(tag)) {
            return new ActivitySplashFragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash_fragment_first is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND: {
          if ("layout/activity_splash_fragment_second_0".equals(tag)) {
            return new ActivitySplashFragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash_fragment_second is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWERIMAGE: {
          if ("layout/activity_viewer_image_0".equals(tag)) {
            return new ActivityViewerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_viewer_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWIDGET: {
          if ("layout/activity_widget_0".equals(tag)) {
            return new ActivityWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_widget is invalid. Received: ", tag));
        }
        // Local number 50, the last case in this switch. Any number from 51 up leaves the switch
        // here without a match.
        case  LAYOUT_ACTIVITYWIFISECURITY: {
          if ("layout/activity_wifi_security_0".equals(tag)) {
            return new ActivityWifiSecurityBindingImpl(component, view);
          }
          // The only way out of this block without a return or throw is a number that has no case
          // here, and that number carries on to the next block.
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_wifi_security is invalid. Received: ", tag));
        }
      }
    }
    // Second block, for local numbers 51 to 86. It repeats the positive check and reads the tag
    // again. Any number reaching it has already passed the first block's null test, so this test
    // repeats that one on a fresh read of the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers 51 to 86. Together with the first switch, every value from 1 to 86 has exactly one
      // case, so a registered layout never reaches the final return null.
      switch(localizedLayoutId) {
        // Trace for this block: R.layout.base_fragment gives 51, matches no case in the first
        // switch and lands here. Tag "layout/base_fragment_0" returns a BaseFragmentBindingImpl;
        // any other tag throws.
        case  LAYOUT_BASEFRAGMENT: {
          if ("layout/base_fragment_0".equals(tag)) {
            return new BaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for base_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BASEHEADERLAYOUT: {
          if ("layout/base_header_layout_0".equals(tag)) {
            return new BaseHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for base_header_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_COMMONHEADERHOME: {
          if ("layout/common_header_home_0".equals(tag)) {
            return new CommonHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for common_header_home is invalid. Received: ", tag));
        }
        // Numbers 54 to 57 are the layouts whose names begin with dialog_. They go through the
        // same tag check as every other layout, with no special handling.
        case  LAYOUT_DIALOGDESCRIPTIONWIDGET: {
          if ("layout/dialog_description_widget_0".equals(tag)) {
            return new DialogDescriptionWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_description_widget is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_rate_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSURVEYTROUBLE: {
          if ("layout/dialog_survey_trouble_0".equals(tag)) {
            return new DialogSurveyTroubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_survey_trouble is invalid. Received: ", tag));
        }
        // Local number 58, fragment_antivirus. By name it pairs with activity_antivirus at 5, but
        // the two use different tags and construct different classes.
        case  LAYOUT_FRAGMENTANTIVIRUS: {
          if ("layout/fragment_antivirus_0".equals(tag)) {
            return new FragmentAntivirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_antivirus is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPDANGEROUSSECURITY: {
          if ("layout/fragment_app_dangerous_security_0".equals(tag)) {
            return new FragmentAppDangerousSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_app_dangerous_security is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCLEANNOTIFICATIONGUILD: {
          if ("layout/fragment_clean_notification_guild_0".equals(tag)) {
            return new FragmentCleanNotificationGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_clean_notification_guild is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM: {
          if ("layout/fragment_detail_file_images_album_0".equals(tag)) {
            return new FragmentDetailFileImagesAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_detail_file_images_album is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFEATURES: {
          if ("layout/fragment_features_0".equals(tag)) {
            return new FragmentFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_features is invalid. Received: ", tag));
        }
        // Numbers 63 and 64. The second layout's tag is layout/fragment_home_new_2_0: the _2 is
        // part of the layout name and the _0 is the tag suffix.
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_home_new is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMENEW2: {
          if ("layout/fragment_home_new_2_0".equals(tag)) {
            return new FragmentHomeNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_home_new_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIMAGEPRIVATEALBUM: {
          if ("layout/fragment_image_private_album_0".equals(tag)) {
            return new FragmentImagePrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_image_private_album is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM: {
          if ("layout/fragment_permission_app_lock_fm_0".equals(tag)) {
            return new FragmentPermissionAppLockFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_permission_app_lock_fm is invalid. Received: ", tag));
        }
        // Local number 67. As elsewhere, the layout name is used as written in both the tag and
        // the error message.
        case  LAYOUT_FRAGMENTPERSIONALNEW: {
          if ("layout/fragment_persional_new_0".equals(tag)) {
            return new FragmentPersionalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_persional_new is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOLICYDISPLAY: {
          if ("layout/fragment_policy_display_0".equals(tag)) {
            return new FragmentPolicyDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_policy_display is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUICKBOOST: {
          if ("layout/fragment_quick_boost_0".equals(tag)) {
            return new FragmentQuickBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_quick_boost is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTORESECURITY: {
          if ("layout/fragment_restore_security_0".equals(tag)) {
            return new FragmentRestoreSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_restore_security is invalid. Received: ", tag));
        }
        // Local number 71, fragment_result_security. fragment_restore_security at 70, just above,
        // differs by one word in its tag.
        case  LAYOUT_FRAGMENTRESULTSECURITY: {
          if ("layout/fragment_result_security_0".equals(tag)) {
            return new FragmentResultSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_result_security is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            return new FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_survey is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSURVEYTHANKS: {
          if ("layout/fragment_survey_thanks_0".equals(tag)) {
            return new FragmentSurveyThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_survey_thanks is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSWITCHMODE: {
          if ("layout/fragment_switch_mode_0".equals(tag)) {
            return new FragmentSwitchModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_switch_mode is invalid. Received: ", tag));
        }
        // Local number 75. The other private_album layouts (4, 24, 39, 65, 79, 80 and 84) each
        // keep their own numbers, tags and cases.
        case  LAYOUT_FRAGMENTTABALBUMPRIVATE: {
          if ("layout/fragment_tab_album_private_0".equals(tag)) {
            return new FragmentTabAlbumPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tab_album_private is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOOLNEW: {
          if ("layout/fragment_tool_new_0".equals(tag)) {
            return new FragmentToolNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tool_new is invalid. Received: ", tag));
        }
        // Local number 77, home_fragment. It is a layout separate from fragment_home_new (63) and
        // layout_header_home (78), each with its own tag.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHEADERHOME: {
          if ("layout/layout_header_home_0".equals(tag)) {
            return new LayoutHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_header_home is invalid. Received: ", tag));
        }
        // Local number 79. An item layout is handled the same way as a full screen: one root view
        // and one tag per call.
        case  LAYOUT_LAYOUTITEMPRIVATEALBUM: {
          if ("layout/layout_item_private_album_0".equals(tag)) {
            return new LayoutItemPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_item_private_album is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRIVATEALBUMHEADER: {
          if ("layout/layout_private_album_header_0".equals(tag)) {
            return new LayoutPrivateAlbumHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_private_album_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSPRIAL: {
          if ("layout/layout_sprial_0".equals(tag)) {
            return new LayoutSprialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_sprial is invalid. Received: ", tag));
        }
        // Numbers 82 to 84 are the three toolbar layouts. A view inflated from
        // layout_toolbar_lock_album must carry that layout's own tag, not layout/layout_toolbar_0.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOOLBARLOCKALBUM: {
          if ("layout/layout_toolbar_lock_album_0".equals(tag)) {
            return new LayoutToolbarLockAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toolbar_lock_album is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOOLBARPRIVATEALBUM: {
          if ("layout/layout_toolbar_private_album_0".equals(tag)) {
            return new LayoutToolbarPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toolbar_private_album is invalid. Received: ", tag));
        }
        // Local number 85. The tag is layout/pager_description1_0, with the digit joined to the
        // name and _0 appended.
        case  LAYOUT_PAGERDESCRIPTION1: {
          if ("layout/pager_description1_0".equals(tag)) {
            return new PagerDescription1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for pager_description1 is invalid. Received: ", tag));
        }
        // Local number 86, the last registered layout and the last case.
        case  LAYOUT_VIEWHEADERBLACK: {
          if ("layout/view_header_black_0".equals(tag)) {
            return new ViewHeaderBlackBindingImpl(component, view);
          }
          // Final throw of the method. A wrong tag on a registered layout always ends in an
          // exception like this one, never in null.
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_header_black is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the lookup gave 0, meaning layoutId was never registered, or a value with no
    // case. Such ids get null here rather than an exception.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array. Otherwise it looks up layoutId and, for a registered layout, throws when views[0] has
   * no tag. No binding is constructed here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means unregistered and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so a missing tag reads the same whichever
        // overload was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for a registered layout with a non-null tag and for an unregistered one; both
    // get null.
    return null;
  }
}
