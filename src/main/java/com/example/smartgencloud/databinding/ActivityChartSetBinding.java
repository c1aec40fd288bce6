/*
 * Holds typed references to the two RecyclerViews of the activity_chart_set layout. It creates
 * itself either by inflating that layout or by binding a view already inflated from it. Every
 * factory passes the default DataBindingComponent and casts the base-class result back to this
 * type.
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
 * Binding for activity_chart_set.
 */
public abstract class ActivityChartSetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyDeviceChartContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyDeviceChartHead;

  /**
   * Only subclasses construct it. The two lists are stored once in final fields, so callers may
   * keep them for as long as they keep the binding.
   */
  protected ActivityChartSetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyDeviceChartContent, androidx.recyclerview.widget.RecyclerView recyDeviceChartHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyDeviceChartContent = recyDeviceChartContent;
    this.recyDeviceChartHead = recyDeviceChartHead;
  }

  @NonNull
  public static ActivityChartSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityChartSetBinding) inflateInternal(inflater, R.layout.activity_chart_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return (ActivityChartSetBinding) inflateInternal(inflater, R.layout.activity_chart_set, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChartSetBinding bind(@NonNull View view) {
    return (ActivityChartSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chart_set);
  }
}
