/*
 * Keeps one shared UserInfoBean for the process. It is loaded as JSON from the "userConfig"
 * preferences when the singleton is built or init is called, changed in place by onLoginOk and
 * onLogout, and written back by saveUserConfig after each change. reLogin sends the saved profile
 * to Req/userLogin; when the server answers with success, the answer goes through onLoginOk and
 * MsgOnLoginOk is posted on the default EventBus. Beside that it keeps memory-only flags and a day
 * string that screens set and read, and static helpers for a login prompt, a raw HTTP GET, avatar
 * loading, plan sharing and the status bar.
 */
package com.mimeza.goalcountdown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.my.MyLoginActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Date;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user of this device and the app's state around it: the user's profile and settings, kept
 * as JSON in the preferences, the login and its renewal, and a few things screens hand on.
 */
public class DataManager {
    /**
     * Shared by reLogin and HttpGet; when HttpGet calls it, it runs on the main thread.
     */
    public interface IOnGetMsg {
        /** The answer, or null when there is none. */
        void onGet(Object msg);
    }

    /**
     * The saved user JSON and the agreement flag both live in this one preference file, under
     * KEY_USER and KEY_AGREE.
     */
    private static final String PREFS = "userConfig";
    private static final String KEY_USER = "userInfo";
    private static final String KEY_AGREE = "agreeUserAgreement";
    /**
     * Built when the class is first used, and the constructor reads MainApplication.getContext().
     * That context is null until the Application's onCreate has run, and a load without a context
     * gives a blank user until init is called.
     */
    private static final DataManager ourInstance = new DataManager();

    /**
     * Never null, because loadUserConfig falls back to a new UserInfoBean, so isLogin and the
     * getters use it directly. onLoginOk and onLogout change this same object, so a reference got
     * from getUserInfo sees their changes.
     */
    private UserInfoBean _userInfo;
    /**
     * These flags and the day string live only in memory: nothing saves them, so a new process
     * starts again with false and an empty string.
     */
    private boolean _forceGoToSquare = false;
    private boolean _forceGoToWriteMotto = false;
    private String _planSeletDayStr = "";

    public static DataManager getInstance() {
        return ourInstance;
    }

    private DataManager() {
        _userInfo = loadUserConfig(MainApplication.getContext());
    }

    /** Reads the saved user again. */
    public void init(Context context) {
        // Replaces the bean, so a reference got earlier from getUserInfo no longer follows later
        // changes.
        _userInfo = loadUserConfig(context);
    }

    private UserInfoBean loadUserConfig(Context context) {
        UserInfoBean info = null;
        if (context != null)
            info = Tool.fromJson(prefs(context).getString(KEY_USER, ""), UserInfoBean.class);
        // Both a missing context and a null from Tool.fromJson end in a fresh bean rather than
        // null.
        return info != null ? info : new UserInfoBean();
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context opens the same preference file whatever Activity
        // or other context the caller passes.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveUserConfig(Context context) {
        // Serializes the whole bean with Gson. apply updates the in-memory preferences at once and
        // writes to disk in the background, so a read straight after sees the new value.
        prefs(context).edit().putString(KEY_USER, new Gson().toJson(_userInfo)).apply();
    }

    public UserInfoBean getUserInfo() {
        return _userInfo;
    }

    public boolean isLogin() {
        return _userInfo.isLogin();
    }

    public boolean getAgreeUserAgreement(Context context) {
        // False until setAgreeUserAgreement has run once; nothing in this class sets it back to
        // false.
        return prefs(context).getBoolean(KEY_AGREE, false);
    }

    public void setAgreeUserAgreement(Context context) {
        prefs(context).edit().putBoolean(KEY_AGREE, true).apply();
    }

