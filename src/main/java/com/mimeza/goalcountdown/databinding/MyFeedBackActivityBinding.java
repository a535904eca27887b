/*
 * Gives typed access to the my_feed_back_activity layout. Four public final fields hold the back,
 * reply and submit text views and the content input; the protected constructor sets them once,
 * from the subclass. The inflate and bind overloads pass this layout's id to ViewDataBinding and
 * cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are declared non-null and are never reassigned
 * after construction.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class MyFeedBackActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btReply;
    @NonNull
    public final TextView btSubmit;
    @NonNull
    public final EditText inputContent;

    /**
     * Arguments follow this field order, not the slot order of the layout's ids. The subclass
     * picks each view from its bindings array by index, so adding a view means changing both
     * classes together.
     */
    protected MyFeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btReply
        , TextView btSubmit
        , EditText inputContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btReply = btReply;
        this.btSubmit = btSubmit;
        this.inputContent = inputContent;
    }
    @NonNull
    public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When attachToRoot is
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyFeedBackActivityBinding>inflateInternal(inflater, R.layout.my_feed_back_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: null root and attach false, so the hierarchy comes back
        // detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyFeedBackActivityBinding>inflateInternal(inflater, R.layout.my_feed_back_activity, null, false, component);
    }
    public static MyFeedBackActivityBinding bind(@NonNull View view) {
        // For a view already inflated from my_feed_back_activity; passing a view from another
        // layout does not give this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyFeedBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyFeedBackActivityBinding)bind(component, view, R.layout.my_feed_back_activity);
    }
}
