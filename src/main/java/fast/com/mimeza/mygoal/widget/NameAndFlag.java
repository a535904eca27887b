/*
 * A row of two text views built in code: the name, passed through Tool.getOkNick by setName, and a
 * fixed VIP badge that setJob shows or hides using Tool.isVip. The badge starts hidden, so no
 * badge appears until setJob is called.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antpower.fast.Tool;

/**
 * A user's nickname and, for a VIP user type, the VIP mark after it.
 */
public class NameAndFlag extends LinearLayout {
    private TextView _name;
    private TextView _flag;

    public NameAndFlag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        _name = new TextView(context);
        _name.setTextColor(Color.parseColor("#222222"));
        _name.setTextSize(15);
        addView(_name);
        _flag = new TextView(context);
        _flag.setText("VIP");
        _flag.setTextSize(11);
        _flag.setTextColor(Color.WHITE);
        _flag.setBackgroundColor(Color.parseColor("#F5B400"));
        // Padding and margins here are raw pixels, as setPadding and LayoutParams take them.
        _flag.setPadding(6, 0, 6, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 8;
        addView(_flag, lp);
        _flag.setVisibility(View.GONE);
    }

    public void setName(String name) {
        _name.setText(Tool.getOkNick(name));
    }

    /** job is the user type. */
    public void setJob(int job) {
        _flag.setVisibility(Tool.isVip(job) ? View.VISIBLE : View.GONE);
    }
}
