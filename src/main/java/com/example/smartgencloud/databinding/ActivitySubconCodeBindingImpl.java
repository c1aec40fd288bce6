/*
 * Binds the activity_subcon_code layout: a LinearLayout root with three EditTexts and a Button
 * found by id. The public constructor has mapBindings fill a five-slot array, root first. The
 * private constructor passes the four child slots in the parent's parameter order. No variables or
 * observed fields exist, so the dirty-flag cycle only sets and clears one bit.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivitySubconCodeBindingImpl extends ActivitySubconCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // subscribe_code is slot 1, control_code slot 2, edid_lock_code slot 3 and sub_code_edit
        // slot 4; the private constructor reads these slots by number.
        sViewsWithIds.put(R.id.subscribe_code, 1);
        sViewsWithIds.put(R.id.control_code, 2);
        sViewsWithIds.put(R.id.edid_lock_code, 3);
        sViewsWithIds.put(R.id.sub_code_edit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubconCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubconCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes controlCode, edidLockCode, subCodeEdit, subscribeCode, so the slots go
        // in as 2, 3, 4, 1. Three are EditTexts, so a wrong slot here would still cast without
        // error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find the root, once slot 0 holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x1 and a first rebind is
        // requested.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view value is set, so this only ends
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
