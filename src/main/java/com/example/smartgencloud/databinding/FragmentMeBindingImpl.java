/*
 * Wires the fragment_me layout's twelve id-bearing views into typed fields and binds no data. The
 * public constructor lets mapBindings fill a 13-slot array from the inflated tree. Slot 0 is the
 * root ScrollView, and slots 1 to 12 come from sViewsWithIds. The private constructor passes those
 * slots up, tags the root and schedules a first rebind. With no layout variables, executeBindings
 * only clears the dirty flags.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 12, because slot 0 is kept for the root; every
        // slot must stay below the 13 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_head, 1);
        sViewsWithIds.put(R.id.me_photo, 2);
        sViewsWithIds.put(R.id.me_name, 3);
        sViewsWithIds.put(R.id.me_user_info, 4);
        sViewsWithIds.put(R.id.me_account_set, 5);
        sViewsWithIds.put(R.id.me_message_set, 6);
        sViewsWithIds.put(R.id.me_transfer, 7);
        sViewsWithIds.put(R.id.me_language, 8);
        sViewsWithIds.put(R.id.me_map_type, 9);
        sViewsWithIds.put(R.id.me_area, 10);
        sViewsWithIds.put(R.id.me_about, 11);
        sViewsWithIds.put(R.id.me_logout, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, which is alphabetical by id name rather
        // than slot order: the first, me_about, reads slot 11 and me_account_set reads slot 5.
        // Renumbering a slot in the static block means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.example.smartgencloud.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones; this call
        // narrows it to 1 and requests the rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
