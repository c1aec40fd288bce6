/*
 * Declares the binding for the activity_language_change layout, holding a RadioGroup and three
 * RadioButtons as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it. Overloads taking no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityLanguageChangeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLanguageCn;

  @NonNull
  public final RadioButton rbLanguageEn;

  @NonNull
  public final RadioButton rbLanguageFa;

  @NonNull
  public final RadioGroup rgLanguage;

  /**
   * Subclasses pass in the views they located; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  public ActivityLanguageChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbLanguageCn, RadioButton rbLanguageEn,
      RadioButton rbLanguageFa, RadioGroup rgLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguageCn = rbLanguageCn;
    this.rbLanguageEn = rbLanguageEn;
    this.rbLanguageFa = rbLanguageFa;
    this.rgLanguage = rgLanguage;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal creates.
    return ViewDataBinding.<ActivityLanguageChangeBinding>inflateInternal(inflater, R.layout.activity_language_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageChangeBinding>inflateInternal(inflater, R.layout.activity_language_change, null, false, component);
  }

  public static ActivityLanguageChangeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from activity_language_change.
    return (ActivityLanguageChangeBinding)bind(component, view, R.layout.activity_language_change);
  }
}
