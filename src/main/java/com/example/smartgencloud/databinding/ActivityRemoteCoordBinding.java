/*
 * Gives typed access to recyRemoteDetail, the RecyclerView of the activity_remote_coord layout. It
 * builds the binding either by inflating that layout or by binding an existing view. Each time it
 * uses the default DataBindingComponent and casts the result back to this type.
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
 * Binding for activity_remote_coord.
 */
public abstract class ActivityRemoteCoordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyRemoteDetail;

  /**
   * Keeps the list in a final field, so it cannot be swapped after construction.
   */
  protected ActivityRemoteCoordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyRemoteDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyRemoteDetail = recyRemoteDetail;
  }

  @NonNull
  public static ActivityRemoteCoordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRemoteCoordBinding) inflateInternal(inflater, R.layout.activity_remote_coord, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteCoordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching to any parent, so the caller must place the returned root.
    return (ActivityRemoteCoordBinding) inflateInternal(inflater, R.layout.activity_remote_coord, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteCoordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return (ActivityRemoteCoordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remote_coord);
  }
}
