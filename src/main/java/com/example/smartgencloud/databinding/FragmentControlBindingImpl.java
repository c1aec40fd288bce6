/*
 * Binds the fragment_control layout without writing any data into it. The public constructor has
 * mapBindings walk the inflated tree into a four-slot array. The private constructor passes slots
 * 1 to 3 to the parent as plain View references and keeps slot 0 as the root LinearLayout. A
 * ControlViewModel can arrive through setVariable or setViewModel, but it is only stored.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and executeBindings only clears it.
 */
package com.example.smartgencloud.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

@SuppressWarnings("unchecked")
@SuppressLint({"RestrictedApi", "VisibleForTests"})
public class FragmentControlBindingImpl extends FragmentControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: il_top goes to 1, il_no_login to 2
        // and il_login to 3. The private constructor reads the views back by these numbers, so the
        // two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_top, 1);
        sViewsWithIds.put(R.id.il_no_login, 2);
        sViewsWithIds.put(R.id.il_login, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root in slot 0 plus the three mapped ids. sIncludes is null,
        // so mapBindings gets no included-layout table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none registered, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings used. setRootTag then
        // tags the root with this binding, so a later lookup on the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and asks the base class to schedule a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This lock pairs with the ones in hasPendingBindings and executeBindings, so
                // reads and writes of mDirtyFlags do not interleave.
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
        // Only id 1 is accepted. Any other id leaves the model untouched and returns false,
        // telling the caller that the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.example.smartgencloud.ui.fragment.viewmodel.ControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.smartgencloud.ui.fragment.viewmodel.ControlViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so replacing
        // the model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views here; resetting the flags is the whole effect, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
