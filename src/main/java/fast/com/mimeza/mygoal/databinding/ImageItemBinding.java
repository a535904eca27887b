/*
 * Holds a typed reference to the single image view of the image_item layout. Instances come either
 * from inflating that layout or from wrapping a view already inflated from it. Each inflate or
 * bind overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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

import fast.com.mimeza.mygoal.R;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * The concrete binding calls this after it has found the view. The local field count tells the
     * base class how many observable fields it must watch.
     */
    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent), which then calls inflateInternal with R.layout.image_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, but root still supplies
        // its layout params. A null root supplies none.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout params.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
    }
    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from image_item, so the binding found for it is
        // of this type.
        return (ImageItemBinding)bind(component, view, R.layout.image_item);
    }
}
