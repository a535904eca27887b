/*
 * Abstract binding for the home_setting_activity layout, with no view fields of its own, so only
 * ViewDataBinding's root is available. A subclass constructs it through the protected constructor.
 * Every static inflate and bind overload resolves to R.layout.home_setting_activity. The plain
 * forms add DataBindingUtil's default component. The deprecated forms inflate through
 * inflateInternal or bind an existing view through ViewDataBinding.bind.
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

public abstract class HomeSettingActivityBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count are needed, since no views are exposed.
     */
    protected HomeSettingActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_setting_activity, attaching to root only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the parentless path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the view is returned detached for the caller to add.
        return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, null, false, component);
    }

    public static HomeSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of an inflated home_setting_activity layout; the result is cast.
        return (HomeSettingActivityBinding)bind(component, view, R.layout.home_setting_activity);
    }
}
