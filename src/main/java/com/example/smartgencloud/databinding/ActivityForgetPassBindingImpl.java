/*
 * Binds the password-reset screen's views to a LoginViewModel and a ForgetPassActivity.ClickProxy.
 * Setters, invalidateAll and changes in the view model's three StringObservableFields record what
 * changed as bits in mDirtyFlags. executeBindings later consumes those bits and updates only the
 * matching views. Text the user types flows the other way, through three InverseBindingListeners
 * into the same fields. Taps on three views reach the ClickProxy through PositionClickListener
 * objects, which call back into _internalCallbackOnClick with a fixed id.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

import app.garlador.listener.PositionClickListener;

/**
 * Implements ClickCallback so the PositionClickListener instances created in the constructor can
 * hand each click back to this binding together with their id.
 */
public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array that mapBindings fills; these views
        // carry no binding expression, while slots 1 to 6 hold the bound views and slot 0 the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.forget_user_container, 9);
        sViewsWithIds.put(R.id.forget_code_container, 10);
        sViewsWithIds.put(R.id.til_password, 11);
        sViewsWithIds.put(R.id.forget_pass_container, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.registerName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputAccount);
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // mViewModel is copied into a local before the null checks; with no view model or a
            // null registerName field the typed text is dropped. Setting the field triggers a
            // rebind that calls TextViewBindingAdapter.setText, which leaves the EditText alone
            // when its text already matches, so the write-back does not loop.
            if (viewModel != null) {
                com.common.core.databinding.StringObservableField viewModelRegisterName = viewModel.getRegisterName();
                if (viewModelRegisterName != null) {
                    viewModelRegisterName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the account listener, fed by etInputPass and stored into registerword.
     */
    private androidx.databinding.InverseBindingListener etInputPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.registerword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPass);
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.common.core.databinding.StringObservableField viewModelRegisterword = viewModel.getRegisterword();
                if (viewModelRegisterword != null) {
                    viewModelRegisterword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back again, fed by userForgetCode and stored into registercode.
     */
    private androidx.databinding.InverseBindingListener userForgetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.registercode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userForgetCode);
            com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.common.core.databinding.StringObservableField viewModelRegistercode = viewModel.getRegistercode();
                if (viewModelRegistercode != null) {
                    viewModelRegistercode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding runs, and the bit meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots: the root at 0, the six bound views at 1 to 6 and the
        // seven ids from sViewsWithIds at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, which executeBindings fills through
        // updateRegistration and onFieldChange dispatches on; each cast expects the inflated
        // layout to hold that view type at that slot.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // The tags on the six bound views and on the root are cleared now that the views are held
        // in fields.
        this.btForget.setTag(null);
        this.etInputAccount.setTag(null);
        this.etInputPass.setTag(null);
        this.forgetSendNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userForgetBack.setTag(null);
        this.userForgetCode.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first bind, which reads all three view model fields and attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it loses nothing, because every mask in
                // executeBindings includes 0x20, so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 for click even though executeBindings
            // has no block for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model and 3 the click proxy; any other id returns false to
        // report the variable is not used here, and a value of the wrong type for 1 or 3 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.example.smartgencloud.ui.activity.login.ForgetPassActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new view model makes all three
            // text fields be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.example.smartgencloud.ui.activity.login.ForgetPassActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; the click handlers read mClick at the moment
            // of a tap, so a new proxy takes effect without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 registercode, 1 registerName, 2
        // registerword; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistercode((com.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterName((com.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterword((com.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistercode(com.common.core.databinding.StringObservableField ViewModelRegistercode, int fieldId) {
        // fieldId 0 marks a change of the observable's whole value; other ids are ignored and
        // cause no rebind. The two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterName(com.common.core.databinding.StringObservableField ViewModelRegisterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterword(com.common.core.databinding.StringObservableField ViewModelRegisterword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.common.core.databinding.StringObservableField viewModelRegistercode = null;
        java.lang.String viewModelRegistercodeGet = null;
        com.common.core.databinding.StringObservableField viewModelRegisterName = null;
        com.common.core.databinding.StringObservableField viewModelRegisterword = null;
        java.lang.String viewModelRegisterwordGet = null;
        java.lang.String viewModelRegisterNameGet = null;
        com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel = mViewModel;

        // 0x2f covers every bit except 0x10, so a change of click alone skips all view model
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1. Example: typing in userForgetCode sets only 0x1, so 0x1 &
            // 0x29 is nonzero while the 0x2a and 0x2c tests give zero; only registercode is
            // re-read and only userForgetCode's text is set.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registercode
                        viewModelRegistercode = viewModel.getRegistercode();
                    }
                    // Called even with null, so when the view model is gone or returns a different
                    // field the old observable is unregistered from slot 0 and stops reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelRegistercode);


                    if (viewModelRegistercode != null) {
                        // read viewModel.registercode.get()
                        viewModelRegistercodeGet = viewModelRegistercode.get();
                    }
            }
            // 0x2a is 0x20, 0x8 and the registerName bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerName
                        viewModelRegisterName = viewModel.getRegisterName();
                    }
                    updateRegistration(1, viewModelRegisterName);


                    if (viewModelRegisterName != null) {
                        // read viewModel.registerName.get()
                        viewModelRegisterNameGet = viewModelRegisterName.get();
                    }
            }
            // 0x2c is 0x20, 0x8 and the registerword bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerword
                        viewModelRegisterword = viewModel.getRegisterword();
                    }
                    updateRegistration(2, viewModelRegisterword);


                    if (viewModelRegisterword != null) {
                        // read viewModel.registerword.get()
                        viewModelRegisterwordGet = viewModelRegisterword.get();
                    }
            }
        }
        // Click listeners and text watchers depend on no variable, so they are attached only on a
        // full invalidation such as the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btForget.setOnClickListener(mCallback3);
            // Only the inverse listener is installed; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPassandroidTextAttrChanged);
            this.forgetSendNum.setOnClickListener(mCallback2);
            this.userForgetBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userForgetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userForgetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With no view model or no field the value passed is null, which empties a field that
            // still shows text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputAccount, viewModelRegisterNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPass, viewModelRegisterwordGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userForgetCode, viewModelRegistercodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 from userForgetBack calls back, 2 from forgetSendNum
        // calls sendCode, 3 from btForget calls reset.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNotNull = false;
                // click
                com.example.smartgencloud.ui.activity.login.ForgetPassActivity.ClickProxy click = mClick;



                // mClick is copied once into the local; with no ClickProxy set the tap is ignored.
                clickJavaLangObjectNotNull = (click) != (null);
                if (clickJavaLangObjectNotNull) {




                    click.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.example.smartgencloud.ui.activity.login.ForgetPassActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNotNull = false;



                clickJavaLangObjectNotNull = (click) != (null);
                if (clickJavaLangObjectNotNull) {




                    click.sendCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNotNull = false;
                // click
                com.example.smartgencloud.ui.activity.login.ForgetPassActivity.ClickProxy click = mClick;



                // As in the other cases, a null proxy makes the back tap do nothing.
                clickJavaLangObjectNotNull = (click) != (null);
                if (clickJavaLangObjectNotNull) {




                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.registercode
        flag 1 (0x2L): viewModel.registerName
        flag 2 (0x4L): viewModel.registerword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
