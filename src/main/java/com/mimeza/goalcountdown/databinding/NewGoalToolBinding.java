/*
 * Exposes the three TextViews of the new_goal_tool layout and the static methods that inflate or
 * bind it. inflate and bind pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass supplies type1, type2 and type3 to the constructor, which stores them in
 * final public fields.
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

public abstract class NewGoalToolBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor; callers read them directly instead
     * of searching the view tree.
     */
    @NonNull
    public final TextView type1;
    @NonNull
    public final TextView type2;
    @NonNull
    public final TextView type3;

    protected NewGoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView type1, TextView type2, TextView type3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
    }

    @NonNull
    public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewGoalToolBinding>inflateInternal(inflater, R.layout.new_goal_tool, root, attachToRoot, component);
    }

    @NonNull
    public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
        return ViewDataBinding.<NewGoalToolBinding>inflateInternal(inflater, R.layout.new_goal_tool, null, false, component);
    }

    public static NewGoalToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewGoalToolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have come from this layout.
        return (NewGoalToolBinding)bind(component, view, R.layout.new_goal_tool);
    }
}
