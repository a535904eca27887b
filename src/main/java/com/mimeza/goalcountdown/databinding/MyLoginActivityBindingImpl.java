/*
 * Concrete binding for my_login_activity. A static map gives ten view ids the slots 1 to 10.
 * mapBindings fills an eleven-slot array from the inflated tree with the root in slot 0. The
 * private constructor casts each slot to its widget type, passes the widgets to the parent in
 * parameter order, keeps the root LinearLayout, registers the binding on the root and marks it
 * dirty. No variables or fields are bound, so executeBindings only resets the dirty flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class MyLoginActivityBindingImpl extends MyLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids in slots 1 through 10, plus the root in slot 0, give the count of 11 passed to
        // mapBindings. Adding a view needs a new slot here, a larger count and a matching
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.nameLoginNode, 2);
        sViewsWithIds.put(R.id.inputName, 3);
        sViewsWithIds.put(R.id.btLoginWithName, 4);
        sViewsWithIds.put(R.id.btLoginWx, 5);
        sViewsWithIds.put(R.id.btLoginQQ, 6);
        sViewsWithIds.put(R.id.check, 7);
        sViewsWithIds.put(R.id.checkBt, 8);
        sViewsWithIds.put(R.id.btLicense, 9);
        sViewsWithIds.put(R.id.btPrivate, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (CheckBox) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is always the root, and this cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that executeBindings also takes, so the flag is never lost
                // between reading and clearing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because the constructor leaves the
        // flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is told there are 0 local fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing is the whole effect of a rebind here; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
