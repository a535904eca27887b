package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bullet-comment overlay over a lesson video; the lesson screen keeps it hidden.
 */
public class BarrageView extends FrameLayout {
    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
