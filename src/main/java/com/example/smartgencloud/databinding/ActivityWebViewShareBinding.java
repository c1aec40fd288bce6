/*
 * Declares the binding type for the activity_web_view_share layout and exposes its single web view
 * as wbvShare. Every static factory ends in inflateInternal or bind with
 * R.layout.activity_web_view_share. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes no parent with
 * attachToRoot false.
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
import com.example.smartgencloud.view.LanguagesWebView;

public abstract class ActivityWebViewShareBinding extends ViewDataBinding {
  @NonNull
  public final LanguagesWebView wbvShare;

  /**
   * _localFieldCount is the number of observables the concrete binding watches;
   * ActivityWebViewShareBindingImpl passes 0. The web view arrives already found.
   */
  public ActivityWebViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguagesWebView wbvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbvShare = wbvShare;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityWebViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewShareBinding>inflateInternal(inflater, R.layout.activity_web_view_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewShareBinding>inflateInternal(inflater, R.layout.activity_web_view_share, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityWebViewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebViewShareBinding)bind(component, view, R.layout.activity_web_view_share);
  }
}
