/*
 * Fills the ulog binding from a six-slot array and binds no expressions. mapBindings puts the root
 * LinearLayout in slot 0, and the empty-state container, its image, the refresh layout, the list
 * and the bottom text view in slots 1 to 5. The private constructor casts these views and passes
 * them in the superclass's alphabetical order. The empty-state views and the list are separate
 * fields, and nothing here switches between them.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class FragmentUlogBindingImpl extends FragmentUlogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_empty, 1);
        sViewsWithIds.put(R.id.loading_emptyimg, 2);
        sViewsWithIds.put(R.id.smart_ulog_regresh, 3);
        sViewsWithIds.put(R.id.recy_ulog_list, 4);
        sViewsWithIds.put(R.id.bt_ulog_bottom, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bt_ulog_bottom, in slot 5, goes first and is cast to AppCompatTextView, so the inflated
        // view must be of that type or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // This is true from construction until executeBindings zeroes the flags, because both the
        // field initializer and invalidateAll leave them non-zero.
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
