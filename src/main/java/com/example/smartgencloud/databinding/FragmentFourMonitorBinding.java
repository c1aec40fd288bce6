/*
 * Declares the typed view holder for the fragment_four_monitor layout: one final public field for
 * each view with an id, and static factories that either inflate the layout or attach to a view
 * that is already inflated. Every inflate overload ends in the four-argument version, which passes
 * R.layout.fragment_four_monitor to ViewDataBinding.inflateInternal. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The fields are filled only through the
 * constructor, which FragmentFourMonitorBindingImpl calls with the views it has located.
 */
package com.example.smartgencloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.view.DashBord;
import com.example.smartgencloud.view.HorizontalHistogram;

/**
 * Abstract, so it cannot be created directly. FragmentFourMonitorBindingImpl adds the dirty-flag
 * and rebind logic, while this class only exposes the views.
 */
public abstract class FragmentFourMonitorBinding extends ViewDataBinding {
  /**
   * Each public field below is final and assigned once in the constructor, so a field cannot be
   * pointed at a different view later; replace the whole binding instead.
   */
  @NonNull
  public final LinearLayout dianjiContainer;

  @NonNull
  public final LinearLayout enginerContainer;

  /**
   * moditorStateStatus1 is the only ImageView in the binding; the name is spelled as it stands, so
   * references must use the same spelling.
   */
  @NonNull
  public final ImageView moditorStateStatus1;

  @NonNull
  public final Button monitorControlC21;

  @NonNull
  public final TextView monitorControlTvC21;

  @NonNull
  public final Button monitorFourC34;

  @NonNull
  public final Button monitorFourC35;

  @NonNull
  public final Button monitorFourC36;

  @NonNull
  public final Button monitorFourC37;

  @NonNull
  public final Button monitorFourC38;

  @NonNull
  public final Button monitorFourC39;

  @NonNull
  public final Button monitorFourC4;

  @NonNull
  public final Button monitorFourC40;

  @NonNull
  public final Button monitorFourC5;

  /**
   * These fields are typed as plain View, so callers get only View methods such as visibility or
   * background unless they cast.
   */
  @NonNull
  public final View monitorFourS101;

  @NonNull
  public final View monitorFourS102Light;

  @NonNull
  public final View monitorFourS103Light;

  @NonNull
  public final View monitorFourS125;

  @NonNull
  public final View monitorFourS126;

  @NonNull
  public final View monitorFourS127;

  @NonNull
  public final TextView monitorFourTextC34;

  @NonNull
  public final TextView monitorFourTextC35;

  @NonNull
  public final TextView monitorFourTextC36;

  @NonNull
  public final TextView monitorFourTextC37;

  @NonNull
  public final TextView monitorFourTextC38;

  @NonNull
  public final TextView monitorFourTextC39;

  @NonNull
  public final TextView monitorFourTextC4;

  @NonNull
  public final TextView monitorFourTextC40;

  @NonNull
  public final TextView monitorFourTextC5;

  /**
   * monitorStateChartG200 and monitorStateChartG206 are the two DashBord fields; every other
   * monitorStateChartG field is a HorizontalHistogram.
   */
  @NonNull
  public final DashBord monitorStateChartG200;

  @NonNull
  public final HorizontalHistogram monitorStateChartG201;

  @NonNull
  public final HorizontalHistogram monitorStateChartG202;

  @NonNull
  public final HorizontalHistogram monitorStateChartG203;

  @NonNull
  public final HorizontalHistogram monitorStateChartG204;

  @NonNull
  public final HorizontalHistogram monitorStateChartG205;

  @NonNull
  public final DashBord monitorStateChartG206;

  @NonNull
  public final HorizontalHistogram monitorStateChartG207;

  @NonNull
  public final HorizontalHistogram monitorStateChartG208;

  @NonNull
  public final HorizontalHistogram monitorStateChartG209;

  @NonNull
  public final HorizontalHistogram monitorStateChartG210;

  @NonNull
  public final HorizontalHistogram monitorStateChartG211;

  @NonNull
  public final HorizontalHistogram monitorStateChartG212;

  @NonNull
  public final HorizontalHistogram monitorStateChartG216;

  @NonNull
  public final HorizontalHistogram monitorStateChartG218;

  /**
   * The S104 group comes as two Button and TextView pairs, one left and one right, with two light
   * views after them.
   */
  @NonNull
  public final Button monitorStateS104GroupLeft;

  @NonNull
  public final TextView monitorStateS104GroupLeftText;

  @NonNull
  public final Button monitorStateS104GroupRight;

  @NonNull
  public final TextView monitorStateS104GroupRightText;

  @NonNull
  public final View monitorStateS104Light;

  @NonNull
  public final View monitorStateS105Light;

  @NonNull
  public final TextView monitorTwoChartS100;

  @NonNull
  public final TextView monitorTwoModel;

  @NonNull
  public final TextView monitorTwoModemResatrt;

  @NonNull
  public final TextView tvMonitorDeviceStatus;

