/*
 * Binds the user-registration layout to a LoginViewModel and a RegisterClickHandler. Slots from
 * mapBindings become the view fields. Three click listeners and four text watchers are built once
 * and attached on the first binding pass. Four EditTexts are kept in two-way sync with four
 * StringObservableField values on the view model. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Typed text flows back through the inverse listeners,
 * and clicks reach the handler through _internalCallbackOnClick.
 */
package com.example.smartgencloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

import app.garlador.listener.PositionClickListener;

/**
 * Implements ClickCallback so the three PositionClickListener instances built in the constructor
 * can hand clicks back to this object, each tagged with a number.
 */
public class ActivityUserRegisterBindingImpl extends ActivityUserRegisterBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8–15 of the 16-slot bindings array; these views are found by id,
        // while slots 0–7 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.ll_register, 10);
        sViewsWithIds.put(R.id.register_code_container, 11);
        sViewsWithIds.put(R.id.til_password, 12);
        sViewsWithIds.put(R.id.cb_user_xieyi, 13);
        sViewsWithIds.put(R.id.tv_user_aggrement, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This bound EditText has no field in the parent class; executeBindings two-way binds it to
     * getRegisterNickName().
     */
    @NonNull
    private final EditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityUserRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the eight views with tags cleared below plus the eight ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0–3 in onFieldChange. Each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (CheckBox) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btRegister.setTag(null);
        this.etInputAccount.setTag(null);
        this.etInputPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.registerSendNum.setTag(null);
        this.userRegisterBack.setTag(null);
        this.userRegisterCode.setTag(null);
        // Stores this binding on the root view so later lookups on the same root find it.
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 1);
        mCallback19 = new PositionClickListener(this, 3);
        mCallback18 = new PositionClickListener(this, 2);
        // Leaves only the 0x40 bit set. Every mask in executeBindings includes 0x40, so the first
        // pass reads every field and attaches all listeners and watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. The single bit 0x40 already forces every block of
     * executeBindings to run. The click bit 0x20 is not needed here, because the handler is read
     * at click time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the view model and id 3 the click handler. Any other id returns false, so the caller
     * can tell the value was not applied. A value of the wrong type for id 1 or 3 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.example.smartgencloud.ui.activity.login.UserRegisterActivity.RegisterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which is part of all four field masks (0x51, 0x52, 0x54, 0x58). The next pass
     * therefore re-reads and re-registers every field of the new view model.
     * notifyPropertyChanged(1) informs observers of the binding itself.
     */
    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which no mask in executeBindings tests, so the rebind redraws nothing. The new
     * handler takes effect because _internalCallbackOnClick reads mClick when the click happens.
     */
    @Override
    public void setClick(@Nullable com.example.smartgencloud.ui.activity.login.UserRegisterActivity.RegisterClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id passed to updateRegistration in executeBindings: 0 registercode,
     * 1 registername, 2 registernickname, 3 registerword. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistercode((com.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterName((com.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterNickName((com.common.core.databinding.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterword((com.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistercode(com.common.core.databinding.StringObservableField ViewModelRegistercode, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids return false and mark
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterName(com.common.core.databinding.StringObservableField ViewModelRegisterName, int fieldId) {
        // Same rule as for registercode, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterNickName(com.common.core.databinding.StringObservableField ViewModelRegisterNickName, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterword(com.common.core.databinding.StringObservableField ViewModelRegisterword, int fieldId) {
        // Same rule, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegistercodeGet = null;
        // Read once, so every block below uses the same view model.
        com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelRegisterNickNameGet = null;
        java.lang.String viewModelRegisterwordGet = null;
        java.lang.String viewModelRegisterNameGet = null;
        com.common.core.databinding.StringObservableField viewModelRegistercode = null;
        com.common.core.databinding.StringObservableField viewModelRegisterName = null;
        com.common.core.databinding.StringObservableField viewModelRegisterNickName = null;
        com.common.core.databinding.StringObservableField viewModelRegisterword = null;

        // 0x5f covers the four field bits, the view model bit 0x10 and the full-rebind bit 0x40. A
        // pass triggered only by setClick (0x20) skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 = 0x40 | 0x10 | 0x01: a full rebind, a new view model, or a registercode
            // change. For example, a registercode change alone (0x01) enters only this block and,
            // later, only the userRegisterCode setText.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registercode
                        viewModelRegistercode = viewModel.getRegistercode();
                    }
                    // Observes the field under local id 0. When the view model or field is null,
                    // passing null drops any earlier observation, so a replaced view model no
                    // longer marks this binding dirty.
                    updateRegistration(0, viewModelRegistercode);


                    // A null field leaves viewModelRegistercodeGet null, and that null is what
                    // setText receives below.
                    if (viewModelRegistercode != null) {
                        // read viewModel.registercode.get()
                        viewModelRegistercodeGet = viewModelRegistercode.get();
                    }
            }
            // Same pattern for registername: bit 0x2, local id 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registername
                        viewModelRegisterName = viewModel.getRegisterName();
                    }
                    updateRegistration(1, viewModelRegisterName);


                    if (viewModelRegisterName != null) {
                        // read viewModel.registername.get()
                        viewModelRegisterNameGet = viewModelRegisterName.get();
                    }
            }
            // Same pattern for registernickname: bit 0x4, local id 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registernickname
                        viewModelRegisterNickName = viewModel.getRegisterNickName();
                    }
                    updateRegistration(2, viewModelRegisterNickName);


                    if (viewModelRegisterNickName != null) {
                        // read viewModel.registernickname.get()
                        viewModelRegisterNickNameGet = viewModelRegisterNickName.get();
                    }
            }
            // Same pattern for registerword: bit 0x8, local id 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerword
                        viewModelRegisterword = viewModel.getRegisterword();
                    }
                    updateRegistration(3, viewModelRegisterword);


                    if (viewModelRegisterword != null) {
                        // read viewModel.registerword.get()
                        viewModelRegisterwordGet = viewModelRegisterword.get();
                    }
            }
        }
        // Only a full rebind attaches the click listeners and text watchers, so they are set once
        // rather than on every data change. Each watcher's last argument is the inverse listener
        // that writes typed text back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btRegister.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.registerSendNum.setOnClickListener(mCallback18);
            this.userRegisterBack.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userRegisterCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userRegisterCodeandroidTextAttrChanged);
        }
        // Each setText runs under the same mask as its read block, so the value it uses was read
        // in this pass. The adapter leaves the view alone when the text already matches, so text
        // written back by an inverse listener does not reset the field.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputAccount, viewModelRegisterNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPass, viewModelRegisterwordGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRegisterNickNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegisterCode, viewModelRegistercodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.example.smartgencloud.ui.activity.login.UserRegisterActivity.RegisterClickHandler click = mClick;



        // With no handler set, a click does nothing, and an id outside 1–3 is ignored.
        switch(sourceId) {
            // Id 3 comes from mCallback19, attached to btRegister.
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submitRegistration();
                }
                break;
            }
            // Id 2 comes from mCallback18, attached to registerSendNum.
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.requestVerificationCode();
                }
                break;
            }
            // Id 1 comes from mCallback17, attached to userRegisterBack.
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.goBack();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the etInputAccount text watcher and copies the current text into registername.
        // With no view model or no field, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.registername.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputAccount);
            // viewModel.registername
            com.common.core.databinding.StringObservableField viewModelRegisterName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registername != null
            boolean viewModelRegisterNameJavaLangObjectNull = false;
            // viewModel
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;



            // mViewModel is read at change time, so input goes to whichever view model is set now.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterName = viewModel.getRegisterName();
                viewModelRegisterNameJavaLangObjectNull = (viewModelRegisterName) != (null);
                if (viewModelRegisterNameJavaLangObjectNull) {




                    viewModelRegisterName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back, from etInputPass into registerword.
     */
    private androidx.databinding.InverseBindingListener etInputPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerword.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPass);
            // viewModel.registerword != null
            boolean viewModelRegisterwordJavaLangObjectNull = false;
            // viewModel
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerword
            com.common.core.databinding.StringObservableField viewModelRegisterword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterword = viewModel.getRegisterword();
                viewModelRegisterwordJavaLangObjectNull = (viewModelRegisterword) != (null);
                if (viewModelRegisterwordJavaLangObjectNull) {




                    viewModelRegisterword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into registernickname.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registernickname.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registernickname
            com.common.core.databinding.StringObservableField viewModelRegisterNickName = null;
            // viewModel
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.registernickname != null
            boolean viewModelRegisterNickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterNickName = viewModel.getRegisterNickName();
                viewModelRegisterNickNameJavaLangObjectNull = (viewModelRegisterNickName) != (null);
                if (viewModelRegisterNickNameJavaLangObjectNull) {




                    viewModelRegisterNickName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back, from userRegisterCode into registercode.
     */
    private androidx.databinding.InverseBindingListener userRegisterCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registercode.get()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userRegisterCode);
            // viewModel
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.registercode != null
            boolean viewModelRegistercodeJavaLangObjectNull = false;
            // viewModel.registercode
            com.common.core.databinding.StringObservableField viewModelRegistercode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistercode = viewModel.getRegistercode();
                viewModelRegistercodeJavaLangObjectNull = (viewModelRegistercode) != (null);
                if (viewModelRegistercodeJavaLangObjectNull) {




                    viewModelRegistercode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registercode
        flag 1 (0x2L): viewModel.registername
        flag 2 (0x4L): viewModel.registernickname
        flag 3 (0x8L): viewModel.registerword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
