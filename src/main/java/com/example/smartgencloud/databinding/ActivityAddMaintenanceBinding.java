/*
 * Holds typed references to the fifteen views of the maintenance-adding layout and has no bound
 * variable, so it serves only as typed view access. The static inflate and bind overloads resolve
 * R.layout.activity_add_maintenance through ViewDataBinding. That call creates the concrete
 * subclass, which fills every field through the constructor. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated ones.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityAddMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAddBottom;

  @NonNull
  public final AppCompatEditText etMaintenCycleDay;

  @NonNull
  public final AppCompatEditText etMaintenCycleH;

  @NonNull
  public final AppCompatEditText etMaintenProject;

  /**
   * Typed TextView rather than AppCompatEditText like its neighbours, so only TextView methods are
   * available on it without a cast; the subclass casts slot 11 to TextView.
   */
  @NonNull
  public final TextView etMaintenRecentDay;

  @NonNull
  public final AppCompatEditText etMaintenRecentH;

  @NonNull
  public final AppCompatEditText etMaintenReminderDay;

  @NonNull
  public final AppCompatEditText etMaintenReminderH;

  @NonNull
  public final LinearLayout llMaintenRecentDay;

  @NonNull
  public final LinearLayout llMaintenRecentH;

  @NonNull
  public final TextView tvMaintenProject;

  @NonNull
  public final TextView tvMaintenRecentTitleOne;

  @NonNull
  public final TextView tvMaintenRecentTitleTwo;

  @NonNull
  public final TextView tvMaintenReminderTitleOne;

  @NonNull
  public final TextView tvMaintenReminderTitleTwo;

  /**
   * The parameter order must mirror the subclass call. Many parameters share AppCompatEditText or
   * TextView, so a swap compiles yet binds the wrong view, for example exchanging the reminder day
   * and hour fields.
   */
  public ActivityAddMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btAddBottom, AppCompatEditText etMaintenCycleDay,
      AppCompatEditText etMaintenCycleH, AppCompatEditText etMaintenProject,
      TextView etMaintenRecentDay, AppCompatEditText etMaintenRecentH,
      AppCompatEditText etMaintenReminderDay, AppCompatEditText etMaintenReminderH,
      LinearLayout llMaintenRecentDay, LinearLayout llMaintenRecentH, TextView tvMaintenProject,
      TextView tvMaintenRecentTitleOne, TextView tvMaintenRecentTitleTwo,
      TextView tvMaintenReminderTitleOne, TextView tvMaintenReminderTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddBottom = btAddBottom;
    this.etMaintenCycleDay = etMaintenCycleDay;
    this.etMaintenCycleH = etMaintenCycleH;
    this.etMaintenProject = etMaintenProject;
    this.etMaintenRecentDay = etMaintenRecentDay;
    this.etMaintenRecentH = etMaintenRecentH;
    this.etMaintenReminderDay = etMaintenReminderDay;
    this.etMaintenReminderH = etMaintenReminderH;
    this.llMaintenRecentDay = llMaintenRecentDay;
    this.llMaintenRecentH = llMaintenRecentH;
    this.tvMaintenProject = tvMaintenProject;
    this.tvMaintenRecentTitleOne = tvMaintenRecentTitleOne;
    this.tvMaintenRecentTitleTwo = tvMaintenRecentTitleTwo;
    this.tvMaintenReminderTitleOne = tvMaintenReminderTitleOne;
    this.tvMaintenReminderTitleTwo = tvMaintenReminderTitleTwo;
  }

  /**
   * Uses the default component; with a non-null root and attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so it delegates to the deprecated two-argument form with the default component.
   */
  @NonNull
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation funnels here, so the layout resource id is fixed in one place for
   * these overloads.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMaintenanceBinding>inflateInternal(inflater, R.layout.activity_add_maintenance, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
   * must attach it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMaintenanceBinding>inflateInternal(inflater, R.layout.activity_add_maintenance, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding produced for this layout id is of this type.
   */
  @Deprecated
  public static ActivityAddMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMaintenanceBinding)bind(component, view, R.layout.activity_add_maintenance);
  }
}
