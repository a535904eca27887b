/*
 * Gives typed, final references to the twenty-eight views of the goal_content_item layout. A
 * subclass finds the views and passes them through the protected constructor. The static inflate
 * and bind methods either inflate the layout or wrap an existing tree. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that call ViewDataBinding.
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

public abstract class GoalContentItemBinding extends ViewDataBinding {
    /**
     * Typed as the app's NinePic class rather than a framework widget, so its own methods are
     * reachable directly.
     */
    @NonNull
    public final fast.com.mimeza.mygoal.NinePic allPic;
    @NonNull
    public final android.widget.ImageView bigBg;
    @NonNull
    public final android.widget.LinearLayout bt;
    @NonNull
    public final android.widget.RelativeLayout btJb;
    @NonNull
    public final android.widget.RelativeLayout btReply;
    @NonNull
    public final android.widget.RelativeLayout btWatch;
    /**
     * btZan and commentLine are declared as plain View, so only View methods can be called on them
     * without a cast.
     */
    @NonNull
    public final android.view.View btZan;
    @NonNull
    public final android.view.View commentLine;
    /**
     * Custom ExpandableTextView. idSourceTextview, idExpandTextview, ivExpand and rlExpand are
     * separate fields next to it.
     */
    @NonNull
    public final com.antpower.fast.ExpandableTextView content;
    @NonNull
    public final android.widget.TextView idExpandTextview;
    @NonNull
    public final android.widget.TextView idSourceTextview;
    @NonNull
    public final android.widget.ImageView ivBiaoQing;
    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final android.widget.LinearLayout llImages;
    @NonNull
    public final android.widget.RelativeLayout nextOne;
    @NonNull
    public final android.widget.TextView replyText;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.LinearLayout rlExpand;
    @NonNull
    public final android.widget.ImageView t1;
    @NonNull
    public final android.widget.ImageView t2;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tvGeYanContent;
    @NonNull
    public final android.widget.TextView tvSomeDay;
    @NonNull
    public final android.widget.TextView tvSomeTime;
    @NonNull
    public final android.widget.TextView watchText;
    /**
     * Typed as RadioButton, so its checked state can be read and set directly.
     */
    @NonNull
    public final android.widget.RadioButton zan;
    @NonNull
    public final android.widget.RelativeLayout zanNode;
    @NonNull
    public final android.widget.TextView zanNum;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass views in
     * exactly this order. Views sharing a type, such as t1 and t2, would be swapped silently if
     * misordered, since the casts would still succeed.
     */
    protected GoalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fast.com.mimeza.mygoal.NinePic allPic
        , android.widget.ImageView bigBg
        , android.widget.LinearLayout bt
        , android.widget.RelativeLayout btJb
        , android.widget.RelativeLayout btReply
        , android.widget.RelativeLayout btWatch
        , android.view.View btZan
        , android.view.View commentLine
        , com.antpower.fast.ExpandableTextView content
        , android.widget.TextView idExpandTextview
        , android.widget.TextView idSourceTextview
        , android.widget.ImageView ivBiaoQing
        , android.widget.ImageView ivExpand
        , android.widget.LinearLayout llImages
        , android.widget.RelativeLayout nextOne
        , android.widget.TextView replyText
        , android.widget.RelativeLayout rlBottom
        , android.widget.LinearLayout rlExpand
        , android.widget.ImageView t1
        , android.widget.ImageView t2
        , android.widget.TextView time
        , android.widget.TextView tvGeYanContent
        , android.widget.TextView tvSomeDay
        , android.widget.TextView tvSomeTime
        , android.widget.TextView watchText
        , android.widget.RadioButton zan
        , android.widget.RelativeLayout zanNode
        , android.widget.TextView zanNum
        ) {
        // Hands the field count to ViewDataBinding before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPic = allPic;
        this.bigBg = bigBg;
        this.bt = bt;
        this.btJb = btJb;
        this.btReply = btReply;
        this.btWatch = btWatch;
        this.btZan = btZan;
        this.commentLine = commentLine;
        this.content = content;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivBiaoQing = ivBiaoQing;
        this.ivExpand = ivExpand;
        this.llImages = llImages;
        this.nextOne = nextOne;
        this.replyText = replyText;
        this.rlBottom = rlBottom;
        this.rlExpand = rlExpand;
        this.t1 = t1;
        this.t2 = t2;
        this.time = time;
        this.tvGeYanContent = tvGeYanContent;
        this.tvSomeDay = tvSomeDay;
        this.tvSomeTime = tvSomeTime;
        this.watchText = watchText;
        this.zan = zan;
        this.zanNode = zanNode;
        this.zanNum = zanNum;
    }
    @NonNull
    public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.goal_content_item. When attachToRoot is true the result is added to
        // root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<GoalContentItemBinding>inflateInternal(inflater, R.layout.goal_content_item, root, attachToRoot, component);
    }
    @NonNull
    public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false, so the tree is built detached.
        return ViewDataBinding.<GoalContentItemBinding>inflateInternal(inflater, R.layout.goal_content_item, null, false, component);
    }
    public static GoalContentItemBinding bind(@NonNull View view) {
        // Wraps an already inflated goal_content_item tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from goal_content_item.
        return (GoalContentItemBinding)bind(component, view, R.layout.goal_content_item);
    }
}
