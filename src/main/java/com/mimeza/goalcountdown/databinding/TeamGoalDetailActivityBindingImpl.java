/*
 * Builds the team goal detail binding by scanning the inflated tree once. mapBindings fills a
 * 41-slot array, and the private constructor casts each slot to its view type and passes it to the
 * parent in the parent's parameter order. sViewsWithIds gives each id'd view a slot from 1 to 40,
 * leaving slot 0 for the root RelativeLayout. There are no variables or observed fields, so the
 * dirty-flag cycle (invalidateAll sets a bit, executeBindings clears it) writes nothing into the
 * views.
 */
package com.mimeza.goalcountdown.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mimeza.goalcountdown.R;

public class TeamGoalDetailActivityBindingImpl extends TeamGoalDetailActivityBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots must be unique and below the
        // array size of 41 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.btBack takes slot 1; the private constructor casts bindings[1] to
        // RelativeLayout, and it becomes the btBack field.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.teamState, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.bt, 6);
        sViewsWithIds.put(R.id.bigBg, 7);
        sViewsWithIds.put(R.id.gifView, 8);
        sViewsWithIds.put(R.id.inviteFriend, 9);
        sViewsWithIds.put(R.id.textBg, 10);
        sViewsWithIds.put(R.id.teamTitle, 11);
        sViewsWithIds.put(R.id.teamContent, 12);
        sViewsWithIds.put(R.id.llImages, 13);
        sViewsWithIds.put(R.id.prepareView, 14);
        sViewsWithIds.put(R.id.preDayNum, 15);
        sViewsWithIds.put(R.id.preTime, 16);
        sViewsWithIds.put(R.id.runDayNum, 17);
        sViewsWithIds.put(R.id.runTime, 18);
        sViewsWithIds.put(R.id.restNum, 19);
        sViewsWithIds.put(R.id.startView, 20);
        sViewsWithIds.put(R.id.startTime, 21);
        sViewsWithIds.put(R.id.addFriend, 22);
        sViewsWithIds.put(R.id.btStart, 23);
        sViewsWithIds.put(R.id.joinTeam, 24);
        sViewsWithIds.put(R.id.makePlan, 25);
        sViewsWithIds.put(R.id.tipShowContent, 26);
        sViewsWithIds.put(R.id.cvPlan, 27);
        sViewsWithIds.put(R.id.rvPlan, 28);
        sViewsWithIds.put(R.id.planEmpty, 29);
        sViewsWithIds.put(R.id.type1, 30);
        sViewsWithIds.put(R.id.typeText1, 31);
        sViewsWithIds.put(R.id.typeBg1, 32);
        sViewsWithIds.put(R.id.type2, 33);
        sViewsWithIds.put(R.id.typeText2, 34);
        sViewsWithIds.put(R.id.typeBg2, 35);
        sViewsWithIds.put(R.id.type3, 36);
        sViewsWithIds.put(R.id.typeText3, 37);
        sViewsWithIds.put(R.id.typeBg3, 38);
        sViewsWithIds.put(R.id.noMoMo, 39);
        sViewsWithIds.put(R.id.recyclerView, 40);
    }
    /**
     * The root sits in slot 0 and has no id entry, so it is kept here rather than in a parent
     * field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Java allows no statements before this(...), so mapBindings runs inside the argument list,
     * and its one array serves all the casts below without walking the tree again.
     */
    public TeamGoalDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private TeamGoalDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, since nothing is observed. The rest
        // follow the parent's parameter order, not slot order, so addFriend from slot 22 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.CardView) bindings[27]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            );
        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the lock guards the flag against a rebind reading
                // it on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so hasPendingBindings reports false
        // afterwards; there are no expressions to apply to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
