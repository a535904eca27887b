/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout and a CustomVideoView in the
 * animal_wall_fragment layout. The inflate and bind overloads all end in ViewDataBinding with that
 * layout id. The concrete binding it builds fills the three final fields in its constructor, and
 * callers then use those fields rather than findViewById. Overloads without a component substitute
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

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.CustomVideoView;

public abstract class AnimalWallFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomVideoView videoView;

    /**
     * Each view is stored once; the fields are final and marked non-null, so the subclass passes a
     * view for every one.
     */
    protected AnimalWallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            CustomVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root at once; with false, attaching is left
        // to the caller while root's layout parameters still apply.
        return ViewDataBinding.<AnimalWallFragmentBinding>inflateInternal(inflater, R.layout.animal_wall_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the top view's layout parameters are not resolved against
        // any container.
        return ViewDataBinding.<AnimalWallFragmentBinding>inflateInternal(inflater, R.layout.animal_wall_fragment, null, false, component);
    }

    public static AnimalWallFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimalWallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from animal_wall_fragment.
        return (AnimalWallFragmentBinding)bind(component, view, R.layout.animal_wall_fragment);
    }
}
