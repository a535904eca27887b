/*
 * Wraps the activity_study_tools layout in a typed binding that exposes its twelve id-bearing
 * children, which are edit fields, text views, an image and a container, as final fields. A
 * subclass constructor passes in the views it located and this constructor stores each one, so the
 * fields are fixed for the binding's life. Static inflate and bind overloads fetch the default
 * component when none is given and forward to the base class with this layout id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class ActivityStudyToolsBinding extends ViewDataBinding {
    @NonNull
    public final EditText address1;
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btSure2;
    @NonNull
    public final EditText buyNum1;
    @NonNull
    public final TextView dhl1;
    @NonNull
    public final LinearLayout dhlNode;
    @NonNull
    public final ImageView itemPic;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final EditText moreInfo1;
    @NonNull
    public final EditText name1;
    @NonNull
    public final EditText tel1;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass picks each view
     * from its id-mapped slot to match.
     */
    protected ActivityStudyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText address1, TextView btBack, TextView btSure2, EditText buyNum1, TextView dhl1,
            LinearLayout dhlNode, ImageView itemPic, TextView itemPrice, TextView itemTitle,
            EditText moreInfo1, EditText name1, EditText tel1) {
        // The base constructor runs before any view field is assigned, so it cannot read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.address1 = address1;
        this.btBack = btBack;
        this.btSure2 = btSure2;
        this.buyNum1 = buyNum1;
        this.dhl1 = dhl1;
        this.dhlNode = dhlNode;
        this.itemPic = itemPic;
        this.itemPrice = itemPrice;
        this.itemTitle = itemTitle;
        this.moreInfo1 = moreInfo1;
        this.name1 = name1;
        this.tel1 = tel1;
    }

    @NonNull
    public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set app-wide; it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the inflated tree stays
        // detached.
        return ViewDataBinding.<ActivityStudyToolsBinding>inflateInternal(inflater, R.layout.activity_study_tools, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent at all, so the caller must place the returned root into a
        // hierarchy.
        return ViewDataBinding.<ActivityStudyToolsBinding>inflateInternal(inflater, R.layout.activity_study_tools, null, false, component);
    }

    public static ActivityStudyToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding built for this layout id; the cast narrows it to this
        // type.
        return (ActivityStudyToolsBinding)bind(component, view, R.layout.activity_study_tools);
    }
}
