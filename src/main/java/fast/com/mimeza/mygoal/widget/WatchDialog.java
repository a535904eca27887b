/*
 * Result dialog built on fast_common_dlg. setData fills the title from isOk and the message from
 * the two counts, and sets up both buttons. The right button just closes, and the left one appears
 * only when the Onclick supplies a listener. Call setData after construction; the layout is set in
 * the constructor so that findViewById works by then.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

/**
 * Told after watching a goal: how many watch it now and how many places are left.
 */
public class WatchDialog extends Dialog {
    public interface Onclick {
        /** The listener of the details button; null leaves the button out. */
        View.OnClickListener OnToDetails();
    }

    public WatchDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fast_common_dlg);
    }

    public void setData(boolean isOk, int nowCount, int leftCount, Onclick onclick) {
        ((TextView) findViewById(R.id.title)).setText(isOk ? "关注成功" : "关注");
        ((TextView) findViewById(R.id.fastDlgMsg)).setText(String.format(
                "你是第%d位关注者，还剩%d个名额。\n关注的目标挑战失败时，你将分得一份感谢金。", nowCount, Math.max(0, leftCount)));
        TextView details = findViewById(R.id.fastDlgCancel);
        // A null onclick, or a null listener returned from it, hides the button.
        View.OnClickListener toDetails = onclick == null ? null : onclick.OnToDetails();
        details.setText("查看详情");
        details.setVisibility(toDetails == null ? View.GONE : View.VISIBLE);
        // Passing null also removes a listener left by an earlier setData call.
        details.setOnClickListener(toDetails);
        TextView ok = findViewById(R.id.fastDlgOk);
        ok.setText("知道了");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
