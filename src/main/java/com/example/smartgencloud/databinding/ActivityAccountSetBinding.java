/*
 * Exposes three clickable rows of the activity_account_set layout and a click-handler variable.
 * Instances come from static inflate and bind methods that pass this layout resource to
 * ViewDataBinding and cast the result. The handler field is written only through setClick,
 * implemented by the subclass. It is read by getClick and by the subclass's click dispatch.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.smartgencloud.R;

/**
 * Binding for activity_account_set.
 */
public abstract class ActivityAccountSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAccountDelete;

  @NonNull
  public final android.widget.LinearLayout llAccountInfo;

  @NonNull
  public final android.widget.LinearLayout llPasswordSet;

  /**
   * Null until setClick is called; while it is null, taps on the rows do nothing.
   */
  @Bindable
  protected com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy mClick;

  /**
   * Parameters follow field order, not slot order: the subclass passes slot 3 first as
   * llAccountDelete, then slots 1 and 2.
   */
  protected ActivityAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAccountDelete, android.widget.LinearLayout llAccountInfo, android.widget.LinearLayout llPasswordSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountDelete = llAccountDelete;
    this.llAccountInfo = llAccountInfo;
    this.llPasswordSet = llPasswordSet;
  }

  public abstract void setClick(@Nullable com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy click);

  @Nullable
  public com.example.smartgencloud.ui.activity.editinfo.AccountSetActivity.AccountClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAccountSetBinding) inflateInternal(inflater, R.layout.activity_account_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAccountSetBinding) inflateInternal(inflater, R.layout.activity_account_set, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSetBinding bind(@NonNull View view) {
    return (ActivityAccountSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_set);
  }
}
