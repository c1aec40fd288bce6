/*
 * Maps this app's layout resource ids and root-view tag strings to the binding classes built for
 * each layout, so the data binding framework can attach a binding to an inflated view. Two static
 * tables fill once when the class loads. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a
 * private number from 1 to 58, and that number drives the switch in getDataBinder.
 * InnerLayoutIdLookup runs the other way, from tag string to resource id, for getLayoutId. A view
 * passed to getDataBinder must carry the tag that matches its layout, or an exception is thrown.
 * InnerBrLookup turns numeric variable ids into names, and collectDependencies supplies four
 * further mappers for layouts this one does not know.
 */
package com.example.smartgencloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.databinding.ActivityADBindingImpl;
import com.example.smartgencloud.databinding.ActivityAboutUsBindingImpl;
import com.example.smartgencloud.databinding.ActivityAccountSetBindingImpl;
import com.example.smartgencloud.databinding.ActivityAddDeviceBindingImpl;
import com.example.smartgencloud.databinding.ActivityAddMaintenanceBindingImpl;
import com.example.smartgencloud.databinding.ActivityAddMaintenanceCycleBindingImpl;
import com.example.smartgencloud.databinding.ActivityAddMaintenanceDetailBindingImpl;
import com.example.smartgencloud.databinding.ActivityAddSubscribeBindingImpl;
import com.example.smartgencloud.databinding.ActivityAlarmHistoryBindingImpl;
import com.example.smartgencloud.databinding.ActivityAreaChangeBindingImpl;
import com.example.smartgencloud.databinding.ActivityChartSetBindingImpl;
import com.example.smartgencloud.databinding.ActivityCustomItemsBindingImpl;
import com.example.smartgencloud.databinding.ActivityDelUserBindingImpl;
import com.example.smartgencloud.databinding.ActivityDeviceFenceBindingImpl;
import com.example.smartgencloud.databinding.ActivityDeviceInfoBindingImpl;
import com.example.smartgencloud.databinding.ActivityEditDeviceInfoBindingImpl;
import com.example.smartgencloud.databinding.ActivityEditPassBindingImpl;
import com.example.smartgencloud.databinding.ActivityEditUserInfoBindingImpl;
import com.example.smartgencloud.databinding.ActivityForgetPassBindingImpl;
import com.example.smartgencloud.databinding.ActivityImageInfoBindingImpl;
import com.example.smartgencloud.databinding.ActivityLanguageChangeBindingImpl;
import com.example.smartgencloud.databinding.ActivityLoginBindingImpl;
import com.example.smartgencloud.databinding.ActivityMainBindingImpl;
import com.example.smartgencloud.databinding.ActivityMapSearchBindingImpl;
import com.example.smartgencloud.databinding.ActivityMapSelectBindingImpl;
import com.example.smartgencloud.databinding.ActivityMapStartBindingImpl;
import com.example.smartgencloud.databinding.ActivityMapTypeChangeBindingImpl;
import com.example.smartgencloud.databinding.ActivityMessageSetBindingImpl;
import com.example.smartgencloud.databinding.ActivityModifyAccountBindingImpl;
import com.example.smartgencloud.databinding.ActivityRemoteBindingImpl;
import com.example.smartgencloud.databinding.ActivityRemoteCoordBindingImpl;
import com.example.smartgencloud.databinding.ActivitySaoDeviceBindingImpl;
import com.example.smartgencloud.databinding.ActivitySearchBindingImpl;
import com.example.smartgencloud.databinding.ActivitySetPermissionBindingImpl;
import com.example.smartgencloud.databinding.ActivitySplashBindingImpl;
import com.example.smartgencloud.databinding.ActivitySubconCodeBindingImpl;
import com.example.smartgencloud.databinding.ActivitySuggestionBindingImpl;
import com.example.smartgencloud.databinding.ActivityTransferDeviceBindingImpl;
import com.example.smartgencloud.databinding.ActivityTransferInfoBindingImpl;
import com.example.smartgencloud.databinding.ActivityUnitShareBindingImpl;
import com.example.smartgencloud.databinding.ActivityUserRegisterBindingImpl;
import com.example.smartgencloud.databinding.ActivityWebViewShareBindingImpl;
import com.example.smartgencloud.databinding.FragmentAlarmBindingImpl;
import com.example.smartgencloud.databinding.FragmentControlBindingImpl;
import com.example.smartgencloud.databinding.FragmentDeviceBindingImpl;
import com.example.smartgencloud.databinding.FragmentDeviceTrackBindingImpl;
import com.example.smartgencloud.databinding.FragmentEnginerBindingImpl;
import com.example.smartgencloud.databinding.FragmentFindBindingImpl;
import com.example.smartgencloud.databinding.FragmentFourMonitorBindingImpl;
import com.example.smartgencloud.databinding.FragmentHistoryBindingImpl;
import com.example.smartgencloud.databinding.FragmentMeBindingImpl;
import com.example.smartgencloud.databinding.FragmentMessageTransferBindingImpl;
import com.example.smartgencloud.databinding.FragmentMonitorBindingImpl;
import com.example.smartgencloud.databinding.FragmentRealtimeBindingImpl;
import com.example.smartgencloud.databinding.FragmentThreeMonitorBindingImpl;
import com.example.smartgencloud.databinding.FragmentTimeandenergyBindingImpl;
import com.example.smartgencloud.databinding.FragmentTwoMonitorBindingImpl;
import com.example.smartgencloud.databinding.FragmentUlogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled in static initialisers, so any number
 * of instances share the same lookups and give the same answers. The four tables must stay in
 * step. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a switch case in getDataBinder and
 * a tag entry in InnerLayoutIdLookup. Without the case its resource id is found but falls through
 * the switch to null; without the tag entry getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 58, one per layout. None is 0, because 0 is what
   * SparseIntArray.get returns for a missing key. getDataBinder's "greater than 0" test depends on
   * that, so a new constant must not be 0 and must not reuse a number.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSET = 3;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 4;

  private static final int LAYOUT_ACTIVITYADDMAINTENANCE = 5;

  private static final int LAYOUT_ACTIVITYADDMAINTENANCECYCLE = 6;

  private static final int LAYOUT_ACTIVITYADDMAINTENANCEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYADDSUBSCRIBE = 8;

  private static final int LAYOUT_ACTIVITYALARMHISTORY = 9;

  private static final int LAYOUT_ACTIVITYAREACHANGE = 10;

  private static final int LAYOUT_ACTIVITYCHARTSET = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMITEMS = 12;

  private static final int LAYOUT_ACTIVITYDELUSER = 13;

  private static final int LAYOUT_ACTIVITYDEVICEFENCE = 14;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 15;

  private static final int LAYOUT_ACTIVITYEDITDEVICEINFO = 16;

  private static final int LAYOUT_ACTIVITYEDITPASS = 17;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 18;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 19;

  private static final int LAYOUT_ACTIVITYIMAGEINFO = 20;

  private static final int LAYOUT_ACTIVITYLANGUAGECHANGE = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAPSEARCH = 24;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 25;

  private static final int LAYOUT_ACTIVITYMAPSTART = 26;

  private static final int LAYOUT_ACTIVITYMAPTYPECHANGE = 27;

  private static final int LAYOUT_ACTIVITYMESSAGESET = 28;

  private static final int LAYOUT_ACTIVITYMODIFYACCOUNT = 29;

  private static final int LAYOUT_ACTIVITYREMOTE = 30;

  private static final int LAYOUT_ACTIVITYREMOTECOORD = 31;

  private static final int LAYOUT_ACTIVITYSAODEVICE = 32;

  private static final int LAYOUT_ACTIVITYSEARCH = 33;

  private static final int LAYOUT_ACTIVITYSETPERMISSION = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSUBCONCODE = 36;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 37;

  private static final int LAYOUT_ACTIVITYTRANSFERDEVICE = 38;

  private static final int LAYOUT_ACTIVITYTRANSFERINFO = 39;

  private static final int LAYOUT_ACTIVITYUNITSHARE = 40;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 41;

  private static final int LAYOUT_ACTIVITYWEBVIEWSHARE = 42;

  /**
   * Fragment layouts continue the same numbering right after the last activity layout at 42. They
   * are handled exactly like activity layouts; the split is only in their names.
   */
  private static final int LAYOUT_FRAGMENTALARM = 43;

  private static final int LAYOUT_FRAGMENTCONTROL = 44;

  private static final int LAYOUT_FRAGMENTDEVICE = 45;

  private static final int LAYOUT_FRAGMENTDEVICETRACK = 46;

  private static final int LAYOUT_FRAGMENTENGINER = 47;

  private static final int LAYOUT_FRAGMENTFIND = 48;

  private static final int LAYOUT_FRAGMENTFOURMONITOR = 49;

  private static final int LAYOUT_FRAGMENTHISTORY = 50;

  private static final int LAYOUT_FRAGMENTME = 51;

  private static final int LAYOUT_FRAGMENTMESSAGETRANSFER = 52;

  private static final int LAYOUT_FRAGMENTMONITOR = 53;

  private static final int LAYOUT_FRAGMENTREALTIME = 54;

  private static final int LAYOUT_FRAGMENTTHREEMONITOR = 55;

  private static final int LAYOUT_FRAGMENTTIMEANDENERGY = 56;

  private static final int LAYOUT_FRAGMENTTWOMONITOR = 57;

  /**
   * Highest internal id, 58. It equals the initial capacity of both lookup tables, so a new layout
   * should take 59 and raise those capacities to avoid a resize.
   */
  private static final int LAYOUT_FRAGMENTULOG = 58;

  /**
   * Keys are R.layout resource ids and values are the internal constants above. The capacity of 58
   * matches the number of put calls below. SparseIntArray avoids boxing the int keys and values
   * that a HashMap would need.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once, when the class is first loaded, so the table is full before any getDataBinder
    // call can read it. If two put calls used the same resource id, the later value would
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_d, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_set, LAYOUT_ACTIVITYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_maintenance, LAYOUT_ACTIVITYADDMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_maintenance_cycle, LAYOUT_ACTIVITYADDMAINTENANCECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_maintenance_detail, LAYOUT_ACTIVITYADDMAINTENANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_subscribe, LAYOUT_ACTIVITYADDSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_history, LAYOUT_ACTIVITYALARMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_change, LAYOUT_ACTIVITYAREACHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_set, LAYOUT_ACTIVITYCHARTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_items, LAYOUT_ACTIVITYCUSTOMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_del_user, LAYOUT_ACTIVITYDELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_fence, LAYOUT_ACTIVITYDEVICEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_device_info, LAYOUT_ACTIVITYEDITDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pass, LAYOUT_ACTIVITYEDITPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_info, LAYOUT_ACTIVITYIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_change, LAYOUT_ACTIVITYLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_start, LAYOUT_ACTIVITYMAPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_type_change, LAYOUT_ACTIVITYMAPTYPECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_set, LAYOUT_ACTIVITYMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_account, LAYOUT_ACTIVITYMODIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_coord, LAYOUT_ACTIVITYREMOTECOORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sao_device, LAYOUT_ACTIVITYSAODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_permission, LAYOUT_ACTIVITYSETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subcon_code, LAYOUT_ACTIVITYSUBCONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_device, LAYOUT_ACTIVITYTRANSFERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_info, LAYOUT_ACTIVITYTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_share, LAYOUT_ACTIVITYUNITSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_share, LAYOUT_ACTIVITYWEBVIEWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_track, LAYOUT_FRAGMENTDEVICETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enginer, LAYOUT_FRAGMENTENGINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_four_monitor, LAYOUT_FRAGMENTFOURMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_transfer, LAYOUT_FRAGMENTMESSAGETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realtime, LAYOUT_FRAGMENTREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_monitor, LAYOUT_FRAGMENTTHREEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeandenergy, LAYOUT_FRAGMENTTIMEANDENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_monitor, LAYOUT_FRAGMENTTWOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ulog, LAYOUT_FRAGMENTULOG);
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into an internal
   * id; a layout this mapper does not know returns null, so the caller can try another mapper. For
   * a known layout, the view's tag must equal "layout/<name>_0". For example,
   * R.layout.activity_login looks up to 22, selects the LAYOUT_ACTIVITYLOGIN case, and with the
   * tag "layout/activity_login_0" returns a new ActivityLoginBindingImpl built from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, not an exception. That 0 is what sends unknown
    // layouts, including those from library modules, to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 58 pass. This guard is what keeps a missing-key 0 from reaching the
    // switch; if it were dropped, 0 would still match no case and fall through to null, but only
    // after the tag check had run.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules are never checked for a tag here.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails here with a RuntimeException, before the switch.
      // It does not return null, so the caller cannot quietly fall back to another mapper for this
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a single expected string and either builds that layout's
      // binding or throws IllegalArgumentException. Whatever the layout, a case never returns
      // null.
      switch(localizedLayoutId) {
        // Internal id 1. The same check-then-construct shape repeats in every case below; only the
        // expected tag, the binding class and the layout name in the message change.
        case  LAYOUT_ACTIVITYAD: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares false. It then reaches the throw below and does not raise a
          // ClassCastException.
          if ("layout/activity_a_d_0".equals(tag)) {
            return new ActivityADBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was actually set as the tag. For example, a String tag "layout/activity_a_d_1" gives
          // "The tag for activity_a_d is invalid. Received: layout/activity_a_d_1".
          throw new IllegalArgumentException("The tag for activity_a_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSET: {
          if ("layout/activity_account_set_0".equals(tag)) {
            return new ActivityAccountSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEVICE: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAINTENANCE: {
          if ("layout/activity_add_maintenance_0".equals(tag)) {
            return new ActivityAddMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAINTENANCECYCLE: {
          if ("layout/activity_add_maintenance_cycle_0".equals(tag)) {
            return new ActivityAddMaintenanceCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_maintenance_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAINTENANCEDETAIL: {
          if ("layout/activity_add_maintenance_detail_0".equals(tag)) {
            return new ActivityAddMaintenanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_maintenance_detail is invalid. Received: " + tag);
        }
        // Internal id 8. Each tag has the form "layout/" plus the resource name plus "_0", and
        // must match the key stored for the same layout in InnerLayoutIdLookup so that getLayoutId
        // and this method agree.
        case  LAYOUT_ACTIVITYADDSUBSCRIBE: {
          if ("layout/activity_add_subscribe_0".equals(tag)) {
            return new ActivityAddSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMHISTORY: {
          if ("layout/activity_alarm_history_0".equals(tag)) {
            return new ActivityAlarmHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREACHANGE: {
          if ("layout/activity_area_change_0".equals(tag)) {
            return new ActivityAreaChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTSET: {
          if ("layout/activity_chart_set_0".equals(tag)) {
            return new ActivityChartSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMITEMS: {
          if ("layout/activity_custom_items_0".equals(tag)) {
            return new ActivityCustomItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELUSER: {
          if ("layout/activity_del_user_0".equals(tag)) {
            return new ActivityDelUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_del_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEFENCE: {
          if ("layout/activity_device_fence_0".equals(tag)) {
            return new ActivityDeviceFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDEVICEINFO: {
          if ("layout/activity_edit_device_info_0".equals(tag)) {
            return new ActivityEditDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASS: {
          if ("layout/activity_edit_pass_0".equals(tag)) {
            return new ActivityEditPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEINFO: {
          if ("layout/activity_image_info_0".equals(tag)) {
            return new ActivityImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECHANGE: {
          if ("layout/activity_language_change_0".equals(tag)) {
            return new ActivityLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_change is invalid. Received: " + tag);
        }
        // Internal id 22, the worked example above: R.layout.activity_login is looked up to 22 and
        // lands here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Internal id 23. A view inflated from activity_main but tagged for any other layout is
        // rejected here; the tag is not used to find a different binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSEARCH: {
          if ("layout/activity_map_search_0".equals(tag)) {
            return new ActivityMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECT: {
          if ("layout/activity_map_select_0".equals(tag)) {
            return new ActivityMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSTART: {
          if ("layout/activity_map_start_0".equals(tag)) {
            return new ActivityMapStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPTYPECHANGE: {
          if ("layout/activity_map_type_change_0".equals(tag)) {
            return new ActivityMapTypeChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_type_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESET: {
          if ("layout/activity_message_set_0".equals(tag)) {
            return new ActivityMessageSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYACCOUNT: {
          if ("layout/activity_modify_account_0".equals(tag)) {
            return new ActivityModifyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTE: {
          if ("layout/activity_remote_0".equals(tag)) {
            return new ActivityRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECOORD: {
          if ("layout/activity_remote_coord_0".equals(tag)) {
            return new ActivityRemoteCoordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_coord is invalid. Received: " + tag);
        }
        // Internal id 32. Layout and binding names are used exactly as they stand; the binding
        // class name is the layout name in camel case with BindingImpl appended.
        case  LAYOUT_ACTIVITYSAODEVICE: {
          if ("layout/activity_sao_device_0".equals(tag)) {
            return new ActivitySaoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sao_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPERMISSION: {
          if ("layout/activity_set_permission_0".equals(tag)) {
            return new ActivitySetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCONCODE: {
          if ("layout/activity_subcon_code_0".equals(tag)) {
            return new ActivitySubconCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subcon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDEVICE: {
          if ("layout/activity_transfer_device_0".equals(tag)) {
            return new ActivityTransferDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERINFO: {
          if ("layout/activity_transfer_info_0".equals(tag)) {
            return new ActivityTransferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITSHARE: {
          if ("layout/activity_unit_share_0".equals(tag)) {
            return new ActivityUnitShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if ("layout/activity_user_register_0".equals(tag)) {
            return new ActivityUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWSHARE: {
          if ("layout/activity_web_view_share_0".equals(tag)) {
            return new ActivityWebViewShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_share is invalid. Received: " + tag);
        }
        // First fragment case, internal id 43. Fragment layouts follow the same rule as
        // activities: exact tag or exception.
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROL: {
          if ("layout/fragment_control_0".equals(tag)) {
            return new FragmentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACK: {
          if ("layout/fragment_device_track_0".equals(tag)) {
            return new FragmentDeviceTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENGINER: {
          if ("layout/fragment_enginer_0".equals(tag)) {
            return new FragmentEnginerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enginer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURMONITOR: {
          if ("layout/fragment_four_monitor_0".equals(tag)) {
            return new FragmentFourMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETRANSFER: {
          if ("layout/fragment_message_transfer_0".equals(tag)) {
            return new FragmentMessageTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_transfer is invalid. Received: " + tag);
        }
        // Internal id 53. The tag is checked against one fixed string, so a layout that had
        // several tagged variants would need further comparisons here.
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALTIME: {
          if ("layout/fragment_realtime_0".equals(tag)) {
            return new FragmentRealtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realtime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREEMONITOR: {
          if ("layout/fragment_three_monitor_0".equals(tag)) {
            return new FragmentThreeMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_monitor is invalid. Received: " + tag);
        }
        // Internal id 56. The resource name has no underscore between its words, so its tag and
        // binding class name follow that spelling exactly.
        case  LAYOUT_FRAGMENTTIMEANDENERGY: {
          if ("layout/fragment_timeandenergy_0".equals(tag)) {
            return new FragmentTimeandenergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeandenergy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOMONITOR: {
          if ("layout/fragment_two_monitor_0".equals(tag)) {
            return new FragmentTwoMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_monitor is invalid. Received: " + tag);
        }
        // Last case, internal id 58. Any internal id above it could come only from a new table
        // entry without a matching case, and would fall through the switch to null.
        case  LAYOUT_FRAGMENTULOG: {
          if ("layout/fragment_ulog_0".equals(tag)) {
            return new FragmentUlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ulog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown, or, in principle, when a known internal id has
    // no case. Every matched case has already returned or thrown.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null at once.
   * For a known layout, a missing tag on the first view still throws. In every other case this
   * mapper builds nothing and returns null, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: unknown resource ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as the single-view overload when the first view has no tag, so a known layout
        // with an untagged first view fails the same way through either overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Any tag value passes through to here, because this overload has no switch on the internal
    // id.
    return null;
  }

  /**
   * Reverses the tag naming: "layout/fragment_me_0" gives R.layout.fragment_me. A tag with a
   * different suffix, such as "layout/fragment_me_1", or any unknown string gives 0, which tells
   * the caller this mapper does not know the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once. Returning early means a null key is never looked up in the
    // HashMap.
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer, or null when the tag has no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null test, since unboxing a null Integer would throw
    // NullPointerException. 0 is used as the not-found value, the same convention the internal-id
    // lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name using InnerBrLookup. For example, 3 gives "click"
   * and 7 gives "viewmodel". An id with no entry, such as 8 or a negative number, gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers that this one defers to. The data binding framework can ask them for
   * layouts and tags that this mapper answers with null or 0. A new list with four new mapper
   * objects is built on every call, so callers can change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list holds each mapper in the order it is added here; this mapper does not itself search
    // the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the integer variable ids read by convertBrIdToString. Keys run from 0 to 7 with no
   * gaps, and the capacity of 8 matches the number of put calls.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so code outside this class can read and even change the shared table; any
     * put or remove would be seen by every later convertBrIdToString call.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // These names differ only in letter case, such as "ViewModel", "Viewmodel", "viewModel" and
      // "viewmodel". Each has its own id, so the lookup is case-sensitive and one spelling never
      // stands in for another.
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "Viewmodel");
      // Id 3 gives "click", the value used in the convertBrIdToString example.
      sKeys.put(3, "click");
      sKeys.put(4, "datainfo");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmode");
      // Id 7 is the highest key; the first unused id, 8, gives null from convertBrIdToString.
      sKeys.put(7, "viewmodel");
    }

    /**
     * The private constructor stops instances from being created; the class is used only through
     * its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to R.layout resource ids for getLayoutId. It holds one entry for each of the
   * 58 layouts, and each key is exactly the tag string that getDataBinder expects for that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 58 equals the number of put calls. With the default HashMap load factor, a map of
     * this capacity resizes before all 58 entries are in, which affects only speed and not the
     * results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Resource ids are written with their full package name here, while the outer table uses the
      // imported short form; both name the same R class in this package.
      sKeys.put("layout/activity_a_d_0", com.example.smartgencloud.R.layout.activity_a_d);
      sKeys.put("layout/activity_about_us_0", com.example.smartgencloud.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_set_0", com.example.smartgencloud.R.layout.activity_account_set);
      sKeys.put("layout/activity_add_device_0", com.example.smartgencloud.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_maintenance_0", com.example.smartgencloud.R.layout.activity_add_maintenance);
      sKeys.put("layout/activity_add_maintenance_cycle_0", com.example.smartgencloud.R.layout.activity_add_maintenance_cycle);
      sKeys.put("layout/activity_add_maintenance_detail_0", com.example.smartgencloud.R.layout.activity_add_maintenance_detail);
      sKeys.put("layout/activity_add_subscribe_0", com.example.smartgencloud.R.layout.activity_add_subscribe);
      sKeys.put("layout/activity_alarm_history_0", com.example.smartgencloud.R.layout.activity_alarm_history);
      sKeys.put("layout/activity_area_change_0", com.example.smartgencloud.R.layout.activity_area_change);
      sKeys.put("layout/activity_chart_set_0", com.example.smartgencloud.R.layout.activity_chart_set);
      sKeys.put("layout/activity_custom_items_0", com.example.smartgencloud.R.layout.activity_custom_items);
      sKeys.put("layout/activity_del_user_0", com.example.smartgencloud.R.layout.activity_del_user);
      sKeys.put("layout/activity_device_fence_0", com.example.smartgencloud.R.layout.activity_device_fence);
      sKeys.put("layout/activity_device_info_0", com.example.smartgencloud.R.layout.activity_device_info);
      sKeys.put("layout/activity_edit_device_info_0", com.example.smartgencloud.R.layout.activity_edit_device_info);
      sKeys.put("layout/activity_edit_pass_0", com.example.smartgencloud.R.layout.activity_edit_pass);
      sKeys.put("layout/activity_edit_user_info_0", com.example.smartgencloud.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_forget_pass_0", com.example.smartgencloud.R.layout.activity_forget_pass);
      sKeys.put("layout/activity_image_info_0", com.example.smartgencloud.R.layout.activity_image_info);
      sKeys.put("layout/activity_language_change_0", com.example.smartgencloud.R.layout.activity_language_change);
      sKeys.put("layout/activity_login_0", com.example.smartgencloud.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.example.smartgencloud.R.layout.activity_main);
      sKeys.put("layout/activity_map_search_0", com.example.smartgencloud.R.layout.activity_map_search);
      sKeys.put("layout/activity_map_select_0", com.example.smartgencloud.R.layout.activity_map_select);
      sKeys.put("layout/activity_map_start_0", com.example.smartgencloud.R.layout.activity_map_start);
      sKeys.put("layout/activity_map_type_change_0", com.example.smartgencloud.R.layout.activity_map_type_change);
      sKeys.put("layout/activity_message_set_0", com.example.smartgencloud.R.layout.activity_message_set);
      sKeys.put("layout/activity_modify_account_0", com.example.smartgencloud.R.layout.activity_modify_account);
      sKeys.put("layout/activity_remote_0", com.example.smartgencloud.R.layout.activity_remote);
      sKeys.put("layout/activity_remote_coord_0", com.example.smartgencloud.R.layout.activity_remote_coord);
      sKeys.put("layout/activity_sao_device_0", com.example.smartgencloud.R.layout.activity_sao_device);
      sKeys.put("layout/activity_search_0", com.example.smartgencloud.R.layout.activity_search);
      sKeys.put("layout/activity_set_permission_0", com.example.smartgencloud.R.layout.activity_set_permission);
      sKeys.put("layout/activity_splash_0", com.example.smartgencloud.R.layout.activity_splash);
      sKeys.put("layout/activity_subcon_code_0", com.example.smartgencloud.R.layout.activity_subcon_code);
      sKeys.put("layout/activity_suggestion_0", com.example.smartgencloud.R.layout.activity_suggestion);
      sKeys.put("layout/activity_transfer_device_0", com.example.smartgencloud.R.layout.activity_transfer_device);
      sKeys.put("layout/activity_transfer_info_0", com.example.smartgencloud.R.layout.activity_transfer_info);
      sKeys.put("layout/activity_unit_share_0", com.example.smartgencloud.R.layout.activity_unit_share);
      sKeys.put("layout/activity_user_register_0", com.example.smartgencloud.R.layout.activity_user_register);
      sKeys.put("layout/activity_web_view_share_0", com.example.smartgencloud.R.layout.activity_web_view_share);
      sKeys.put("layout/fragment_alarm_0", com.example.smartgencloud.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_control_0", com.example.smartgencloud.R.layout.fragment_control);
      sKeys.put("layout/fragment_device_0", com.example.smartgencloud.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_track_0", com.example.smartgencloud.R.layout.fragment_device_track);
      sKeys.put("layout/fragment_enginer_0", com.example.smartgencloud.R.layout.fragment_enginer);
      sKeys.put("layout/fragment_find_0", com.example.smartgencloud.R.layout.fragment_find);
      sKeys.put("layout/fragment_four_monitor_0", com.example.smartgencloud.R.layout.fragment_four_monitor);
      sKeys.put("layout/fragment_history_0", com.example.smartgencloud.R.layout.fragment_history);
      sKeys.put("layout/fragment_me_0", com.example.smartgencloud.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_transfer_0", com.example.smartgencloud.R.layout.fragment_message_transfer);
      sKeys.put("layout/fragment_monitor_0", com.example.smartgencloud.R.layout.fragment_monitor);
      sKeys.put("layout/fragment_realtime_0", com.example.smartgencloud.R.layout.fragment_realtime);
      sKeys.put("layout/fragment_three_monitor_0", com.example.smartgencloud.R.layout.fragment_three_monitor);
      sKeys.put("layout/fragment_timeandenergy_0", com.example.smartgencloud.R.layout.fragment_timeandenergy);
      sKeys.put("layout/fragment_two_monitor_0", com.example.smartgencloud.R.layout.fragment_two_monitor);
      // Last entry, for internal id 58. A duplicate key among these put calls would keep only the
      // last value, and getLayoutId would then map that tag to one layout alone.
      sKeys.put("layout/fragment_ulog_0", com.example.smartgencloud.R.layout.fragment_ulog);
    }

    /**
     * No instances: the class exists only to hold the static map and its initialiser.
     */
    private InnerLayoutIdLookup() {}
  }
}
