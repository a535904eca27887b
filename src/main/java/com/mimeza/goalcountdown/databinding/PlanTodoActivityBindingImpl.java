/*
 * Concrete binding for plan_todo_activity. A static table pairs each view id with a slot number,
 * and mapBindings fills a 15-element array with the root in slot 0 and the 14 listed views in
 * their slots. The private constructor then casts each slot into the matching field of the parent
 * class. The layout has no variables or observed fields, so the dirty-flag bookkeeping only marks
 * and clears one pending rebind, and executing bindings updates no view.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewWaterWaveProgress;

public class PlanTodoActivityBindingImpl extends PlanTodoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices the constructor reads. For example,
        // R.id.blackShowTime goes to slot 14 and arrives as bindings[14], the blackShowTime
        // argument. A new view needs a new slot here, a larger count in mapBindings and a new cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.btSelect, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.titleIcon, 5);
        sViewsWithIds.put(R.id.picSelect, 6);
        sViewsWithIds.put(R.id.waterWaveProgress, 7);
        sViewsWithIds.put(R.id.musicView, 8);
        sViewsWithIds.put(R.id.openMusic, 9);
        sViewsWithIds.put(R.id.selectMusic, 10);
        sViewsWithIds.put(R.id.tabBlack, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.blackView, 13);
        sViewsWithIds.put(R.id.blackShowTime, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PlanTodoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus slots 1 to 14 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlanTodoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: bindings[1]
        // is bg, then bindings[14] is blackShowTime.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (NewWaterWaveProgress) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find it during mapping. setRootTag
        // then stores this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, which is -1 as a long. This call lowers it to 1
        // and queues a rebind; executeBindings then clears it to 0, and from then on
        // hasPendingBindings returns false.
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
        return false;
    }

    @Override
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
