/*
 * Declares references to the views of goal_tip_activity, including an ImageView and a
 * NestedScrollView. It also provides inflate and bind entry points keyed by that layout id. Each
 * overload without a component takes DataBindingUtil's default component and forwards to the
 * overload that takes one. The subclass fills the five final fields through the protected
 * constructor.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

/**
 * Callers hold this abstract type, while the instance is the subclass built for the layout id.
 */
public abstract class GoalTipActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btStart;
    @NonNull
    public final ImageView gifView;
    @NonNull
    public final TextView lookAllText;
    @NonNull
    public final NestedScrollView nsvView;

    /**
     * Stores btBack, btStart, gifView, lookAllText and nsvView in parameter order. The subclass
     * reads them from slots 1, 5, 4, 3 and 2 respectively.
     */
    protected GoalTipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btStart
        , ImageView gifView
        , TextView lookAllText
        , NestedScrollView nsvView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btStart = btStart;
        this.gifView = gifView;
        this.lookAllText = lookAllText;
        this.nsvView = nsvView;
    }
    @NonNull
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalTipActivityBinding>inflateInternal(inflater, R.layout.goal_tip_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoalTipActivityBinding>inflateInternal(inflater, R.layout.goal_tip_activity, null, false, component);
    }
    /**
     * Only a view inflated from goal_tip_activity works here, because that layout id selects the
     * binding class.
     */
    public static GoalTipActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalTipActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalTipActivityBinding)bind(component, view, R.layout.goal_tip_activity);
    }
}
