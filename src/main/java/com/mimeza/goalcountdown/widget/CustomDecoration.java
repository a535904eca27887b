/*
 * Draws a divider after each child of a RecyclerView and reserves space for it. getItemOffsets
 * pushes the next row away by the drawable's intrinsic size, and onDraw paints the drawable into
 * that gap. Both methods read the same orientation, drawable and inset, all fixed in the
 * constructor, so they agree on which edge the divider sits on.
 */
package com.mimeza.goalcountdown.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider drawn from a drawable after every row, indented at both ends by a dimension (0 for
 * none). orientation is LinearLayoutManager's: 1 for rows under each other.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is treated as horizontal, with
     * the divider at each child's right edge.
     */
    private int _orientation;
    private Drawable _divider;
    private int _inset;

    public CustomDecoration(Context context, int orientation, int drawableRes, int insetDimenRes) {
        _orientation = orientation;
        _divider = ContextCompat.getDrawable(context, drawableRes);
        // A resource id of 0 means no inset and skips the lookup; otherwise the dimension is
        // converted to whole pixels.
        _inset = insetDimenRes == 0 ? 0 : context.getResources().getDimensionPixelSize(insetDimenRes);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (_orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts just below the child's bottom margin, inside the gap that
                // getItemOffsets left. It spans the parent's width minus padding and the inset on
                // each side: with width 1080, no padding and inset 32, it runs from x 32 to x
                // 1048.
                int top = child.getBottom() + lp.bottomMargin;
                _divider.setBounds(parent.getPaddingLeft() + _inset, top,
                        parent.getWidth() - parent.getPaddingRight() - _inset, top + _divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + lp.rightMargin;
                _divider.setBounds(left, parent.getPaddingTop() + _inset,
                        left + _divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - _inset);
            }
            _divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (_orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, 0, Math.max(0, _divider.getIntrinsicHeight()));
        else
            outRect.set(0, 0, Math.max(0, _divider.getIntrinsicWidth()), 0);
    }
}
