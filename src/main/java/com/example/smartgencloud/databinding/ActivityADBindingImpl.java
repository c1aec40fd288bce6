/*
 * Finds the root layout and the web view in an inflated activity_a_d tree, and tracks in
 * mDirtyFlags what has changed since the last bind. setVariable and setClick store the click
 * handler and set bit 0x1, while invalidateAll sets bit 0x2. Both then request a rebind, and
 * executeBindings takes and clears the flags under the same lock.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityADBindingImpl extends ActivityADBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the web view's id to slot 1 of the bindings array; the 2 passed to mapBindings
        // sizes that array, with slot 0 holding the root.
        sViewsWithIds.put(R.id.ad_wv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityADBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityADBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, replacing the all-ones starting value of mDirtyFlags
        // with 0x2 and requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable accepted, the same id setClick reports to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (3 == variableId) {
            setClick((com.example.smartgencloud.ui.activity.ADActivity.LoginClickProxy) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.example.smartgencloud.ui.activity.ADActivity.LoginClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a flag set by another thread after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
