/*
 * Exposes the two text fields and the submit button of the activity_add_subscribe layout.
 * Instances come from static inflate and bind methods that pass this layout resource to
 * ViewDataBinding and cast the result. It has no layout variables.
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
 * Binding for activity_add_subscribe.
 */
public abstract class ActivityAddSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSubscribeSubmit;

  @NonNull
  public final android.widget.EditText etSubscribeCode;

  @NonNull
  public final android.widget.EditText etSubscribeHostid;

  /**
   * The button comes first, though the subclass takes it from slot 3; the two EditTexts follow
   * from slots 2 and 1.
   */
  protected ActivityAddSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSubscribeSubmit, android.widget.EditText etSubscribeCode, android.widget.EditText etSubscribeHostid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubscribeSubmit = btSubscribeSubmit;
    this.etSubscribeCode = etSubscribeCode;
    this.etSubscribeHostid = etSubscribeHostid;
  }

  @NonNull
  public static ActivityAddSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddSubscribeBinding) inflateInternal(inflater, R.layout.activity_add_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityAddSubscribeBinding) inflateInternal(inflater, R.layout.activity_add_subscribe, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static ActivityAddSubscribeBinding bind(@NonNull View view) {
    return (ActivityAddSubscribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_subscribe);
  }
}
