/*
 * Gives typed access to the views of the activity_edit_pass layout: an account text, three
 * password fields and a submit button. The views are stored in final fields that are set once in
 * the constructor. The static bind and inflate entry points pass this layout's resource id to
 * ViewDataBinding's bind or inflateInternal, which build the concrete binding, and the result is
 * cast to this type. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityEditPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView editPassAccount;

  @NonNull
  public final EditText editPassConfirmPass;

  @NonNull
  public final EditText editPassNewPass;

  @NonNull
  public final EditText editPassOldPass;

  @NonNull
  public final Button editPassSubmit;

  /**
   * Stores the views already located in the inflated hierarchy, and passes _localFieldCount on
   * unchanged to the superclass.
   */
  public ActivityEditPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPassAccount, EditText editPassConfirmPass, EditText editPassNewPass,
      EditText editPassOldPass, Button editPassSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassAccount = editPassAccount;
    this.editPassConfirmPass = editPassConfirmPass;
    this.editPassNewPass = editPassNewPass;
    this.editPassOldPass = editPassOldPass;
    this.editPassSubmit = editPassSubmit;
  }

  /**
   * Binds an already inflated view with the default component, so the view should be the root of
   * activity_edit_pass.
   */
  public static ActivityEditPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id, which selects the binding
    // for that layout.
    return (ActivityEditPassBinding)bind(component, view, R.layout.activity_edit_pass);
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditPassBinding)inflateInternal(inflater, R.layout.activity_edit_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityEditPassBinding)inflateInternal(inflater, R.layout.activity_edit_pass, null, false, component);
  }
}
