// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): only the view type the
// to-do chart layout binds; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
