/*
 * Flows child views into rows. onMeasure and onLayout apply the same wrapping rule, so the
 * measured height matches the rows that are laid out, and the tallest child in a row decides that
 * row's height. onMeasure must run first, because onLayout places each child at its measured size.
 */
package fast.com.mimeza.mygoal.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tag views out left to right, GAP pixels apart, starting a new row where a tag no longer
 * fits.
 */
public class TagFlowLayout extends ViewGroup {
    private static final int GAP = 16;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width a row may fill, with the padding taken off.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than the row on a row of its own, instead of
            // emitting an empty row before it. Example: with width 300 and children 120 and 200, x
            // becomes 136, then 136+200 > 300 wraps and height grows by rowHeight+16.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                height += rowHeight + GAP;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added here, because the loop only adds a row when it wraps.
        // With no children the height is just the padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r and l are in the parent's coordinates, so subtracting l gives the right edge in this
        // view's own coordinates.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The same wrapping test as in onMeasure, but x starts at the left padding instead of
            // 0.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
