// Stand-in for PromptLibrary (me.leefeng.promptlibrary.PromptDialog): a dialog with a spinner and
// a loading text.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Dialog _dialog;
    private final TextView _text;

    public PromptDialog(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(activity));
        _text = new TextView(activity);
        box.addView(_text);
        _dialog = new Dialog(activity);
        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dialog.setContentView(box);
    }

    public void showLoading(String text) {
        _text.setText(text);
        _dialog.show();
    }

    public void dismiss() {
        _dialog.dismiss();
    }
}
