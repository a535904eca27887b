/*
 * Builds the bind_goal_tool binding: the constructor maps the inflated tree into a five-slot
 * array, passes four views to the parent and keeps the LinearLayout root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock. The first sets
 * it and asks for a rebind, the second tests it, and the third takes and clears it. With no
 * variables or observed fields, a rebind leaves the views untouched.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class BindGoalToolBindingImpl extends BindGoalToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to llRV, recyclerView, btCancel and btSure; the root is slot 0.
        sViewsWithIds.put(R.id.llRV, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.btSure, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BindGoalToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindGoalToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects btCancel, btSure, llRV, recyclerView, so the slots are read as 3, 4,
        // 1, 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 is cast to LinearLayout, so the layout's top view must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Any id is accepted and nothing is kept, since the binding has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
