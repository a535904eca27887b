/*
 * Gives typed access to activity_create_team_money and exposes its btBack and btNext TextViews as
 * final fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_create_team_money. The constructor takes both views from the subclass that
 * builds the binding, so callers reach them as binding.btBack and binding.btNext without looking
 * them up. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCreateTeamMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btNext;

    /**
     * Stores the two views right after the base constructor, before any caller holds the binding;
     * both are annotated non-null.
     */
    protected ActivityCreateTeamMoneyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btBack, TextView btNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btNext = btNext;
    }

    @NonNull
    public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, root is the parent only when attachToRoot is true; otherwise it just
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes ViewDataBinding build the binding class with these two view fields.
        return ViewDataBinding.<ActivityCreateTeamMoneyBinding>inflateInternal(inflater, R.layout.activity_create_team_money, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached.
        return ViewDataBinding.<ActivityCreateTeamMoneyBinding>inflateInternal(inflater, R.layout.activity_create_team_money, null, false, component);
    }

    public static ActivityCreateTeamMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateTeamMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_create_team_money.
        return (ActivityCreateTeamMoneyBinding)bind(component, view, R.layout.activity_create_team_money);
    }
}
