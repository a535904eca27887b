/*
 * Concrete binding for goal_content_header_item. A static table gives thirty view ids slots 1 to
 * 30, mapBindings fills a thirty-one-slot array from the inflated tree, and the constructor casts
 * each slot into the parent's fields. The root occupies slot 0 and is exposed as bt, so no
 * separate root field is kept. Nothing is bound to data; the dirty flag only goes from set to
 * cleared through invalidateAll and executeBindings.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class GoalContentHeaderItemBindingImpl extends GoalContentHeaderItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Values are slot indices, and 0 is reserved for the root. The highest id slot, 30 for
        // btShowTip, sets the array size of 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.rlFocus, 5);
        sViewsWithIds.put(R.id.btFocus, 6);
        sViewsWithIds.put(R.id.btCancelFocus, 7);
        sViewsWithIds.put(R.id.btShare, 8);
        sViewsWithIds.put(R.id.goal, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.id_source_textview, 11);
        sViewsWithIds.put(R.id.rlExpand, 12);
        sViewsWithIds.put(R.id.ivExpand, 13);
        sViewsWithIds.put(R.id.id_expand_textview, 14);
        sViewsWithIds.put(R.id.goalPanel, 15);
        sViewsWithIds.put(R.id.goalTime, 16);
        sViewsWithIds.put(R.id.goalDay, 17);
        sViewsWithIds.put(R.id.goalRestDay, 18);
        sViewsWithIds.put(R.id.forgetLine, 19);
        sViewsWithIds.put(R.id.goalForgetDay, 20);
        sViewsWithIds.put(R.id.goalWatchNums, 21);
        sViewsWithIds.put(R.id.llClassifyGone, 22);
        sViewsWithIds.put(R.id.tvClassify, 23);
        sViewsWithIds.put(R.id.setSameGoal, 24);
        sViewsWithIds.put(R.id.goalCash, 25);
        sViewsWithIds.put(R.id.goalThankCash, 26);
        sViewsWithIds.put(R.id.goalState, 27);
        sViewsWithIds.put(R.id.ivLine, 28);
        sViewsWithIds.put(R.id.showSuccessTip, 29);
        sViewsWithIds.put(R.id.btShowTip, 30);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public GoalContentHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private GoalContentHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order. For example,
        // goalCash is registered at slot 25, and bindings[25] is the ninth argument, matching the
        // goalCash parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.antpower.fast.TextViewEx) bindings[30]
            , (com.antpower.fast.ExpandableTextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            );
        // The root is reached through bt, which received bindings[0]. Its plain tag is cleared
        // before setRootTag stores this binding on it.
        this.bt.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock pairs with invalidateAll. Afterwards
        // hasPendingBindings is false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
