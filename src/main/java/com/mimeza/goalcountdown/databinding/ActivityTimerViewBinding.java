/*
 * Gives typed access to the background image, close text, title and WaterWaveProgress of the
 * activity_timer_view layout. Each static inflate or bind method passes that layout id to
 * ViewDataBinding, which builds the concrete binding. That binding's constructor fills the four
 * final fields, so callers read views from them instead of searching by id. Overloads without a
 * component use DataBindingUtil's default component.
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
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.todo.WaterWaveProgress;

public abstract class ActivityTimerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView title;
    @NonNull
    public final WaterWaveProgress waterWaveProgress;

    /**
     * Stores views already located by the subclass; each field is assigned once here and keeps
     * that view for the binding's whole life.
     */
    protected ActivityTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bg, TextView btnClose, TextView title, WaterWaveProgress waterWaveProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnClose = btnClose;
        this.title = title;
        this.waterWaveProgress = waterWaveProgress;
    }

    @NonNull
    public static ActivityTimerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the layout's top view.
        return ViewDataBinding.<ActivityTimerViewBinding>inflateInternal(inflater, R.layout.activity_timer_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent together with false means the top view's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityTimerViewBinding>inflateInternal(inflater, R.layout.activity_timer_view, null, false, component);
    }

    public static ActivityTimerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTimerViewBinding)bind(component, view, R.layout.activity_timer_view);
    }
}
