/*
 * Exposes a radio group and two radio buttons from the activity_map_type_change layout as public
 * final fields, with static factories that inflate the layout or bind an existing view tree. The
 * convenience overloads pass DataBindingUtil.getDefaultComponent() on to deprecated overloads.
 * Those call the ViewDataBinding helpers with R.layout.activity_map_type_change and cast the
 * result. Nothing here tracks which button is checked; callers read or listen on the exposed views
 * directly.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;

public abstract class ActivityMapTypeChangeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMaptypeBaidu;

  @NonNull
  public final RadioButton rbMaptypeGoogle;

  @NonNull
  public final RadioGroup rgMaptype;

  /**
   * The two buttons come before the group in the argument list, so a subclass must pass them in
   * that order even though the group is mapped into the lower slot.
   */
  public ActivityMapTypeChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbMaptypeBaidu, RadioButton rbMaptypeGoogle,
      RadioGroup rgMaptype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMaptypeBaidu = rbMaptypeBaidu;
    this.rbMaptypeGoogle = rbMaptypeGoogle;
    this.rgMaptype = rgMaptype;
  }

  public static ActivityMapTypeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapTypeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind reaches here with the default component; the result is cast, so view
    // must root a tree inflated from this layout.
    return (ActivityMapTypeChangeBinding)bind(component, view, R.layout.activity_map_type_change);
  }

  @Deprecated
  @NonNull
  public static ActivityMapTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMapTypeChangeBinding)inflateInternal(inflater, R.layout.activity_map_type_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapTypeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached, and the caller decides where
    // getRoot() goes.
    return (ActivityMapTypeChangeBinding)inflateInternal(inflater, R.layout.activity_map_type_change, null, false, component);
  }
}
