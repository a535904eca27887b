/*
 * Abstract binding for the goal_tool layout that exposes its two TextViews, type1 and type2, as
 * public final fields. A subclass finds those views and hands them to the protected constructor
 * together with the local field count. The static inflate and bind overloads all resolve to
 * R.layout.goal_tool. The short forms add DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms either inflate through inflateInternal or attach to an existing
 * view through ViewDataBinding.bind.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class GoalToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView type1;
    @NonNull
    public final TextView type2;

    protected GoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView type1
        , TextView type2
        ) {
        // ViewDataBinding receives the root and the number of observable fields before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.type1 = type1;
        this.type2 = type2;
    }
    @NonNull
    public static GoalToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's default so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates goal_tool under root and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<GoalToolBinding>inflateInternal(inflater, R.layout.goal_tool, root, attachToRoot, component);
    }
    @NonNull
    public static GoalToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view stays detached and the caller
        // must place it.
        return ViewDataBinding.<GoalToolBinding>inflateInternal(inflater, R.layout.goal_tool, null, false, component);
    }
    public static GoalToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for goal_tool on view, which must be the root of an inflated
        // goal_tool layout; the cast narrows the result.
        return (GoalToolBinding)bind(component, view, R.layout.goal_tool);
    }
}
