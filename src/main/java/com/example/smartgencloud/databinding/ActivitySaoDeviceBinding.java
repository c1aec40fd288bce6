/*
 * Exposes the scan button and result text of activity_sao_device as public fields, and offers
 * static ways to get a binding for that layout. Both inflate overloads and bind pass the default
 * DataBindingComponent and cast the library's result to this type. The subclass constructor
 * supplies the views, taken from its mapped array.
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
 * Binding for activity_sao_device.
 */
public abstract class ActivitySaoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSaoScan;

  @NonNull
  public final android.widget.TextView tvSaoResult;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields; the two views arrive
   * already cast from the mapped array.
   */
  protected ActivitySaoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSaoScan, android.widget.TextView tvSaoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaoScan = btSaoScan;
    this.tvSaoResult = tvSaoResult;
  }

  @NonNull
  public static ActivitySaoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySaoDeviceBinding) inflateInternal(inflater, R.layout.activity_sao_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // tree itself.
    return (ActivitySaoDeviceBinding) inflateInternal(inflater, R.layout.activity_sao_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaoDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_sao_device instead of inflating a new tree.
    return (ActivitySaoDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sao_device);
  }
}
