/*
 * Wires the login layout to its view model and click proxy. The account and password EditTexts
 * show the view model's userName and password fields and write edits back into them, and three
 * views forward taps to the click proxy. Setters and field-change callbacks record changes by
 * ORing bits into mDirtyFlags under the object's lock. executeBindings later takes and clears
 * those bits and refreshes only the affected views. Bit 0x1 tracks userName, 0x2 password, 0x4 the
 * view model, 0x8 the click proxy and 0x10 a full refresh.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

import app.garlador.listener.PositionClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the five views found by id land here, at indices 6 to 10. Indices 0 to 5 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_user_xieyi, 6);
        sViewsWithIds.put(R.id.tv_user_aggrement, 7);
        sViewsWithIds.put(R.id.rg_change_area, 8);
        sViewsWithIds.put(R.id.rb_change_china, 9);
        sViewsWithIds.put(R.id.rb_change_other, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * This is the reverse side of the account field's two-way binding. On each text change it
     * copies the EditText's current string into the view model's userName field, and the edit is
     * dropped if either the view model or that field is null.
     */
    private final androidx.databinding.InverseBindingListener etLoginAccountTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel vm = mViewModel;
            if (vm != null && vm.getUserName() != null) {
                vm.getUserName().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginAccount));
            }
        }
    };
    private final androidx.databinding.InverseBindingListener etLoginPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel vm = mViewModel;
            if (vm != null && vm.getPassword() != null) {
                vm.getPassword().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two slots registered in executeBindings:
        // 0 for userName and 1 for password. The view arguments follow the base constructor's
        // parameter order, not the index order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etLoginAccount.setTag(null);
        this.etLoginPassword.setTag(null);
        this.tvForgetPass.setTag(null);
        this.btLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 given to the PositionClickListeners are the sourceId values that
        // _internalCallbackOnClick switches on, so the two must stay in step.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Replaces the all-ones initial value with only the full-refresh bit, 0x10. That bit is in
        // every mask, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Maps variable id 5 to the view model and 3 to the click proxy, the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, so the caller knows nothing
        // was set.
        if (5 == variableId) {
            setViewModel((com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel) variable);
            return true;
        }
        if (3 == variableId) {
            setClick((com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new view model makes the next pass
            // re-read and re-register both text fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            // No mask in executeBindings contains 0x8. The click callbacks read mClick at tap
            // time, so a new proxy takes effect on the next click without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with field id 0 counts. It sets the bit of the registered slot,
        // so slot 0 (userName) sets 0x1 and slot 1 (password) sets 0x2, and returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock. Changes made while binding then set
            // fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x15 is 0x10 | 0x4 | 0x1, meaning a full refresh, a new view model or a userName change.
        // For example, after setViewModel alone the flags are 0x4, and this branch runs.
        if ((dirtyFlags & 0x15L) != 0) {
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel vm = mViewModel;
            com.common.core.databinding.StringObservableField field = vm != null ? vm.getUserName() : null;
            // Moves slot 0 onto the current field and drops the listener on any earlier field. A
            // null field clears the slot, and the EditText is given null text.
            updateRegistration(0, field);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginAccount, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel vm = mViewModel;
            com.common.core.databinding.StringObservableField field = vm != null ? vm.getPassword() : null;
            updateRegistration(1, field);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, field != null ? field.get() : null);
        }
        // Runs only on a full refresh. The click listeners and text watchers depend on no
        // variable, so they are attached once rather than on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvForgetPass.setOnClickListener(mCallback1);
            this.btLogin.setOnClickListener(mCallback2);
            this.tvRegister.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginAccount, null, null, null, etLoginAccountTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, null, null, null, etLoginPasswordTextChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case calls the click proxy read at that moment and does nothing when none is set.
        // An unknown sourceId matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy target = mClick;
                if (target != null) {
                    target.forgetPass();
                }
                break;
            }
            case 2: {
                com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy target = mClick;
                if (target != null) {
                    target.login();
                }
                break;
            }
            case 3: {
                com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy target = mClick;
                if (target != null) {
                    target.register();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
