/*
 * Holds the views of the my_info_head layout and gives static factories that create that holder.
 * Each of its 22 views with an id gets one public final field, set once by the protected
 * constructor. Every factory goes to ViewDataBinding's inflateInternal or bind with
 * R.layout.my_info_head, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

/**
 * The class is abstract, so instances come from the factories below; the views reach the fields
 * only through the constructor.
 */
public abstract class MyInfoHeadBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so the references never change
     * after the binding is created.
     */
    @NonNull
    public final RelativeLayout btBg;
    /**
     * btGoalSchool is typed as a plain View, so only View methods can be called on it without a
     * cast.
     */
    @NonNull
    public final View btGoalSchool;
    @NonNull
    public final ImageView head;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final TextView location;
    /**
     * loginNode and unLoginNode are separate fields, so code that shows one state can reach both
     * containers directly.
     */
    @NonNull
    public final RelativeLayout loginNode;
    @NonNull
    public final LinearLayout msgNode;
    @NonNull
    public final NameAndFlag nameAndFlag;
    @NonNull
    public final LinearLayout node1;
    @NonNull
    public final LinearLayout node2;
    @NonNull
    public final LinearLayout node3;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView readInfoFeed1;
    @NonNull
    public final LinearLayout rlEmail;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final RelativeLayout unLoginNode;
    @NonNull
    public final TextView unLoginT1;
    @NonNull
    public final TextView unRead;
    /**
     * Parameters are in alphabetical field order. A subclass must match this order exactly,
     * because many parameters share LinearLayout, TextView or RelativeLayout types, and a swap
     * would still compile. _localFieldCount tells the base class how many observables to track.
     */
    protected MyInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btBg, View btGoalSchool, ImageView head, LinearLayout llIcon,
        TextView location, RelativeLayout loginNode, LinearLayout msgNode, NameAndFlag nameAndFlag,
        LinearLayout node1, LinearLayout node2, LinearLayout node3, TextView num1, TextView num2,
        TextView num3, TextView readInfoFeed1, LinearLayout rlEmail, SexAndAge sex, TextView tv3,
        TextView tv4, RelativeLayout unLoginNode, TextView unLoginT1, TextView unRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBg = btBg;
        this.btGoalSchool = btGoalSchool;
        this.head = head;
        this.llIcon = llIcon;
        this.location = location;
        this.loginNode = loginNode;
        this.msgNode = msgNode;
        this.nameAndFlag = nameAndFlag;
        this.node1 = node1;
        this.node2 = node2;
        this.node3 = node3;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.readInfoFeed1 = readInfoFeed1;
        this.rlEmail = rlEmail;
        this.sex = sex;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.unLoginNode = unLoginNode;
        this.unLoginT1 = unLoginT1;
        this.unRead = unRead;
    }

    /**
     * Creates a new binding. With attachToRoot false, root only supplies layout parameters, and
     * the caller must add getRoot() to a parent.
     */
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form that inflates my_info_head; the other inflate overload with a
     * parent ends here.
     */
    @NonNull
    @Deprecated
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyInfoHeadBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.my_info_head, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: the overload it calls passes null and false, so no parent layout
     * parameters are applied until the view is added somewhere.
     */
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is a free-standing view tree.
     */
    @NonNull
    @Deprecated
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyInfoHeadBinding>inflateInternal(inflater, fast.com.mimeza.mygoal.R.layout.my_info_head, null, false, component);
    }
    /**
     * Wraps a view already inflated from my_info_head, using the default component.
     */
    public static MyInfoHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because the base bind returns ViewDataBinding; the layout id tells the
     * base which layout the view came from.
     */
    @Deprecated
    public static MyInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyInfoHeadBinding)bind(component, view, fast.com.mimeza.mygoal.R.layout.my_info_head);
    }
}
