/*
 * Keeps the code edit text and the viewmodel's code field in step in both directions. setViewmodel
 * and observed field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, re-registers slot 0 on the current code field and pushes its
 * value into the edit text. The inverse listener, attached on a full invalidation, writes each
 * edit back into that field, which marks it dirty again.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public class ActivityDelUserBindingImpl extends ActivityDelUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // etDelCode has no entry here: it is located by its binding tag and lands in slot 1.
        sViewsWithIds.put(R.id.modify_edit_account, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.bt_account_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDelCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change. If the viewmodel or its code field is null, the edit is
        // dropped. Otherwise the field's set call notifies its observers, which leads back to
        // onChangeViewmodelCode and a rebind.
        @Override
        public void onChange() {
            // Writes the edited text back into viewmodel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDelCode);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel viewmodel = mViewmodel;
            // viewmodel.code
            androidx.databinding.ObservableField<java.lang.String> viewmodelCode = null;
            // viewmodel.code != null
            boolean viewmodelCodeJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCode = viewmodel.getCode();

                viewmodelCodeJavaLangObjectNull = (viewmodelCode) != (null);
                if (viewmodelCodeJavaLangObjectNull) {




                    viewmodelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityDelUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, slot 0, used for viewmodel.code.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.etDelCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; besides refreshing the text, it makes
                // executeBindings attach the text watcher.
                mDirtyFlags = 0x4L;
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
        // 7 is the id this class maps to the viewmodel, and setViewmodel announces the same id;
        // any other id is rejected with false.
        if (7 == variableId) {
            setViewmodel((com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in 0x2 alongside any bits already pending, so earlier changes made before the
            // next pass are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCode((com.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCode(com.common.core.databinding.StringObservableField ViewmodelCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the field reported itself changed as a whole; other ids return false
            // and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the update set fresh bits
        // for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCodeString = null;
        com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCode = null;

        // Any of the three bits rereads the code. Example: setViewmodel alone leaves 0x2, and 0x2
        // & 0x7 is nonzero, so the text refreshes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.code
                    viewmodelCode = viewmodel.getCode();
                }
                // Runs even when viewmodelCode is null, which stops observing a previous
                // viewmodel's field.
                updateRegistration(0, viewmodelCode);


                if (viewmodelCode != null) {
                    // read viewmodel.code.get()
                    viewmodelCodeString = viewmodelCode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the view alone when the new text equals the current one, so the
            // write-back from the listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDelCode, viewmodelCodeString);
        }
        // Only 0x4 enters here; with just 0x2 set (0x2 & 0x4 is 0), the watcher attached at
        // construction stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDelCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDelCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.code
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
