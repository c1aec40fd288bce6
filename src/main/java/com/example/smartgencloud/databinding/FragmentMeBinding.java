/*
 * Exposes twelve views of fragment_me as public fields: nine TextViews, a LinearLayout header, a
 * logout Button and a CircleImageView photo. The constructor only stores the views that a subclass
 * passes in, in parameter order. The static methods either inflate fragment_me, with or without a
 * parent, or attach to a view already inflated from it. Each passes the default
 * DataBindingComponent and casts the library's result to this type.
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
 * Binding for fragment_me.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meAbout;

  @NonNull
  public final android.widget.TextView meAccountSet;

  @NonNull
  public final android.widget.TextView meArea;

  /**
   * The one LinearLayout among the fields; the rest are TextViews apart from meLogout and mePhoto.
   */
  @NonNull
  public final android.widget.LinearLayout meHead;

  @NonNull
  public final android.widget.TextView meLanguage;

  @NonNull
  public final android.widget.Button meLogout;

  @NonNull
  public final android.widget.TextView meMapType;

  @NonNull
  public final android.widget.TextView meMessageSet;

  @NonNull
  public final android.widget.TextView meName;

  /**
   * Typed as the app's own CircleImageView, so a subclass must cast its mapped view to that class.
   */
  @NonNull
  public final com.example.smartgencloud.view.CircleImageView mePhoto;

  @NonNull
  public final android.widget.TextView meTransfer;

  @NonNull
  public final android.widget.TextView meUserInfo;

  /**
   * The twelve views come in name order, from meAbout to meUserInfo. Nine are TextViews, so a
   * subclass that passes two of them in swapped positions still compiles but fills the wrong
   * fields.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meAbout, android.widget.TextView meAccountSet, android.widget.TextView meArea, android.widget.LinearLayout meHead, android.widget.TextView meLanguage, android.widget.Button meLogout, android.widget.TextView meMapType, android.widget.TextView meMessageSet, android.widget.TextView meName, com.example.smartgencloud.view.CircleImageView mePhoto, android.widget.TextView meTransfer, android.widget.TextView meUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meAbout = meAbout;
    this.meAccountSet = meAccountSet;
    this.meArea = meArea;
    this.meHead = meHead;
    this.meLanguage = meLanguage;
    this.meLogout = meLogout;
    this.meMapType = meMapType;
    this.meMessageSet = meMessageSet;
    this.meName = meName;
    this.mePhoto = mePhoto;
    this.meTransfer = meTransfer;
    this.meUserInfo = meUserInfo;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent; attachToRoot decides whether the new view is also added to
    // it.
    return (FragmentMeBinding) inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return (FragmentMeBinding) inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_me instead of inflating a new tree.
    return (FragmentMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
