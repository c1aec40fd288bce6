/*
 * Binds the activity_splash layout: a FrameLayout root with an ImageView, a RelativeLayout and a
 * TextView found by id. Unlike the other bindings here, it accepts one variable, the
 * SplashViewModel. setVariable sends id 5 to setViewModel, which stores the model, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. invalidateAll uses a separate bit, 0x2.
 * executeBindings clears both bits without reading the model.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 1, the relative layout slot 2 and the text slot 3; the casts in the
        // private constructor read these same slots.
        sViewsWithIds.put(R.id.iv_start, 1);
        sViewsWithIds.put(R.id.splash_rl, 2);
        sViewsWithIds.put(R.id.splash_bn, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the FrameLayout root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants image, text, relative layout, so the slots go in as 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x2 and a first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and stays apart from the 0x1 bit setViewModel sets, so
            // both can be pending at once as 0x3.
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
        // Id 5 is the only one accepted; the cast throws ClassCastException if a non-null value of
        // another type is passed, and any other id returns false without touching state.
        if (5 == variableId) {
            setViewModel((com.example.smartgencloud.ui.activity.splash.SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.activity.splash.SplashViewModel viewModel) {
        // Stores the model before flagging, so a rebind triggered by the flag sees the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x1 instead of assigning, so a pending 0x2 from invalidateAll is kept; for
            // example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 5 changed; this runs outside the lock.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears every pending bit, 0x1 and 0x2 alike, under the lock; mViewModel is
            // not read and no view value is set here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
