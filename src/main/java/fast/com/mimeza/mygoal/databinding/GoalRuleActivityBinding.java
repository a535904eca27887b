/*
 * Holds three text view references from goal_rule_activity and gives inflate and bind entry points
 * that resolve to a binding for that layout. The inflate overloads differ in whether a parent is
 * given and whether a component is passed. The ones without a component use DataBindingUtil's
 * default component.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public abstract class GoalRuleActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    /**
     * Stores btBack, content and title once the base constructor has run. The subclass must supply
     * them in this parameter order, which is not the order of their slots.
     */
    protected GoalRuleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView content
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.content = content;
        this.title = title;
    }
    @NonNull
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalRuleActivityBinding>inflateInternal(inflater, R.layout.goal_rule_activity, root, attachToRoot, component);
    }
    /**
     * Parentless inflate: the view is detached, and its root layout_ attributes are not applied
     * until it is added to a parent.
     */
    @NonNull
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoalRuleActivityBinding>inflateInternal(inflater, R.layout.goal_rule_activity, null, false, component);
    }
    /**
     * Works only on a view inflated from goal_rule_activity, because the layout id chosen here
     * decides which binding class is built.
     */
    public static GoalRuleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalRuleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalRuleActivityBinding)bind(component, view, R.layout.goal_rule_activity);
    }
}
