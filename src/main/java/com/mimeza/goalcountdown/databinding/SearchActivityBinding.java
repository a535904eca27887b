/*
 * Binds the search_activity layout. It gives typed fields for the back and search buttons, the
 * search input, the result list and the SmartRefreshLayout around it, and offers static inflate
 * and bind factories. Overloads without a component fill in DataBindingUtil's default one. The
 * others hand R.layout.search_activity to ViewDataBinding, which creates
 * SearchActivityBindingImpl. That subclass casts the views it finds and passes them to the
 * constructor here in a fixed order.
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
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btSearch;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views arrive by position. The order is btBack, btSearch, editSearch, recyclerView,
     * refreshLayout, and it must match how the subclass passes them; two TextViews swapped would
     * compile unchanged.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btSearch
        , EditText editSearch
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btSearch = btSearch;
        this.editSearch = editSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so this is the non-deprecated route
        // to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree that the caller adds to a container.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
    }
    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base type. The cast holds only for a view
        // inflated from search_activity.
        return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
    }
}
