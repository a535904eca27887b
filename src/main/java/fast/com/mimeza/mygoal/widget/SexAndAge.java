package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The sex as a symbol and the age, on blue for men and red for women.
 */
public class SexAndAge extends TextView {
    public SexAndAge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setPadding(8, 0, 8, 0);
    }

    /** sex is the text Tool.getSexStr gives ("男" or "女"). */
    public void setSexAndAge(String sex, int age) {
        boolean woman = "女".equals(sex);
        setText((woman ? "♀ " : "♂ ") + (age > 0 ? age : ""));
        setBackgroundColor(Color.parseColor(woman ? "#E5483F" : "#3D7EF0"));
    }
}
