/*
 * Declares the binding type for fragment_control: three views typed only as View (ilLogin,
 * ilNoLogin, ilTop) and a bindable ControlViewModel. The static inflate and bind overloads default
 * the component and end in inflateInternal or bind with R.layout.fragment_control. A concrete
 * subclass must supply setViewModel, while getViewModel only returns the stored field.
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
import com.example.smartgencloud.ui.fragment.viewmodel.ControlViewModel;

public abstract class FragmentControlBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast before using anything specific to the view.
   */
  @NonNull
  public final View ilLogin;

  @NonNull
  public final View ilNoLogin;

  @NonNull
  public final View ilTop;

  @Bindable
  public ControlViewModel mViewModel;

  public FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ilLogin, View ilNoLogin, View ilTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilLogin = ilLogin;
    this.ilNoLogin = ilNoLogin;
    this.ilTop = ilTop;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, null, false, component);
  }

  public static FragmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentControlBinding)bind(component, view, R.layout.fragment_control);
  }

  /**
   * getViewModel returns mViewModel, so an implementation that does not assign that field leaves
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable ControlViewModel viewModel);

  @Nullable
  public ControlViewModel getViewModel() {
    return mViewModel;
  }
}
