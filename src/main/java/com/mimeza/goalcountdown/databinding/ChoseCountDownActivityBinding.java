/*
 * Wraps the chose_count_down_activity layout in a typed binding, obtained by inflating that layout
 * or by attaching to views already inflated from it. Overloads without a component argument fetch
 * the default binding component and forward to deprecated overloads, which pass the layout id to
 * the base class. The layout has no id-bearing child views, so no view fields are declared here.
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

public abstract class ChoseCountDownActivityBinding extends ViewDataBinding {

    protected ChoseCountDownActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set, and passes it on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the inflated view stays
        // detached.
        return ViewDataBinding.<ChoseCountDownActivityBinding>inflateInternal(inflater, R.layout.chose_count_down_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the caller must attach the returned root, e.g. as an
        // activity's content view.
        return ViewDataBinding.<ChoseCountDownActivityBinding>inflateInternal(inflater, R.layout.chose_count_down_activity, null, false, component);
    }

    public static ChoseCountDownActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoseCountDownActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id; the cast narrows it to this type.
        return (ChoseCountDownActivityBinding)bind(component, view, R.layout.chose_count_down_activity);
    }
}
