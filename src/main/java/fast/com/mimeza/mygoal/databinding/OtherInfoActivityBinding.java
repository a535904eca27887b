/*
 * Exposes twelve views of the other_info_activity layout as public final fields: seven text views,
 * an ImageView, a RecyclerView, a SmartRefreshLayout, and the NameAndFlag and SexAndAge widgets.
 * Instances come from inflating the layout or from binding a view already inflated from it. The
 * overloads that take no component use the default component and delegate to the ones that take
 * one, which call inflateInternal or bind with R.layout.other_info_activity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class OtherInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView attentions;
    @NonNull
    public final TextView btAttention;
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btBlack;
    @NonNull
    public final TextView btChat;
    @NonNull
    public final TextView fans;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView location;
    /**
     * A custom widget type, so the layout must declare NameAndFlag at this id. The same applies to
     * sex with SexAndAge.
     */
    @NonNull
    public final NameAndFlag nameAndFlag;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as the SmartRefreshLayout library class, so the layout must use that class here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SexAndAge sex;

    /**
     * The implementation passes its casts positionally in this order. Reordering these parameters
     * without matching the order there would assign views to the wrong fields.
     */
    protected OtherInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attentions
        , TextView btAttention
        , TextView btBack
        , TextView btBlack
        , TextView btChat
        , TextView fans
        , ImageView head
        , TextView location
        , NameAndFlag nameAndFlag
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , SexAndAge sex
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentions = attentions;
        this.btAttention = btAttention;
        this.btBack = btBack;
        this.btBlack = btBlack;
        this.btChat = btChat;
        this.fans = fans;
        this.head = head;
        this.location = location;
        this.nameAndFlag = nameAndFlag;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sex = sex;
    }
    @NonNull
    public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) forwards to inflate(inflater, parent, false,
        // defaultComponent).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.<OtherInfoActivityBinding>inflateInternal(inflater, R.layout.other_info_activity, root, attachToRoot, component);
    }
    @NonNull
    public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return ViewDataBinding.<OtherInfoActivityBinding>inflateInternal(inflater, R.layout.other_info_activity, null, false, component);
    }
    public static OtherInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtherInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from other_info_activity.
        return (OtherInfoActivityBinding)bind(component, view, R.layout.other_info_activity);
    }
}
