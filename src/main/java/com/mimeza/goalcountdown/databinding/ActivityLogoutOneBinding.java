/*
 * Declares the typed binding for R.layout.activity_logout_one, exposing two TextViews, btBack and
 * btNext, as public final fields. Callers obtain it with inflate when they hold a LayoutInflater,
 * or with bind when the view already exists. Each overload ends in inflateInternal or the
 * inherited bind with that layout id, and the short forms add DataBindingUtil's default component.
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

public abstract class ActivityLogoutOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btNext;

    protected ActivityLogoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btNext
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btNext = btNext;
    }
    @NonNull
    public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attachment choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result type without a check, so this layout id must belong
        // to this binding.
        return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, producing a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means LayoutInflater does not apply the root's
        // layout_* parameters.
        return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, null, false, component);
    }
    public static ActivityLogoutOneBinding bind(@NonNull View view) {
        // Wraps an existing view from activity_logout_one using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogoutOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the runtime creates, and the cast narrows the
        // result to this type.
        return (ActivityLogoutOneBinding)bind(component, view, R.layout.activity_logout_one);
    }
}
