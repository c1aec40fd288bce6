/*
 * Gives typed access to five views of the fragment_ulog layout: an AppCompatTextView, a
 * LinearLayout with an ImageView, a RecyclerView and a SmartRefreshLayout. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_ulog, and bind wraps an existing
 * root of that layout instead of inflating. The views come in through the constructor and stay
 * fixed for the life of the binding.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartgencloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that finding the views is left to a subclass, while this class only stores them and
 * declares the entry points.
 */
public abstract class FragmentUlogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btUlogBottom;

  @NonNull
  public final LinearLayout llShowEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  @NonNull
  public final RecyclerView recyUlogList;

  @NonNull
  public final SmartRefreshLayout smartUlogRegresh;

  /**
   * The order of the view parameters is fixed, and a subclass has to match it, because nothing
   * checks which view goes into which field.
   */
  public FragmentUlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btUlogBottom, LinearLayout llShowEmpty, ImageView loadingEmptyimg,
      RecyclerView recyUlogList, SmartRefreshLayout smartUlogRegresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUlogBottom = btUlogBottom;
    this.llShowEmpty = llShowEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
    this.recyUlogList = recyUlogList;
    this.smartUlogRegresh = smartUlogRegresh;
  }

  @NonNull
  public static FragmentUlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the layout_ attributes on the root element are dropped;
    // use an overload that takes a parent to keep them.
    return ViewDataBinding.<FragmentUlogBinding>inflateInternal(inflater, R.layout.fragment_ulog, null, false, component);
  }

  @NonNull
  public static FragmentUlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUlogBinding>inflateInternal(inflater, R.layout.fragment_ulog, root, attachToRoot, component);
  }

  public static FragmentUlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_ulog layout.
    return (FragmentUlogBinding)bind(component, view, R.layout.fragment_ulog);
  }
}
