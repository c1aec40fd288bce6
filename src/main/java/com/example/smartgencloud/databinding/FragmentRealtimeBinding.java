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
 * Binding for fragment_realtime.
 */
public abstract class FragmentRealtimeBinding extends ViewDataBinding {
  protected FragmentRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentRealtimeBinding) inflateInternal(inflater, R.layout.fragment_realtime, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentRealtimeBinding) inflateInternal(inflater, R.layout.fragment_realtime, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRealtimeBinding bind(@NonNull View view) {
    return (FragmentRealtimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_realtime);
  }
}
