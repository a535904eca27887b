/*
 * Fills the fields of WebActivityBinding with views found in a layout whose root is a
 * RelativeLayout, and never writes any data into them. mapBindings uses the static id table to
 * place views in a 16-slot array, and the private constructor casts and forwards each slot. A
 * dirty-flag word guarded by this object's lock records whether a rebind is pending and is cleared
 * by executeBindings.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class WebActivityBindingImpl extends WebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // head is slot 1 and btBack slot 2. So the first constructor argument, btBack, comes from
        // bindings[2], while head, seventh in the list, comes from bindings[1].
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.talkNode, 5);
        sViewsWithIds.put(R.id.setGoal, 6);
        sViewsWithIds.put(R.id.llPurchase, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.write, 9);
        sViewsWithIds.put(R.id.btLike, 10);
        sViewsWithIds.put(R.id.btShare, 11);
        sViewsWithIds.put(R.id.inputNode, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.btClose, 14);
        sViewsWithIds.put(R.id.btSend, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.EditText) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the root's tag and calling setRootTag stores this binding on the root view, so
        // it can be retrieved from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flags to 1 replaces the all-ones starting value with a single pending
            // bit. requestRebind then schedules a pass that calls executeBindings.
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
        // Reports success for any variable id, though this binding keeps no variable to set.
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
        // Clearing under the lock makes hasPendingBindings return false afterwards. No view
        // property is set, so views keep their layout or caller-set values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
