/*
 * A vertical scroll list of text rows, each 40dp high, padded with blank rows so that every real
 * item can reach the middle slot. setItems rebuilds the rows and sets the view's height. Each
 * scroll change maps the scroll position to a selected index and recolours the rows, and lifting
 * the finger snaps the list to that row. The selection lives in _selectedIndex and is read back
 * through the two getters.
 */
package com.mimeza.goalcountdown.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: offset empty rows above and below, so the row in the middle of the
 * 2 * offset + 1 shown is the selected one. Scrolling stops on a whole row.
 */
public class WheelView extends ScrollView {
    private static final int ROW_DP = 40;
    private LinearLayout _views;
    private List<String> _items = new ArrayList<>();
    private int _offset = 1;
    private int _selectedIndex = 0;
    private int _rowHeight;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        // The 40dp row height is converted to pixels once; every snapped scroll position is a
        // multiple of it.
        _rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_DP, getResources().getDisplayMetrics());
        _views = new LinearLayout(context);
        _views.setOrientation(LinearLayout.VERTICAL);
        addView(_views);
    }

    /**
     * Takes effect only at the next setItems, which builds the blank rows and the height from it.
     */
    public void setOffset(int offset) {
        _offset = offset;
    }

    public void setItems(List<String> items) {
        _items = new ArrayList<>(items);
        _views.removeAllViews();
        for (int i = 0; i < _offset; i++)
            _views.addView(createRow(""));
        for (String s : _items)
            _views.addView(createRow(s));
        for (int i = 0; i < _offset; i++)
            _views.addView(createRow(""));
        // The height shows exactly 2 * offset + 1 rows, so offset 1 gives three rows, or 120dp.
        // This line needs layout params to be set already, for example by inflation or by adding
        // the view to a parent.
        getLayoutParams().height = _rowHeight * (_offset * 2 + 1);
        setSelection(0);
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _rowHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        return tv;
    }

    public void setSelection(final int index) {
        // The selection changes at once, but the scroll is posted so that it runs after layout,
        // when the rows have their heights.
        select(index);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, index * _rowHeight);
            }
        });
    }

    private void select(int index) {
        // Clamps to the item range. With no items, min gives -1 and max then gives 0, so the
        // isEmpty check in getSelectedItem is what guards the lookup.
        _selectedIndex = Math.max(0, Math.min(index, _items.size() - 1));
        // Child i is highlighted when it equals the selected index plus offset, because the first
        // offset children are blanks; with offset 1, index 2 colours child 3.
        for (int i = 0; i < _views.getChildCount(); i++)
            ((TextView) _views.getChildAt(i)).setTextColor(i == _selectedIndex + _offset ? Color.parseColor("#1E88E5") : Color.GRAY);
    }

    public String getSelectedItem() {
        return _items.isEmpty() ? "" : _items.get(_selectedIndex);
    }

    public int getSelectedIndex() {
        return _selectedIndex;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row. With 120px rows, a scroll of 170 gives 1.42 and selects row
        // 1; a scroll of 190 gives 1.58 and selects row 2.
        select(Math.round(t / (float) _rowHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ScrollView handles the drag and fling first, and its result is returned unchanged.
        boolean r = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // comes to rest on the row nearest to where the finger left it
            smoothScrollTo(0, _selectedIndex * _rowHeight);
        }
        return r;
    }
}
