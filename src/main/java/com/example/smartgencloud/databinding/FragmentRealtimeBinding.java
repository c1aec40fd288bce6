/*
 * Exposes the fragment_realtime layout's tab strip and pager as final fields, and offers the usual
 * inflate and bind factories. Each factory delegates to the data binding base class with the
 * default component and this layout id, then casts the result to this type.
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
 * Binding for fragment_realtime.
 */
public abstract class FragmentRealtimeBinding extends ViewDataBinding {
  /**
   * The pager and the tab strip are separate fields, and nothing here links them together.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 realPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout realTabs;

  /**
   * Only a subclass calls this; it stores the two views and passes the local field count to the
   * base class.
   */
  protected FragmentRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 realPager, com.google.android.material.tabs.TabLayout realTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realPager = realPager;
    this.realTabs = realTabs;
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
