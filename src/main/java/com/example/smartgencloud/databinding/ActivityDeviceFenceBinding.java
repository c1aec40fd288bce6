/*
 * Exposes the activity_device_fence layout's views as public fields: a map type image, a map
 * container, a radius seek bar, a SwitchButton, a radius label and a save label. The static
 * inflate and bind overloads all target that layout id and fall back to the default component when
 * none is given. The subclass fills the fields through the constructor. No bindable variables are
 * declared, so the binding only gives typed access to views.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.view.SwitchButton;

public abstract class ActivityDeviceFenceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFenceMapType;

    @NonNull
    public final LinearLayout llFenceMap;

    @NonNull
    public final AppCompatSeekBar seekFenceRadius;

    @NonNull
    public final SwitchButton switchFenceSwitch;

    @NonNull
    public final TextView tvFenceRadius;

    @NonNull
    public final TextView tvSave;

    /**
     * The six views must be passed in this parameter order; several share a type, so mixing up
     * tvFenceRadius and tvSave would compile unnoticed.
     */
    public ActivityDeviceFenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFenceMapType
        , LinearLayout llFenceMap
        , AppCompatSeekBar seekFenceRadius
        , SwitchButton switchFenceSwitch
        , TextView tvFenceRadius
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFenceMapType = ivFenceMapType;
        this.llFenceMap = llFenceMap;
        this.seekFenceRadius = seekFenceRadius;
        this.switchFenceSwitch = switchFenceSwitch;
        this.tvFenceRadius = tvFenceRadius;
        this.tvSave = tvSave;
    }


    /**
     * attachToRoot decides whether the inflated root is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ActivityDeviceFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityDeviceFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDeviceFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFenceBinding>inflateInternal(inflater, R.layout.activity_device_fence, root, attachToRoot, component);
    }


    /**
     * With a null parent and attachToRoot false, the inflated root gets no parent layout params.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFenceBinding>inflateInternal(inflater, R.layout.activity_device_fence, null, false, component);
    }


    public static ActivityDeviceFenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast relies on the binding built for activity_device_fence, so the view should come from
     * that layout.
     */
    @Deprecated
    public static ActivityDeviceFenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceFenceBinding)bind(component, view, R.layout.activity_device_fence);
    }

}