    /** Takes the user the server logged in, with its session ticket, and saves it. */
    public void onLoginOk(UserLoginBean.RetObjectBean user, Context context, String ticket) {
        // A null user leaves the saved state untouched, so an empty payload does not log the user
        // out.
        if (user == null)
            return;
        // Fields are written into the existing bean rather than a new one, so anything the server
        // answer does not cover keeps its old value.
        UserInfoBean ui = _userInfo;
        ui.setLogin(true);
        ui.setId("" + user.getUid());
        // The open id is overwritten only when Tool.isOkStr accepts the user name. An answer with
        // a rejected name therefore keeps the id that the next reLogin sends as username.
        if (Tool.isOkStr(user.getUserName()))
            ui.setOpenId(user.getUserName());
        ui.setName(user.getNickName());
        ui.setHead(user.getAvator());
        ui.setSex(Tool.getSexStr(user.getGender()));
        ui.setAge(user.getAge());
        ui.setLocation(user.getProvince());
        ui.setAuthChannel(user.getAuthChannel());
        ui.setFans(user.getFans());
        ui.setAttentions(user.getAttentions());
        ui.setGoldReal(user.getBalance());
        ui.IntegralCount = user.getIntegral();
        ui.setUserType(user.getUserType());
        ui.setConsignee(user.getConsignee());
        ui.setAddress(user.getAddress());
        ui.setTel(user.getTel());
        ui.setToken(user.getToken());
        ui.setTick(ticket);
        // Device wall-clock milliseconds, not server time.
        ui.setLastLoginTime(System.currentTimeMillis());
        saveUserConfig(context);
    }

    public void onLogout(Context context) {
        // UserInfoBean.onLogout decides what is cleared; saving straight after means a restart
        // stays logged out.
        _userInfo.onLogout();
        saveUserConfig(context);
    }

    /** Logs in again with the saved profile, which renews the session and the user's data. */
    public void reLogin(Context context) {
        reLogin(context, null);
    }

    /** As reLogin; callback gets the server's answer (null when there is none). */
    public void reLogin(final Context context, final IOnGetMsg callback) {
        UserInfoBean ui = _userInfo;
        // Every profile field is a String except age, an int. java2Map therefore drops the null
        // Strings but always sends age, as 0 when it is unknown.
        Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
        req.username = ui.getOpenId();
        req.nickname = ui.getName();
        req.avator = ui.getHead();
        req.channel = ui.getChannel();
        req.authChannel = ui.getAuthChannel();
        req.gender = ui.getSexNum();
        req.age = ui.getAge();
        req.province = ui.getLocation();
        // retrofit2.Call and retrofit2.Response are written out in full because this class imports
        // the okhttp3 Callback and Response.
        NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserLoginBean>() {
                    @Override
                    public void onOk(retrofit2.Call<UserLoginBean> call, retrofit2.Response<UserLoginBean> response) {
                        UserLoginBean b = response.body();
                        // Only a non-null body with ret_success true updates and saves the user
                        // and announces the login; any other answer leaves the saved user as it
                        // was.
                        if (b != null && b.isRet_success()) {
                            onLoginOk(b.getRet_object(), context, b.getRet_ticket());
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnLoginOk, null));
                        }
                        // The callback gets the body even when ret_success is false, so callers
                        // must check it themselves; a failed call gives null.
                        if (callback != null)
                            callback.onGet(b);
                    }

