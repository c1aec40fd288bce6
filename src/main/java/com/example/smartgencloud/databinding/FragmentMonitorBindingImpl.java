/*
 * Builds the monitor binding from a ten-slot array and performs no data binding. mapBindings fills
 * slot 0 with the root NestedScrollView and slots 1 to 9 from the id table. The private
 * constructor casts each slot to the type the superclass expects and passes the views in that
 * class's parameter order. Construction ends with the dirty flag at 1 and a rebind requested, and
 * executeBindings answers it by clearing the flag.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the status image and slot 9 is ic_data; the count of 10 passed to mapBindings
        // covers these nine slots plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moditor_state_status1, 1);
        sViewsWithIds.put(R.id.tv_monitor_device_status, 2);
        sViewsWithIds.put(R.id.monitor_state_model, 3);
        sViewsWithIds.put(R.id.monitor_state_chart_s100, 4);
        sViewsWithIds.put(R.id.monitor_modem_resatrt, 5);
        sViewsWithIds.put(R.id.monitor_state_chart_g200, 6);
        sViewsWithIds.put(R.id.monitor_state_chart_g206, 7);
        sViewsWithIds.put(R.id.ic_point_item, 8);
        sViewsWithIds.put(R.id.ic_data, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two casts are to plain View, for ic_data (slot 9) and ic_point_item (slot 8),
        // so any view type fits there. The remaining casts are to concrete widget types, and each
        // must match the inflated view or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.example.smartgencloud.view.DashBord) bindings[6]
            , (com.example.smartgencloud.view.DashBord) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
