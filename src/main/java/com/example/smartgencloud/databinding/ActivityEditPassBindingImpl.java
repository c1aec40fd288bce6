/*
 * Concrete binding for activity_edit_pass. The static table maps each view id to a slot, and the
 * public constructor has mapBindings find the views and fill a six-slot array. The private
 * constructor hands slots 1 to 5 to the superclass fields and keeps slot 0 as the root
 * LinearLayout. The layout declares no variables or observed fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityEditPassBindingImpl extends ActivityEditPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indices cast in the private constructor;
        // slot 0 is kept for the root.
        sViewsWithIds.put(R.id.edit_pass_account, 1);
        sViewsWithIds.put(R.id.edit_pass_old_pass, 2);
        sViewsWithIds.put(R.id.edit_pass_new_pass, 3);
        sViewsWithIds.put(R.id.edit_pass_confirm_pass, 4);
        sViewsWithIds.put(R.id.edit_pass_submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: confirm pass is
        // slot 4, new pass slot 3 and old pass slot 2. The local field count is 0 because nothing
        // is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole layout dirty, replacing the all-ones starting value of
                // mDirtyFlags, so hasPendingBindings stays true until executeBindings runs.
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
        // Returns true for every id without storing the value.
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
            // No view depends on a variable, so executing only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
