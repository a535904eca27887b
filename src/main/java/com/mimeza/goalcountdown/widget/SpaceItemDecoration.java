package com.mimeza.goalcountdown.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a space of the given pixels below every row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int _space;

    public SpaceItemDecoration(int space) {
        _space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = _space;
    }
}
