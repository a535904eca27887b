/*
 * Fills PayActivityBinding from a view tree whose root is a LinearLayout. The static table numbers
 * eight tracked ids from 1 to 8, mapBindings fills a nine-slot array by it, and the private
 * constructor passes eight slots to the parent constructor. The dirty-flag methods then work only
 * on mDirtyFlags under the instance lock.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class PayActivityBindingImpl extends PayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so tracked ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payNodeZfb, 1);
        sViewsWithIds.put(R.id.type1, 2);
        sViewsWithIds.put(R.id.type2, 3);
        sViewsWithIds.put(R.id.line4, 4);
        sViewsWithIds.put(R.id.rlT4, 5);
        sViewsWithIds.put(R.id.yue, 6);
        sViewsWithIds.put(R.id.type4, 7);
        sViewsWithIds.put(R.id.type3, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot in the parent's parameter order, not by table order. The
        // first is bindings[4], the slot of R.id.line4, and the second is bindings[1], the slot of
        // R.id.payNodeZfb. Five are passed as plain View, so those views need no particular widget
        // type.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[6]
            );
        // The root stays private to this class, and the cast checks that it is a LinearLayout.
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
            // Clearing under the lock matches invalidateAll's write, so hasPendingBindings sees a
            // consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
