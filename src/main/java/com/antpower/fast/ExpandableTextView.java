package com.antpower.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

/**
 * Long text shown folded to a few lines. Its children in the layout: the text
 * (id_source_textview) and the toggle rlExpand, holding ivExpand and id_expand_textview, which
 * shows only when the text is longer than the folded lines.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int MAX_COLLAPSED_LINES = 4;
    private TextView _text;
    private View _toggle;
    private TextView _toggleText;
    private ImageView _toggleIcon;
    private boolean _expanded = false;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        _text = findViewById(R.id.id_source_textview);
        _toggle = findViewById(R.id.rlExpand);
        _toggleText = findViewById(R.id.id_expand_textview);
        _toggleIcon = findViewById(R.id.ivExpand);
        _toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _expanded = !_expanded;
                showState();
            }
        });
    }

    public void setText(CharSequence text) {
        _expanded = false;
        _text.setMaxLines(Integer.MAX_VALUE);
        _text.setText(text);
        _toggle.setVisibility(GONE);
        // the line count is known once the text is laid out
        _text.post(new Runnable() {
            @Override
            public void run() {
                _toggle.setVisibility(_text.getLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE);
                showState();
            }
        });
    }

    private void showState() {
        if (_toggle.getVisibility() != VISIBLE)
            return;
        _text.setMaxLines(_expanded ? Integer.MAX_VALUE : MAX_COLLAPSED_LINES);
        _toggleText.setText(_expanded ? "收起" : "展开");
        _toggleIcon.setRotation(_expanded ? 180 : 0);
    }
}
