/*
 * Concrete binding for activity_study_tools that maps the root and twelve id-bearing children into
 * a 13-slot array and hands the children to the parent's typed fields. One dirty flag tracks
 * pending work: the constructor calls invalidateAll to schedule a pass and executeBindings clears
 * the flag. No variables or observable fields exist, so a pass writes nothing into the views.
 */
package com.mimeza.goalcountdown.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class ActivityStudyToolsBindingImpl extends ActivityStudyToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.itemTitle, 2);
        sViewsWithIds.put(R.id.itemPic, 3);
        sViewsWithIds.put(R.id.itemPrice, 4);
        sViewsWithIds.put(R.id.buyNum1, 5);
        sViewsWithIds.put(R.id.name1, 6);
        sViewsWithIds.put(R.id.tel1, 7);
        sViewsWithIds.put(R.id.address1, 8);
        sViewsWithIds.put(R.id.moreInfo1, 9);
        sViewsWithIds.put(R.id.dhlNode, 10);
        sViewsWithIds.put(R.id.dhl1, 11);
        sViewsWithIds.put(R.id.btSure2, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStudyToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and 1 through 12 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudyToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (EditText) bindings[5]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings needed only to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, so the initial all-ones value drops to 1 and hasPendingBindings
                // reports true until the next pass.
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
            // Copying and clearing under the lock keeps a flag raised after this point for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
