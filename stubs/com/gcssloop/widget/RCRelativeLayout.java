// Stand-in for RCLayout (com.gcssloop.widget.RCRelativeLayout): a RelativeLayout whose content is
// clipped to its background's outline (rounded when the background is a rounded shape).
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {
    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
