/*
 * Gives typed access to the two text views, btnSure and tip, of the add_dialog layout. Every
 * inflate and bind overload resolves to ViewDataBinding with that layout id. The concrete binding
 * that results sets both final fields in its constructor, and overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class AddDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final TextView tip;

    /**
     * Both fields are set once here from views found by the subclass.
     */
    protected AddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSure, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.tip = tip;
    }

    @NonNull
    public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the top view's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, null, false, component);
    }

    public static AddDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from add_dialog and casts the result to this type.
        return (AddDialogBinding)bind(component, view, R.layout.add_dialog);
    }
}
