// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart): only the view type the
// to-do chart layout binds; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
