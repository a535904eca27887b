/*
 * Serves the activity_study_grays_create layout without exposing any view fields, so only
 * ViewDataBinding's own members, such as the root view, are available. Static inflate overloads
 * build the layout, with or without a parent, and bind overloads wrap a view already inflated from
 * it. Any overload lacking a component passes DataBindingUtil.getDefaultComponent() to the one
 * that takes it.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.R;

public abstract class ActivityStudyGraysCreateBinding extends ViewDataBinding {

    /**
     * Nothing to store beyond what ViewDataBinding keeps, so this only forwards.
     */
    protected ActivityStudyGraysCreateBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree under root, and a null root means no parent is used.
        return ViewDataBinding.<ActivityStudyGraysCreateBinding>inflateInternal(inflater, R.layout.activity_study_grays_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the result is detached.
        return ViewDataBinding.<ActivityStudyGraysCreateBinding>inflateInternal(inflater, R.layout.activity_study_grays_create, null, false, component);
    }

    public static ActivityStudyGraysCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyGraysCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_study_grays_create.
        return (ActivityStudyGraysCreateBinding)bind(component, view, R.layout.activity_study_grays_create);
    }
}
