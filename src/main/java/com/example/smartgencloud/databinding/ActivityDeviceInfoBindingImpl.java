/*
 * Binds the device-info screen layout to typed view references. The layout has no variables, so
 * the only binding state is one dirty flag. The public constructor maps the inflated hierarchy
 * into an array of nine slots. It passes eight of them to the superclass as typed views, keeps
 * slot 0 as the root LinearLayout and schedules a first bind. executeBindings only clears the
 * flag, since nothing is copied into the views.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.smartgencloud.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array filled by mapBindings. Slot 0 is the
        // root, so these ids use slots 1 to 8, which fits the size of 9 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_info_back, 1);
        sViewsWithIds.put(R.id.device_info_name, 2);
        sViewsWithIds.put(R.id.device_info_refresh, 3);
        sViewsWithIds.put(R.id.device_info_right, 4);
        sViewsWithIds.put(R.id.chart_setting, 5);
        sViewsWithIds.put(R.id.chart_alarm, 6);
        sViewsWithIds.put(R.id.device_info_tab, 7);
        sViewsWithIds.put(R.id.device_info_pager, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, and their order must follow the superclass parameter
        // order, not slot order. For example, the first view argument is slot 6, the chart_alarm
        // id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (DslTabLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised with every bit set, then replaced by bit 0 alone when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
