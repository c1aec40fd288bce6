/*
 * Exposes four views of the activity_map_select layout as public final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view tree. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.activity_map_select and cast the result to this type. A subclass locates the views and
 * hands them to the constructor, so each field is set once per binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mapSelectContainer;

  @NonNull
  public final ImageView mapSelectIcon;

  @NonNull
  public final ImageView mapSelectType;

  @NonNull
  public final TextView mapSelectedAddress;

  /**
   * Stores the views a subclass has already located; _localFieldCount goes straight to the
   * ViewDataBinding constructor, and each view argument lands in the field of the same name.
   */
  public ActivityMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mapSelectContainer, ImageView mapSelectIcon, ImageView mapSelectType,
      TextView mapSelectedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSelectContainer = mapSelectContainer;
    this.mapSelectIcon = mapSelectIcon;
    this.mapSelectType = mapSelectType;
    this.mapSelectedAddress = mapSelectedAddress;
  }

  public static ActivityMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns a binding for R.layout.activity_map_select, so view must
    // be the root of a tree inflated from that layout.
    return (ActivityMapSelectBinding)bind(component, view, R.layout.activity_map_select);
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMapSelectBinding)inflateInternal(inflater, R.layout.activity_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // getRoot() to a parent itself.
    return (ActivityMapSelectBinding)inflateInternal(inflater, R.layout.activity_map_select, null, false, component);
  }
}
