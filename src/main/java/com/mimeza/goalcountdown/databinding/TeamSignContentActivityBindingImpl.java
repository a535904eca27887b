/*
 * Connects the views of a layout whose root is a RelativeLayout to the typed fields declared by
 * TeamSignContentActivityBinding, without pushing any data into them. The public constructor has
 * mapBindings collect views into a 23-slot array using the static id table. The private
 * constructor then casts each slot and hands it to the superclass. One dirty-flag word, guarded by
 * this object's lock, is what invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class TeamSignContentActivityBindingImpl extends TeamSignContentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. For example, R.id.SexAndAge is put
        // at 10, so bindings[10] becomes the first view argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.bt, 3);
        sViewsWithIds.put(R.id.commentHead, 4);
        sViewsWithIds.put(R.id.headPic, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.identify, 7);
        sViewsWithIds.put(R.id.btFocus, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.SexAndAge, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.llImages, 14);
        sViewsWithIds.put(R.id.llImages2, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.talkNode, 18);
        sViewsWithIds.put(R.id.toUser, 19);
        sViewsWithIds.put(R.id.replyPeople, 20);
        sViewsWithIds.put(R.id.write, 21);
        sViewsWithIds.put(R.id.send, 22);
    }
    // views
    @NonNull

    private final android.widget.RelativeLayout mboundView0;

    public TeamSignContentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TeamSignContentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, and
        // the local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to find it, and setRootTag
        // then records this binding on the root view. invalidateAll runs last, so the all-ones
        // starting flags become the single bit 1 and one rebind is requested.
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
        // Every variable id is reported as accepted while nothing is stored, since this binding
        // declares no variable fields.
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
        // Reading and zeroing the flags in one locked step pairs with invalidateAll. No view is
        // touched, so views keep what the layout or the caller set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
