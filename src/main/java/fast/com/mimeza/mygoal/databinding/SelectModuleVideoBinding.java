/*
 * Exposes four views of the select_module_video layout: the btBack, btLocal and noData text views
 * and a RecyclerView. Instances come either from inflating the layout or from wrapping a view
 * already inflated from it. Each overload that takes no component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes a component.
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
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public abstract class SelectModuleVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btLocal;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass supplies the views positionally in this order, so the parameter order and the
     * field assignments must stay matched.
     */
    protected SelectModuleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btBack
        , TextView btLocal
        , TextView noData
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btLocal = btLocal;
        this.noData = noData;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.<SelectModuleVideoBinding>inflateInternal(inflater, R.layout.select_module_video, root, attachToRoot, component);
    }
    @NonNull
    public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return ViewDataBinding.<SelectModuleVideoBinding>inflateInternal(inflater, R.layout.select_module_video, null, false, component);
    }
    public static SelectModuleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectModuleVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from select_module_video.
        return (SelectModuleVideoBinding)bind(component, view, R.layout.select_module_video);
    }
}
