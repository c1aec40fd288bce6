/*
 * Declares the binding type for the fragment_alarm layout and exposes its RecyclerView as
 * alarmRecycler. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_alarm. Overloads without a component use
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartgencloud.R;

public abstract class FragmentAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmRecycler;

  /**
   * FragmentAlarmBindingImpl passes 0 for _localFieldCount, since it observes nothing.
   */
  public FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmRecycler = alarmRecycler;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
  }

  /**
   * Binds an already inflated fragment_alarm view rather than inflating a new one.
   */
  public static FragmentAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
  }
}
