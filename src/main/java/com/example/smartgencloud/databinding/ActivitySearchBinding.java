/*
 * Exposes the three views of activity_search as public fields: a cancel TextView, an EditText for
 * input and a RecyclerView for results. The static inflate and bind methods create or attach a
 * binding for that layout, using the default DataBindingComponent. Each casts the library's result
 * to this type. A subclass calls the constructor with the views already pulled from its mapped
 * array.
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
 * Binding for activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startSearchCancel;

  @NonNull
  public final android.widget.EditText startSearchContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView startSearchList;

  /**
   * Parameter order is cancel, content, list; a subclass must pass its mapped views in this order,
   * whatever slots they came from.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView startSearchCancel, android.widget.EditText startSearchContent, androidx.recyclerview.widget.RecyclerView startSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startSearchCancel = startSearchCancel;
    this.startSearchContent = startSearchContent;
    this.startSearchList = startSearchList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (ActivitySearchBinding) inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root to a view tree
    // itself.
    return (ActivitySearchBinding) inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_search instead of inflating a new tree.
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
