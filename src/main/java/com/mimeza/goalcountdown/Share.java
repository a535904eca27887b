/*
 * Shows a bottom sheet with four targets, then sends either a link or a drawn picture of a view to
 * the chosen WeChat or QQ target. The public dialog methods give showDlg a callback, and showDlg
 * turns the tapped button into a type and a timeline flag. shareText and sharePic then build the
 * SDK message and pass it to sendWx or sendQQ. The static ids, share type and footer flag are
 * shared by every call, so setWxId and setQQId must be called before anything is sent. Pictures go
 * through begin, a posted draw, then end, before they are sent.
 */
package com.mimeza.goalcountdown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.antpower.fast.Tool;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares links and pictures to WeChat (a chat or the timeline) and QQ (a chat or Qzone).
 * A type is 1 for QQ and 2 for WeChat; timeline picks the timeline or Qzone.
 */
public class Share {
    /**
     * Lets the caller change a view's look just for the picture: begin runs before the draw is
     * posted, and end runs right after the bitmap is made, before the share is sent.
     */
    public interface ICreateSharePic {
        /** The view is about to be drawn for sharing: show it as it should look. */
        void begin();

        /**
         * Undo what begin changed; it runs before sending, so it runs even when the share then
         * fails or is cancelled.
         */
        void end();
    }

    /**
     * shareText and sharePic test only for TYPE_WX; any other value, not just TYPE_QQ, takes the
     * QQ path.
     */
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WX = 2;

    /**
     * App ids passed to the QQ and WeChat SDKs on every send; nothing here checks that they were
     * set.
     */
    private static String _qqId = "";
    private static String _wxId = "";
    /**
     * Prefix of the WeChat transaction id built in sendWx.
     */
    private static String _currentShareType = "";
    /**
     * Read by drawView at draw time, so it applies to every picture drawn after it is set.
     */
    private static boolean _addErPic = false;

    public static void setQQId(String qqId) {
        _qqId = qqId;
    }

    public static void setWxId(String wxId) {
        _wxId = wxId;
    }

    /** What is being shared ("分享好友", ...); it names the share sent to WeChat. */
    public static void setCurrentShareType(String type) {
        _currentShareType = type;
    }

    /** Whether a shared picture gets a footer with the app's name and address. */
    public static void setAddErPic(boolean add) {
        _addErPic = add;
    }

    /** Recommends the app. */
    public static void showShareTextDlg(Activity activity) {
        String name = activity.getString(R.string.app_name);
        // The link shared is the server base URL from ConfigManager, read on each call.
        showShareTextExDlg(activity, name, "我在用【" + name + "】定目标、做计划，一起来吧！", ConfigManager.getInstance().getBaseUrl());
    }

    /** Asks where to, and shares the link with its title and text. */
    public static void showShareTextExDlg(final Context context, final String title, final String text, final String url) {
        showDlg(context, new IShareTo() {
            @Override
            public void shareTo(int type, boolean timeline) {
                // The cast means context must be an Activity, since the SDK calls further down
                // take one.
                shareText((Activity) context, type, timeline, title, text, url);
            }
        });
    }

    /** Asks where to, and shares a picture of template. */
    public static void showSharePicDlg(final Context context, final View template, final ICreateSharePic callback) {
        showDlg(context, new IShareTo() {
            @Override
            public void shareTo(int type, boolean timeline) {
                shareWithType((Activity) context, template, callback, timeline, type);
            }
        });
    }

    /** Draws picRoot, between callback's begin and end, and shares the picture. */
    public static void shareWithType(final Activity activity, final View picRoot, final ICreateSharePic callback,
                                     final boolean timeline, final int type) {
        callback.begin();
        // drawn once the views have taken the look begin gave them
        picRoot.post(new Runnable() {
            @Override
            public void run() {
                // Drawn before end so the picture keeps begin's look; end then runs before
                // sharePic, so the view is restored before the share starts.
                Bitmap bmp = drawView(activity, picRoot);
                callback.end();
                sharePic(activity, type, timeline, bmp);
            }
        });
    }

    private interface IShareTo {
        void shareTo(int type, boolean timeline);
    }

