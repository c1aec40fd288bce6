/*
 * Exposes the single RecyclerView of activity_set_permission as a public field, plus static
 * methods to get a binding for that layout. The two inflate overloads differ only in whether a
 * parent and attach choice are given. Bind wraps an existing view instead. All three pass the
 * default DataBindingComponent and cast the result to this type.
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
 * Binding for activity_set_permission.
 */
public abstract class ActivitySetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPermissionUsers;

  /**
   * The subclass passes 0 for _localFieldCount since it observes no fields, and the RecyclerView
   * from slot 1 of its mapped array.
   */
  protected ActivitySetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPermissionUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPermissionUsers = rvPermissionUsers;
  }

  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySetPermissionBinding) inflateInternal(inflater, R.layout.activity_set_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a view tree itself.
    return (ActivitySetPermissionBinding) inflateInternal(inflater, R.layout.activity_set_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetPermissionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_set_permission rather than inflating anew.
    return (ActivitySetPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_permission);
  }
}
