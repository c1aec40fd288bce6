/*
 * Supplies the concrete binding for the activity_map_type_change layout, whose root is a
 * ConstraintLayout. The static table assigns slots 1 to 3 to the group and both buttons, and
 * mapBindings fills a four-element array from the root. The private constructor casts those slots
 * into the parent's fields while keeping slot 0 as the root. Because no variables exist, the dirty
 * flag only records that a pass was requested, and executeBindings clears it.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityMapTypeChangeBindingImpl extends ActivityMapTypeChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // With the root in slot 0, three ids need an array of four, the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rg_maptype, 1);
        sViewsWithIds.put(R.id.rb_maptype_baidu, 2);
        sViewsWithIds.put(R.id.rb_maptype_google, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapTypeChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapTypeChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order puts both buttons first, so slots 2 and 3 are passed before the group in
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be that type or
        // construction throws a ClassCastException.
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
