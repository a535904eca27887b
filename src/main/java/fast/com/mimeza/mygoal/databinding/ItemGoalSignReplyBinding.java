/*
 * Holds the views of the item_goal_sign_reply layout and gives static factories that create that
 * holder. Each of the 20 views with an id gets one public final field, assigned once by the
 * protected constructor. The factories inflate the layout or wrap an existing view. Each one
 * reaches ViewDataBinding's inflateInternal or bind with R.layout.item_goal_sign_reply; the
 * overloads without a component first fetch DataBindingUtil.getDefaultComponent().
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

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

/**
 * The class is abstract, so instances come from the factories; the subclass in this document finds
 * the views and passes them up through the constructor.
 */
public abstract class ItemGoalSignReplyBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so the view references stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final TextView allComment;
    /**
     * Unlike the head layout's bt, this bt has its own id and sits in slot 2, not at the root; the
     * root view has no public field here.
     */
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btReply;
    /**
     * btZan is typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View btZan;
    @NonNull
    public final ExpandableTextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView idExpandTextview;
    @NonNull
    public final TextView idSourceTextview;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView location;
    @NonNull
    public final NameAndFlag name;
    @NonNull
    public final TextView noMoreData;
    @NonNull
    public final LinearLayout replyList;
    @NonNull
    public final LinearLayout rlExpand;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final ImageView t2;
    @NonNull
    public final TextView time;
    @NonNull
    public final RadioButton zan;
    @NonNull
    public final RelativeLayout zanNode;
    @NonNull
    public final TextView zanNum;
    /**
     * Parameters follow alphabetical field order. The subclass must pass views in exactly this
     * order: many parameters are TextView, LinearLayout or ImageView, so a swap compiles but binds
     * the wrong view. _localFieldCount is the number of observables the base class tracks; the
     * subclass passes 0.
     */
    protected ItemGoalSignReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allComment, LinearLayout bt, TextView btReply, View btZan,
        ExpandableTextView content, ImageView head, TextView idExpandTextview,
        TextView idSourceTextview, ImageView ivExpand, TextView location, NameAndFlag name,
        TextView noMoreData, LinearLayout replyList, LinearLayout rlExpand, SexAndAge sex,
        ImageView t2, TextView time, RadioButton zan, RelativeLayout zanNode, TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allComment = allComment;
        this.bt = bt;
        this.btReply = btReply;
        this.btZan = btZan;
        this.content = content;
        this.head = head;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivExpand = ivExpand;
        this.location = location;
        this.name = name;
        this.noMoreData = noMoreData;
        this.replyList = replyList;
        this.rlExpand = rlExpand;
        this.sex = sex;
        this.t2 = t2;
        this.time = time;
        this.zan = zan;
        this.zanNode = zanNode;
        this.zanNum = zanNum;
    }

    /**
     * Creates a new binding. With attachToRoot false, root only supplies layout parameters, and
     * the caller adds getRoot() to a parent.
     */
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form; the other inflate overload with a parent ends here with the
     * reply layout id.
     */
    @NonNull
    @Deprecated
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalSignReplyBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: the overload it calls passes null and false, so no parent layout
     * parameters are applied.
     */
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalSignReplyBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_goal_sign_reply, using the default component.
     */
    public static ItemGoalSignReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast turns the base class's ViewDataBinding result into this type, and the layout id
     * tells the base which layout the view belongs to.
     */
    @Deprecated
    public static ItemGoalSignReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoalSignReplyBinding)bind(component, view, fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply);
    }
}