                    @Override
                    public void onFailed() {
                        if (callback != null)
                            callback.onGet(null);
                    }
                });
    }

    /** Asks a guest to log in, and opens the login screen if they want to. */
    public static void wantUserToRegist(final Context context) {
        // Both buttons dismiss the dialog read from the clicked view's tag; only the second then
        // starts MyLoginActivity from the given context.
        Tool.createCommonDlgTwoButton(context, "登录后才能使用此功能，现在去登录吗？", "以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog) v.getTag()).dismiss();
            }
        }, "去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog) v.getTag()).dismiss();
                context.startActivity(new Intent(context, MyLoginActivity.class));
            }
        });
    }

    /** GETs url and reads its JSON as cls; the callback runs on the main thread. */
    public static void HttpGet(String url, final Class<?> cls, final IOnGetMsg callback) {
        // OkHttp runs its callbacks on a worker thread, so each result is posted to this
        // main-looper handler before it reaches callback.
        final Handler main = new Handler(Looper.getMainLooper());
        // A new OkHttpClient is made for every call, so it shares no connection pool or cache with
        // other clients.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // A non-2xx status gives null just as a network failure does. A 2xx body is read
                // whole as a string and passed to Tool.fromJson with cls.
                deliver(response.isSuccessful() ? Tool.fromJson(response.body().string(), cls) : null);
            }

            private void deliver(final Object msg) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGet(msg);
                    }
                });
            }
        });
    }

    /** A head's picture address: a server path is made full. */
    public String getHeadUrl(String head, boolean isSmall) {
        return ConfigManager.getInstance().getFullUrl(head);
    }

    public void refreshHead(Context context, ImageView imageView, String url) {
        refreshHead(context, imageView, url, false);
    }

    /** noCache after the head was changed, so the new picture shows at once. */
    public void refreshHead(Context context, ImageView imageView, String url, boolean noCache) {
        // Every avatar is cropped to a circle.
        RequestOptions options = RequestOptions.circleCropTransform();
        // Skipping both the memory cache and the disk cache makes Glide fetch the picture again
        // even when the URL is unchanged.
        if (noCache)
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(getHeadUrl(url, false)).apply(options).into(imageView);
    }

    public boolean isForceGoToSquare() {
        return _forceGoToSquare;
    }

    public void setForceGoToSquare(boolean force) {
        _forceGoToSquare = force;
    }

    public boolean isForceGoToWriteMotto() {
        return _forceGoToWriteMotto;
    }

    public void setForceGoToWriteMotto(boolean force) {
        _forceGoToWriteMotto = force;
    }

    /** The plan list's day, "MM-dd E", for the plan share text. */
    public String getPlanSeletDayStr() {
        return _planSeletDayStr;
    }

    public void setPlanSeletDayStr(String day) {
        _planSeletDayStr = day;
    }

    /** Opens the plan editor on that plan. */
    public void newEnterModifyPlan(Context context, PlanMainItemBean bean) {
        Intent intent = new Intent(context, NewPlanAddActivity.class);
        // The plan travels as Gson JSON under the "data" extra, so the editor has to read it back
        // under that same key.
        intent.putExtra("data", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    /** The old plan screens' way in; the editor is the same. */
    public void enterModifyPlan(Context context, PlanMainItemBean bean) {
        newEnterModifyPlan(context, bean);
    }

    public static void sharePlan(Context context, int planId, String title) {
        // The title fills the first %s and the app name from resources fills the second.
        String text = String.format("我定了一个【%s】计划，快来点击查看吧！  ——%s", title, context.getResources().getString(R.string.app_name));
        // Example: planId 42 shares the address that getFullUrl builds from "/Share/MyPlan/42".
        Share.showShareTextExDlg(context, title, text, ConfigManager.getInstance().getFullUrl("/Share/MyPlan/" + planId));
    }

    /** Opens the "my goals" tab. */
    public static void failRecordDialog(Activity activity, int index) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("sss", 2);
        activity.startActivity(intent);
    }

    /** Server time, "yyyy-MM-dd HH:mm:ss"; null when it is not one. */
    public static Date parseServerTime(String serverTime) {
        return Tool.parseServerTimeToLong(serverTime);
    }

    /** Transparent status bar with dark icons, over a light screen. */
    public static void stateBarClearTextBlack(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and setStatusBarColor are used only from API 23; on
        // older systems the method does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            // The translucent-status flag is cleared because while it is set the window does not
            // use the color given to setStatusBarColor.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets the content draw under the status
            // bar, so the screen's own background shows through the transparent bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
