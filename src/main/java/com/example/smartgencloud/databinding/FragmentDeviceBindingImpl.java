/*
 * Fills the fragment_device binding from the inflated tree. The public constructor has mapBindings
 * fill a twelve-slot array. The private one casts slots 1 to 11 to their widget types, hands them
 * to the parent's constructor and keeps slot 0 as the root LinearLayout. The DeviceViewModel comes
 * in through setVariable with id 2 or through setViewmodel and is only stored. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock;
 * executeBindings only resets it and writes nothing to the views.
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
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor indexes by these slot numbers, so reordering or adding an id
        // means changing the casts and the array size 12 as well. For example,
        // device_head_user_log lands in slot 4 and is cast to CircleImageView.
        sViewsWithIds.put(R.id.il_fragment_device_nologin, 1);
        sViewsWithIds.put(R.id.il_no_login, 2);
        sViewsWithIds.put(R.id.ll_fragment_devic_search, 3);
        sViewsWithIds.put(R.id.device_head_user_log, 4);
        sViewsWithIds.put(R.id.base_device_search, 5);
        sViewsWithIds.put(R.id.device_head_add, 6);
        sViewsWithIds.put(R.id.ll_device_login, 7);
        sViewsWithIds.put(R.id.home_indicator, 8);
        sViewsWithIds.put(R.id.device_map_container, 9);
        sViewsWithIds.put(R.id.device_map_text, 10);
        sViewsWithIds.put(R.id.home_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ResourceType")
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 5 goes first as
        // baseDeviceSearch, and slot 11, seventh in the list, becomes homePager.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.example.smartgencloud.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on; setRootTag then ties root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ResourceType")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes. For that id, an object that is not a
        // DeviceViewModel throws ClassCastException at the cast; any other id returns false.
        if (2 == variableId) {
            setViewmodel((com.example.smartgencloud.ui.fragment.viewmodel.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.example.smartgencloud.ui.fragment.viewmodel.DeviceViewModel Viewmodel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewmodel = Viewmodel;
    }

    @SuppressLint("ResourceType")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is being observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
