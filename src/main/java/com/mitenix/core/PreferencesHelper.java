/*
 * Thin string get and put over a static SharedPreferences that must be assigned before use. get
 * returns an empty string for a missing key, and put commits synchronously.
 */
package com.mitenix.core;

import android.content.SharedPreferences;

public class PreferencesHelper {
    public static SharedPreferences prefs;
    public static String            prefsName = "Anorexia";

    public static String get (String key) {
        return prefs.getString(key, "");
    }

    public static void put (String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
