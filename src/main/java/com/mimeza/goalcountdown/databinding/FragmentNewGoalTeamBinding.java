/*
 * Typed handle on the fragment_new_goal_team layout, exposing btRight and search TextViews, a
 * TabLayout and a ViewPager as final fields. The concrete subclass locates these views and hands
 * them to the protected constructor, which stores each in its field once. The static inflate and
 * bind factories return an instance from a fresh inflation or from an existing view. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to their
 * counterparts.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class FragmentNewGoalTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView btRight;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentNewGoalTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btRight, TextView search, TabLayout tabLayout, ViewPager viewPager) {
        // Base initialization precedes the field assignments. The four view references then remain
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRight = btRight;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is substituted so both inflate routes share one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single attached-inflation path, with fragment_new_goal_team as the layout.
        // attachToRoot true places the tree under root, while false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentNewGoalTeamBinding>inflateInternal(inflater, R.layout.fragment_new_goal_team, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false produces a detached tree without parent layout parameters.
        return ViewDataBinding.<FragmentNewGoalTeamBinding>inflateInternal(inflater, R.layout.fragment_new_goal_team, null, false, component);
    }

    public static FragmentNewGoalTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewGoalTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_new_goal_team, the layout id passed
        // to the base lookup.
        return (FragmentNewGoalTeamBinding)bind(component, view, R.layout.fragment_new_goal_team);
    }
}
