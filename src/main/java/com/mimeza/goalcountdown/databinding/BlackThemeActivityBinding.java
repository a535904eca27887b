/*
 * Binds the black_theme_activity layout, which exposes no views as fields, so the binding carries
 * only its root view. The inflate and bind overloads all hand that layout id to ViewDataBinding,
 * which builds the concrete binding. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class BlackThemeActivityBinding extends ViewDataBinding {
    protected BlackThemeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Forwards everything to the parent unchanged; there are no view fields to assign.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BlackThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlackThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<BlackThemeActivityBinding>inflateInternal(inflater, R.layout.black_theme_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BlackThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlackThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the top view's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<BlackThemeActivityBinding>inflateInternal(inflater, R.layout.black_theme_activity, null, false, component);
    }

    public static BlackThemeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlackThemeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from black_theme_activity.
        return (BlackThemeActivityBinding)bind(component, view, R.layout.black_theme_activity);
    }
}
