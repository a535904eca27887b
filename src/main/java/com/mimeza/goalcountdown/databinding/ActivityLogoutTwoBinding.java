/*
 * Gives typed access to the two TextViews of the activity_logout_two layout, btBack and btSure.
 * Static factories get an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those route through
 * ViewDataBinding with R.layout.activity_logout_two, so the library returns the matching concrete
 * binding.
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

public abstract class ActivityLogoutTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btSure;

    /**
     * Stores the views it is given as they are, so a subclass decides which inflated view goes
     * into each field.
     */
    protected ActivityLogoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btSure = btSure;
    }
    @NonNull
    public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and root may be null.
        return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the new tree is not attached anywhere.
        return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, null, false, component);
    }
    public static ActivityLogoutTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_logout_two.
        return (ActivityLogoutTwoBinding)bind(component, view, R.layout.activity_logout_two);
    }
}
