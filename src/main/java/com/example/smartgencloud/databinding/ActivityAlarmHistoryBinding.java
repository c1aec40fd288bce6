/*
 * Exposes the title text and the RecyclerView of the activity_alarm_history layout. Instances come
 * from static inflate and bind methods that pass this layout resource to ViewDataBinding and cast
 * the result.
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
 * Binding for activity_alarm_history.
 */
public abstract class ActivityAlarmHistoryBinding extends ViewDataBinding {
  /**
   * Final and non-null; any adapter or layout manager must be set by the caller, as the binding
   * sets none.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyAlarmHisInfo;

  @NonNull
  public final android.widget.TextView tvAlarmHisTitle;

  protected ActivityAlarmHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcyAlarmHisInfo, android.widget.TextView tvAlarmHisTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyAlarmHisInfo = rcyAlarmHisInfo;
    this.tvAlarmHisTitle = tvAlarmHisTitle;
  }

  @NonNull
  public static ActivityAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAlarmHistoryBinding) inflateInternal(inflater, R.layout.activity_alarm_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAlarmHistoryBinding) inflateInternal(inflater, R.layout.activity_alarm_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityAlarmHistoryBinding bind(@NonNull View view) {
    return (ActivityAlarmHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alarm_history);
  }
}
