/*
 * Holds five view references from the fragment_device_track layout: an ImageView, two
 * LinearLayouts and two TextViews. It declares no variables. The static inflate overloads all
 * reach inflateInternal with R.layout.fragment_device_track. The bind overloads resolve a binding
 * for a view already inflated from that layout, and the shorter forms of both supply
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

@SuppressLint({"NewApi", "RestrictedApi", "ResourceType"})
public abstract class FragmentDeviceTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrackMapType;

  @NonNull
  public final LinearLayout llDeiviceTrack;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  // Each view is assigned once here; the subclass passes them in from its mapped bindings array.
  public FragmentDeviceTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrackMapType, LinearLayout llDeiviceTrack, LinearLayout llSelectTime,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrackMapType = ivTrackMapType;
    this.llDeiviceTrack = llDeiviceTrack;
    this.llSelectTime = llSelectTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the default component is
    // passed along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDeviceTrackBinding>inflateInternal(inflater, R.layout.fragment_device_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDeviceTrackBinding>inflateInternal(inflater, R.layout.fragment_device_track, null, false, bindingComponent);
  }

  public static FragmentDeviceTrackBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link com.example.smartgencloud.databinding.FragmentDeviceTrackBinding
   * #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentDeviceTrackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from fragment_device_track. Otherwise the base call returns another binding
    // type, and the cast throws ClassCastException.
    return (FragmentDeviceTrackBinding)bind(bindingComponent, view, R.layout.fragment_device_track);
  }
}
