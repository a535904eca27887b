/*
 * Finds twelve views of other_info_activity by id plus the root LinearLayout, passes the twelve to
 * the parent constructor and keeps the root in mboundView0. The binding has no variables or
 * observed fields, so each binding pass only clears the dirty flags. The constructor maps the
 * views, clears the root tag, stores this binding on the root and schedules a first pass.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class OtherInfoActivityBindingImpl extends OtherInfoActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 12. Slot 0 is the root, so mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.nameAndFlag, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.btAttention, 6);
        sViewsWithIds.put(R.id.fans, 7);
        sViewsWithIds.put(R.id.attentions, 8);
        sViewsWithIds.put(R.id.btChat, 9);
        sViewsWithIds.put(R.id.btBlack, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public OtherInfoActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtherInfoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical field order, not slot order. For example,
        // slot 8 (attentions) is first and slot 6 (btAttention) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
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
            // Reads and clears the flags under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
