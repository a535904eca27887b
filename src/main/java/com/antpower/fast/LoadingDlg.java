package com.antpower.fast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One modal spinner for the whole app: a new showLoading replaces the one on screen, and
 * hideLoading closes it.
 */
public class LoadingDlg {
    private static Dialog _dlg;

    public static void showLoading(Context context) {
        hideLoading();
        _dlg = new Dialog(context);
        _dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dlg.setContentView(new ProgressBar(context));
        _dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _dlg.setCancelable(false);
        _dlg.show();
    }

    public static void hideLoading() {
        if (_dlg != null) {
            try {
                _dlg.dismiss();
            } catch (Exception ignored) {
                // the screen that opened it is already gone
            }
            _dlg = null;
        }
    }
}
