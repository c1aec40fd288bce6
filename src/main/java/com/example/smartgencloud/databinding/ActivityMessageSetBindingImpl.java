/*
 * Supplies the concrete binding for the activity_message_set layout, whose root is a
 * ConstraintLayout. A static table gives each of the fourteen id-bearing views a slot from 1 to
 * 14, and mapBindings walks the root into a fifteen-element array. The private constructor passes
 * those slots to the parent in its alphabetical parameter order while keeping slot 0 as the root.
 * The layout declares no variables or observed fields, so the dirty flag only signals that a pass
 * was requested, and executeBindings clears it.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityMessageSetBindingImpl extends ActivityMessageSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers run 1 to 14 with none repeated; reusing one would put two views in the same
        // slot and leave another slot, and so its field, null.
        sViewsWithIds.put(R.id.message_all, 1);
        sViewsWithIds.put(R.id.message_all_switch, 2);
        sViewsWithIds.put(R.id.vw_line, 3);
        sViewsWithIds.put(R.id.message_alarm, 4);
        sViewsWithIds.put(R.id.message_alarm_switch, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.message_unitStatus, 7);
        sViewsWithIds.put(R.id.message_unitStatus_switch, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.message_remote, 10);
        sViewsWithIds.put(R.id.message_remote_switch, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.message_fence, 13);
        sViewsWithIds.put(R.id.message_fence_switch, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus slot 0 for the root; adding a view to the table means
        // raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: messageAlarm is slot 4 but the first argument, messageAll
        // from slot 1 comes third, and vwLine from slot 3 is passed last, after view1, view2 and
        // view3 from slots 6, 9 and 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is cast to ConstraintLayout, so changing the layout's root type would make this
        // cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
