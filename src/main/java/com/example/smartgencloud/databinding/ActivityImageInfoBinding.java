/*
 * Declares the binding for the activity_image_info layout, holding its four views as public final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind with it. Overloads taking no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartgencloud.R;

public abstract class ActivityImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imgInfoBack;

  @NonNull
  public final TextView imgInfoTitle;

  @NonNull
  public final ViewPager2 imgInfoViewPager;

  /**
   * Subclasses pass in the views they located; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  public ActivityImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline14, ImageView imgInfoBack, TextView imgInfoTitle,
      ViewPager2 imgInfoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline14 = guideline14;
    this.imgInfoBack = imgInfoBack;
    this.imgInfoTitle = imgInfoTitle;
    this.imgInfoViewPager = imgInfoViewPager;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal creates.
    return ViewDataBinding.<ActivityImageInfoBinding>inflateInternal(inflater, R.layout.activity_image_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageInfoBinding>inflateInternal(inflater, R.layout.activity_image_info, null, false, component);
  }

  public static ActivityImageInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from activity_image_info.
    return (ActivityImageInfoBinding)bind(component, view, R.layout.activity_image_info);
  }
}
