/*
 * Builds the make-plan binding by scanning the inflated tree once into an 11-slot array and
 * passing the cast views to the parent constructor in its parameter order. sViewsWithIds gives
 * each of the ten id'd views a slot from 1 to 10; slot 0 is the root LinearLayout. With no
 * variables or observed fields, the dirty-flag cycle only clears a bit and writes nothing into the
 * views.
 */
package com.mimeza.goalcountdown.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class TeamMakePlanActivityBindingImpl extends TeamMakePlanActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the size 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.backHome, 2);
        // class_Setting lands in slot 3, which the constructor casts to ImageView and passes on as
        // classSetting.
        sViewsWithIds.put(R.id.class_Setting, 3);
        sViewsWithIds.put(R.id.btLeft, 4);
        sViewsWithIds.put(R.id.btnModifyClassify, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.recyclerViewPlan, 7);
        sViewsWithIds.put(R.id.llPlanItem, 8);
        sViewsWithIds.put(R.id.deleteAll, 9);
        sViewsWithIds.put(R.id.addPlan, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeamMakePlanActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TeamMakePlanActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, so addPlan from slot 10 comes first; the
        // 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Throws ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // No variables exist, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // All it does is clear the flags under the lock, which makes hasPendingBindings return
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
