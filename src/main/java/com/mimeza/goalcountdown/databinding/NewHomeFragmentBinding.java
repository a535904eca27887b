/*
 * Holds the two TextViews btToOld and btToSquare from the new_home_fragment layout and offers the
 * usual inflate and bind entry points. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward. The deprecated ones hand the layout id to ViewDataBinding, whose
 * concrete subclass calls this constructor with the found views.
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

public abstract class NewHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btToOld;
    @NonNull
    public final TextView btToSquare;

    /**
     * The two views are stored exactly as passed, btToOld then btToSquare; the subclass has to
     * keep that order when it reads from its array.
     */
    protected NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btToOld
        , TextView btToSquare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btToOld = btToOld;
        this.btToSquare = btToSquare;
    }
    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, if given,
        // only shapes its layout parameters.
        return ViewDataBinding.<NewHomeFragmentBinding>inflateInternal(inflater, R.layout.new_home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewHomeFragmentBinding>inflateInternal(inflater, R.layout.new_home_fragment, null, false, component);
    }
    public static NewHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must come from this layout.
        return (NewHomeFragmentBinding)bind(component, view, R.layout.new_home_fragment);
    }
}
