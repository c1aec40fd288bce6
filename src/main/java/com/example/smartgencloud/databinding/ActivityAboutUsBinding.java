/*
 * Exposes the version text and three clickable rows of the activity_about_us layout as final
 * fields. Instances come from static inflate and bind methods that pass this layout resource to
 * ViewDataBinding and cast the result. The layout has no variables, so there is no setter or
 * getter.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smartgencloud.R;

/**
 * Binding for activity_about_us.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutUsVersion;

  @NonNull
  public final android.widget.LinearLayout checkNewVersion;

  @NonNull
  public final android.widget.LinearLayout ownPolicy;

  @NonNull
  public final android.widget.LinearLayout ownQuestion;

  /**
   * Each view is stored as given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aboutUsVersion, android.widget.LinearLayout checkNewVersion, android.widget.LinearLayout ownPolicy, android.widget.LinearLayout ownQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsVersion = aboutUsVersion;
    this.checkNewVersion = checkNewVersion;
    this.ownPolicy = ownPolicy;
    this.ownQuestion = ownQuestion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return (ActivityAboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
