/*
 * Gives typed access to the views of the activity_edit_user_info layout: a circular photo, two
 * tappable rows and two texts. It also holds an EditInfoViewModel as its one bindable variable.
 * getViewModel just reads mViewModel, so it returns whatever the last setViewModel call stored, or
 * null before any call. The static bind and inflate overloads pass this layout's resource id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel;
import com.example.smartgencloud.view.CircleImageView;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivInfoPhoto;

  @NonNull
  public final LinearLayout llEditPhoto;

  @NonNull
  public final LinearLayout llUpdateNickname;

  @NonNull
  public final TextView tvEditInfAccount;

  @NonNull
  public final TextView tvEditNickname;

  /**
   * The bindable variable, written by setViewModel in the concrete binding; it is null until set.
   */
  @Bindable
  public EditInfoViewModel mViewModel;

  /**
   * Stores the views found for the layout; each view field is final and is assigned only here.
   */
  public ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivInfoPhoto, LinearLayout llEditPhoto, LinearLayout llUpdateNickname,
      TextView tvEditInfAccount, TextView tvEditNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoPhoto = ivInfoPhoto;
    this.llEditPhoto = llEditPhoto;
    this.llUpdateNickname = llUpdateNickname;
    this.tvEditInfAccount = tvEditInfAccount;
    this.tvEditNickname = tvEditNickname;
  }

  /**
   * Implemented by the concrete binding, which assigns the value to mViewModel.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id, so the view should be the root of
    // activity_edit_user_info.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditUserInfoBinding)inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return (ActivityEditUserInfoBinding)inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }
}
