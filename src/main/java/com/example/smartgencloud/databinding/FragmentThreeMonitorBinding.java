/*
 * Binding type for fragment_three_monitor, which exposes no view fields, only the factories. The
 * constructor just forwards to the base class. inflate and bind obtain the instance through the
 * data binding base class with the default component, then cast it to this type.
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
 * Binding for fragment_three_monitor.
 */
public abstract class FragmentThreeMonitorBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout has no ids recorded for binding, so callers
   * reach child views through getRoot().
   */
  protected FragmentThreeMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentThreeMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentThreeMonitorBinding) inflateInternal(inflater, R.layout.fragment_three_monitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreeMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentThreeMonitorBinding) inflateInternal(inflater, R.layout.fragment_three_monitor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThreeMonitorBinding bind(@NonNull View view) {
    return (FragmentThreeMonitorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_three_monitor);
  }
}
