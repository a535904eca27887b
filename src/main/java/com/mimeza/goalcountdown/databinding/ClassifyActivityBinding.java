/*
 * Typed handle on the classify_activity layout, exposing btAdd, btBack, etName and list as final
 * fields. The concrete subclass finds these views and passes them to the protected constructor,
 * which stores each in its matching field; the fields then stay fixed for the binding's lifetime.
 * The static inflate and bind factories produce an instance either from a fresh inflation or from
 * an existing view. The overloads lacking a component argument supply DataBindingUtil's default
 * component before delegating.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class ClassifyActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btAdd;
    @NonNull
    public final TextView btBack;
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout list;

    protected ClassifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btAdd
        , TextView btBack
        , EditText etName
        , LinearLayout list
        ) {
        // The base class is initialized before the view fields are assigned. Every field holds its
        // view once construction returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btBack = btBack;
        this.etName = etName;
        this.list = list;
    }
    @NonNull
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding for a newly inflated classify_activity tree. With attachToRoot true
        // the tree is added under root; with false, root only supplies layout parameters.
        return ViewDataBinding.<ClassifyActivityBinding>inflateInternal(inflater, R.layout.classify_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached tree.
        return ViewDataBinding.<ClassifyActivityBinding>inflateInternal(inflater, R.layout.classify_activity, null, false, component);
    }
    public static ClassifyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClassifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from classify_activity, the layout id
        // passed to the base lookup.
        return (ClassifyActivityBinding)bind(component, view, R.layout.classify_activity);
    }
}
