/*
 * Holds the map search screen's query EditText, cancel TextView and result RecyclerView. It
 * creates the binding by inflating activity_map_search or by wrapping a view already inflated from
 * it. Each factory casts the base-class result and uses the default DataBindingComponent.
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
 * Binding for activity_map_search.
 */
public abstract class ActivityMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mapSearchList;

  @NonNull
  public final android.widget.TextView startSearchCancel;

  @NonNull
  public final android.widget.EditText startSearchContent;

  /**
   * The three views arrive already located by the subclass and are kept in final fields.
   */
  protected ActivityMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mapSearchList, android.widget.TextView startSearchCancel, android.widget.EditText startSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSearchList = mapSearchList;
    this.startSearchCancel = startSearchCancel;
    this.startSearchContent = startSearchContent;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityMapSearchBinding) inflateInternal(inflater, R.layout.activity_map_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view.
    return (ActivityMapSearchBinding) inflateInternal(inflater, R.layout.activity_map_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapSearchBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return (ActivityMapSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map_search);
  }
}
