/*
 * Gives typed access to the btCancel and btSure text views, a LinearLayout and a RecyclerView in
 * the bind_goal_tool layout. All inflate and bind overloads reduce to ViewDataBinding calls with
 * that layout id. The concrete binding created there fills the four final fields in its
 * constructor. Callers that pass no component get DataBindingUtil's default.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class BindGoalToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCancel;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final LinearLayout llRV;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the four views once and forwards _localFieldCount unchanged to the parent.
     */
    protected BindGoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btCancel, TextView btSure, LinearLayout llRV,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.llRV = llRV;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // returned root view.
        return ViewDataBinding.<BindGoalToolBinding>inflateInternal(inflater, R.layout.bind_goal_tool, root, attachToRoot, component);
    }

    @NonNull
    public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's top view gets no layout parameters from a container.
        return ViewDataBinding.<BindGoalToolBinding>inflateInternal(inflater, R.layout.bind_goal_tool, null, false, component);
    }

    public static BindGoalToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindGoalToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated bind_goal_tool view and casts the result to this type.
        return (BindGoalToolBinding)bind(component, view, R.layout.bind_goal_tool);
    }
}
