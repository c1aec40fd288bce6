/*
 * Binding base for activity_unit_share. It exposes the image view and the text view of that layout
 * as final fields, set once by the constructor. Its static bind and inflate overloads fill in
 * DataBindingUtil's default component when none is given, then delegate to ViewDataBinding with
 * this layout's resource id and cast the result.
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

import com.example.smartgencloud.R;

public abstract class ActivityUnitShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unitShareImg;

  @NonNull
  public final TextView unitShareScan;

  /**
   * The two views are passed by position, image first and text second.
   */
  public ActivityUnitShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unitShareImg, TextView unitShareScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitShareImg = unitShareImg;
    this.unitShareScan = unitShareScan;
  }

  public static ActivityUnitShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_unit_share for the lookup and cast to
    // succeed.
    return (ActivityUnitShareBinding)bind(component, view, R.layout.activity_unit_share);
  }

  @NonNull
  public static ActivityUnitShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when both root is non-null and attachToRoot is true.
    return (ActivityUnitShareBinding)inflateInternal(inflater, R.layout.activity_unit_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element receives no parent-supplied layout params.
    return (ActivityUnitShareBinding)inflateInternal(inflater, R.layout.activity_unit_share, null, false, component);
  }
}
