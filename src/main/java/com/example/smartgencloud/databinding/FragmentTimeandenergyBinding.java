/*
 * Holds the fragment_timeandenergy layout's list and refresh container as final fields, and
 * provides the factories that create or attach the binding. inflate with a parent may attach the
 * tree, the one-argument inflate always inflates detached, and bind takes a root that was already
 * inflated. All three use the default component and cast the result to this type.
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
 * Binding for fragment_timeandenergy.
 */
public abstract class FragmentTimeandenergyBinding extends ViewDataBinding {
  /**
   * The list sits in slot 2 of the subclass's array and the refresh layout in slot 1, although the
   * constructor takes them list first.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyTimeenergItem;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshTimeenerg;

  protected FragmentTimeandenergyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyTimeenergItem, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshTimeenerg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyTimeenergItem = recyTimeenergItem;
    this.smartRefreshTimeenerg = smartRefreshTimeenerg;
  }

  @NonNull
  public static FragmentTimeandenergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTimeandenergyBinding) inflateInternal(inflater, R.layout.fragment_timeandenergy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeandenergyBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTimeandenergyBinding) inflateInternal(inflater, R.layout.fragment_timeandenergy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTimeandenergyBinding bind(@NonNull View view) {
    return (FragmentTimeandenergyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_timeandenergy);
  }
}
