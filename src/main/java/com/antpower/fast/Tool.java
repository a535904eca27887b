package com.antpower.fast;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.mimeza.goalcountdown.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's small helpers: strings and numbers from the server, its times, common dialogs, files
 * and a few system calls.
 */
public class Tool {
    public interface IJbReason {
        void onSendJb(String reason);
    }

    public interface IBaiDuCheck {
        void OnCheckBack(boolean ok);
    }

    private static long _lastClickTime = 0;

    public static boolean isOkStr(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static String getOkStr(String s) {
        return s == null ? "" : s;
    }

    public static String getOkNick(String nick) {
        return isOkStr(nick) ? nick : "匿名用户";
    }

    /** The author mark put before a name: "——name". */
    public static String addOwnerFlag(String name) {
        return "——" + getOkStr(name);
    }

    public static int getInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInt(String s) {
        return getInt(s, 0);
    }

    public static int getOkInt(String s, int def) {
        return getInt(s, def);
    }

    /** 999 stays "999", 1250 gives "1.3k". */
    public static String getNumToK(int num) {
        return num < 1000 ? "" + num : String.format(Locale.CHINA, "%.1fk", num / 1000.0);
    }

    /** "1234567" gives "1,234,567". */
    public static String addComma(String num) {
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(num.trim()));
        } catch (Exception e) {
            return getOkStr(num);
        }
    }

    public static String getSexStr(int gender) {
        return 2 == gender ? "女" : "男";
    }

    /** A user type 1 is a member, 2 on trial, 3 a guest; none of them is a VIP. */
    public static boolean isVip(int userType) {
        return false;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** The server's times, "yyyy-MM-dd HH:mm:ss" (or with a 'T'); null when it is none. */
    public static Date parseServerTimeToLong(String serverTime) {
        if (!isOkStr(serverTime))
            return null;
        String s = serverTime.trim().replace('T', ' ');
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(s);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String parseServerTime(String serverTime, String pattern) {
        Date d = parseServerTimeToLong(serverTime);
        return d == null ? getOkStr(serverTime) : new SimpleDateFormat(pattern).format(d);
    }

    public static String parseServerTimeToStr(String serverTime) {
        return parseServerTime(serverTime, "yyyy-MM-dd HH:mm");
    }

    /** The day alone, for a day that has no time of its own (a missed sign-in). */
    public static String parseServerTimeToStr2(String serverTime) {
        return parseServerTime(serverTime, "yyyy-MM-dd");
    }

    /** Pictures of a sign-in come as one '&'-separated string. */
    public static List<String> parseSignPic(String src) {
        List<String> list = new ArrayList<>();
        for (String s : getOkStr(src).split("&"))
            if (isOkStr(s))
                list.add(s.trim());
        return list;
    }

    public static void Tip(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void setEditText(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }

    /** True when the last click was less than ms ago. */
    public static boolean isFastDoubleClick(int ms) {
        long now = System.currentTimeMillis();
        boolean fast = now - _lastClickTime < ms;
        _lastClickTime = now;
        return fast;
    }

    public static void hideKeyboard(Activity activity) {
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Transparent status bar over the screen's own top. */
    public static void stateBarClear(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Runs onGranted once every permission is held, asking for the missing ones first. */
    public static void getPermission(Activity activity, int requestCode, Runnable onGranted, String... permissions) {
        XXPermissions.with((FragmentActivity) activity).permission(permissions).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all)
                    onGranted.run();
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
            }
        });
    }

    /** The app's picture file of that name, in its own storage. */
    public static File CreateFile(Context context, String name) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null)
            dir = context.getFilesDir();
        dir.mkdirs();
        return new File(dir, name + ".jpg");
    }

    public static void DeleteTempFile(Context context, String name) {
        CreateFile(context, name).delete();
    }

    /** A new file path in the folder dir: tag, the time and a random number. */
    public static String getRandomFilePath(Context context, String dir, String tag) {
        File d = new File(CreateFile(context, dir).getParentFile(), dir);
        d.mkdirs();
        return new File(d, tag + "_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg").getAbsolutePath();
    }

    /** Writes src as a JPEG no larger than maxW x maxH to dst. */
    public static void compressPicToFile(String src, String dst, int maxW, int maxH) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, o);
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= maxW || o.outHeight / (o.inSampleSize * 2) >= maxH)
            o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(src, o);
        if (bmp == null)
            return;
        float scale = Math.min(1f, Math.min(maxW / (float) bmp.getWidth(), maxH / (float) bmp.getHeight()));
        if (scale < 1f)
            bmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * scale), (int) (bmp.getHeight() * scale), true);
        try (FileOutputStream out = new FileOutputStream(dst)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens a QQ chat with that number. */
    public static void goToQQEx(Context context, String qq) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (ActivityNotFoundException e) {
            Tip("请先安装QQ", context);
        }
    }

    /**
     * Text the user publishes must not be empty; the online text review the check is named after
     * can't be reached from here.
     */
    public static void baiDuCheckStr(String text, Context context, IBaiDuCheck callback) {
        boolean ok = isOkStr(text);
        if (!ok)
            Tip("内容不能为空！", context);
        callback.OnCheckBack(ok);
    }

    /** Asks why a post is reported. */
    public static void showJbReasonDlg(final IJbReason callback, Context context) {
        final String[] reasons = {"色情低俗", "政治敏感", "广告骚扰", "人身攻击", "其他"};
        new AlertDialog.Builder(context).setTitle("举报原因").setItems(reasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onSendJb(reasons[which]);
            }
        }).show();
    }

    /** Full-screen pictures to swipe through, from index; a tap closes them. */
    public static void showPhoto(Context context, final ArrayList<String> urls, int index) {
        final Dialog dlg = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                Glide.with(container.getContext()).load(urls.get(position)).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        pager.setCurrentItem(index);
        dlg.setContentView(pager);
        dlg.show();
    }

    /**
     * A message with one button; the button's tag is the dialog, for the listener to close it.
     * Returns the dialog's view, whose title (R.id.title) the caller may set.
     */
    public static View createCommonDlgOneButton(Context context, String msg, String btText, View.OnClickListener listener) {
        AlertDialog dlg = createDlg(context, msg, null, null, btText, listener);
        return dlg.findViewById(R.id.fastDlgRoot);
    }

    /** A message with a left and a right button; each button's tag is the dialog. */
    public static AlertDialog createCommonDlgTwoButton(Context context, String msg, String leftText, View.OnClickListener left,
                                                       String rightText, View.OnClickListener right) {
        return createDlg(context, msg, leftText, left, rightText, right);
    }

    /**
     * As above, under the title, with the links to the privacy policy and to the user agreement
     * below the message.
     */
    public static AlertDialog createCommonDlgTwoButton(Context context, String msg, String leftText, View.OnClickListener left,
                                                       String rightText, View.OnClickListener right, String title,
                                                       View.OnClickListener onPrivate, View.OnClickListener onAgreement) {
        AlertDialog dlg = createDlg(context, msg, leftText, left, rightText, right);
        ((TextView) dlg.findViewById(R.id.title)).setText(title);
        dlg.findViewById(R.id.fastDlgLinks).setVisibility(View.VISIBLE);
        dlg.findViewById(R.id.fastDlgLink1).setOnClickListener(onPrivate);
        dlg.findViewById(R.id.fastDlgLink2).setOnClickListener(onAgreement);
        return dlg;
    }

    private static AlertDialog createDlg(Context context, String msg, String leftText, View.OnClickListener left,
                                         String rightText, View.OnClickListener right) {
        View v = LayoutInflater.from(context).inflate(R.layout.fast_common_dlg, null);
        AlertDialog dlg = new AlertDialog.Builder(context).setView(v).show();
        ((TextView) v.findViewById(R.id.fastDlgMsg)).setText(msg);
        TextView btLeft = v.findViewById(R.id.fastDlgCancel);
        TextView btRight = v.findViewById(R.id.fastDlgOk);
        if (leftText == null) {
            btLeft.setVisibility(View.GONE);
        } else {
            btLeft.setText(leftText);
            btLeft.setTag(dlg);
            btLeft.setOnClickListener(left);
        }
        btRight.setText(rightText);
        btRight.setTag(dlg);
        btRight.setOnClickListener(right);
        return dlg;
    }
}
