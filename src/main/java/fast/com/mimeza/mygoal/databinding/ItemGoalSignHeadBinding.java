/*
 * Holds the views of the item_goal_sign_head layout for code that fills them, and gives static
 * factories that create that holder. Each view with an id gets one public final field, set once by
 * the protected constructor. The factories either inflate the layout or wrap a view that is
 * already inflated. Each factory passes the layout id R.layout.item_goal_sign_head to
 * ViewDataBinding's inflateInternal or bind, so the object returned is the concrete subclass
 * mapped to that id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overload that takes
 * one.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.antpower.fast.ExpandableTextView;
import com.antpower.fast.TextViewEx;

import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

/**
 * The class is abstract, so instances come only from the factories below; a subclass finds the
 * views and passes them up through the constructor.
 */
public abstract class ItemGoalSignHeadBinding extends ViewDataBinding {
    /**
     * Each field is final and is assigned exactly once in the constructor, so a binding's view
     * references never change after it is created; read a field instead of searching the root
     * view.
     */
    @NonNull
    public final NinePic allPic;
    @NonNull
    public final ImageView bigBg;
    /**
     * bt is the layout's root LinearLayout: the subclass in this document fills it from slot 0 of
     * its bindings array, the slot kept for the root.
     */
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btCancelFocus;
    @NonNull
    public final TextView btFocus;
    @NonNull
    public final RelativeLayout btJb;
    @NonNull
    public final RelativeLayout btReply;
    @NonNull
    public final TextViewEx btThankTip;
    @NonNull
    public final RelativeLayout btWatch;
    /**
     * btZan is typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View btZan;
    @NonNull
    public final ExpandableTextView content;
    @NonNull
    public final TextView costDays;
    @NonNull
    public final ImageView doneFlag;
    @NonNull
    public final TextView goal;
    @NonNull
    public final TextView goalCash;
    @NonNull
    public final TextView goalThankCash;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView idExpandTextview;
    @NonNull
    public final TextView idSourceTextview;
    @NonNull
    public final ImageView ivBiaoQing;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView location;
    @NonNull
    public final LinearLayout makeThisGoal;
    @NonNull
    public final NameAndFlag name;
    @NonNull
    public final RelativeLayout nextOne;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final LinearLayout rlExpand;
    @NonNull
    public final RelativeLayout rlFocus;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final ImageView t1;
    @NonNull
    public final ImageView t2;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvGeYanContent;
    @NonNull
    public final TextView watchText;
    @NonNull
    public final RadioButton zan;
    @NonNull
    public final RelativeLayout zanNode;
    @NonNull
    public final TextView zanNum;
    /**
     * Parameters follow the field names in alphabetical order, not the order of views in the
     * layout. A subclass must pass views in exactly this order, because several parameters share a
     * type (TextView, ImageView, RelativeLayout), and a swap would still compile but wire the
     * wrong view. _localFieldCount tells the base class how many observable fields to track; the
     * subclass in this document passes 0.
     */
    protected ItemGoalSignHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NinePic allPic, ImageView bigBg, LinearLayout bt, TextView btCancelFocus, TextView btFocus,
        RelativeLayout btJb, RelativeLayout btReply, TextViewEx btThankTip,
        RelativeLayout btWatch, View btZan, ExpandableTextView content, TextView costDays,
        ImageView doneFlag, TextView goal, TextView goalCash, TextView goalThankCash,
        ImageView head, TextView idExpandTextview, TextView idSourceTextview,
        ImageView ivBiaoQing, ImageView ivExpand, TextView location, LinearLayout makeThisGoal,
        NameAndFlag name, RelativeLayout nextOne, TextView replyText, LinearLayout rlExpand,
        RelativeLayout rlFocus, SexAndAge sex, ImageView t1, ImageView t2, TextView time,
        TextView tvGeYanContent, TextView watchText, RadioButton zan, RelativeLayout zanNode,
        TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPic = allPic;
        this.bigBg = bigBg;
        this.bt = bt;
        this.btCancelFocus = btCancelFocus;
        this.btFocus = btFocus;
        this.btJb = btJb;
        this.btReply = btReply;
        this.btThankTip = btThankTip;
        this.btWatch = btWatch;
        this.btZan = btZan;
        this.content = content;
        this.costDays = costDays;
        this.doneFlag = doneFlag;
        this.goal = goal;
        this.goalCash = goalCash;
        this.goalThankCash = goalThankCash;
        this.head = head;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivBiaoQing = ivBiaoQing;
        this.ivExpand = ivExpand;
        this.location = location;
        this.makeThisGoal = makeThisGoal;
        this.name = name;
        this.nextOne = nextOne;
        this.replyText = replyText;
        this.rlExpand = rlExpand;
        this.rlFocus = rlFocus;
        this.sex = sex;
        this.t1 = t1;
        this.t2 = t2;
        this.time = time;
        this.tvGeYanContent = tvGeYanContent;
        this.watchText = watchText;
        this.zan = zan;
        this.zanNode = zanNode;
        this.zanNum = zanNum;
    }

    /**
     * Creates a new binding. When attachToRoot is false, root only supplies layout parameters for
     * the inflated view, and the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same inflation with an explicit binding component; the other inflate overloads with a
     * parent end here.
     */
    @NonNull
    @Deprecated
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalSignHeadBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.item_goal_sign_head, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: the overload it calls passes null and false, so the root view gets
     * no layout parameters from a parent until it is added to one.
     */
    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalSignHeadBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.item_goal_sign_head, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_goal_sign_head instead of inflating a new one, using
     * the default component.
     */
    public static ItemGoalSignHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because the base bind returns ViewDataBinding; the layout id passed along
     * tells the base which layout the view came from.
     */
    @Deprecated
    public static ItemGoalSignHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoalSignHeadBinding)bind(component, view, fast.com.mimeza.mygoal.R.layout.item_goal_sign_head);
    }
}
