/*
 * Typed handle on the content_edit_classify layout, exposing the btDel and title TextViews as
 * final fields. The concrete subclass supplies both views through the protected constructor. The
 * static inflate and bind factories give an instance either from a fresh inflation or from an
 * existing view. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the one that takes it.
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

public abstract class ContentEditClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btDel;
    @NonNull
    public final TextView title;

    protected ContentEditClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btDel
        , TextView title
        ) {
        // The base setup runs first. The two view fields are then fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDel = btDel;
        this.title = title;
    }
    @NonNull
    public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one. The result matches the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All attached inflation lands here with content_edit_classify as the layout. attachToRoot
        // decides whether the new tree is added to root.
        return ViewDataBinding.<ContentEditClassifyBinding>inflateInternal(inflater, R.layout.content_edit_classify, root, attachToRoot, component);
    }
    @NonNull
    public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<ContentEditClassifyBinding>inflateInternal(inflater, R.layout.content_edit_classify, null, false, component);
    }
    public static ContentEditClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentEditClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from content_edit_classify.
        return (ContentEditClassifyBinding)bind(component, view, R.layout.content_edit_classify);
    }
}
