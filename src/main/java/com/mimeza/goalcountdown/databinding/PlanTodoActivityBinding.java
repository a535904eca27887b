/*
 * Exposes the widgets of the plan_todo_activity layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its sibling, passing
 * DataBindingUtil's default component. The overloads that take a component hand the layout id to
 * ViewDataBinding, which builds the concrete PlanTodoActivityBindingImpl; that subclass passes the
 * views it found up to the constructor here. Callers then reach the wave progress view, the music
 * panel and the black-screen panel through these fields instead of looking each one up by id.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewWaterWaveProgress;

public abstract class PlanTodoActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView blackShowTime;
    @NonNull
    public final LinearLayout blackView;
    @NonNull
    public final TextView btBack;
    @NonNull
    public final LinearLayout btSelect;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final LinearLayout musicView;
    @NonNull
    public final TextView openMusic;
    @NonNull
    public final TextView picSelect;
    @NonNull
    public final TextView selectMusic;
    @NonNull
    public final TextView tabBlack;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleIcon;
    @NonNull
    public final NewWaterWaveProgress waterWaveProgress;

    /**
     * Only subclasses call this. Each view is stored by its position in the argument list, so a
     * caller that swaps two arguments of the same type, such as two TextViews, gets the wrong
     * widget in a field with no error.
     */
    protected PlanTodoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bg, TextView blackShowTime, LinearLayout blackView, TextView btBack,
            LinearLayout btSelect, TextView btnClose, LinearLayout musicView, TextView openMusic,
            TextView picSelect, TextView selectMusic, TextView tabBlack, TextView title,
            TextView titleIcon, NewWaterWaveProgress waterWaveProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.blackShowTime = blackShowTime;
        this.blackView = blackView;
        this.btBack = btBack;
        this.btSelect = btSelect;
        this.btnClose = btnClose;
        this.musicView = musicView;
        this.openMusic = openMusic;
        this.picSelect = picSelect;
        this.selectMusic = selectMusic;
        this.tabBlack = tabBlack;
        this.title = title;
        this.titleIcon = titleIcon;
        this.waterWaveProgress = waterWaveProgress;
    }

    @NonNull
    public static PlanTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload, so
        // callers get the same result without naming the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<PlanTodoActivityBinding>inflateInternal(inflater, R.layout.plan_todo_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PlanTodoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanTodoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. The caller must add
        // getRoot() to a container or window, and no parent supplies layout parameters.
        return ViewDataBinding.<PlanTodoActivityBinding>inflateInternal(inflater, R.layout.plan_todo_activity, null, false, component);
    }

    public static PlanTodoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanTodoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base type. The cast holds only when the view
        // was inflated from plan_todo_activity.
        return (PlanTodoActivityBinding)bind(component, view, R.layout.plan_todo_activity);
    }
}
