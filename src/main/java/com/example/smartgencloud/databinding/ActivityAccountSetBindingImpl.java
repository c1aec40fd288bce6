/*
 * Wires three rows of activity_account_set to a click handler. The constructor maps the views,
 * creates one PositionClickListener per row with source ids 1 to 3, and calls invalidateAll. The
 * next executeBindings then sees bit 0x2 and attaches those listeners. A tap reaches
 * _internalCallbackOnClick with the row's id, which calls the matching method on whatever handler
 * setClick last stored, so the handler can be set or replaced after the listeners are in place.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

import app.garlador.listener.PositionClickListener;

public class ActivityAccountSetBindingImpl extends ActivityAccountSetBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the four slots sized below hold the root in slot 0 and the rows in
        // slots 1 to 3, as the constructor reads them.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAccountSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llAccountInfo.setTag(null);
        this.llPasswordSet.setTag(null);
        this.llAccountDelete.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick, so 1, 2
        // and 3 must match its cases. The listeners are made before invalidateAll so they exist
        // when the rebind it requests attaches them.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings acts on; setClick sets 0x1 instead, so replacing
            // the handler never reattaches listeners.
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
        // Id 3 is the only variable accepted, the same id setClick passes to
        // notifyPropertyChanged; anything else returns false.
        if (3 == variableId) {
            setClick((com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy click) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves the flags at 0x2, so the first pass sets all three
        // listeners; a later setClick alone leaves 0x1, and this test skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llAccountInfo.setOnClickListener(mCallback1);
            this.llPasswordSet.setOnClickListener(mCallback2);
            this.llAccountDelete.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The handler is read into a local once, so the null check and the call use the
                // same object even if setClick runs meanwhile; a null handler makes the tap a
                // no-op.
                com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy target = mClick;
                if (target != null) {
                    target.toAccountSet();
                }
                break;
            }
            case 2: {
                com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy target = mClick;
                if (target != null) {
                    target.toPasswordSet();
                }
                break;
            }
            case 3: {
                com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy target = mClick;
                if (target != null) {
                    target.todelSet();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
