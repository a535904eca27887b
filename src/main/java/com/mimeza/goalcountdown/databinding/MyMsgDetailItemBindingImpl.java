/*
 * Builds the message-detail item binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor collects the views into an array, and the private one hands them
 * to the parent in its parameter order. Both end by marking everything dirty. setVariable keeps
 * nothing and no field is observed, so a rebind only clears the flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class MyMsgDetailItemBindingImpl extends MyMsgDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so eight ids need an array of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headNode, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.nameAndFlag, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.newFlag, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.bt, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MyMsgDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyMsgDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table above, not parameter order: bt sits in slot 8 but is the
        // first view argument, and headNode in slot 1 is the fourth.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (NameAndFlag) bindings[3]
            , (View) bindings[5]
            , (SexAndAge) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag, which may keep this binding in that same tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-bits-set initial value; executeBindings
                // later sets it back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
