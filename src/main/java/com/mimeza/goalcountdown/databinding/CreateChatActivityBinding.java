/*
 * Typed handle on the create_chat_activity layout, exposing btBack and btRight TextViews and the
 * editMyGoal EditText as final fields. The concrete subclass finds these views and passes them to
 * the protected constructor, which stores each once. The static inflate factories build a binding
 * from a new inflation, and bind attaches to an existing view. The component-less overloads take
 * DataBindingUtil's default component and delegate to the overload that accepts one.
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

public abstract class CreateChatActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final EditText editMyGoal;

    protected CreateChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btBack, TextView btRight, EditText editMyGoal) {
        // The base class is set up first. The three view fields then stay fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btRight = btRight;
        this.editMyGoal = editMyGoal;
    }

    @NonNull
    public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one inflate
        // identically.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All attached inflation arrives here with create_chat_activity as the layout. With
        // attachToRoot false, root contributes only layout parameters.
        return ViewDataBinding.<CreateChatActivityBinding>inflateInternal(inflater, R.layout.create_chat_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the inflated tree stands alone.
        return ViewDataBinding.<CreateChatActivityBinding>inflateInternal(inflater, R.layout.create_chat_activity, null, false, component);
    }

    public static CreateChatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from create_chat_activity, whose layout id is
        // passed to the base lookup.
        return (CreateChatActivityBinding)bind(component, view, R.layout.create_chat_activity);
    }
}
