/*
 * Exposes the web view of the activity_a_d layout and a click-handler variable for it. Instances
 * come from the static inflate and bind methods, which hand this layout resource to
 * ViewDataBinding and cast the result to this type. The handler is read here but only written
 * through setClick, which subclasses implement.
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
 * Binding for activity_a_d.
 */
public abstract class ActivityADBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the constructor from the view the subclass found in the
   * inflated layout.
   */
  @NonNull
  public final android.webkit.WebView adWv;

  @Bindable
  protected com.example.smartgencloud.ui.activity.ADActivity.LoginClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view argument is stored as given.
   */
  protected ActivityADBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView adWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWv = adWv;
  }

  public abstract void setClick(@Nullable com.example.smartgencloud.ui.activity.ADActivity.LoginClickProxy click);

  @Nullable
  public com.example.smartgencloud.ui.activity.ADActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityADBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityADBinding) inflateInternal(inflater, R.layout.activity_a_d, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityADBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityADBinding) inflateInternal(inflater, R.layout.activity_a_d, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, rather than inflating a new one.
   */
  public static ActivityADBinding bind(@NonNull View view) {
    return (ActivityADBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_a_d);
  }
}
