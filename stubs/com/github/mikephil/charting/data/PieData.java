// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieData): a pie chart's one
// series.
package com.github.mikephil.charting.data;

public class PieData {
    private PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }
}
