/*
 * Gives typed access to the activity_device_info layout's views: header images, a name label, a
 * ViewPager2 and a DslTabLayout, each held in a public final field set once by the constructor.
 * The static inflate overloads all reach inflateInternal with that layout id, supplying the
 * default component when the caller gives none. The bind overloads build the binding for a view
 * that is already inflated. No bindable variables are declared here.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.smartgencloud.R;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chartAlarm;

    @NonNull
    public final ImageView chartSetting;

    @NonNull
    public final ImageView deviceInfoBack;

    @NonNull
    public final TextView deviceInfoName;

    @NonNull
    public final ViewPager2 deviceInfoPager;

    @NonNull
    public final ImageView deviceInfoRefresh;

    @NonNull
    public final ImageView deviceInfoRight;

    @NonNull
    public final DslTabLayout deviceInfoTab;

    /**
     * Fields are assigned straight from the arguments. Five of the eight are ImageViews, so the
     * argument order alone decides which image lands in which field.
     */
    public ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chartAlarm
        , ImageView chartSetting
        , ImageView deviceInfoBack
        , TextView deviceInfoName
        , ViewPager2 deviceInfoPager
        , ImageView deviceInfoRefresh
        , ImageView deviceInfoRight
        , DslTabLayout deviceInfoTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartAlarm = chartAlarm;
        this.chartSetting = chartSetting;
        this.deviceInfoBack = deviceInfoBack;
        this.deviceInfoName = deviceInfoName;
        this.deviceInfoPager = deviceInfoPager;
        this.deviceInfoRefresh = deviceInfoRefresh;
        this.deviceInfoRight = deviceInfoRight;
        this.deviceInfoTab = deviceInfoTab;
    }


    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates without a parent and without attaching, leaving the caller to add the returned
     * root.
     */
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
    }


    /**
     * Same as the four-argument path with root null and attachToRoot false, so no parent layout
     * params are applied.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
    }


    public static ActivityDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view passed in should be the root of an activity_device_info layout for the cast to
     * match.
     */
    @Deprecated
    public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
    }

}
