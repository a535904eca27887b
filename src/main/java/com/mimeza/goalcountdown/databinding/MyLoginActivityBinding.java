/*
 * Gives typed access to my_login_activity. Ten final fields hold the close, license, private and
 * login text views, the check CheckBox with the checkBt text view, the name input and the
 * nameLoginNode LinearLayout. The protected constructor stores each argument in its field. The
 * inflate and bind overloads pass this layout's id to ViewDataBinding and return the subclass
 * instance cast to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public abstract class MyLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btClose;
    @NonNull
    public final TextView btLicense;
    @NonNull
    public final TextView btLoginQQ;
    @NonNull
    public final TextView btLoginWithName;
    @NonNull
    public final TextView btLoginWx;
    @NonNull
    public final TextView btPrivate;
    /**
     * check is a CheckBox, while checkBt is a plain TextView; the subclass casts each slot to the
     * type declared here.
     */
    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView checkBt;
    @NonNull
    public final EditText inputName;
    /**
     * A LinearLayout, so the subclass cast fails if this id is put on another view type in the
     * layout.
     */
    @NonNull
    public final LinearLayout nameLoginNode;

    /**
     * Parameters follow field order, not slot order. The subclass passes slots 1, 9, 6, 4, 5, 10,
     * 7, 8, 3, 2; for example, btLicense, the second parameter, is slot 9.
     */
    protected MyLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btClose, TextView btLicense, TextView btLoginQQ, TextView btLoginWithName,
            TextView btLoginWx, TextView btPrivate, CheckBox check, TextView checkBt,
            EditText inputName, LinearLayout nameLoginNode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btLicense = btLicense;
        this.btLoginQQ = btLoginQQ;
        this.btLoginWithName = btLoginWithName;
        this.btLoginWx = btLoginWx;
        this.btPrivate = btPrivate;
        this.check = check;
        this.checkBt = checkBt;
        this.inputName = inputName;
        this.nameLoginNode = nameLoginNode;
    }

    @NonNull
    public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the hierarchy to root;
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyLoginActivityBinding>inflateInternal(inflater, R.layout.my_login_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MyLoginActivityBinding>inflateInternal(inflater, R.layout.my_login_activity, null, false, component);
    }

    public static MyLoginActivityBinding bind(@NonNull View view) {
        // For a view already inflated from my_login_activity, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyLoginActivityBinding)bind(component, view, R.layout.my_login_activity);
    }
}
