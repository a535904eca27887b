/*
 * Builds the concrete binding for new_test_detail_activity. One pass over the inflated hierarchy
 * fills a 28-slot array: the root in slot 0 and every view with a listed id in slots 1 to 27. The
 * constructor casts the slots into the parent's fields. With no variables or expressions declared,
 * the dirty-flag methods only track whether a rebind is due, and executeBindings writes nothing to
 * the views.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class NewTestDetailActivityBindingImpl extends NewTestDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.class_Setting, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btRight, 4);
        sViewsWithIds.put(R.id.ivBG, 5);
        sViewsWithIds.put(R.id.llCost, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.enbg, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.rvTestContent, 10);
        sViewsWithIds.put(R.id.llKong, 11);
        sViewsWithIds.put(R.id.llFree, 12);
        sViewsWithIds.put(R.id.tvContentFree, 13);
        sViewsWithIds.put(R.id.btTestFree, 14);
        sViewsWithIds.put(R.id.btFreeResult, 15);
        sViewsWithIds.put(R.id.enbg1, 16);
        sViewsWithIds.put(R.id.rvRecommend, 17);
        sViewsWithIds.put(R.id.llFloatBtn, 18);
        sViewsWithIds.put(R.id.btTest, 19);
        sViewsWithIds.put(R.id.btResult, 20);
        sViewsWithIds.put(R.id.llBottom, 21);
        sViewsWithIds.put(R.id.buyVip, 22);
        sViewsWithIds.put(R.id.testPrice, 23);
        sViewsWithIds.put(R.id.llLike, 24);
        sViewsWithIds.put(R.id.ivXindong, 25);
        sViewsWithIds.put(R.id.tvXinDong, 26);
        sViewsWithIds.put(R.id.btnBuy, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewTestDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus 27 id slots, one for each field of the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NewTestDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id received. For example, btFreeResult is the
        // second argument and comes from bindings[15], while title, the 23rd, comes from
        // bindings[3]. A wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[9]
            , (android.webkit.WebView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root RelativeLayout, which the parent class does not expose as a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout's tag is removed from the root, and setRootTag then records this binding
        // there for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout binds no variables.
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
            // Accepts any id and stores nothing, because no variable exists to hold the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable is ever registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock so that a concurrent invalidateAll either lands
        // before the copy or leaves its flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
