/*
 * Holds typed references to the main screen's views: a FrameLayout content area, five ImageButton
 * tabs each paired with a LinearLayout node, and a sixth node typed only as View. Static inflate
 * overloads build the activity_main layout, and bind overloads wrap a view already inflated from
 * it. Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The constructor only stores the references it is handed, so a subclass decides which
 * inflated view ends up in which field.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageButton tab1;
    @NonNull
    public final LinearLayout tab1Node;
    @NonNull
    public final ImageButton tab2;
    @NonNull
    public final LinearLayout tab2Node;
    @NonNull
    public final ImageButton tab3;
    @NonNull
    public final LinearLayout tab3Node;
    @NonNull
    public final ImageButton tab4;
    @NonNull
    public final LinearLayout tab4Node;
    @NonNull
    public final ImageButton tab5;
    @NonNull
    public final LinearLayout tab5Node;
    /**
     * Typed only as View, so view-specific methods need a cast.
     */
    @NonNull
    public final View tab6Node;

    /**
     * Parameters go tab by tab, button before its node, while the subclass's slot table lists each
     * node before its button. Match arguments to fields by name, not by slot number.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content, ImageButton tab1, LinearLayout tab1Node, ImageButton tab2,
            LinearLayout tab2Node, ImageButton tab3, LinearLayout tab3Node, ImageButton tab4,
            LinearLayout tab4Node, ImageButton tab5, LinearLayout tab5Node, View tab6Node) {
        // _localFieldCount goes straight to ViewDataBinding for tracking observable fields, and
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.tab1 = tab1;
        this.tab1Node = tab1Node;
        this.tab2 = tab2;
        this.tab2Node = tab2Node;
        this.tab3 = tab3;
        this.tab3Node = tab3Node;
        this.tab4 = tab4;
        this.tab4Node = tab4Node;
        this.tab5 = tab5;
        this.tab5Node = tab5Node;
        this.tab6Node = tab6Node;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflateInternal path as the three-argument form but with the caller's component.
        // attachToRoot true adds the new tree to root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
