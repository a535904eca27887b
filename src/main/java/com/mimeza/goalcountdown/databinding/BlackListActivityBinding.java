/*
 * Gives typed access to five views of the black_list_activity layout: a RelativeLayout btBack, an
 * ImageView classSetting, a RecyclerView, a SmartRefreshLayout and a TextView titleName. Each
 * inflate and bind overload reaches ViewDataBinding with that layout id. The concrete binding
 * built there fills the final fields in its constructor. Overloads that take no component use
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlackListActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final ImageView classSetting;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleName;

    /**
     * Fields are assigned once; classSetting comes from the view with id R.id.class_Setting, so
     * the field name differs from the id.
     */
    protected BlackListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout btBack, ImageView classSetting, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.classSetting = classSetting;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleName = titleName;
    }

    @NonNull
    public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root is used just
        // for layout parameters.
        return ViewDataBinding.<BlackListActivityBinding>inflateInternal(inflater, R.layout.black_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the top view's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<BlackListActivityBinding>inflateInternal(inflater, R.layout.black_list_activity, null, false, component);
    }

    public static BlackListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlackListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from black_list_activity and casts the result to this
        // type.
        return (BlackListActivityBinding)bind(component, view, R.layout.black_list_activity);
    }
}
