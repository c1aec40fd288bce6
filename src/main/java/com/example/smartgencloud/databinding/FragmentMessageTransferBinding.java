/*
 * Declares typed access to the fragment_message_transfer layout's list and its refresh container,
 * and offers the ways to create the binding. Both inflate overloads and bind go through the data
 * binding base class with the default component and this layout id, and the result is cast to this
 * type. The views reach the final fields only through the protected constructor, which a subclass
 * calls.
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
 * Binding for fragment_message_transfer.
 */
public abstract class FragmentMessageTransferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homePagerList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout homePagerRefresh;

  protected FragmentMessageTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView homePagerList, com.scwang.smart.refresh.layout.SmartRefreshLayout homePagerRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePagerList = homePagerList;
    this.homePagerRefresh = homePagerRefresh;
  }

  @NonNull
  public static FragmentMessageTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMessageTransferBinding) inflateInternal(inflater, R.layout.fragment_message_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against a container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMessageTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentMessageTransferBinding) inflateInternal(inflater, R.layout.fragment_message_transfer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_message_transfer, instead of inflating a new tree.
   */
  public static FragmentMessageTransferBinding bind(@NonNull View view) {
    return (FragmentMessageTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_transfer);
  }
}
