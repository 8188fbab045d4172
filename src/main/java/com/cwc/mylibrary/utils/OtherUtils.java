package com.cwc.mylibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Phone numbers, joined lists and the app version.
 */
public class OtherUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        // The whole text must match: 13800000000 passes, but "+8613800000000" or a number with
        // spaces fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * The items joined with commas; "" for none.
     */
    public static String getStringFromList(List<String> list) {
        // A null list gives "" rather than throwing.
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static String getVersion(Activity act) {
        try {
            return act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "" if the package is not found.
            return "";
        }
    }
}
