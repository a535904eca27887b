/*
 * Concrete binding for item_goal_sign_head. It builds a static table from view ids to slot
 * numbers, has the base class's mapBindings fill a 37-slot array from the inflated tree, and
 * passes the slots to the parent constructor as typed views. The layout declares no variables and
 * no observables, so the rebind cycle runs without writing to any view: invalidateAll marks the
 * binding dirty, requestRebind schedules a pass, and executeBindings clears the flag. mDirtyFlags
 * is the only mutable state, and apart from its initializer every read and write of it happens
 * inside synchronized(this).
 */
package fast.com.mimeza.mygoal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class ItemGoalSignHeadBindingImpl extends ItemGoalSignHeadBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 36, and mapBindings puts the
        // view found with each key id into the slot given here. For example, R.id.head maps to 1,
        // so bindings[1] is later cast to ImageView and passed as head. Adding a view means a new
        // key here, a larger slot count in the public constructor and a matching cast in the
        // private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.rlFocus, 5);
        sViewsWithIds.put(R.id.btFocus, 6);
        sViewsWithIds.put(R.id.btCancelFocus, 7);
        sViewsWithIds.put(R.id.doneFlag, 8);
        sViewsWithIds.put(R.id.goal, 9);
        sViewsWithIds.put(R.id.makeThisGoal, 10);
        sViewsWithIds.put(R.id.goalCash, 11);
        sViewsWithIds.put(R.id.goalThankCash, 12);
        sViewsWithIds.put(R.id.btThankTip, 13);
        sViewsWithIds.put(R.id.bigBg, 14);
        sViewsWithIds.put(R.id.nextOne, 15);
        sViewsWithIds.put(R.id.tvGeYanContent, 16);
        sViewsWithIds.put(R.id.ivBiaoQing, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.costDays, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.id_source_textview, 21);
        sViewsWithIds.put(R.id.rlExpand, 22);
        sViewsWithIds.put(R.id.ivExpand, 23);
        sViewsWithIds.put(R.id.id_expand_textview, 24);
        sViewsWithIds.put(R.id.allPic, 25);
        sViewsWithIds.put(R.id.btJb, 26);
        sViewsWithIds.put(R.id.btReply, 27);
        sViewsWithIds.put(R.id.t2, 28);
        sViewsWithIds.put(R.id.replyText, 29);
        sViewsWithIds.put(R.id.btWatch, 30);
        sViewsWithIds.put(R.id.t1, 31);
        sViewsWithIds.put(R.id.watchText, 32);
        sViewsWithIds.put(R.id.zanNode, 33);
        sViewsWithIds.put(R.id.btZan, 34);
        sViewsWithIds.put(R.id.zan, 35);
        sViewsWithIds.put(R.id.zanNum, 36);
    }

    /**
     * 37 is the slot count: the root plus the 36 ids above. It must be at least one more than the
     * largest slot number in sViewsWithIds.
     */
    public ItemGoalSignHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter. The casts follow the
     * parent's alphabetical parameter order, not slot order: allPic comes from slot 25 and bt from
     * slot 0, the root. A wrong slot number fails with ClassCastException at inflation if the
     * types differ, or quietly wires the wrong view if they match.
     */
    private ItemGoalSignHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.NinePic) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.antpower.fast.TextViewEx) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[34]
            , (com.antpower.fast.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tag that the layout file left on the root view; setRootTag then stores this
        // binding on the root.
        this.bt.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit outright instead of OR-ing it into existing bits, because one bit
     * stands for the whole layout; requestRebind is called after the synchronized block is left.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored: the method returns true for any
     * variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registers zero local fields, so no observable can report a change here, and
     * the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the same lock that invalidateAll uses. An invalidateAll
     * that runs after the reset sets the bit again and schedules a new pass.
     */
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
