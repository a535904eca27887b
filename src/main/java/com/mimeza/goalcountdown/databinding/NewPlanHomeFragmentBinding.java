/*
 * Declares typed handles for the seven tracked views of new_plan_home_fragment, including a
 * CalendarView from com.haibin.calendarview and a RecyclerView, plus static inflate and bind entry
 * points. Every entry point finishes in ViewDataBinding with that layout id, and the ones without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views to the protected constructor, which stores them in final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public abstract class NewPlanHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btAdd;
    @NonNull
    public final TextView btToOld;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView todayView;
    @NonNull
    public final TextView yearText;

    /**
     * Views come in the alphabetical order of the field names; five of the seven are TextViews, so
     * a misordered call still compiles.
     */
    protected NewPlanHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btAdd, TextView btToOld, CalendarView calendarView, RecyclerView recyclerView,
            TextView title, TextView todayView, TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btToOld = btToOld;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.title = title;
        this.todayView = todayView;
        this.yearText = yearText;
    }

    @NonNull
    public static NewPlanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewPlanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates new_plan_home_fragment; when attachToRoot is true, the new tree is added to
        // root before the binding is returned.
        return ViewDataBinding.<NewPlanHomeFragmentBinding>inflateInternal(inflater, R.layout.new_plan_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NewPlanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewPlanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller is responsible for placing the returned root.
        return ViewDataBinding.<NewPlanHomeFragmentBinding>inflateInternal(inflater, R.layout.new_plan_home_fragment, null, false, component);
    }

    public static NewPlanHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewPlanHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than inflating a new one.
        return (NewPlanHomeFragmentBinding)bind(component, view, R.layout.new_plan_home_fragment);
    }
}
