/*
 * Declares the typed binding for R.layout.activity_create_team_my_goal, exposing five views as
 * public final fields along with static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that same layout id, and overloads
 * without a component fill in DataBindingUtil's default component. The protected constructor is
 * how the concrete ActivityCreateTeamMyGoalBindingImpl passes in the views it found with
 * mapBindings.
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

public abstract class ActivityCreateTeamMyGoalBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final EditText editMoney;
    @NonNull
    public final EditText editMyGoal;
    @NonNull
    public final TextView teamName;

    protected ActivityCreateTeamMyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btSure
        , EditText editMoney
        , EditText editMyGoal
        , TextView teamName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btSure = btSure;
        this.editMoney = editMoney;
        this.editMyGoal = editMyGoal;
        this.teamName = teamName;
    }
    @NonNull
    public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the inflated root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the return type without a check, so this layout id must
        // stay paired with this binding class.
        return ViewDataBinding.<ActivityCreateTeamMyGoalBinding>inflateInternal(inflater, R.layout.activity_create_team_my_goal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns the detached root, and the
        // layout's own layout_* parameters are not applied by LayoutInflater.
        return ViewDataBinding.<ActivityCreateTeamMyGoalBinding>inflateInternal(inflater, R.layout.activity_create_team_my_goal, null, false, component);
    }
    public static ActivityCreateTeamMyGoalBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_create_team_my_goal, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateTeamMyGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the runtime builds; the cast then narrows the
        // ViewDataBinding it returns to this type.
        return (ActivityCreateTeamMyGoalBinding)bind(component, view, R.layout.activity_create_team_my_goal);
    }
}
