/*
 * Abstract binding for the guide_one layout that exposes btnNext, textContent1 and viewPager as
 * public final fields; viewPager is a support ViewPager. A subclass finds the views and passes
 * them to the protected constructor in the order btnNext, textContent1, viewPager. Every static
 * inflate and bind overload ends at R.layout.guide_one. The overloads without the deprecation mark
 * only add DataBindingUtil's default component before delegating.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class GuideOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView textContent1;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this parameter order or
     * the fields will point at the wrong views.
     */
    protected GuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, TextView textContent1, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.textContent1 = textContent1;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates guide_one, optionally into root, and returns the binding tied
        // to the new view.
        return ViewDataBinding.<GuideOneBinding>inflateInternal(inflater, R.layout.guide_one, root, attachToRoot, component);
    }

    @NonNull
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the result's root must be added to a
        // hierarchy by the caller.
        return ViewDataBinding.<GuideOneBinding>inflateInternal(inflater, R.layout.guide_one, null, false, component);
    }

    public static GuideOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideOneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated guide_one layout; the returned binding is cast to
        // this type.
        return (GuideOneBinding)bind(component, view, R.layout.guide_one);
    }
}