  /**
   * The parameter order matches the field order, and FragmentFourMonitorBindingImpl passes its
   * cast views in exactly this order. Reordering, adding or removing a parameter means changing
   * that call as well, or views land in the wrong fields.
   */
  public FragmentFourMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dianjiContainer, LinearLayout enginerContainer, ImageView moditorStateStatus1,
      Button monitorControlC21, TextView monitorControlTvC21, Button monitorFourC34,
      Button monitorFourC35, Button monitorFourC36, Button monitorFourC37, Button monitorFourC38,
      Button monitorFourC39, Button monitorFourC4, Button monitorFourC40, Button monitorFourC5,
      View monitorFourS101, View monitorFourS102Light, View monitorFourS103Light,
      View monitorFourS125, View monitorFourS126, View monitorFourS127,
      TextView monitorFourTextC34, TextView monitorFourTextC35, TextView monitorFourTextC36,
      TextView monitorFourTextC37, TextView monitorFourTextC38, TextView monitorFourTextC39,
      TextView monitorFourTextC4, TextView monitorFourTextC40, TextView monitorFourTextC5,
      DashBord monitorStateChartG200, HorizontalHistogram monitorStateChartG201,
      HorizontalHistogram monitorStateChartG202, HorizontalHistogram monitorStateChartG203,
      HorizontalHistogram monitorStateChartG204, HorizontalHistogram monitorStateChartG205,
      DashBord monitorStateChartG206, HorizontalHistogram monitorStateChartG207,
      HorizontalHistogram monitorStateChartG208, HorizontalHistogram monitorStateChartG209,
      HorizontalHistogram monitorStateChartG210, HorizontalHistogram monitorStateChartG211,
      HorizontalHistogram monitorStateChartG212, HorizontalHistogram monitorStateChartG216,
      HorizontalHistogram monitorStateChartG218, Button monitorStateS104GroupLeft,
      TextView monitorStateS104GroupLeftText, Button monitorStateS104GroupRight,
      TextView monitorStateS104GroupRightText, View monitorStateS104Light,
      View monitorStateS105Light, TextView monitorTwoChartS100, TextView monitorTwoModel,
      TextView monitorTwoModemResatrt, TextView tvMonitorDeviceStatus) {
    // The base class stores the binding component and root, and _localFieldCount sets how many
    // observable fields it tracks; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dianjiContainer = dianjiContainer;
    this.enginerContainer = enginerContainer;
    this.moditorStateStatus1 = moditorStateStatus1;
    this.monitorControlC21 = monitorControlC21;
    this.monitorControlTvC21 = monitorControlTvC21;
    this.monitorFourC34 = monitorFourC34;
    this.monitorFourC35 = monitorFourC35;
    this.monitorFourC36 = monitorFourC36;
    this.monitorFourC37 = monitorFourC37;
    this.monitorFourC38 = monitorFourC38;
    this.monitorFourC39 = monitorFourC39;
    this.monitorFourC4 = monitorFourC4;
    this.monitorFourC40 = monitorFourC40;
    this.monitorFourC5 = monitorFourC5;
    this.monitorFourS101 = monitorFourS101;
    this.monitorFourS102Light = monitorFourS102Light;
    this.monitorFourS103Light = monitorFourS103Light;
    this.monitorFourS125 = monitorFourS125;
    this.monitorFourS126 = monitorFourS126;
    this.monitorFourS127 = monitorFourS127;
    this.monitorFourTextC34 = monitorFourTextC34;
    this.monitorFourTextC35 = monitorFourTextC35;
    this.monitorFourTextC36 = monitorFourTextC36;
    this.monitorFourTextC37 = monitorFourTextC37;
    this.monitorFourTextC38 = monitorFourTextC38;
    this.monitorFourTextC39 = monitorFourTextC39;
    this.monitorFourTextC4 = monitorFourTextC4;
    this.monitorFourTextC40 = monitorFourTextC40;
    this.monitorFourTextC5 = monitorFourTextC5;
    this.monitorStateChartG200 = monitorStateChartG200;
    this.monitorStateChartG201 = monitorStateChartG201;
    this.monitorStateChartG202 = monitorStateChartG202;
    this.monitorStateChartG203 = monitorStateChartG203;
    this.monitorStateChartG204 = monitorStateChartG204;
    this.monitorStateChartG205 = monitorStateChartG205;
    this.monitorStateChartG206 = monitorStateChartG206;
    this.monitorStateChartG207 = monitorStateChartG207;
    this.monitorStateChartG208 = monitorStateChartG208;
    this.monitorStateChartG209 = monitorStateChartG209;
    this.monitorStateChartG210 = monitorStateChartG210;
    this.monitorStateChartG211 = monitorStateChartG211;
    this.monitorStateChartG212 = monitorStateChartG212;
    this.monitorStateChartG216 = monitorStateChartG216;
    this.monitorStateChartG218 = monitorStateChartG218;
    this.monitorStateS104GroupLeft = monitorStateS104GroupLeft;
    this.monitorStateS104GroupLeftText = monitorStateS104GroupLeftText;
    this.monitorStateS104GroupRight = monitorStateS104GroupRight;
    this.monitorStateS104GroupRightText = monitorStateS104GroupRightText;
    this.monitorStateS104Light = monitorStateS104Light;
    this.monitorStateS105Light = monitorStateS105Light;
    this.monitorTwoChartS100 = monitorTwoChartS100;
    this.monitorTwoModel = monitorTwoModel;
    this.monitorTwoModemResatrt = monitorTwoModemResatrt;
    this.tvMonitorDeviceStatus = tvMonitorDeviceStatus;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component. Because no
   * parent is given, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentFourMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a container is known, so the root's layout parameters come from the parent. When
   * attachToParent is true, the root is also added to parent.
   */
  @NonNull
  public static FragmentFourMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here. inflateInternal inflates R.layout.fragment_four_monitor
   * and returns the binding for that layout, cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentFourMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFourMonitorBinding>inflateInternal(inflater, R.layout.fragment_four_monitor, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false, so the result is
   * never attached to anything.
   */
  @Deprecated
  @NonNull
  public static FragmentFourMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFourMonitorBinding>inflateInternal(inflater, R.layout.fragment_four_monitor, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_four_monitor, without inflating again, using the
   * default component.
   */
  public static FragmentFourMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (FragmentFourMonitorBinding)bind(component, view, R.layout.fragment_four_monitor);
  }
}
