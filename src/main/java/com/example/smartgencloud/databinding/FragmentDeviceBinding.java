/*
 * Holds final references to eleven views of the fragment_device layout plus a bindable
 * DeviceViewModel, and offers static entry points to create or attach a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_device. Both bind
 * overloads end in the base bind call, so the concrete subclass registered for that layout is what
 * gets built. The shorter overloads supply DataBindingUtil's default component. The view fields
 * are assigned once in the constructor and cannot change afterwards.
 */
package com.example.smartgencloud.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.fragment.viewmodel.DeviceViewModel;
import com.example.smartgencloud.view.CircleImageView;
import com.google.android.material.tabs.TabLayout;

@SuppressLint({"NewApi", "RestrictedApi", "ResourceType"})
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseDeviceSearch;

  @NonNull
  public final ImageView deviceHeadAdd;

  @NonNull
  public final CircleImageView deviceHeadUserLog;

  @NonNull
  public final LinearLayout deviceMapContainer;

  @NonNull
  public final TextView deviceMapText;

  @NonNull
  public final TabLayout homeIndicator;

  @NonNull
  public final ViewPager2 homePager;

  // Both views in this field and the next are typed only as View, so only View methods are
  // available on them without a cast.
  @NonNull
  public final View ilFragmentDeviceNologin;

  @NonNull
  public final View ilNoLogin;

  @NonNull
  public final LinearLayout llDeviceLogin;

  @NonNull
  public final LinearLayout llFragmentDevicSearch;

  // Read by getViewmodel and written directly by the subclass setter. It holds whatever was last
  // passed to setViewmodel or to setVariable with the matching id, and null before that.
  @Bindable
  public DeviceViewModel mViewmodel;

  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseDeviceSearch, ImageView deviceHeadAdd, CircleImageView deviceHeadUserLog,
      LinearLayout deviceMapContainer, TextView deviceMapText, TabLayout homeIndicator,
      ViewPager2 homePager, View ilFragmentDeviceNologin, View ilNoLogin, LinearLayout llDeviceLogin,
      LinearLayout llFragmentDevicSearch) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseDeviceSearch = baseDeviceSearch;
    this.deviceHeadAdd = deviceHeadAdd;
    this.deviceHeadUserLog = deviceHeadUserLog;
    this.deviceMapContainer = deviceMapContainer;
    this.deviceMapText = deviceMapText;
    this.homeIndicator = homeIndicator;
    this.homePager = homePager;
    this.ilFragmentDeviceNologin = ilFragmentDeviceNologin;
    this.ilNoLogin = ilNoLogin;
    this.llDeviceLogin = llDeviceLogin;
    this.llFragmentDevicSearch = llFragmentDevicSearch;
  }

  // Implemented by the subclass; this type only exposes the field for reading through
  // getViewmodel.
  public abstract void setViewmodel(@Nullable DeviceViewModel viewmodel);

  @Nullable
  public DeviceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // wraps the layout's own root view, not root.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, bindingComponent);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_device: the base bind looks up the binding class
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link com.example.smartgencloud.databinding.FragmentDeviceBinding
   * #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view came from fragment_device. A view from another layout yields a
    // different binding type, and the cast throws ClassCastException.
    return (FragmentDeviceBinding)bind(bindingComponent, view, R.layout.fragment_device);
  }
}
