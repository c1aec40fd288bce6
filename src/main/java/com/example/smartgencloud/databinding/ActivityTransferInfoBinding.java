/*
 * Holds typed references to the views of the activity_transfer_info layout, plus static factories
 * that build the binding from a LayoutInflater or from a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those hand this layout's resource id to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type. The constructor receives every view already looked up and stores each
 * in a final field, so the references are fixed for the binding's lifetime.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

/**
 * Abstract: a concrete subclass finds the views and passes them to the constructor in its declared
 * parameter order.
 */
public abstract class ActivityTransferInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTransferOper;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDeviceDealtime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceYacc;

  @NonNull
  public final TextView tvDeviceYtime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvTransferAcc;

  @NonNull
  public final View v1;

  /**
   * Arguments are matched by position, so a subclass passing views in a different order would
   * assign or cast the wrong view to a field.
   */
  public ActivityTransferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTransferOper, TextView tvAccept, TextView tvDeviceDealtime,
      TextView tvDeviceName, TextView tvDeviceStatus, TextView tvDeviceYacc, TextView tvDeviceYtime,
      TextView tvReject, TextView tvRevoke, TextView tvTransferAcc, View v1) {
    // The superclass keeps the binding component, the root view and the number of observed fields
    // it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTransferOper = llTransferOper;
    this.tvAccept = tvAccept;
    this.tvDeviceDealtime = tvDeviceDealtime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceYacc = tvDeviceYacc;
    this.tvDeviceYtime = tvDeviceYtime;
    this.tvReject = tvReject;
    this.tvRevoke = tvRevoke;
    this.tvTransferAcc = tvTransferAcc;
    this.v1 = v1;
  }

  public static ActivityTransferInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout resource on the given view and casts it, so the view
    // must come from activity_transfer_info.
    return (ActivityTransferInfoBinding)bind(component, view, R.layout.activity_transfer_info);
  }

  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or a false attachToRoot leaves the new view detached; with a non-null root, that
    // root still supplies layout params.
    return (ActivityTransferInfoBinding)inflateInternal(inflater, R.layout.activity_transfer_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element gets no parent-supplied layout
    // params.
    return (ActivityTransferInfoBinding)inflateInternal(inflater, R.layout.activity_transfer_info, null, false, component);
  }
}
