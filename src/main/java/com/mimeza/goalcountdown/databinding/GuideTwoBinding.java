/*
 * Abstract binding for the guide_two layout that exposes two TextViews, btnNext and textContent1,
 * as public final fields. The protected constructor takes them in that order from a subclass that
 * has already found them. The static inflate and bind overloads all target R.layout.guide_two. The
 * plain forms add DataBindingUtil's default component, and the deprecated forms do the work
 * through inflateInternal or ViewDataBinding.bind.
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

public abstract class GuideTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView textContent1;

    /**
     * Order matters: btnNext comes first, then textContent1, regardless of the slot numbers a
     * subclass uses to find them.
     */
    protected GuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, TextView textContent1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.textContent1 = textContent1;
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component added; parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates guide_two into root when attachToRoot is true, otherwise only uses root for
        // layout parameters and returns the binding.
        return ViewDataBinding.<GuideTwoBinding>inflateInternal(inflater, R.layout.guide_two, root, attachToRoot, component);
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated view is detached because both the parent and attachToRoot are absent.
        return ViewDataBinding.<GuideTwoBinding>inflateInternal(inflater, R.layout.guide_two, null, false, component);
    }

    public static GuideTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must be the root of an inflated guide_two layout, casting
        // the result.
        return (GuideTwoBinding)bind(component, view, R.layout.guide_two);
    }
}
