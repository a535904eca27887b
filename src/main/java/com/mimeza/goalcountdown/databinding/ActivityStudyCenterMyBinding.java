/*
 * Exposes the activity_study_center_my layout's back TextView, a RecyclerView and a
 * SmartRefreshLayout as public final fields. Static factories either inflate the layout or wrap a
 * view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate, ending in ViewDataBinding calls keyed by
 * R.layout.activity_study_center_my that let the library pick the concrete subclass.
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
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStudyCenterMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters put recyclerView before refreshLayout, which the subclass must follow when it
     * passes its cast slots.
     */
    protected ActivityStudyCenterMyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btBack, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        // The local field count reaches ViewDataBinding unchanged, and the subclass passes 0, so
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and root may be null.
        return ViewDataBinding.<ActivityStudyCenterMyBinding>inflateInternal(inflater, R.layout.activity_study_center_my, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false give a detached tree.
        return ViewDataBinding.<ActivityStudyCenterMyBinding>inflateInternal(inflater, R.layout.activity_study_center_my, null, false, component);
    }

    public static ActivityStudyCenterMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyCenterMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_study_center_my.
        return (ActivityStudyCenterMyBinding)bind(component, view, R.layout.activity_study_center_my);
    }
}
