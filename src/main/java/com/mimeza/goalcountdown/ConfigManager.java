package com.mimeza.goalcountdown;

import android.content.Context;

/**
 * The app's settings from res/values/config.xml: its server and its QQ and WeChat ids.
 */
public class ConfigManager {
    private static final ConfigManager ourInstance = new ConfigManager();

    public static ConfigManager getInstance() {
        return ourInstance;
    }

    private ConfigManager() {
    }

    private String getString(int id) {
        return MainApplication.getContext().getString(id);
    }

    /** Ends with "/", so a relative path may follow. */
    public String getBaseUrl() {
        return getString(R.string.base_url);
    }

    /** The base URL and a path, with or without its leading "/"; a full URL stays as it is. */
    public String getFullUrl(String path) {
        String p = path == null ? "" : path;
        if (p.startsWith("http://") || p.startsWith("https://"))
            return p;
        return getBaseUrl() + (p.startsWith("/") ? p.substring(1) : p);
    }

    /** The privacy policy page of this app. */
    public String getUserPrivate(Context context) {
        return getBaseUrl() + "Help/GetUserPrivate?app=" + context.getPackageName();
    }

    /** The app's number in the server's news links (appVersion=...). */
    public int getAppType() {
        return 1;
    }

    public String getQQid() {
        return getString(R.string.qq_app_id);
    }

    public String getWxId() {
        return getString(R.string.wx_app_id);
    }

    public String getWxPaySecret() {
        return getString(R.string.wx_app_secret);
    }
}
