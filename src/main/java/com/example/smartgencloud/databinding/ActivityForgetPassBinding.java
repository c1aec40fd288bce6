/*
 * Gives typed access to the thirteen views of the activity_forget_pass layout. Among them are
 * account, password and code inputs, three containers, a send text, a back image and a submit
 * button. It also holds two bindable variables: a LoginViewModel and a
 * ForgetPassActivity.ClickProxy. Concrete subclasses implement both setters, and the getters read
 * the stored fields back, giving null until these are set. The static bind and inflate overloads
 * pass this layout's resource id to ViewDataBinding and use DataBindingUtil's default component
 * when none is passed.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.activity.login.ForgetPassActivity;
import com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btForget;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPass;

  @NonNull
  public final LinearLayout forgetCodeContainer;

  @NonNull
  public final LinearLayout forgetPassContainer;

  @NonNull
  public final TextView forgetSendNum;

  @NonNull
  public final LinearLayout forgetUserContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ImageView userForgetBack;

  @NonNull
  public final EditText userForgetCode;

  /**
   * Bindable variable behind getViewModel; it is null until assigned.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Bindable click handler behind getClick; it is null until assigned.
   */
  @Bindable
  public ForgetPassActivity.ClickProxy mClick;

  /**
   * Parameters run alphabetically by field name. Several share a type (three EditText, three
   * LinearLayout, two TextView, and ImageView for both imageView2 and userForgetBack), so swapping
   * two of them would still compile but bind the wrong view.
   */
  public ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btForget, EditText etInputAccount, EditText etInputPass,
      LinearLayout forgetCodeContainer, LinearLayout forgetPassContainer, TextView forgetSendNum,
      LinearLayout forgetUserContainer, ImageView imageView2, AppCompatImageView imageView5,
      TextView textView4, TextInputLayout tilPassword, ImageView userForgetBack,
      EditText userForgetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btForget = btForget;
    this.etInputAccount = etInputAccount;
    this.etInputPass = etInputPass;
    this.forgetCodeContainer = forgetCodeContainer;
    this.forgetPassContainer = forgetPassContainer;
    this.forgetSendNum = forgetSendNum;
    this.forgetUserContainer = forgetUserContainer;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.tilPassword = tilPassword;
    this.userForgetBack = userForgetBack;
    this.userForgetCode = userForgetCode;
  }

  /**
   * Abstract, so each concrete binding supplies the setter; getViewModel reads only mViewModel, so
   * it returns the value only if the setter stores it there.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows the same pattern as setViewModel for the click proxy, which getClick reads back from
   * mClick.
   */
  public abstract void setClick(@Nullable ForgetPassActivity.ClickProxy click);

  @Nullable
  public ForgetPassActivity.ClickProxy getClick() {
    return mClick;
  }

  public static ActivityForgetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, so the view should be the inflated root of
    // activity_forget_pass.
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through with the default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, passing root and attachToRoot
    // through to the inflater.
    return (ActivityForgetPassBinding)inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgetPassBinding)inflateInternal(inflater, R.layout.activity_forget_pass, null, false, component);
  }
}
