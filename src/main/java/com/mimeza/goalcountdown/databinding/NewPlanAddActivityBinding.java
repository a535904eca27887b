/*
 * Declares the typed view handles for the new_plan_add_activity layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass builds the instance
 * and passes every view through the protected constructor, which stores each one in a public final
 * field, so the fields are fixed once construction finishes.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

/**
 * Abstract, so the concrete instance comes from a subclass that maps the layout's views into slots
 * and hands them to the constructor below.
 */
public abstract class NewPlanAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTodo;
    @NonNull
    public final TextView bindGoal;
    @NonNull
    public final TextView btClose;
    @NonNull
    public final TextView btLevel1;
    @NonNull
    public final TextView btLevel2;
    @NonNull
    public final TextView btLevel3;
    @NonNull
    public final TextView btLevel4;
    @NonNull
    public final TextView btOp3;
    @NonNull
    public final TextView btOp4;
    @NonNull
    public final TextView btOp5;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final LinearLayout goalItem;
    @NonNull
    public final TextView goalName;
    @NonNull
    public final ImageView level;
    @NonNull
    public final LinearLayout levelNode;
    @NonNull
    public final LinearLayout planContentList;
    @NonNull
    public final TextView planTime;
    @NonNull
    public final EditText planTitle;
    @NonNull
    public final TextView repeatString;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout titleTab11;
    @NonNull
    public final TextView titleTab12;
    @NonNull
    public final FrameLayout titleTab21;
    @NonNull
    public final TextView titleTab22;
    @NonNull
    public final FrameLayout titleTab31;
    @NonNull
    public final TextView titleTab32;
    @NonNull
    public final FrameLayout titleTab41;
    @NonNull
    public final TextView titleTab42;
    @NonNull
    public final FrameLayout titleTab51;
    @NonNull
    public final TextView titleTab52;
    @NonNull
    public final FrameLayout titleTab61;
    @NonNull
    public final TextView titleTab62;
    @NonNull
    public final FrameLayout titleTab71;
    @NonNull
    public final TextView titleTab72;
    @NonNull
    public final FrameLayout titleTab81;
    @NonNull
    public final TextView titleTab82;

    /**
     * Parameters follow the field names in alphabetical order, not their place in the layout, so a
     * caller must pass views in exactly this order. Swapping two parameters of the same type, such
     * as two TextViews, still compiles and binds the wrong view. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected NewPlanAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allTodo, TextView bindGoal, TextView btClose, TextView btLevel1,
            TextView btLevel2, TextView btLevel3, TextView btLevel4, TextView btOp3, TextView btOp4,
            TextView btOp5, TextView btRight, TextView btSure, LinearLayout goalItem,
            TextView goalName, ImageView level, LinearLayout levelNode,
            LinearLayout planContentList, TextView planTime, EditText planTitle,
            TextView repeatString, ScrollView scrollView, TextView title, FrameLayout titleTab11,
            TextView titleTab12, FrameLayout titleTab21, TextView titleTab22,
            FrameLayout titleTab31, TextView titleTab32, FrameLayout titleTab41,
            TextView titleTab42, FrameLayout titleTab51, TextView titleTab52,
            FrameLayout titleTab61, TextView titleTab62, FrameLayout titleTab71,
            TextView titleTab72, FrameLayout titleTab81, TextView titleTab82) {
        // The base class is set up before any field is assigned; the fields are final, so each is
        // written exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTodo = allTodo;
        this.bindGoal = bindGoal;
        this.btClose = btClose;
        this.btLevel1 = btLevel1;
        this.btLevel2 = btLevel2;
        this.btLevel3 = btLevel3;
        this.btLevel4 = btLevel4;
        this.btOp3 = btOp3;
        this.btOp4 = btOp4;
        this.btOp5 = btOp5;
        this.btRight = btRight;
        this.btSure = btSure;
        this.goalItem = goalItem;
        this.goalName = goalName;
        this.level = level;
        this.levelNode = levelNode;
        this.planContentList = planContentList;
        this.planTime = planTime;
        this.planTitle = planTitle;
        this.repeatString = repeatString;
        this.scrollView = scrollView;
        this.title = title;
        // The titleTab fields come in pairs, a FrameLayout ending in 1 and a TextView ending in 2,
        // for each number from 1 to 8.
        this.titleTab11 = titleTab11;
        this.titleTab12 = titleTab12;
        this.titleTab21 = titleTab21;
        this.titleTab22 = titleTab22;
        this.titleTab31 = titleTab31;
        this.titleTab32 = titleTab32;
        this.titleTab41 = titleTab41;
        this.titleTab42 = titleTab42;
        this.titleTab51 = titleTab51;
        this.titleTab52 = titleTab52;
        this.titleTab61 = titleTab61;
        this.titleTab62 = titleTab62;
        this.titleTab71 = titleTab71;
        this.titleTab72 = titleTab72;
        this.titleTab81 = titleTab81;
        this.titleTab82 = titleTab82;
    }

    @NonNull
    public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still lends its layout parameters to the
        // inflated view without adding the view to it.
        return ViewDataBinding.<NewPlanAddActivityBinding>inflateInternal(inflater, R.layout.new_plan_add_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and the caller must add it to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, the same as the three-argument form with
        // no parent.
        return ViewDataBinding.<NewPlanAddActivityBinding>inflateInternal(inflater, R.layout.new_plan_add_activity, null, false, component);
    }

    public static NewPlanAddActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating one; the view is expected to be the
        // root of new_plan_add_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewPlanAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind method picks the binding class from the layout id, so the cast holds when
        // the view came from this layout.
        return (NewPlanAddActivityBinding)bind(component, view, R.layout.new_plan_add_activity);
    }
}
