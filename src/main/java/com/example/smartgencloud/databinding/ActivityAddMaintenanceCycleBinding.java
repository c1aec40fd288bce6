/*
 * Holds typed references to the seven views of the maintenance-cycle layout, with no bound
 * variable. The inflate and bind overloads resolve R.layout.activity_add_maintenance_cycle through
 * ViewDataBinding. That call creates the concrete subclass, which fills these fields through the
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityAddMaintenanceCycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAddBottom;

  @NonNull
  public final AppCompatEditText etMaintenPlan;

  /**
   * Typed TextView, unlike the edit fields around it, so the subclass casts its slot to TextView.
   */
  @NonNull
  public final TextView etMaintenRecentDay;

  @NonNull
  public final AppCompatEditText etMaintenRecentH;

  @NonNull
  public final TextView tvMaintenPlanTitleOne;

  @NonNull
  public final TextView tvMaintenPlanTitleThree;

  @NonNull
  public final TextView tvMaintenPlanTitleTwo;

  /**
   * Parameters are in name order, so title One, Three and Two come in that order; the subclass
   * call must keep it, because the three TextView titles can be swapped without a compile error.
   */
  public ActivityAddMaintenanceCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btAddBottom, AppCompatEditText etMaintenPlan,
      TextView etMaintenRecentDay, AppCompatEditText etMaintenRecentH,
      TextView tvMaintenPlanTitleOne, TextView tvMaintenPlanTitleThree,
      TextView tvMaintenPlanTitleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddBottom = btAddBottom;
    this.etMaintenPlan = etMaintenPlan;
    this.etMaintenRecentDay = etMaintenRecentDay;
    this.etMaintenRecentH = etMaintenRecentH;
    this.tvMaintenPlanTitleOne = tvMaintenPlanTitleOne;
    this.tvMaintenPlanTitleThree = tvMaintenPlanTitleThree;
    this.tvMaintenPlanTitleTwo = tvMaintenPlanTitleTwo;
  }

  /**
   * Uses the default component; with a non-null root and attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityAddMaintenanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMaintenanceCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMaintenanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMaintenanceCycleBinding>inflateInternal(inflater, R.layout.activity_add_maintenance_cycle, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMaintenanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMaintenanceCycleBinding>inflateInternal(inflater, R.layout.activity_add_maintenance_cycle, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated form below casts the result to
   * this type.
   */
  public static ActivityAddMaintenanceCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMaintenanceCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddMaintenanceCycleBinding)bind(component, view, R.layout.activity_add_maintenance_cycle);
  }
}
