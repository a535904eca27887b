/*
 * Abstract binding for the activity_modify_plan layout: it exposes that layout's five views with
 * ids as final fields and offers static ways to obtain an instance. The inflate overloads build
 * the view tree, with or without a parent, and bind wraps a tree that already exists; the
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that take it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public abstract class ActivityModifyPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView btAdd;
    @NonNull
    public final TextView btBack;
    @NonNull
    public final EditText etPlan;
    @NonNull
    public final LinearLayout llPlan;
    @NonNull
    public final TextView title;

    /**
     * Subclasses must pass views in this parameter order; swapping two of the same type, such as
     * btAdd and btBack, would compile but wire the wrong view.
     */
    protected ActivityModifyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btAdd
        , TextView btBack
        , EditText etPlan
        , LinearLayout llPlan
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btBack = btBack;
        this.etPlan = etPlan;
        this.llPlan = llPlan;
        this.title = title;
    }
    @NonNull
    public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityModifyPlanBinding>inflateInternal(inflater, R.layout.activity_modify_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the binding's root to a view tree
        // itself.
        return ViewDataBinding.<ActivityModifyPlanBinding>inflateInternal(inflater, R.layout.activity_modify_plan, null, false, component);
    }
    public static ActivityModifyPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding is built, so view should be the root of
        // an inflated activity_modify_plan layout.
        return (ActivityModifyPlanBinding)bind(component, view, R.layout.activity_modify_plan);
    }
}
