/*
 * Builds the animal_wall_fragment binding: the constructor maps the inflated tree into a four-slot
 * array, passes the list, refresh layout and video view to the parent and keeps the RelativeLayout
 * root. State lives in mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings takes and clears it, each under the object's lock. No variables or observed
 * fields exist, so a rebind changes no view.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.CustomVideoView;

public class AnimalWallFragmentBindingImpl extends AnimalWallFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // videoView, refreshLayout and recyclerView take slots 1, 2 and 3; slot 0 stays for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AnimalWallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnimalWallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is recyclerView, refreshLayout, videoView, so the slots are read in
        // reverse: 3, 2, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (CustomVideoView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules the first executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were passed to the parent, so no observed field
        // change can call for a rebind.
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
