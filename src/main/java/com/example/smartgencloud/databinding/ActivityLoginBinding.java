/*
 * Exposes the login screen's views and two bindable variables, a LoginViewModel and a
 * LoginActivity.LoginClickProxy, that a concrete subclass applies to those views. The views are
 * the account and password fields, the login button, the checkbox, the area radio group and the
 * text links. The setters are abstract, so storing a value and scheduling a rebind are left to the
 * subclass, while the getters here just read the protected fields. Instances come from the inflate
 * and bind factories, which resolve the subclass through the default DataBindingComponent.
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
 * Binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLogin;

  @NonNull
  public final android.widget.CheckBox cbUserXieyi;

  @NonNull
  public final android.widget.EditText etLoginAccount;

  @NonNull
  public final android.widget.EditText etLoginPassword;

  @NonNull
  public final android.widget.RadioButton rbChangeChina;

  @NonNull
  public final android.widget.RadioButton rbChangeOther;

  @NonNull
  public final android.widget.RadioGroup rgChangeArea;

  @NonNull
  public final android.widget.TextView tvForgetPass;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvUserAggrement;

  /**
   * Protected so the subclass can read it while binding. It stays null until setViewModel is
   * called, and getViewModel returns it as it is.
   */
  @Bindable
  protected com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel mViewModel;

  /**
   * Null until setClick runs. The subclass reads this field each time a click arrives instead of
   * keeping its own reference.
   */
  @Bindable
  protected com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy mClick;

  /**
   * Receives each view already located by the subclass. _localFieldCount tells the base class how
   * many observable-field slots it may register for change tracking.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btLogin, android.widget.CheckBox cbUserXieyi, android.widget.EditText etLoginAccount, android.widget.EditText etLoginPassword, android.widget.RadioButton rbChangeChina, android.widget.RadioButton rbChangeOther, android.widget.RadioGroup rgChangeArea, android.widget.TextView tvForgetPass, android.widget.TextView tvRegister, android.widget.TextView tvUserAggrement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.cbUserXieyi = cbUserXieyi;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.rbChangeChina = rbChangeChina;
    this.rbChangeOther = rbChangeOther;
    this.rgChangeArea = rgChangeArea;
    this.tvForgetPass = tvForgetPass;
    this.tvRegister = tvRegister;
    this.tvUserAggrement = tvUserAggrement;
  }

  public abstract void setViewModel(@Nullable com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel viewModel);

  @Nullable
  public com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy click);

  @Nullable
  public com.example.smartgencloud.ui.activity.login.LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityLoginBinding) inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return (ActivityLoginBinding) inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login instead of inflating a new one.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
