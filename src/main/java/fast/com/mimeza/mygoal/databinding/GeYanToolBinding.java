/*
 * Exposes four views of the ge_yan_tool layout as final fields: two TextViews, a LinearLayout and
 * a RecyclerView. Static entry points either inflate that layout or attach to an existing view
 * tree. Each public overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the work
 * through ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public abstract class GeYanToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCancel;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final LinearLayout llRV;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected, so only a subclass that has already located the views can build one. The local
     * field count goes to ViewDataBinding unchanged.
     */
    protected GeYanToolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btCancel
        , TextView btSure
        , LinearLayout llRV
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.llRV = llRV;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. When true the inflated layout is added to
        // root; when false root only supplies layout parameters.
        return ViewDataBinding.<GeYanToolBinding>inflateInternal(inflater, R.layout.ge_yan_tool, root, attachToRoot, component);
    }
    @NonNull
    public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached from any view tree.
        return ViewDataBinding.<GeYanToolBinding>inflateInternal(inflater, R.layout.ge_yan_tool, null, false, component);
    }
    public static GeYanToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GeYanToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from ge_yan_tool; the cast assumes the returned
        // binding belongs to that layout.
        return (GeYanToolBinding)bind(component, view, R.layout.ge_yan_tool);
    }
}
