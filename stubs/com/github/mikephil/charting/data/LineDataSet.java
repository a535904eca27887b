// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): the entries of one
// series and its label.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private List<Entry> mValues;
    private String mLabel;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }
}
