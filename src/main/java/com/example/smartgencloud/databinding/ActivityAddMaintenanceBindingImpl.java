/*
 * Concrete binding for the maintenance-adding layout. The public constructor maps views into a
 * 16-slot array; the private one casts the slots into parent fields, tags the root and requests a
 * first rebind. Because nothing in the layout is bound, executeBindings just clears mDirtyFlags
 * and setVariable stores nothing. The dirty-flag word, read and written inside synchronized
 * blocks, is the only state kept, and hasPendingBindings reports whether it is nonzero.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public class ActivityAddMaintenanceBindingImpl extends ActivityAddMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, and these 15 ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mainten_project, 1);
        sViewsWithIds.put(R.id.et_mainten_project, 2);
        sViewsWithIds.put(R.id.et_mainten_cycle_day, 3);
        sViewsWithIds.put(R.id.et_mainten_cycle_h, 4);
        sViewsWithIds.put(R.id.tv_mainten_reminder_title_one, 5);
        sViewsWithIds.put(R.id.et_mainten_reminder_day, 6);
        sViewsWithIds.put(R.id.tv_mainten_reminder_title_two, 7);
        sViewsWithIds.put(R.id.et_mainten_reminder_h, 8);
        sViewsWithIds.put(R.id.ll_mainten_recent_day, 9);
        sViewsWithIds.put(R.id.tv_mainten_recent_title_one, 10);
        sViewsWithIds.put(R.id.et_mainten_recent_day, 11);
        sViewsWithIds.put(R.id.ll_mainten_recent_h, 12);
        sViewsWithIds.put(R.id.tv_mainten_recent_title_two, 13);
        sViewsWithIds.put(R.id.et_mainten_recent_h, 14);
        sViewsWithIds.put(R.id.bt_add_bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, the root slot plus 15 ids; it must change together with the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields, and the slots follow the table:
        // bt_add_bottom was put at 15, so bindings[15] becomes btAddBottom, the parent's first
        // view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses 0x1L; any nonzero value counts as pending until executeBindings
                // resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is inside the lock so it sees the value last written by invalidateAll or
            // executeBindings.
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
        // Returns true for every variable id while storing nothing, since this binding has no
        // variable field, so the result does not show whether anything was applied.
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
