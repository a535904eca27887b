/*
 * Connects the views of the goal content item layout to a binding object. A static table gives
 * each view id a slot, and mapBindings walks the inflated tree to fill an array of 28 slots. The
 * private constructor then hands those views to the superclass. No variables or observed fields
 * are bound, so the rebind cycle tracks one dirty bit: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package fast.com.mimeza.mygoal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import fast.com.mimeza.mygoal.R;

public class GoalContentItemBindingImpl extends GoalContentItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which is found by its layout tag rather than by an id. Slot numbers must be unique and
     * below the count of 28 passed in the constructor, or the array write would go out of bounds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigBg, 1);
        sViewsWithIds.put(R.id.nextOne, 2);
        sViewsWithIds.put(R.id.tvGeYanContent, 3);
        sViewsWithIds.put(R.id.ivBiaoQing, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.tvSomeDay, 6);
        sViewsWithIds.put(R.id.tvSomeTime, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.id_source_textview, 9);
        sViewsWithIds.put(R.id.rlExpand, 10);
        sViewsWithIds.put(R.id.ivExpand, 11);
        sViewsWithIds.put(R.id.id_expand_textview, 12);
        sViewsWithIds.put(R.id.allPic, 13);
        sViewsWithIds.put(R.id.llImages, 14);
        sViewsWithIds.put(R.id.rlBottom, 15);
        sViewsWithIds.put(R.id.btJb, 16);
        sViewsWithIds.put(R.id.btReply, 17);
        sViewsWithIds.put(R.id.t2, 18);
        sViewsWithIds.put(R.id.replyText, 19);
        sViewsWithIds.put(R.id.btWatch, 20);
        sViewsWithIds.put(R.id.t1, 21);
        sViewsWithIds.put(R.id.watchText, 22);
        sViewsWithIds.put(R.id.zanNode, 23);
        sViewsWithIds.put(R.id.btZan, 24);
        sViewsWithIds.put(R.id.zan, 25);
        sViewsWithIds.put(R.id.zanNum, 26);
        sViewsWithIds.put(R.id.commentLine, 27);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public GoalContentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the highest slot, 27 for R.id.commentLine, plus one for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GoalContentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the table puts R.id.allPic in slot 13, so bindings[13] is cast to NinePic and
        // passed first. A layout view of another type would fail here with ClassCastException. The
        // 0 local fields matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.NinePic) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (com.antpower.fast.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        this.bt.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Runs last so the scheduled first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so an invalidation from
        // another thread is not lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flag is checked, because sIncludes is null and there are no child
        // bindings whose pending state would also count.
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
        switch (localFieldId) {
        }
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
}
