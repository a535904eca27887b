/*
 * Abstract binding for the image_item_big layout, exposing no views beyond ViewDataBinding's root.
 * The protected constructor passes the component, root and local field count straight to
 * ViewDataBinding. The static inflate and bind overloads all resolve to R.layout.image_item_big.
 * The plain forms add DataBindingUtil's default component and delegate to the deprecated forms,
 * which call inflateInternal or ViewDataBinding.bind.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.R;

public abstract class ImageItemBigBinding extends ViewDataBinding {

    /**
     * No views are received since none are exposed.
     */
    protected ImageItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates image_item_big, attaching it to root only if asked, and returns its binding.
        return ViewDataBinding.<ImageItemBigBinding>inflateInternal(inflater, R.layout.image_item_big, root, attachToRoot, component);
    }

    @NonNull
    public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component plus the parentless path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless and unattached, so the caller adds the view.
        return ViewDataBinding.<ImageItemBigBinding>inflateInternal(inflater, R.layout.image_item_big, null, false, component);
    }

    public static ImageItemBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageItemBigBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated image_item_big layout; the result is cast.
        return (ImageItemBigBinding)bind(component, view, R.layout.image_item_big);
    }
}
