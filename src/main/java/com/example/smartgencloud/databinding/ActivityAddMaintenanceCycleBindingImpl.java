/*
 * Concrete binding for the maintenance-cycle layout. mapBindings fills an 8-slot array from the id
 * table, and the private constructor casts the slots into parent fields, tags the root and calls
 * invalidateAll. No view is bound, so executeBindings only clears the dirty flags and setVariable
 * stores nothing. hasPendingBindings reads the same flag word under the same lock.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public class ActivityAddMaintenanceCycleBindingImpl extends ActivityAddMaintenanceCycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and these 7 ids take slots 1 to 7.
        sViewsWithIds.put(R.id.tv_mainten_plan_title_one, 1);
        sViewsWithIds.put(R.id.et_mainten_plan, 2);
        sViewsWithIds.put(R.id.tv_mainten_plan_title_two, 3);
        sViewsWithIds.put(R.id.et_mainten_recent_day, 4);
        sViewsWithIds.put(R.id.tv_mainten_plan_title_three, 5);
        sViewsWithIds.put(R.id.et_mainten_recent_h, 6);
        sViewsWithIds.put(R.id.bt_add_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddMaintenanceCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, the root plus 7 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddMaintenanceCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table: tv_mainten_plan_title_three was put at 5, so bindings[5]
        // becomes tvMaintenPlanTitleThree, which the parent takes before title Two at bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here marks pending work until executeBindings resets the flags
                // to zero.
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

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
