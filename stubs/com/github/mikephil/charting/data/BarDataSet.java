// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarDataSet): the entries of one
// series and its label.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private List<BarEntry> mValues;
    private String mLabel;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
        mLabel = label;
    }
}
