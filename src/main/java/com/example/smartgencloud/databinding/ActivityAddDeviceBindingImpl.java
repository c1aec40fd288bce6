/*
 * Concrete binding for the device-adding layout: it resolves the layout's views into an indexed
 * array, hands them to the abstract parent and tracks one dirty-flag word. The public constructor
 * calls mapBindings with the static id table. The private constructor then casts each array slot
 * and finishes with invalidateAll, which sets a flag and asks for a rebind. executeBindings only
 * clears the flags, because no view takes a value from the view-model, and setViewmode merely
 * stores the reference.
 */
package com.example.smartgencloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array; slot 0 is the root ScrollView, so the 14
        // ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_id_edit, 1);
        sViewsWithIds.put(R.id.device_pop_sao, 2);
        sViewsWithIds.put(R.id.device_pop_product, 3);
        sViewsWithIds.put(R.id.add_device_name, 4);
        sViewsWithIds.put(R.id.add_device_brand, 5);
        sViewsWithIds.put(R.id.add_device_control_product, 6);
        sViewsWithIds.put(R.id.device_add_communicate, 7);
        sViewsWithIds.put(R.id.add_device_address, 8);
        sViewsWithIds.put(R.id.add_device_baud, 9);
        sViewsWithIds.put(R.id.add_device_dingyue, 10);
        sViewsWithIds.put(R.id.add_device_control_code, 11);
        sViewsWithIds.put(R.id.add_device_location, 12);
        sViewsWithIds.put(R.id.add_device_weizhi, 13);
        sViewsWithIds.put(R.id.add_device_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, the root plus 14 mapped ids; it must grow together with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slots follow the id table: add_device_address was put at 8, so
        // bindings[8] becomes addDeviceAddress, the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls for the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs. The field starts with all bits set, so the
                // binding is already pending before this call.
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

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 reaches setViewmode, through an unchecked cast, so an object of
        // another type throws ClassCastException. Any other id returns false.
        if (6 == variableId) {
            setViewmode((com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmode(@Nullable com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel Viewmode) {
        this.mViewmode = Viewmode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
