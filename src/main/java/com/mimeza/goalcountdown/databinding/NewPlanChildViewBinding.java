/*
 * Holds typed handles to the three tracked views of new_plan_child_view, an ImageView and two
 * TextViews, along with the static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding with that layout id, and the simpler overloads add
 * DataBindingUtil.getDefaultComponent(). The subclass's constructor call sets the final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class NewPlanChildViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * The views arrive in the fixed order ivDone, tvContent, tvTime; the two TextViews share a
     * type, so swapping them still compiles.
     */
    protected NewPlanChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDone
        , TextView tvContent
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDone = ivDone;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
    @NonNull
    public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated view tree; attachToRoot decides whether that
        // tree is also added to root.
        return ViewDataBinding.<NewPlanChildViewBinding>inflateInternal(inflater, R.layout.new_plan_child_view, root, attachToRoot, component);
    }
    @NonNull
    public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewPlanChildViewBinding>inflateInternal(inflater, R.layout.new_plan_child_view, null, false, component);
    }
    public static NewPlanChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewPlanChildViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view instead of inflating one; the base method selects the binding
        // class from the layout id.
        return (NewPlanChildViewBinding)bind(component, view, R.layout.new_plan_child_view);
    }
}
