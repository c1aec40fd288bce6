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
 * Binding for activity_modify_account.
 */
public abstract class ActivityModifyAccountBinding extends ViewDataBinding {
  protected ActivityModifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityModifyAccountBinding) inflateInternal(inflater, R.layout.activity_modify_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityModifyAccountBinding) inflateInternal(inflater, R.layout.activity_modify_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyAccountBinding bind(@NonNull View view) {
    return (ActivityModifyAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_modify_account);
  }
}
