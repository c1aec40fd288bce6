/*
 * Holds the single RecyclerView of the fragment_enginer layout and declares no variables. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.fragment_enginer. The
 * bind overloads wrap a view already inflated from that layout. The shorter forms of each pass
 * DataBindingUtil's default component.
 */
package com.example.smartgencloud.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartgencloud.R;

@SuppressLint({"NewApi", "RestrictedApi", "ResourceType"})
public abstract class FragmentEnginerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView engineRecycler;

  // The RecyclerView arrives from the subclass's mapped slot 1 and stays fixed for the binding's
  // life.
  public FragmentEnginerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView engineRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engineRecycler = engineRecycler;
  }

  @NonNull
  public static FragmentEnginerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnginerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEnginerBinding>inflateInternal(inflater, R.layout.fragment_enginer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEnginerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnginerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the caller attaches the returned root view.
    return ViewDataBinding.<FragmentEnginerBinding>inflateInternal(inflater, R.layout.fragment_enginer, null, false, bindingComponent);
  }

  public static FragmentEnginerBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link com.example.smartgencloud.databinding.FragmentEnginerBinding
   * #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentEnginerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view from fragment_enginer; a view from another layout makes it
    // throw ClassCastException.
    return (FragmentEnginerBinding)bind(bindingComponent, view, R.layout.fragment_enginer);
  }
}
