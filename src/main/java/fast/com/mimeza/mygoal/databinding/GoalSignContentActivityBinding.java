/*
 * Exposes the views of goal_sign_content_activity: two text views, an edit field, a RecyclerView
 * and a SmartRefreshLayout. It also supplies entry points that inflate or bind that layout. All
 * inflate paths end in inflateInternal with the same layout id. The concrete subclass fills the
 * fields through the protected constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fast.com.mimeza.mygoal.R;

/**
 * Only references are held; no adapter, listener or text is set on any of these views.
 */
public abstract class GoalSignContentActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btSend;
    @NonNull
    public final EditText content;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The refresh container comes from the scwang SmartRefreshLayout library, so that library must
     * be on the classpath for this class to load.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The five views are stored in field-name order; the subclass pulls them from slots 1, 5, 4, 3
     * and 2 to match.
     */
    protected GoalSignContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btSend
        , EditText content
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btSend = btSend;
        this.content = content;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalSignContentActivityBinding>inflateInternal(inflater, R.layout.goal_sign_content_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoalSignContentActivityBinding>inflateInternal(inflater, R.layout.goal_sign_content_activity, null, false, component);
    }
    /**
     * The view must come from goal_sign_content_activity, since that layout id selects the binding
     * class.
     */
    public static GoalSignContentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalSignContentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalSignContentActivityBinding)bind(component, view, R.layout.goal_sign_content_activity);
    }
}
