/*
 * Sorts Android permission names into eight numbered categories and maps each category number to a
 * pair of string resources. The static arrays define the categories. countPermission checks each
 * name against them in a fixed order to produce the distinct category numbers a permission list
 * touches, and getPerDetail turns one such number into a title and a detail text. The numbers link
 * the two methods: 1 contacts, 2 location, 3 phone, 4 SMS, 5 usage stats, 6 notification listener,
 * 7 accessibility, 8 device admin.
 */
package com.welnoren.phone.security.utils;

import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PermissionConstants {

    public static final String[] contactPermission;
    public static final String[] locationPermission;
    public static final String[] phonePermission;
    public static final String[] smsPermission;
    public static final String[] usagePermission;
    public static final String[] notifyPermission;
    public static final String[] accessibilityPermission;
    public static final String[] adminPermission;

    static {
        // Each array is one category, and its number is set only by its place in countPermission's
        // if-else chain. Adding a category therefore means extending both methods.
        String[] strArr = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"};
        contactPermission = strArr;
        String[] strArr2 = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        locationPermission = strArr2;
        String[] strArr3 = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP", "android.permission.PROCESS_OUTGOING_CALLS"};
        phonePermission = strArr3;
        String[] strArr4 = {"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"};
        smsPermission = strArr4;
        String[] strArr5 = {"android.permission.PACKAGE_USAGE_STATS"};
        usagePermission = strArr5;
        String[] strArr6 = {"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"};
        notifyPermission = strArr6;
        String[] strArr7 = {"android.permission.BIND_ACCESSIBILITY_SERVICE"};
        accessibilityPermission = strArr7;
        String[] strArr8 = {"android.permission.BIND_DEVICE_ADMIN"};
        adminPermission = strArr8;
    }

    /**
     * Each name is tested against the arrays in category order and takes the first match. Names in
     * no array are skipped, so an empty or wholly unknown list yields an empty result.
     */
    public static final List<Integer> countPermission(List<String> permissions) {
        ArrayList arrayList = new ArrayList();
        for (String str : permissions) {
            if (ArraysKt.contains(contactPermission, str)) {
                arrayList.add(1);
            } else if (ArraysKt.contains(locationPermission, str)) {
                arrayList.add(2);
            } else if (ArraysKt.contains(phonePermission, str)) {
                arrayList.add(3);
            } else if (ArraysKt.contains(smsPermission, str)) {
                arrayList.add(4);
            } else if (ArraysKt.contains(usagePermission, str)) {
                arrayList.add(5);
            } else if (ArraysKt.contains(notifyPermission, str)) {
                arrayList.add(6);
            } else if (ArraysKt.contains(accessibilityPermission, str)) {
                arrayList.add(7);
            } else if (ArraysKt.contains(adminPermission, str)) {
                arrayList.add(8);
            }
        }
        // Grouping by category in a LinkedHashMap keeps the keys in first-seen order; the per-key
        // lists are filled, but only keySet is returned. Example: SEND_SMS, READ_CONTACTS,
        // RECEIVE_SMS and an unknown name give 4, 1, 4, and then the result 4, 1.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            List arrayList2 = (List) linkedHashMap.get(Integer.valueOf(intValue));
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap.put(Integer.valueOf(intValue), arrayList2);
            }
            arrayList2.add(next);
        }
        return CollectionsKt.toList(linkedHashMap.keySet());
    }

    /**
     * For numbers 1 to 8, as produced by countPermission, the title resource comes first and the
     * detail resource second. Any other number returns null, so callers must handle that.
     */
    public static final Pair<Integer, Integer> getPerDetail(int type) {
        if (type == 1) {
            return new Pair<>(Integer.valueOf(R.string.permission_title_contacts), Integer.valueOf(R.string.permission_read_contacts));
        } else if (type == 2) {
            return new Pair<>(Integer.valueOf(R.string.permission_title_location), Integer.valueOf(R.string.access_fine_location1));
        } else if (type == 3) {
            return new Pair<>(Integer.valueOf(R.string.permission_title_dial), Integer.valueOf(R.string.permission_txt_view_tip));
        } else if (type == 4) {
            return new Pair<>(Integer.valueOf(R.string.permission_title_message), Integer.valueOf(R.string.send_sms1));
        } else if (type == 5) {
            return new Pair<>(Integer.valueOf(R.string.suspensionball_permission2), Integer.valueOf(R.string.appusepermission_detail));
        } else if (type == 6) {
            return new Pair<>(Integer.valueOf(R.string.notifyaccesspermission), Integer.valueOf(R.string.notifyaccesspermission_detail));
        } else if (type == 7) {
            return new Pair<>(Integer.valueOf(R.string.phoneboost_accesspermission), Integer.valueOf(R.string.accessibilitypermission_detail));
        } else if (type == 8) {
            return new Pair<>(Integer.valueOf(R.string.devicemanagerpermissions), Integer.valueOf(R.string.devicemanagerpermissions_detail));
        } else {
            return null;
        }
    }
}
