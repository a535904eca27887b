/*
 * Builds the add_dialog binding: the constructor maps the tree into a three-slot array, passes the
 * two text views up and keeps the RCRelativeLayout root. mDirtyFlags carries the rebind state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * takes and clears it. With no variables or observed fields, nothing on the views changes.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCRelativeLayout;

public class AddDialogBindingImpl extends AddDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tip takes slot 1 and btnSure slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.btnSure, 2);
    }
    // views
    @NonNull
    private final RCRelativeLayout mboundView0;

    public AddDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSure is read from slot 2 and tip from slot 1, matching the map above, though the
        // parent lists btnSure first.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is cast to RCRelativeLayout, so the layout's top view must be of that type.
        this.mboundView0 = (RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
        @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any later invalidateAll flag for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
