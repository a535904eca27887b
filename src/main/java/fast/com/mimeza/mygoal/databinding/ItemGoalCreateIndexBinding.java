/*
 * Exposes twenty-one views of the item_goal_create_index layout as public final fields: fourteen
 * text views, five LinearLayouts, one ProgressBar and one RecyclerView. Instances come from
 * inflating the layout with an inflate overload or from wrapping an already inflated view with
 * bind. The overloads that take no component use the default component and delegate to the ones
 * that take one. A subclass finds the views and hands them to the protected constructor in its
 * parameter order.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public abstract class ItemGoalCreateIndexBinding extends ViewDataBinding {
    /**
     * The implementation fills this field from slot 0 of its bindings array, which is the layout's
     * root view.
     */
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btSign;
    @NonNull
    public final TextView costNum;
    @NonNull
    public final TextView goal;
    @NonNull
    public final TextView gold;
    @NonNull
    public final TextView leftDay;
    @NonNull
    public final LinearLayout llAllPlan;
    @NonNull
    public final LinearLayout llModifyPlan;
    @NonNull
    public final LinearLayout llPlanItem;
    @NonNull
    public final LinearLayout llShareAndBj;
    @NonNull
    public final ProgressBar progress;
    /**
     * A RecyclerView from the support library, so the layout must declare that class at this id.
     */
    @NonNull
    public final RecyclerView rvPlan;
    @NonNull
    public final TextView talkNum;
    @NonNull
    public final TextView talkNumAdd;
    @NonNull
    public final TextView thankGold;
    @NonNull
    public final TextView tipShowBtn;
    @NonNull
    public final TextView tipShowContent;
    @NonNull
    public final TextView watchNum;
    @NonNull
    public final TextView watchNumAdd;
    @NonNull
    public final TextView zanNum;
    @NonNull
    public final TextView zanNumAdd;

    /**
     * The implementation passes its casts positionally in exactly this order. Reordering these
     * parameters without matching the order there would assign views to the wrong fields.
     */
    protected ItemGoalCreateIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bt
        , TextView btSign
        , TextView costNum
        , TextView goal
        , TextView gold
        , TextView leftDay
        , LinearLayout llAllPlan
        , LinearLayout llModifyPlan
        , LinearLayout llPlanItem
        , LinearLayout llShareAndBj
        , ProgressBar progress
        , RecyclerView rvPlan
        , TextView talkNum
        , TextView talkNumAdd
        , TextView thankGold
        , TextView tipShowBtn
        , TextView tipShowContent
        , TextView watchNum
        , TextView watchNumAdd
        , TextView zanNum
        , TextView zanNumAdd
        ) {
        // The base class receives the local field count here before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.btSign = btSign;
        this.costNum = costNum;
        this.goal = goal;
        this.gold = gold;
        this.leftDay = leftDay;
        this.llAllPlan = llAllPlan;
        this.llModifyPlan = llModifyPlan;
        this.llPlanItem = llPlanItem;
        this.llShareAndBj = llShareAndBj;
        this.progress = progress;
        this.rvPlan = rvPlan;
        this.talkNum = talkNum;
        this.talkNumAdd = talkNumAdd;
        this.thankGold = thankGold;
        this.tipShowBtn = tipShowBtn;
        this.tipShowContent = tipShowContent;
        this.watchNum = watchNum;
        this.watchNumAdd = watchNumAdd;
        this.zanNum = zanNum;
        this.zanNumAdd = zanNumAdd;
    }
    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) forwards to inflate(inflater, parent, false,
        // defaultComponent).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the item view is returned
        // unattached.
        return ViewDataBinding.<ItemGoalCreateIndexBinding>inflateInternal(inflater, R.layout.item_goal_create_index, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return ViewDataBinding.<ItemGoalCreateIndexBinding>inflateInternal(inflater, R.layout.item_goal_create_index, null, false, component);
    }
    public static ItemGoalCreateIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoalCreateIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_goal_create_index.
        return (ItemGoalCreateIndexBinding)bind(component, view, R.layout.item_goal_create_index);
    }
}
