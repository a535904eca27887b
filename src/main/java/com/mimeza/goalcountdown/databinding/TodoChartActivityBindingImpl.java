package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class TodoChartActivityBindingImpl extends TodoChartActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 39, with slot 0 being the root LinearLayout. For
        // instance, R.id.add1 is at 16 and R.id.chart4 at 39, which is why bindings[16] leads the
        // argument list and bindings[39] is cast to BarChart.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.todoTime, 3);
        sViewsWithIds.put(R.id.totalAllHourNum, 4);
        sViewsWithIds.put(R.id.totalHour1, 5);
        sViewsWithIds.put(R.id.totalAllMinuteNum, 6);
        sViewsWithIds.put(R.id.averageHourNum, 7);
        sViewsWithIds.put(R.id.totalHour2, 8);
        sViewsWithIds.put(R.id.averageMinuteNum, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.todayHour, 11);
        sViewsWithIds.put(R.id.todayMinute, 12);
        sViewsWithIds.put(R.id.todayNum, 13);
        sViewsWithIds.put(R.id.timeShow1, 14);
        sViewsWithIds.put(R.id.reduce1, 15);
        sViewsWithIds.put(R.id.add1, 16);
        sViewsWithIds.put(R.id.radioGroup, 17);
        sViewsWithIds.put(R.id.rbt1, 18);
        sViewsWithIds.put(R.id.rbt2, 19);
        sViewsWithIds.put(R.id.rbt3, 20);
        sViewsWithIds.put(R.id.rbt4, 21);
        sViewsWithIds.put(R.id.chart1, 22);
        sViewsWithIds.put(R.id.allTimeShow, 23);
        sViewsWithIds.put(R.id.chartDate2, 24);
        sViewsWithIds.put(R.id.reduce2, 25);
        sViewsWithIds.put(R.id.add2, 26);
        sViewsWithIds.put(R.id.chart2, 27);
        sViewsWithIds.put(R.id.timeShow3, 28);
        sViewsWithIds.put(R.id.radioGroup1, 29);
        sViewsWithIds.put(R.id.rbt31, 30);
        sViewsWithIds.put(R.id.rbt32, 31);
        sViewsWithIds.put(R.id.rbt33, 32);
        sViewsWithIds.put(R.id.chart3, 33);
        sViewsWithIds.put(R.id.timeShow4, 34);
        sViewsWithIds.put(R.id.radioGroup2, 35);
        sViewsWithIds.put(R.id.rbt41, 36);
        sViewsWithIds.put(R.id.rbt42, 37);
        sViewsWithIds.put(R.id.rbt43, 38);
        sViewsWithIds.put(R.id.chart4, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TodoChartActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 40 equals the root slot plus the 39 ids registered above, and it must
        // stay larger than the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private TodoChartActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, so the slot chosen for each position decides which field
        // gets which view. For example, the last three TextViews come from slots 6, 5 and 8 for
        // totalAllMinuteNum, totalHour1 and totalHour2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.github.mikephil.charting.charts.PieChart) bindings[22]
                , (com.github.mikephil.charting.charts.PieChart) bindings[27]
                , (com.github.mikephil.charting.charts.LineChart) bindings[33]
                , (com.github.mikephil.charting.charts.BarChart) bindings[39]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.RadioGroup) bindings[29]
                , (android.widget.RadioGroup) bindings[35]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[36]
                , (android.widget.RadioButton) bindings[37]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag and then calling setRootTag leaves the root holding this
        // binding, so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the rebind it requests never sees a half-built
        // binding. It also replaces the all-ones initial flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value; no variable fields exist on this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change notification ever causes a rebind, which matches the
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock shared with invalidateAll and hasPendingBindings. After
        // it, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
