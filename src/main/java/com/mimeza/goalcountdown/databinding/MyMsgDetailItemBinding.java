/*
 * Gives typed access to the views of the my_msg_detail_item layout, along with the static entry
 * points that inflate or bind that layout. The inflate and bind methods hand the layout id and a
 * binding component to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor passes the found views in here, so every public view field is fixed once the object
 * exists.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class MyMsgDetailItemBinding extends ViewDataBinding {
    /**
     * The eight view fields are final and set only by the constructor, so callers read them
     * directly instead of calling findViewById.
     */
    @NonNull
    public final View bt;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final LinearLayout headNode;
    @NonNull
    public final NameAndFlag nameAndFlag;
    @NonNull
    public final View newFlag;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final TextView time;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its per-field listener
     * storage; the view arguments are stored as given, with no null check.
     */
    protected MyMsgDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bt, TextView content, ImageView head, LinearLayout headNode,
            NameAndFlag nameAndFlag, View newFlag, SexAndAge sex, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.content = content;
        this.head = head;
        this.headNode = headNode;
        this.nameAndFlag = nameAndFlag;
        this.newFlag = newFlag;
        this.sex = sex;
        this.time = time;
    }

    @NonNull
    public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil; with attachToRoot true the
        // new view is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<MyMsgDetailItemBinding>inflateInternal(inflater, R.layout.my_msg_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates a detached view whose layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<MyMsgDetailItemBinding>inflateInternal(inflater, R.layout.my_msg_detail_item, null, false, component);
    }

    public static MyMsgDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyMsgDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns ViewDataBinding, so this cast assumes view was inflated from
        // this same layout.
        return (MyMsgDetailItemBinding)bind(component, view, R.layout.my_msg_detail_item);
    }
}
