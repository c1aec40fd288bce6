/*
 * Gives typed access to the form in activity_modify_account: the account and code EditTexts, the
 * tvModifyGetCode TextView and the submit button. It holds no bindable variables. The inflate and
 * bind factories create it through the default DataBindingComponent and cast the result to this
 * type.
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
 * Binding for activity_modify_account.
 */
public abstract class ActivityModifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btModifySubmit;

  @NonNull
  public final android.widget.EditText etModifyAccount;

  @NonNull
  public final android.widget.EditText etModifyCode;

  @NonNull
  public final android.widget.TextView tvModifyGetCode;

  /**
   * Each view is stored once in a final field, in the order the subclass passes them.
   */
  protected ActivityModifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btModifySubmit, android.widget.EditText etModifyAccount, android.widget.EditText etModifyCode, android.widget.TextView tvModifyGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btModifySubmit = btModifySubmit;
    this.etModifyAccount = etModifyAccount;
    this.etModifyCode = etModifyCode;
    this.tvModifyGetCode = tvModifyGetCode;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so attaching is the caller's choice.
    return (ActivityModifyAccountBinding) inflateInternal(inflater, R.layout.activity_modify_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityModifyAccountBinding) inflateInternal(inflater, R.layout.activity_modify_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_modify_account.
    return (ActivityModifyAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_modify_account);
  }
}
