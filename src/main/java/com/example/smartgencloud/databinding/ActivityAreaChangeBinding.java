/*
 * Exposes a RadioGroup and two RadioButtons from the activity_area_change layout. Instances come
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
 * Binding for activity_area_change.
 */
public abstract class ActivityAreaChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbAreaCn;

  @NonNull
  public final android.widget.RadioButton rbAreaEn;

  @NonNull
  public final android.widget.RadioGroup rgArea;

  /**
   * The two buttons come before the group here, while the subclass takes the group from slot 1 and
   * the buttons from slots 2 and 3.
   */
  protected ActivityAreaChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbAreaCn, android.widget.RadioButton rbAreaEn, android.widget.RadioGroup rgArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAreaCn = rbAreaCn;
    this.rbAreaEn = rbAreaEn;
    this.rgArea = rgArea;
  }

  @NonNull
  public static ActivityAreaChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAreaChangeBinding) inflateInternal(inflater, R.layout.activity_area_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAreaChangeBinding) inflateInternal(inflater, R.layout.activity_area_change, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityAreaChangeBinding bind(@NonNull View view) {
    return (ActivityAreaChangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_area_change);
  }
}
