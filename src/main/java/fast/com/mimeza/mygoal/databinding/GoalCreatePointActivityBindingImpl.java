/*
 * Builds the goal_create_point_activity binding from an inflated tree. A static table gives each
 * of 25 view ids a slot, and mapBindings collects the views into an array of 26. The private
 * constructor passes them to the abstract parent in its parameter order and keeps the root
 * LinearLayout privately. With no variables or observed fields, the rebind cycle is one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class GoalCreatePointActivityBindingImpl extends GoalCreatePointActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 25 in the order the ids are listed. Slot 0 is reserved for the root,
     * which mapBindings finds by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.dashView, 3);
        sViewsWithIds.put(R.id.heartPointTip, 4);
        sViewsWithIds.put(R.id.costGoal1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.costGoal2, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.costGoal3, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.costGoal4, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.costGoal5, 13);
        sViewsWithIds.put(R.id.tv5, 14);
        sViewsWithIds.put(R.id.costGoal6, 15);
        sViewsWithIds.put(R.id.tv6, 16);
        sViewsWithIds.put(R.id.goldManGold, 17);
        sViewsWithIds.put(R.id.groupPointTypeGold, 18);
        sViewsWithIds.put(R.id.goalPointType1Gold, 19);
        sViewsWithIds.put(R.id.check1Gold, 20);
        sViewsWithIds.put(R.id.goalPointType2Gold, 21);
        sViewsWithIds.put(R.id.check2Gold, 22);
        sViewsWithIds.put(R.id.seekGold, 23);
        sViewsWithIds.put(R.id.perTextGold, 24);
        sViewsWithIds.put(R.id.btStart, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1, so a
     * pending pass is reported from creation on.
     */
    private long mDirtyFlags = -1L;

    public GoalCreatePointActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 25, for R.id.btStart, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GoalCreatePointActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the table gives R.id.dashView slot 3, so bindings[3] is cast to
        // DashboardView and passed as the twelfth argument, matching the dashView parameter.
        // Reordering these lines would silently hand views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (fast.com.mimeza.mygoal.widget.DashboardView) bindings[3]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root, which is kept only in this class because the parent declares no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, leaving the view's tag
        // free for app code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Comes after every assignment so the scheduled first pass never sees an unset view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the write so it cannot interleave with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this object's flag decides the answer.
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
        switch (localFieldId) {
        }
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
}
