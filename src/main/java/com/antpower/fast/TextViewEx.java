/*
 * Adds nothing to AppCompatTextView: its three constructors only pass their arguments on, so
 * layouts can inflate it with or without attributes and a default style attribute.
 */
package com.antpower.fast;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The library's text view, used in layouts for tappable tips.
 */
public class TextViewEx extends AppCompatTextView {
    public TextViewEx(Context context) {
        super(context);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
