// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieDataSet): the entries of one
// series and its label.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private List<PieEntry> mValues;
    private String mLabel;

    public PieDataSet(List<PieEntry> values, String label) {
        mValues = values;
        mLabel = label;
    }
}
