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
 * Binding for activity_add_maintenance_detail.
 */
public abstract class ActivityAddMaintenanceDetailBinding extends ViewDataBinding {
  protected ActivityAddMaintenanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddMaintenanceDetailBinding) inflateInternal(inflater, R.layout.activity_add_maintenance_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddMaintenanceDetailBinding) inflateInternal(inflater, R.layout.activity_add_maintenance_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMaintenanceDetailBinding bind(@NonNull View view) {
    return (ActivityAddMaintenanceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_maintenance_detail);
  }
}
