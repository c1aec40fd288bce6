/*
 * Gives the fragment_monitor layout's nine id-bearing views as public final fields, plus the
 * static ways to obtain the binding. The protected constructor takes the views in alphabetical
 * order of their ids and only stores them; FragmentMonitorBindingImpl picks each view from its
 * slot. inflate with a parent may attach the tree to that parent, the single-argument inflate
 * never does, and bind wraps a view that was already inflated.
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
 * Binding for fragment_monitor.
 */
public abstract class FragmentMonitorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast before using anything beyond the View API.
   */
  @NonNull
  public final android.view.View icData;

  @NonNull
  public final android.view.View icPointItem;

  @NonNull
  public final android.widget.ImageView moditorStateStatus1;

  @NonNull
  public final android.widget.TextView monitorModemResatrt;

  /**
   * Both chart fields share the DashBord type and differ only by id.
   */
  @NonNull
  public final com.example.smartgencloud.view.DashBord monitorStateChartG200;

  @NonNull
  public final com.example.smartgencloud.view.DashBord monitorStateChartG206;

  @NonNull
  public final android.widget.TextView monitorStateChartS100;

  @NonNull
  public final android.widget.TextView monitorStateModel;

  @NonNull
  public final android.widget.TextView tvMonitorDeviceStatus;

  /**
   * The parameter order must match the order in which the subclass passes slots: icData receives
   * slot 9 and tvMonitorDeviceStatus receives slot 2. Swapping two parameters of the same type
   * would still compile but bind the wrong views.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View icData, android.view.View icPointItem, android.widget.ImageView moditorStateStatus1, android.widget.TextView monitorModemResatrt, com.example.smartgencloud.view.DashBord monitorStateChartG200, com.example.smartgencloud.view.DashBord monitorStateChartG206, android.widget.TextView monitorStateChartS100, android.widget.TextView monitorStateModel, android.widget.TextView tvMonitorDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icData = icData;
    this.icPointItem = icPointItem;
    this.moditorStateStatus1 = moditorStateStatus1;
    this.monitorModemResatrt = monitorModemResatrt;
    this.monitorStateChartG200 = monitorStateChartG200;
    this.monitorStateChartG206 = monitorStateChartG206;
    this.monitorStateChartS100 = monitorStateChartS100;
    this.monitorStateModel = monitorStateModel;
    this.tvMonitorDeviceStatus = tvMonitorDeviceStatus;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMonitorBinding) inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentMonitorBinding) inflateInternal(inflater, R.layout.fragment_monitor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonitorBinding bind(@NonNull View view) {
    return (FragmentMonitorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_monitor);
  }
}
