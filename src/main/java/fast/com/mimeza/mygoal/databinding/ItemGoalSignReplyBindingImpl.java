/*
 * Concrete binding for item_goal_sign_reply. It maps view ids to slots 1 to 20 and has mapBindings
 * fill a 21-slot array, with the root in slot 0. It then passes typed views to the parent
 * constructor and keeps the root privately, because the parent has no field for it. The layout has
 * no variables or observables, so invalidateAll, requestRebind and executeBindings only set and
 * clear mDirtyFlags, and apart from the initializer every access to it is synchronized on this.
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class ItemGoalSignReplyBindingImpl extends ItemGoalSignReplyBinding  {

    /**
     * Null because the layout includes no other layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers; for example, R.id.allComment maps to 1,
        // so bindings[1] is cast to TextView and becomes allComment. Slot 0 is left for the root
        // view, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allComment, 1);
        sViewsWithIds.put(R.id.bt, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.t2, 8);
        sViewsWithIds.put(R.id.btReply, 9);
        sViewsWithIds.put(R.id.zanNode, 10);
        sViewsWithIds.put(R.id.zan, 11);
        sViewsWithIds.put(R.id.zanNum, 12);
        sViewsWithIds.put(R.id.btZan, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.id_source_textview, 15);
        sViewsWithIds.put(R.id.rlExpand, 16);
        sViewsWithIds.put(R.id.ivExpand, 17);
        sViewsWithIds.put(R.id.id_expand_textview, 18);
        sViewsWithIds.put(R.id.replyList, 19);
        sViewsWithIds.put(R.id.noMoreData, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 is the root plus the 20 ids above; it must stay at least one more than the largest slot
     * number.
     */
    public ItemGoalSignReplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's alphabetical parameter order, not slot order: allComment comes
     * from slot 1, btReply from slot 9 and zanNum from slot 12. A mismatched slot throws
     * ClassCastException when the types differ, or wires the wrong view when they match.
     */
    private ItemGoalSignReplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (com.antpower.fast.ExpandableTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout comes from slot 0 and is kept here, because the parent class
        // exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout file left on the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules sees complete state.
        invalidateAll();
    }

    /**
     * One dirty bit covers the whole layout, so the bit is set outright; requestRebind runs after
     * the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are registered, so no change can trigger a rebind and the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the same lock as invalidateAll, so an invalidation that
     * runs after the reset marks the binding dirty again.
     */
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
