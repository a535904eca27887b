package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

/**
 * The card over a motto list: a background picture with the day's motto and its author. The
 * pages fill its views themselves.
 */
public class MottoHead extends RelativeLayout {
    public ImageView bg;
    public TextView content;
    public TextView user;

    public MottoHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.motto_head, this);
        bg = findViewById(R.id.bg);
        content = findViewById(R.id.content);
        user = findViewById(R.id.user);
    }
}
