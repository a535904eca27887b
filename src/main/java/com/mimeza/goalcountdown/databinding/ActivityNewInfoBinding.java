/*
 * Exposes the activity_new_info layout's views as public final fields: a back TextView, two
 * LinearLayouts named btChat and btNotify, and two TextViews named chatNum and notifyNum. Static
 * factories either inflate that layout or wrap a view already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * call ViewDataBinding helpers keyed by R.layout.activity_new_info, so the library supplies the
 * concrete subclass.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class ActivityNewInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final LinearLayout btChat;
    @NonNull
    public final LinearLayout btNotify;
    @NonNull
    public final TextView chatNum;
    @NonNull
    public final TextView notifyNum;

    /**
     * Takes the views in field order, and a subclass must cast each slot to the matching type or
     * construction fails with ClassCastException.
     */
    protected ActivityNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , LinearLayout btChat
        , LinearLayout btNotify
        , TextView chatNum
        , TextView notifyNum
        ) {
        // The local field count sets how many observable fields ViewDataBinding can track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btChat = btChat;
        this.btNotify = btNotify;
        this.chatNum = chatNum;
        this.notifyNum = notifyNum;
    }
    @NonNull
    public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added under root, and root may be null.
        return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, null, false, component);
    }
    public static ActivityNewInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_new_info.
        return (ActivityNewInfoBinding)bind(component, view, R.layout.activity_new_info);
    }
}
