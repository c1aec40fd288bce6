/*
 * Exposes the input fields and add button of the activity_add_maintenance_detail layout as final
 * fields. Instances come from static inflate and bind methods that pass this layout resource to
 * ViewDataBinding and cast the result.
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

/**
 * Binding for activity_add_maintenance_detail; views only, no layout variables.
 */
public abstract class ActivityAddMaintenanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAddBottom;

  @NonNull
  public final AppCompatEditText etMaintenDetailModel;

  @NonNull
  public final AppCompatEditText etMaintenDetailProject;

  @NonNull
  public final AppCompatEditText etMaintenDetailRemark;

  /**
   * Typed as TextView while the other three inputs are AppCompatEditText, so code using this field
   * gets only TextView methods.
   */
  @NonNull
  public final TextView etMaintenDetailTime;

  /**
   * Parameters follow field order, not slot order: the subclass passes btAddBottom from slot 5
   * first and etMaintenDetailTime from slot 1 last. Adding a view means updating both lists.
   */
  protected ActivityAddMaintenanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btAddBottom, AppCompatEditText etMaintenDetailModel, AppCompatEditText etMaintenDetailProject,
      AppCompatEditText etMaintenDetailRemark, TextView etMaintenDetailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddBottom = btAddBottom;
    this.etMaintenDetailModel = etMaintenDetailModel;
    this.etMaintenDetailProject = etMaintenDetailProject;
    this.etMaintenDetailRemark = etMaintenDetailRemark;
    this.etMaintenDetailTime = etMaintenDetailTime;
  }

  @NonNull
  public static ActivityAddMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddMaintenanceDetailBinding) inflateInternal(inflater, R.layout.activity_add_maintenance_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddMaintenanceDetailBinding) inflateInternal(inflater, R.layout.activity_add_maintenance_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityAddMaintenanceDetailBinding bind(@NonNull View view) {
    return (ActivityAddMaintenanceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_maintenance_detail);
  }
}
