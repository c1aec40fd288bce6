/*
 * Holds recyWhiteList, the RecyclerView of the activity_remote layout. It builds the binding by
 * inflating that layout or by wrapping a view already inflated from it, always with the default
 * DataBindingComponent.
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
 * Binding for activity_remote.
 */
public abstract class ActivityRemoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyWhiteList;

  /**
   * Stores the list once in a final field.
   */
  protected ActivityRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyWhiteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyWhiteList = recyWhiteList;
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to inflateInternal and casts its base-class result back
    // to this type.
    return (ActivityRemoteBinding) inflateInternal(inflater, R.layout.activity_remote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityRemoteBinding) inflateInternal(inflater, R.layout.activity_remote, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return (ActivityRemoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remote);
  }
}
