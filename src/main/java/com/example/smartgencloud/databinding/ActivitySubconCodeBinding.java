/*
 * Exposes the three EditTexts and one Button of activity_subcon_code as public fields:
 * controlCode, edidLockCode, subscribeCode and subCodeEdit. The static methods inflate the layout
 * with or without a parent, or attach to a view already inflated from it. Each passes the default
 * DataBindingComponent and casts the library result to this type. A subclass builds the instance
 * from its mapped views.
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
 * Binding for activity_subcon_code.
 */
public abstract class ActivitySubconCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText controlCode;

  @NonNull
  public final android.widget.EditText edidLockCode;

  @NonNull
  public final android.widget.Button subCodeEdit;

  @NonNull
  public final android.widget.EditText subscribeCode;

  /**
   * Parameters come in name order: controlCode, edidLockCode, subCodeEdit, subscribeCode. A
   * subclass must pass its views in this order, since three share the type EditText and a swap
   * would still compile.
   */
  protected ActivitySubconCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText controlCode, android.widget.EditText edidLockCode, android.widget.Button subCodeEdit, android.widget.EditText subscribeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlCode = controlCode;
    this.edidLockCode = edidLockCode;
    this.subCodeEdit = subCodeEdit;
    this.subscribeCode = subscribeCode;
  }

  @NonNull
  public static ActivitySubconCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySubconCodeBinding) inflateInternal(inflater, R.layout.activity_subcon_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubconCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must be added to a view tree by the caller.
    return (ActivitySubconCodeBinding) inflateInternal(inflater, R.layout.activity_subcon_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubconCodeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_subcon_code rather than inflating again.
    return (ActivitySubconCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subcon_code);
  }
}
