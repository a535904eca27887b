/*
 * Base type of the user-tag-view binding. Every inflate and bind overload resolves
 * R.layout.user_tag_view and a binding component, then ends in ViewDataBinding's inflateInternal
 * or bind, which returns the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which do the work. It exposes no
 * views, since its only constructor takes no view references.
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

public abstract class UserTagViewBinding extends ViewDataBinding {
    protected UserTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserTagViewBinding>inflateInternal(inflater, R.layout.user_tag_view, root, attachToRoot, component);
    }
    @NonNull
    public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without a container's layout parameters
        // and is not attached.
        return ViewDataBinding.<UserTagViewBinding>inflateInternal(inflater, R.layout.user_tag_view, null, false, component);
    }
    public static UserTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserTagViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated user_tag_view layout, and the result is
        // cast to this type.
        return (UserTagViewBinding)bind(component, view, R.layout.user_tag_view);
    }
}
