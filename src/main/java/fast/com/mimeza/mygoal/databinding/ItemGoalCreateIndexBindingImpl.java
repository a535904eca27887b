/*
 * Finds twenty views of item_goal_create_index by id, together with the root, and hands all
 * twenty-one to the parent constructor, where the root becomes the bt field. No variables or
 * observed fields exist, so each binding pass only clears the dirty flags. Construction maps the
 * views, clears the root tag, stores this binding on the root and schedules a first pass.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class ItemGoalCreateIndexBindingImpl extends ItemGoalCreateIndexBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 20. Slot 0 is kept for the root, which gives the 21 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.goal, 1);
        sViewsWithIds.put(R.id.llShareAndBj, 2);
        sViewsWithIds.put(R.id.costNum, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.leftDay, 5);
        sViewsWithIds.put(R.id.talkNum, 6);
        sViewsWithIds.put(R.id.talkNumAdd, 7);
        sViewsWithIds.put(R.id.watchNum, 8);
        sViewsWithIds.put(R.id.watchNumAdd, 9);
        sViewsWithIds.put(R.id.zanNum, 10);
        sViewsWithIds.put(R.id.zanNumAdd, 11);
        sViewsWithIds.put(R.id.gold, 12);
        sViewsWithIds.put(R.id.thankGold, 13);
        sViewsWithIds.put(R.id.btSign, 14);
        sViewsWithIds.put(R.id.llModifyPlan, 15);
        sViewsWithIds.put(R.id.tipShowContent, 16);
        sViewsWithIds.put(R.id.tipShowBtn, 17);
        sViewsWithIds.put(R.id.llAllPlan, 18);
        sViewsWithIds.put(R.id.llPlanItem, 19);
        sViewsWithIds.put(R.id.rvPlan, 20);
    }

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemGoalCreateIndexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemGoalCreateIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 14 (btSign) comes second and slot 3 (costNum) third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // There is no separate root field here, because slot 0 is stored as bt. The root's tag is
        // therefore cleared through bt.
        this.bt.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first binding pass.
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
            // Returns true from construction until executeBindings has reset the flags to 0.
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
        // There are no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock used by invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