    private static void showDlg(Context context, final IShareTo to) {
        final BottomSheetDialog dlg = new BottomSheetDialog(context);
        View v = LayoutInflater.from(context).inflate(R.layout.share_to_dlg, null);
        // The order here matters: indexes 0 and 1 map to WeChat and 2 and 3 to QQ, and odd indexes
        // set timeline. For example, i = 3 (shareQzone) gives TYPE_QQ with timeline true.
        int[] ids = {R.id.shareWx, R.id.shareWxTimeline, R.id.shareQQ, R.id.shareQzone};
        for (int i = 0; i < ids.length; i++) {
            final int type = i < 2 ? TYPE_WX : TYPE_QQ;
            final boolean timeline = i % 2 == 1;
            v.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissed first so the sheet is gone before the share starts.
                    dlg.dismiss();
                    to.shareTo(type, timeline);
                }
            });
        }
        v.findViewById(R.id.shareCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        dlg.setContentView(v);
        dlg.show();
    }

    private static Bitmap drawView(Context context, View v) {
        // Extra rows below the view that hold the footer text.
        int footer = _addErPic ? 96 : 0;
        // max(1, ...) keeps both sizes positive, because createBitmap rejects a zero width or
        // height, as for a view not yet laid out. For example, a 720x1000 view with the footer
        // gives 720x1096.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()) + footer, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // A new bitmap starts fully transparent; the white fill gives an opaque ground, which
        // matters for the JPEG saved for QQ because JPEG has no alpha.
        c.drawColor(Color.WHITE);
        v.draw(c);
        if (_addErPic) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(28);
            // The baseline sits 60 px below the view at x 24, with 28 px text; for a 1000 px view
            // that is y 1060, inside the 96 px footer.
            c.drawText(context.getString(R.string.app_name) + "  " + ConfigManager.getInstance().getBaseUrl(), 24, v.getHeight() + 60, p);
        }
        return bmp;
    }

    private static void shareText(Activity activity, int type, boolean timeline, String title, String text, String url) {
        // A link share: a web page object for WeChat, or a default-type QQ share with title,
        // summary and target URL.
        if (TYPE_WX == type) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(page);
            msg.title = title;
            msg.description = text;
            sendWx(activity, msg, timeline);
        } else {
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, text);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
            sendQQ(activity, params, timeline);
        }
    }

    private static void sharePic(Activity activity, int type, boolean timeline, Bitmap bmp) {
        if (TYPE_WX == type) {
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
            // The thumbnail is 120 px wide, with its height kept in proportion by integer math:
            // 720x1096 gives 120*1096/720 = 182. max(1, ...) stops a very wide picture, such as
            // 2000x10, from giving 0.
            msg.setThumbImage(Bitmap.createScaledBitmap(bmp, 120, Math.max(1, 120 * bmp.getHeight() / bmp.getWidth()), true));
            sendWx(activity, msg, timeline);
        } else {
            // QQ is given a local file path rather than a bitmap, so the picture is first saved as
            // JPEG at quality 90.
            File f = Tool.CreateFile(activity, "share");
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                Tool.Tip("分享失败", activity);
                return;
            }
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, f.getAbsolutePath());
            sendQQ(activity, params, timeline);
        }
    }

    private static void sendWx(Activity activity, WXMediaMessage msg, boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, _wxId, true);
        // Checked before registering, so when WeChat is missing only a tip is shown and no request
        // is made.
        if (!api.isWXAppInstalled()) {
            Tool.Tip("您还没有安装微信", activity);
            return;
        }
        api.registerApp(_wxId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The share type followed by the current milliseconds, so two sends get different ids
        // unless they fall in the same millisecond.
        req.transaction = _currentShareType + System.currentTimeMillis();
        req.message = msg;
        // timeline picks the timeline scene; otherwise the message goes to a chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void sendQQ(final Activity activity, Bundle params, boolean qzone) {
        // The Qzone flag is added to the caller's bundle, so the same shareToQQ call opens Qzone
        // instead of a chat.
        if (qzone)
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        // A new Tencent instance is made for each share; each listener outcome (complete, error,
        // cancel) shows its own tip through Tool.Tip.
        Tencent.createInstance(_qqId, activity).shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Tool.Tip("分享成功", activity);
            }

            @Override
            public void onError(UiError uiError) {
                Tool.Tip("分享失败", activity);
            }

            @Override
            public void onCancel() {
                Tool.Tip("分享已取消", activity);
            }
        });
    }
}
