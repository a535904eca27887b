package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept on the device between runs, by key: which home page to show ("isOldHome"),
 * the focus screen's picture ("todoBg").
 */
public class ShareFormalData {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("share_formal_data", Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getData(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
