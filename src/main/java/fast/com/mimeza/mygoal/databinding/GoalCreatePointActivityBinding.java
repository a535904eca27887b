/*
 * Declares typed references to the views of goal_create_point_activity and the static entry points
 * that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.goal_create_point_activity. Both bind overloads
 * reach the library bind keyed by the same layout id. A concrete subclass fills the final fields
 * through the protected constructor after mapping the inflated tree.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.DashboardView;

/**
 * Abstract so callers hold this type while the class built for the layout id supplies the views;
 * code that reads the fields needs no knowledge of that subclass.
 */
public abstract class GoalCreatePointActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final TextView btStart;
    @NonNull
    public final TextView check1Gold;
    @NonNull
    public final TextView check2Gold;
    @NonNull
    public final TextView costGoal1;
    @NonNull
    public final TextView costGoal2;
    @NonNull
    public final TextView costGoal3;
    @NonNull
    public final TextView costGoal4;
    @NonNull
    public final TextView costGoal5;
    @NonNull
    public final TextView costGoal6;
    /**
     * A custom view from the app's widget package, cast from its mapped slot in the same way as
     * the standard widgets around it.
     */
    @NonNull
    public final DashboardView dashView;
    @NonNull
    public final RadioButton goalPointType1Gold;
    @NonNull
    public final RadioButton goalPointType2Gold;
    @NonNull
    public final EditText goldManGold;
    @NonNull
    public final RadioGroup groupPointTypeGold;
    @NonNull
    public final TextView heartPointTip;
    @NonNull
    public final TextView perTextGold;
    @NonNull
    public final SeekBar seekGold;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive in
     * field-name order and are stored one to one, so a subclass must pass them in exactly this
     * sequence.
     */
    protected GoalCreatePointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btRight
        , TextView btStart
        , TextView check1Gold
        , TextView check2Gold
        , TextView costGoal1
        , TextView costGoal2
        , TextView costGoal3
        , TextView costGoal4
        , TextView costGoal5
        , TextView costGoal6
        , DashboardView dashView
        , RadioButton goalPointType1Gold
        , RadioButton goalPointType2Gold
        , EditText goldManGold
        , RadioGroup groupPointTypeGold
        , TextView heartPointTip
        , TextView perTextGold
        , SeekBar seekGold
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btRight = btRight;
        this.btStart = btStart;
        this.check1Gold = check1Gold;
        this.check2Gold = check2Gold;
        this.costGoal1 = costGoal1;
        this.costGoal2 = costGoal2;
        this.costGoal3 = costGoal3;
        this.costGoal4 = costGoal4;
        this.costGoal5 = costGoal5;
        this.costGoal6 = costGoal6;
        this.dashView = dashView;
        this.goalPointType1Gold = goalPointType1Gold;
        this.goalPointType2Gold = goalPointType2Gold;
        this.goldManGold = goldManGold;
        this.groupPointTypeGold = groupPointTypeGold;
        this.heartPointTip = heartPointTip;
        this.perTextGold = perTextGold;
        this.seekGold = seekGold;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }
    /**
     * Passes DataBindingUtil's default component, which is null unless one was set. The root
     * argument supplies layout parameters and, when attachToRoot is true, also receives the
     * inflated tree.
     */
    @NonNull
    public static GoalCreatePointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated in favour of the overloads without a component. The component is typed Object and
     * handed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static GoalCreatePointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalCreatePointActivityBinding>inflateInternal(inflater, R.layout.goal_create_point_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root layout_ attributes are not turned into layout
     * parameters until the caller adds the view somewhere.
     */
    @NonNull
    public static GoalCreatePointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalCreatePointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag make this the parentless form of the four-argument
        // overload.
        return ViewDataBinding.<GoalCreatePointActivityBinding>inflateInternal(inflater, R.layout.goal_create_point_activity, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from goal_create_point_activity, since that
     * layout id is what selects the binding class. The result is typed to this abstract class.
     */
    public static GoalCreatePointActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalCreatePointActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the subclass registered for this layout id.
        return (GoalCreatePointActivityBinding)bind(component, view, R.layout.goal_create_point_activity);
    }
}
