/*
 * Exposes the image, text and relative layout of activity_splash as public fields, and adds one
 * bindable variable holding a SplashViewModel. A subclass must implement setViewModel to store
 * that variable and schedule a rebind. getViewModel returns the stored value, or null until it is
 * set. The static inflate and bind methods create or attach a binding with the default
 * DataBindingComponent and cast the result to this type.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smartgencloud.R;

/**
 * Binding for activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStart;

  @NonNull
  public final android.widget.TextView splashBn;

  @NonNull
  public final android.widget.RelativeLayout splashRl;

  /**
   * Written only through the subclass's setViewModel; protected so that subclass can assign it
   * directly.
   */
  @Bindable
  protected com.example.smartgencloud.ui.activity.splash.SplashViewModel mViewModel;

  /**
   * Views come in the order image, text, relative layout; a subclass must pass its mapped slots in
   * this order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStart, android.widget.TextView splashBn, android.widget.RelativeLayout splashRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.splashBn = splashBn;
    this.splashRl = splashRl;
  }

  /**
   * Implementations store the model and flag a rebind; null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable com.example.smartgencloud.ui.activity.splash.SplashViewModel viewModel);

  @Nullable
  public com.example.smartgencloud.ui.activity.splash.SplashViewModel getViewModel() {
    // Returns the field as is, so it is null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root in a view tree.
    return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_splash instead of inflating a new one.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
