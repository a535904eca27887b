/*
 * Gives typed, final references to the thirty-one views of the goal_content_header_item layout.
 * These include custom widgets from the app and from com.antpower.fast, so callers can read or
 * update them without findViewById or casts. A subclass locates the views and passes them through
 * the protected constructor. The static inflate and bind methods create or attach such a binding;
 * the overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that do the work.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fast.com.mimeza.mygoal.R;

public abstract class GoalContentHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bt;
    @NonNull
    public final android.widget.TextView btCancelFocus;
    @NonNull
    public final android.widget.TextView btFocus;
    @NonNull
    public final android.widget.ImageView btShare;
    /**
     * Declared with the custom TextViewEx type, so its own methods can be called without a cast.
     */
    @NonNull
    public final com.antpower.fast.TextViewEx btShowTip;
    /**
     * Custom ExpandableTextView. idSourceTextview, idExpandTextview, ivExpand and rlExpand are
     * separate fields bound next to it, typed as TextView, ImageView and LinearLayout.
     */
    @NonNull
    public final com.antpower.fast.ExpandableTextView content;
    @NonNull
    public final android.widget.ImageView forgetLine;
    @NonNull
    public final android.widget.TextView goal;
    @NonNull
    public final android.widget.TextView goalCash;
    @NonNull
    public final android.widget.TextView goalDay;
    @NonNull
    public final android.widget.TextView goalForgetDay;
    @NonNull
    public final android.widget.RelativeLayout goalPanel;
    @NonNull
    public final android.widget.TextView goalRestDay;
    @NonNull
    public final android.widget.ImageView goalState;
    @NonNull
    public final android.widget.TextView goalThankCash;
    @NonNull
    public final android.widget.TextView goalTime;
    @NonNull
    public final android.widget.TextView goalWatchNums;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.TextView idExpandTextview;
    @NonNull
    public final android.widget.TextView idSourceTextview;
    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final android.widget.LinearLayout llClassifyGone;
    @NonNull
    public final android.widget.TextView location;
    /**
     * The app widget types NameAndFlag here and SexAndAge for sex below are exposed as themselves,
     * not as generic Views.
     */
    @NonNull
    public final fast.com.mimeza.mygoal.widget.NameAndFlag name;
    @NonNull
    public final android.widget.LinearLayout rlExpand;
    @NonNull
    public final android.widget.RelativeLayout rlFocus;
    @NonNull
    public final android.widget.LinearLayout setSameGoal;
    @NonNull
    public final fast.com.mimeza.mygoal.widget.SexAndAge sex;
    @NonNull
    public final android.widget.TextView showSuccessTip;
    @NonNull
    public final android.widget.TextView tvClassify;

    /**
     * Parameters follow field names in alphabetical order, not layout order. A subclass must pass
     * each view in the matching position. A misplaced view of the same type, such as btCancelFocus
     * swapped with btFocus, would not fail the cast and would silently land in the wrong field.
     */
    protected GoalContentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bt
        , android.widget.TextView btCancelFocus
        , android.widget.TextView btFocus
        , android.widget.ImageView btShare
        , com.antpower.fast.TextViewEx btShowTip
        , com.antpower.fast.ExpandableTextView content
        , android.widget.ImageView forgetLine
        , android.widget.TextView goal
        , android.widget.TextView goalCash
        , android.widget.TextView goalDay
        , android.widget.TextView goalForgetDay
        , android.widget.RelativeLayout goalPanel
        , android.widget.TextView goalRestDay
        , android.widget.ImageView goalState
        , android.widget.TextView goalThankCash
        , android.widget.TextView goalTime
        , android.widget.TextView goalWatchNums
        , android.widget.ImageView head
        , android.widget.TextView idExpandTextview
        , android.widget.TextView idSourceTextview
        , android.widget.ImageView ivExpand
        , android.widget.ImageView ivLine
        , android.widget.LinearLayout llClassifyGone
        , android.widget.TextView location
        , fast.com.mimeza.mygoal.widget.NameAndFlag name
        , android.widget.LinearLayout rlExpand
        , android.widget.RelativeLayout rlFocus
        , android.widget.LinearLayout setSameGoal
        , fast.com.mimeza.mygoal.widget.SexAndAge sex
        , android.widget.TextView showSuccessTip
        , android.widget.TextView tvClassify
        ) {
        // The local field count goes to ViewDataBinding first; the final fields are assigned
        // afterwards, and Java requires them all to be set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.btCancelFocus = btCancelFocus;
        this.btFocus = btFocus;
        this.btShare = btShare;
        this.btShowTip = btShowTip;
        this.content = content;
        this.forgetLine = forgetLine;
        this.goal = goal;
        this.goalCash = goalCash;
        this.goalDay = goalDay;
        this.goalForgetDay = goalForgetDay;
        this.goalPanel = goalPanel;
        this.goalRestDay = goalRestDay;
        this.goalState = goalState;
        this.goalThankCash = goalThankCash;
        this.goalTime = goalTime;
        this.goalWatchNums = goalWatchNums;
        this.head = head;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivExpand = ivExpand;
        this.ivLine = ivLine;
        this.llClassifyGone = llClassifyGone;
        this.location = location;
        this.name = name;
        this.rlExpand = rlExpand;
        this.rlFocus = rlFocus;
        this.setSameGoal = setSameGoal;
        this.sex = sex;
        this.showSuccessTip = showSuccessTip;
        this.tvClassify = tvClassify;
    }
    @NonNull
    public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.goal_content_header_item. When attachToRoot is true the result is
        // added to root; when false root only supplies layout parameters.
        return ViewDataBinding.<GoalContentHeaderItemBinding>inflateInternal(inflater, R.layout.goal_content_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false, so the inflated tree is returned unattached.
        return ViewDataBinding.<GoalContentHeaderItemBinding>inflateInternal(inflater, R.layout.goal_content_header_item, null, false, component);
    }
    public static GoalContentHeaderItemBinding bind(@NonNull View view) {
        // Wraps an already inflated goal_content_header_item tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalContentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (GoalContentHeaderItemBinding)bind(component, view, R.layout.goal_content_header_item);
    }
}
