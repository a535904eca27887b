// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): only the view type the
// to-do chart layout binds; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
