/*
 * Gives typed access to the title, content and state TextViews of the new_item_square_team layout.
 * Static inflate and bind methods pass that layout id to ViewDataBinding, together with
 * DataBindingUtil's default component unless one is given. The concrete subclass returned feeds
 * the three views into this constructor, which keeps them in final public fields.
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

public abstract class NewItemSquareTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;

    /**
     * Parameter order is content, state, title, which differs from the slot order the subclass
     * assigns them, so the subclass reorders when calling.
     */
    protected NewItemSquareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView state
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.state = state;
        this.title = title;
    }
    @NonNull
    public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil; attachToRoot true adds the view to
        // root.
        return ViewDataBinding.<NewItemSquareTeamBinding>inflateInternal(inflater, R.layout.new_item_square_team, root, attachToRoot, component);
    }
    @NonNull
    public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view.
        return ViewDataBinding.<NewItemSquareTeamBinding>inflateInternal(inflater, R.layout.new_item_square_team, null, false, component);
    }
    public static NewItemSquareTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewItemSquareTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only fits a view from this layout.
        return (NewItemSquareTeamBinding)bind(component, view, R.layout.new_item_square_team);
    }
}
