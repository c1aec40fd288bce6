/*
 * Exposes fourteen views of the activity_message_set layout as public final fields: five
 * LinearLayouts, five Switches, three Views named viewN and one named vwLine. Static factories
 * either inflate the layout or bind an existing view tree. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which
 * call the ViewDataBinding helpers with R.layout.activity_message_set and cast the result. Switch
 * states are neither held nor synchronised here; callers work on the exposed Switch fields
 * directly.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityMessageSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messageAlarm;

  @NonNull
  public final Switch messageAlarmSwitch;

  @NonNull
  public final LinearLayout messageAll;

  @NonNull
  public final Switch messageAllSwitch;

  @NonNull
  public final LinearLayout messageFence;

  @NonNull
  public final Switch messageFenceSwitch;

  @NonNull
  public final LinearLayout messageRemote;

  @NonNull
  public final Switch messageRemoteSwitch;

  @NonNull
  public final LinearLayout messageUnitStatus;

  @NonNull
  public final Switch messageUnitStatusSwitch;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View vwLine;

  /**
   * Parameters follow alphabetical field order, with each LinearLayout directly before its
   * matching Switch and the four plain Views last. A subclass must match this sequence exactly,
   * because swapping two adjacent parameters of the same type would still compile and silently
   * misassign views.
   */
  public ActivityMessageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messageAlarm, Switch messageAlarmSwitch, LinearLayout messageAll,
      Switch messageAllSwitch, LinearLayout messageFence, Switch messageFenceSwitch,
      LinearLayout messageRemote, Switch messageRemoteSwitch, LinearLayout messageUnitStatus,
      Switch messageUnitStatusSwitch, View view1, View view2, View view3, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAlarm = messageAlarm;
    this.messageAlarmSwitch = messageAlarmSwitch;
    this.messageAll = messageAll;
    this.messageAllSwitch = messageAllSwitch;
    this.messageFence = messageFence;
    this.messageFenceSwitch = messageFenceSwitch;
    this.messageRemote = messageRemote;
    this.messageRemoteSwitch = messageRemoteSwitch;
    this.messageUnitStatus = messageUnitStatus;
    this.messageUnitStatusSwitch = messageUnitStatusSwitch;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vwLine = vwLine;
  }

  public static ActivityMessageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots a tree inflated from R.layout.activity_message_set; this form is
    // also reached through the one-argument bind.
    return (ActivityMessageSetBinding)bind(component, view, R.layout.activity_message_set);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root may be null and the
    // caller attaches getRoot() later.
    return (ActivityMessageSetBinding)inflateInternal(inflater, R.layout.activity_message_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMessageSetBinding)inflateInternal(inflater, R.layout.activity_message_set, null, false, component);
  }
}
