package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.R;

public abstract class ActivityCreateTeamNameBinding extends ViewDataBinding {

    protected ActivityCreateTeamNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, null, false, component);
    }

    public static ActivityCreateTeamNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateTeamNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateTeamNameBinding)bind(component, view, R.layout.activity_create_team_name);
    }
}
