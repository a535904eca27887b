/*
 * Fills the fields of NewPlanAddActivityBinding from a laid-out view tree whose root is a
 * RelativeLayout. The static table gives each tracked view id a slot number. The public
 * constructor lets mapBindings fill an array by that table, and the private one passes the slots
 * to the parent constructor in its parameter order. After that, invalidateAll, hasPendingBindings
 * and executeBindings work only on mDirtyFlags under the instance lock; none of them writes a
 * value into a view.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class NewPlanAddActivityBindingImpl extends NewPlanAddActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids are numbered 1 through 38; each slot must be
        // unique and below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.btSure, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.planTitle, 6);
        sViewsWithIds.put(R.id.titleTab1_1, 7);
        sViewsWithIds.put(R.id.titleTab1_2, 8);
        sViewsWithIds.put(R.id.titleTab2_1, 9);
        sViewsWithIds.put(R.id.titleTab2_2, 10);
        sViewsWithIds.put(R.id.titleTab3_1, 11);
        sViewsWithIds.put(R.id.titleTab3_2, 12);
        sViewsWithIds.put(R.id.titleTab4_1, 13);
        sViewsWithIds.put(R.id.titleTab4_2, 14);
        sViewsWithIds.put(R.id.titleTab5_1, 15);
        sViewsWithIds.put(R.id.titleTab5_2, 16);
        sViewsWithIds.put(R.id.titleTab6_1, 17);
        sViewsWithIds.put(R.id.titleTab6_2, 18);
        sViewsWithIds.put(R.id.titleTab7_1, 19);
        sViewsWithIds.put(R.id.titleTab7_2, 20);
        sViewsWithIds.put(R.id.titleTab8_1, 21);
        sViewsWithIds.put(R.id.titleTab8_2, 22);
        sViewsWithIds.put(R.id.planTime, 23);
        sViewsWithIds.put(R.id.repeatString, 24);
        sViewsWithIds.put(R.id.allTodo, 25);
        sViewsWithIds.put(R.id.goalItem, 26);
        sViewsWithIds.put(R.id.goalName, 27);
        sViewsWithIds.put(R.id.bindGoal, 28);
        sViewsWithIds.put(R.id.planContentList, 29);
        sViewsWithIds.put(R.id.levelNode, 30);
        sViewsWithIds.put(R.id.level, 31);
        sViewsWithIds.put(R.id.btLevel1, 32);
        sViewsWithIds.put(R.id.btLevel2, 33);
        sViewsWithIds.put(R.id.btLevel3, 34);
        sViewsWithIds.put(R.id.btLevel4, 35);
        sViewsWithIds.put(R.id.btOp3, 36);
        sViewsWithIds.put(R.id.btOp4, 37);
        sViewsWithIds.put(R.id.btOp5, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NewPlanAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 39 covers the root at slot 0 plus the 38 ids in the table, and it must
        // exceed the highest slot, 38, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private NewPlanAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. For example, the first parameter,
        // allTodo, takes bindings[25] because the table maps R.id.allTodo to 25, and btClose takes
        // bindings[1]. The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[1]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[23]
            , (EditText) bindings[6]
            , (TextView) bindings[24]
            , (ScrollView) bindings[5]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which lets a later lookup on the root view return
        // this instance.
        setRootTag(root);
        // Runs after every field is set, so the first rebind never meets an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the one pending update; any non-zero value makes
                // hasPendingBindings true.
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
        // Nothing is stored, and the answer is true for any id.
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
            // Taking and clearing the flags inside the lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
