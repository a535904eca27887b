/*
 * Wires the main screen's inflated layout into the twelve view fields of its parent. The static
 * table gives content slot 1, then gives each tab's node and button consecutive slots, and ends
 * with tab6Node at 12. mapBindings fills a 13-slot array, and the private constructor casts each
 * slot to the type the parent expects, in the parent's argument order. A dirty-flag word guarded
 * by the instance lock tracks pending rebinds.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        // Example: tab1Node takes slot 2 and tab1 slot 3, so the constructor passes bindings[3] as
        // the ImageButton tab1 and bindings[2] as the LinearLayout tab1Node.
        sViewsWithIds.put(R.id.tab1Node, 2);
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.tab2Node, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tab3Node, 6);
        sViewsWithIds.put(R.id.tab3, 7);
        sViewsWithIds.put(R.id.tab4Node, 8);
        sViewsWithIds.put(R.id.tab4, 9);
        sViewsWithIds.put(R.id.tab5Node, 10);
        sViewsWithIds.put(R.id.tab5, 11);
        sViewsWithIds.put(R.id.tab6Node, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageButton) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[11]
            , (LinearLayout) bindings[10]
            , (View) bindings[12]
            );
        // Slot 0 holds the root, cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, though it is declared at the
        // bottom, so this call leaves the word at 0x1.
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
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock ends the pending state, so hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
