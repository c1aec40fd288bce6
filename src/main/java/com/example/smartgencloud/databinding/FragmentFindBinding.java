/*
 * Holds the single LanguagesWebView of the fragment_find layout and declares no variables. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_find. The bind overloads wrap a
 * view already inflated from that layout. The shorter forms of each pass DataBindingUtil's default
 * component.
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

import com.example.smartgencloud.R;
import com.example.smartgencloud.view.LanguagesWebView;

@SuppressLint({"NewApi", "RestrictedApi", "ResourceType"})
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final LanguagesWebView fragmentFindWeb;

  // The web view arrives from the subclass's mapped slot 1 and is fixed once assigned.
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguagesWebView fragmentFindWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFindWeb = fragmentFindWeb;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, bindingComponent);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link com.example.smartgencloud.databinding.FragmentFindBinding
   * #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view from fragment_find; any other layout yields a different binding type
    // and the cast throws ClassCastException.
    return (FragmentFindBinding)bind(bindingComponent, view, R.layout.fragment_find);
  }
}
