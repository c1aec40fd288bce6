/*
 * Exposes the TabLayout and ViewPager2 of activity_transfer_device as public fields. Static
 * methods give a binding for that layout, either by inflating it, with or without a parent, or by
 * attaching to a view already inflated from it. Each passes the default DataBindingComponent and
 * casts the library's result to this type.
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
 * Binding for activity_transfer_device.
 */
public abstract class ActivityTransferDeviceBinding extends ViewDataBinding {
  /**
   * A Material Components TabLayout; nothing in this class links it to vpTransfer.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTransfer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpTransfer;

  /**
   * The subclass passes 0 for _localFieldCount and the two views in the order tab layout, pager.
   */
  protected ActivityTransferDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabTransfer, androidx.viewpager2.widget.ViewPager2 vpTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTransfer = tabTransfer;
    this.vpTransfer = vpTransfer;
  }

  @NonNull
  public static ActivityTransferDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivityTransferDeviceBinding) inflateInternal(inflater, R.layout.activity_transfer_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root in a view tree.
    return (ActivityTransferDeviceBinding) inflateInternal(inflater, R.layout.activity_transfer_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferDeviceBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_transfer_device rather than inflating
    // again.
    return (ActivityTransferDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_device);
  }
}
