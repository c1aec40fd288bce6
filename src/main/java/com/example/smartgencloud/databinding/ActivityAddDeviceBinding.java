/*
 * Holds typed references to the fourteen views of the device-adding layout and an
 * AddDeviceViewModel variable, so callers reach the views without looking them up. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_device. That call creates the concrete subclass, which supplies the views
 * through the constructor. The view-model is read through getViewmode from mViewmode and written
 * through the abstract setViewmode that the subclass implements.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText addDeviceAddress;

  @NonNull
  public final Spinner addDeviceBaud;

  @NonNull
  public final Spinner addDeviceBrand;

  @NonNull
  public final EditText addDeviceControlCode;

  @NonNull
  public final Spinner addDeviceControlProduct;

  @NonNull
  public final EditText addDeviceDingyue;

  @NonNull
  public final LinearLayout addDeviceLocation;

  @NonNull
  public final EditText addDeviceName;

  @NonNull
  public final Button addDeviceSubmit;

  @NonNull
  public final TextView addDeviceWeizhi;

  @NonNull
  public final Spinner deviceAddCommunicate;

  @NonNull
  public final EditText deviceIdEdit;

  @NonNull
  public final Spinner devicePopProduct;

  @NonNull
  public final ImageView devicePopSao;

  @Bindable
  public AddDeviceViewModel mViewmode;

  /**
   * Views arrive already resolved and cast by the subclass. Several parameters share a type, such
   * as EditText or Spinner, so a reordering here compiles but binds the wrong view unless the
   * subclass call is changed to match.
   */
  public ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addDeviceAddress, Spinner addDeviceBaud, Spinner addDeviceBrand,
      EditText addDeviceControlCode, Spinner addDeviceControlProduct, EditText addDeviceDingyue,
      LinearLayout addDeviceLocation, EditText addDeviceName, Button addDeviceSubmit,
      TextView addDeviceWeizhi, Spinner deviceAddCommunicate, EditText deviceIdEdit,
      Spinner devicePopProduct, ImageView devicePopSao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceAddress = addDeviceAddress;
    this.addDeviceBaud = addDeviceBaud;
    this.addDeviceBrand = addDeviceBrand;
    this.addDeviceControlCode = addDeviceControlCode;
    this.addDeviceControlProduct = addDeviceControlProduct;
    this.addDeviceDingyue = addDeviceDingyue;
    this.addDeviceLocation = addDeviceLocation;
    this.addDeviceName = addDeviceName;
    this.addDeviceSubmit = addDeviceSubmit;
    this.addDeviceWeizhi = addDeviceWeizhi;
    this.deviceAddCommunicate = deviceAddCommunicate;
    this.deviceIdEdit = deviceIdEdit;
    this.devicePopProduct = devicePopProduct;
    this.devicePopSao = devicePopSao;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setViewmode(@Nullable AddDeviceViewModel viewmode);

  @Nullable
  public AddDeviceViewModel getViewmode() {
    return mViewmode;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so it delegates to the deprecated two-argument form with the default component.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation funnels here, so the layout resource id is fixed in one place for
   * these overloads.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not added anywhere
   * and the caller must attach it itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding.bind produces for this layout id is of this
   * type.
   */
  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
