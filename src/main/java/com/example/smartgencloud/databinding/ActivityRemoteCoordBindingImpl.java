/*
 * Binds the views of a layout whose root is a LinearLayout holding one RecyclerView. The public
 * constructor has mapBindings walk the inflated tree into a two-slot array. The private
 * constructor then hands slot 1 to the parent and keeps slot 0 as the root. No variables or
 * observed fields exist, so the flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only ever sets and clears one bit.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityRemoteCoordBindingImpl extends ActivityRemoteCoordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView id to slot 1 of the bindings array; slot 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.recy_remote_detail, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteCoordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root plus the one mapped view; a smaller size would leave index 1
        // outside the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteCoordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that slot 0 holds it.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes
        // 0x1 and a first rebind is requested.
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
            // Takes and clears the flags under the same lock invalidateAll uses; no view value is
            // set, so a rebind only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
