/*
 * Exposes three views of the activity_map_start layout, including a material TabLayout, as public
 * final fields, plus static factories for inflating that layout or binding an existing view tree.
 * Each convenience overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.activity_map_start and casts the result. The fields are filled once, in the
 * constructor, by a subclass that has found the views.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMapStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceMapType;

  @NonNull
  public final TabLayout mapTabLayout;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the views are
   * mapped in, so a subclass must pass arguments in exactly this sequence.
   */
  public ActivityMapStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceMapType, TabLayout mapTabLayout, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMapType = deviceMapType;
    this.mapTabLayout = mapTabLayout;
    this.viewContainer = viewContainer;
  }

  public static ActivityMapStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots a tree inflated from R.layout.activity_map_start.
    return (ActivityMapStartBinding)bind(component, view, R.layout.activity_map_start);
  }

  @Deprecated
  @NonNull
  public static ActivityMapStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters and may be null.
    return (ActivityMapStartBinding)inflateInternal(inflater, R.layout.activity_map_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMapStartBinding)inflateInternal(inflater, R.layout.activity_map_start, null, false, component);
  }
}
