// Stand-in for MarqueeViewLibrary (com.gongwen.marqueen.SimpleMarqueeView): a ViewFlipper that
// flips through the lines its factory made, with the given in and out animations.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class SimpleMarqueeView extends ViewFlipper {
    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        removeAllViews();
        for (TextView tv : factory.getMarqueeViews()) {
            if (tv.getParent() != null) {
                ((ViewGroup) tv.getParent()).removeView(tv);
            }
            addView(tv);
        }
    }

    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }
}
