/*
 * Gives typed access to my_msg_activity: a back text view and six item views typed only as View.
 * The protected constructor stores each in a final field. The static inflate and bind overloads
 * pass this layout's id to ViewDataBinding and cast the result to this type. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), so a caller picks only the
 * inflater, parent and attach mode.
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

public abstract class MyMsgActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    /**
     * Typed as View, so callers must cast before using widget-specific methods; the subclass does
     * not narrow these types either.
     */
    @NonNull
    public final View item1;
    @NonNull
    public final View item2;
    @NonNull
    public final View item3;
    @NonNull
    public final View item4;
    @NonNull
    public final View item5;
    @NonNull
    public final View item6;

    /**
     * Parameter order btBack, item1 to item6 matches the slot order in the subclass. itemN arrives
     * from slot N + 1.
     */
    protected MyMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btBack, View item1, View item2, View item3, View item4, View item5,
            View item6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
    }

    @NonNull
    public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyMsgActivityBinding>inflateInternal(inflater, R.layout.my_msg_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the overload below passes null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MyMsgActivityBinding>inflateInternal(inflater, R.layout.my_msg_activity, null, false, component);
    }

    public static MyMsgActivityBinding bind(@NonNull View view) {
        // For a view already inflated from my_msg_activity; binds it with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyMsgActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyMsgActivityBinding)bind(component, view, R.layout.my_msg_activity);
    }
}
