/*
 * Concrete binding for activity_edit_user_info. A static table maps the five view ids to slots 1
 * to 5, mapBindings fills a six-slot array with the root at slot 0, and the private constructor
 * passes the slots to the superclass in its parameter order. setVariable routes id 1 to
 * setViewModel, which only stores the value. No view expression reads that value, so
 * executeBindings simply clears the dirty flags.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must line up with the bindings[] indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.ll_edit_photo, 1);
        sViewsWithIds.put(R.id.iv_info_photo, 2);
        sViewsWithIds.put(R.id.tv_edit_inf_account, 3);
        sViewsWithIds.put(R.id.ll_update_nickname, 4);
        sViewsWithIds.put(R.id.tv_edit_nickname, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: the photo is slot 2, the edit-photo row slot
        // 1, the nickname row slot 4, the account text slot 3 and the nickname text slot 5.
        super(bindingComponent, root, 0
            , (com.example.smartgencloud.view.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty; setViewModel sets no bit of its own.
                mDirtyFlags = 0x2L;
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
        // Id 1 is routed to the view model. Any other id returns false, which tells the caller the
        // value was not applied.
        if (1 == variableId) {
            setViewModel((com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel ViewModel) {
        // Only stores the reference; it neither marks bindings dirty nor requests a rebind, so no
        // view changes when it is called.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so executing only clears the pending state that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
