/*
 * Declares the typed binding for R.layout.activity_empty, holding one RecyclerView field.
 * Factories either inflate the layout or bind an existing view. Every path ends in inflateInternal
 * or the inherited bind with that layout id, and the short overloads add DataBindingUtil's default
 * component.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;

    protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the caller's parent and attachment flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument sets the return type without a check, so this id must belong to this
        // binding class.
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so LayoutInflater ignores the root's layout_*
        // parameters.
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
    }

    public static ActivityEmptyBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_empty, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class by layout id, and the cast narrows the result.
        return (ActivityEmptyBinding)bind(component, view, R.layout.activity_empty);
    }
}
