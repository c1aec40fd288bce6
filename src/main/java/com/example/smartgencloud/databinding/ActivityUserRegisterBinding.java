/*
 * Binding base for activity_user_register. It holds final references to the registration form's
 * views, such as the account, password and code inputs, the agreement checkbox and the register
 * button. It also holds two bindable variables, a LoginViewModel and a RegisterClickHandler, whose
 * abstract setters a concrete subclass implements. The getters return those fields as they stand.
 * The static bind and inflate overloads supply DataBindingUtil's default component when none is
 * given, then delegate to ViewDataBinding with this layout's resource id.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.activity.login.UserRegisterActivity;
import com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbUserXieyi;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPass;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout registerCodeContainer;

  @NonNull
  public final TextView registerSendNum;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvUserAggrement;

  @NonNull
  public final ImageView userRegisterBack;

  @NonNull
  public final EditText userRegisterCode;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Handler the layout's click expressions can call; it stays null until a subclass's setClick
   * stores one.
   */
  @Bindable
  public UserRegisterActivity.RegisterClickHandler mClick;

  /**
   * Fourteen views are matched by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  public ActivityUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegister, CheckBox cbUserXieyi, EditText etInputAccount, EditText etInputPass,
      ImageView imageView2, ImageView imageView5, LinearLayout llRegister,
      LinearLayout registerCodeContainer, TextView registerSendNum, TextView textView4,
      TextInputLayout tilPassword, TextView tvUserAggrement, ImageView userRegisterBack,
      EditText userRegisterCode) {
    // The superclass keeps the component, the root and the count of observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.cbUserXieyi = cbUserXieyi;
    this.etInputAccount = etInputAccount;
    this.etInputPass = etInputPass;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.llRegister = llRegister;
    this.registerCodeContainer = registerCodeContainer;
    this.registerSendNum = registerSendNum;
    this.textView4 = textView4;
    this.tilPassword = tilPassword;
    this.tvUserAggrement = tvUserAggrement;
    this.userRegisterBack = userRegisterBack;
    this.userRegisterCode = userRegisterCode;
  }

  /**
   * Abstract, so how the value is stored and when a rebind is requested depend on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the field directly, which is null if no model has been set.
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel; null is accepted per the annotation.
   */
  public abstract void setClick(@Nullable UserRegisterActivity.RegisterClickHandler click);

  @Nullable
  public UserRegisterActivity.RegisterClickHandler getClick() {
    // Null until a handler has been stored.
    return mClick;
  }

  public static ActivityUserRegisterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_user_register for the lookup and the cast to hold.
    return (ActivityUserRegisterBinding)bind(component, view, R.layout.activity_user_register);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached only when root is non-null and attachToRoot is true.
    return (ActivityUserRegisterBinding)inflateInternal(inflater, R.layout.activity_user_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root element gets no parent-supplied layout params.
    return (ActivityUserRegisterBinding)inflateInternal(inflater, R.layout.activity_user_register, null, false, component);
  }
}
