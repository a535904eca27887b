/*
 * Declares the typed binding for R.layout.activity_create_team_name, holding six views (two
 * TextViews acting as buttons, three EditTexts and a startTime TextView) as public final fields.
 * Callers get an instance from inflate when they have a LayoutInflater, or from bind when the view
 * already exists. Every overload ends in inflateInternal or the inherited bind with the
 * activity_create_team_name id, and overloads that take no component use DataBindingUtil's default
 * one. The protected constructor is the hook through which ActivityCreateTeamNameBindingImpl
 * supplies the views.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class ActivityCreateTeamNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final EditText editDays;
    @NonNull
    public final EditText editIntro;
    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView startTime;

    protected ActivityCreateTeamNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btNext
        , EditText editDays
        , EditText editIntro
        , EditText editName
        , TextView startTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btNext = btNext;
        this.editDays = editDays;
        this.editIntro = editIntro;
        this.editName = editName;
        this.startTime = startTime;
    }
    @NonNull
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument decides the result type with no runtime check, so the layout id passed
        // here must belong to this binding.
        return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is a detached view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form but fixed to a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, null, false, component);
    }
    public static ActivityCreateTeamNameBinding bind(@NonNull View view) {
        // For a view already inflated from activity_create_team_name, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateTeamNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to create; the cast narrows its
        // ViewDataBinding result to this class.
        return (ActivityCreateTeamNameBinding)bind(component, view, R.layout.activity_create_team_name);
    }
}
