/*
 * Finds twenty-two views by id plus the root LinearLayout, passes the twenty-two to the parent
 * constructor and keeps the root in mboundView0. Two of the casts are to the widget classes
 * NameAndFlag and SexAndAge, so the layout must declare those types at the matching ids. With no
 * variables or observed fields, a binding pass only resets the dirty flags. The constructor maps
 * the views, clears the root tag, stores this binding on the root and schedules a first pass.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class MyInfoHeadBindingImpl extends MyInfoHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 22. Slot 0 is the root, so mapBindings is asked for 23 slots.
        sViewsWithIds.put(R.id.btBg, 1);
        sViewsWithIds.put(R.id.loginNode, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.nameAndFlag, 4);
        sViewsWithIds.put(R.id.llIcon, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.unLoginNode, 8);
        sViewsWithIds.put(R.id.unLoginT1, 9);
        sViewsWithIds.put(R.id.node1, 10);
        sViewsWithIds.put(R.id.num1, 11);
        sViewsWithIds.put(R.id.node2, 12);
        sViewsWithIds.put(R.id.num2, 13);
        sViewsWithIds.put(R.id.node3, 14);
        sViewsWithIds.put(R.id.num3, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.msgNode, 17);
        sViewsWithIds.put(R.id.rlEmail, 18);
        sViewsWithIds.put(R.id.tv4, 19);
        sViewsWithIds.put(R.id.unRead, 20);
        sViewsWithIds.put(R.id.readInfoFeed1, 21);
        sViewsWithIds.put(R.id.btGoalSchool, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public MyInfoHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyInfoHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 22 (btGoalSchool) is passed second and cast only to View, and slot 3 (head) is
        // passed third as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The root is kept here, outside the parent's fields, so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Example: right after construction the flags are 0x1, so this returns true until a
            // pass sets them to 0.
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
        // There are no cases, so every field change returns false and requests no rebind.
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
