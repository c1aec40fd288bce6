/*
 * Holds typed references to the views of the fragment_two_monitor layout and offers static ways to
 * inflate that layout or wrap an existing view of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_two_monitor, and bind ends in
 * ViewDataBinding.bind with the same layout id; both return the concrete binding, whose
 * constructor hands the found views to this class. The fields are final and set once in that
 * constructor, so a binding keeps pointing at the views of the one layout instance it was made
 * for, and a second inflate gives a separate binding with its own views. Callers read the fields
 * directly instead of looking views up by id.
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
 * Abstract so that finding the views is left to a subclass such as FragmentTwoMonitorBindingImpl,
 * while this class stores what it is given and declares the entry points.
 */
public abstract class FragmentTwoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bengzuContainer;

  @NonNull
  public final LinearLayout dianjiContainer;

  @NonNull
  public final LinearLayout enginerContainer;

  /**
   * Holds the view with id moditor_state_status1; the field keeps that id's spelling, so searches
   * for a corrected spelling will not find it.
   */
  @NonNull
  public final ImageView moditorStateStatus1;

  @NonNull
  public final LinearLayout monitorStateC1Container;

  @NonNull
  public final LinearLayout monitorStateC2Container;

  @NonNull
  public final LinearLayout monitorStateC5Container;

  /**
   * These two HorizontalHistogram views come from ids with the monitor_state prefix, unlike the
   * monitor_two chart fields further down.
   */
  @NonNull
  public final HorizontalHistogram monitorStateChartG219;

  @NonNull
  public final HorizontalHistogram monitorStateChartG220;

  @NonNull
  public final TextView monitorStateS104GroupRightText;

  @NonNull
  public final TextView monitorStateS106GroupText;

  @NonNull
  public final TextView monitorStateS120GroupLeftText;

  /**
   * The buttons C1, C2, C4 and C5 each share their suffix with a monitorTwoTextC text view
   * declared further down, while C22 and C9 have their Text fields right next to them.
   */
  @NonNull
  public final Button monitorTwoC1;

  @NonNull
  public final Button monitorTwoC2;

  @NonNull
  public final Button monitorTwoC22;

  @NonNull
  public final TextView monitorTwoC22Text;

  @NonNull
  public final Button monitorTwoC4;

  @NonNull
  public final LinearLayout monitorTwoC4Container;

  @NonNull
  public final Button monitorTwoC5;

  @NonNull
  public final Button monitorTwoC9;

  @NonNull
  public final TextView monitorTwoC9Text;

  /**
   * Chart fields G204 and G207 to G218 are HorizontalHistogram views; G206 is the only DashBord
   * field, so code written against the histogram type cannot treat it like the others without a
   * cast.
   */
  @NonNull
  public final HorizontalHistogram monitorTwoChartG204;

  @NonNull
  public final DashBord monitorTwoChartG206;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG207;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG208;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG209;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG210;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG211;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG212;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG213;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG214;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG215;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG216;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG217;

  @NonNull
  public final HorizontalHistogram monitorTwoChartG218;

  @NonNull
  public final TextView monitorTwoChartS100;

  @NonNull
  public final TextView monitorTwoModel;

  /**
   * Named after the layout id monitor_two_modem_resatrt, spelling included.
   */
  @NonNull
  public final TextView monitorTwoModemResatrt;

  /**
   * The Light fields are typed as plain View, so only the methods of View, such as setting
   * background or visibility, are available on them without a cast.
   */
  @NonNull
  public final View monitorTwoS101Light;

  @NonNull
  public final View monitorTwoS102Light;

  @NonNull
  public final View monitorTwoS103Light;

  /**
   * The S104, S106 and S120 group buttons each share their S number with a monitorState text view
   * declared above, for example monitorTwoS106Group and monitorStateS106GroupText.
   */
  @NonNull
  public final Button monitorTwoS104GroupRight;

  @NonNull
  public final Button monitorTwoS106Group;

  @NonNull
  public final View monitorTwoS106Light;

  @NonNull
  public final View monitorTwoS107Light;

  @NonNull
  public final View monitorTwoS119Light;

  @NonNull
  public final Button monitorTwoS120GroupLeft;

  @NonNull
  public final View monitorTwoS120Light;

  @NonNull
  public final View monitorTwoS121Light;

  @NonNull
  public final TextView monitorTwoTextC1;

  @NonNull
  public final TextView monitorTwoTextC2;

  @NonNull
  public final TextView monitorTwoTextC4;

  @NonNull
  public final TextView monitorTwoTextC5;

  @NonNull
  public final LinearLayout shidianContainer;

  @NonNull
  public final TextView tvMonitorDeviceStatus;

  /**
   * Views arrive in the same order as the fields are declared, and a subclass has to pass them in
   * exactly this order: position, not name, decides which view lands in which field, and two
   * arguments of the same type in swapped places would still compile but wire the wrong views.
   */
  public FragmentTwoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bengzuContainer, LinearLayout dianjiContainer, LinearLayout enginerContainer,
      ImageView moditorStateStatus1, LinearLayout monitorStateC1Container,
      LinearLayout monitorStateC2Container, LinearLayout monitorStateC5Container,
      HorizontalHistogram monitorStateChartG219, HorizontalHistogram monitorStateChartG220,
      TextView monitorStateS104GroupRightText, TextView monitorStateS106GroupText,
      TextView monitorStateS120GroupLeftText, Button monitorTwoC1, Button monitorTwoC2,
      Button monitorTwoC22, TextView monitorTwoC22Text, Button monitorTwoC4,
      LinearLayout monitorTwoC4Container, Button monitorTwoC5, Button monitorTwoC9,
      TextView monitorTwoC9Text, HorizontalHistogram monitorTwoChartG204,
      DashBord monitorTwoChartG206, HorizontalHistogram monitorTwoChartG207,
      HorizontalHistogram monitorTwoChartG208, HorizontalHistogram monitorTwoChartG209,
      HorizontalHistogram monitorTwoChartG210, HorizontalHistogram monitorTwoChartG211,
      HorizontalHistogram monitorTwoChartG212, HorizontalHistogram monitorTwoChartG213,
      HorizontalHistogram monitorTwoChartG214, HorizontalHistogram monitorTwoChartG215,
      HorizontalHistogram monitorTwoChartG216, HorizontalHistogram monitorTwoChartG217,
      HorizontalHistogram monitorTwoChartG218, TextView monitorTwoChartS100, TextView monitorTwoModel,
      TextView monitorTwoModemResatrt, View monitorTwoS101Light, View monitorTwoS102Light,
      View monitorTwoS103Light, Button monitorTwoS104GroupRight, Button monitorTwoS106Group,
      View monitorTwoS106Light, View monitorTwoS107Light, View monitorTwoS119Light,
      Button monitorTwoS120GroupLeft, View monitorTwoS120Light, View monitorTwoS121Light,
      TextView monitorTwoTextC1, TextView monitorTwoTextC2, TextView monitorTwoTextC4,
      TextView monitorTwoTextC5, LinearLayout shidianContainer, TextView tvMonitorDeviceStatus) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bengzuContainer = bengzuContainer;
    this.dianjiContainer = dianjiContainer;
    this.enginerContainer = enginerContainer;
    this.moditorStateStatus1 = moditorStateStatus1;
    this.monitorStateC1Container = monitorStateC1Container;
    this.monitorStateC2Container = monitorStateC2Container;
    this.monitorStateC5Container = monitorStateC5Container;
    this.monitorStateChartG219 = monitorStateChartG219;
    this.monitorStateChartG220 = monitorStateChartG220;
    this.monitorStateS104GroupRightText = monitorStateS104GroupRightText;
    this.monitorStateS106GroupText = monitorStateS106GroupText;
    this.monitorStateS120GroupLeftText = monitorStateS120GroupLeftText;
    this.monitorTwoC1 = monitorTwoC1;
    this.monitorTwoC2 = monitorTwoC2;
    this.monitorTwoC22 = monitorTwoC22;
    this.monitorTwoC22Text = monitorTwoC22Text;
    this.monitorTwoC4 = monitorTwoC4;
    this.monitorTwoC4Container = monitorTwoC4Container;
    this.monitorTwoC5 = monitorTwoC5;
    this.monitorTwoC9 = monitorTwoC9;
    this.monitorTwoC9Text = monitorTwoC9Text;
    this.monitorTwoChartG204 = monitorTwoChartG204;
    this.monitorTwoChartG206 = monitorTwoChartG206;
    this.monitorTwoChartG207 = monitorTwoChartG207;
    this.monitorTwoChartG208 = monitorTwoChartG208;
    this.monitorTwoChartG209 = monitorTwoChartG209;
    this.monitorTwoChartG210 = monitorTwoChartG210;
    this.monitorTwoChartG211 = monitorTwoChartG211;
    this.monitorTwoChartG212 = monitorTwoChartG212;
    this.monitorTwoChartG213 = monitorTwoChartG213;
    this.monitorTwoChartG214 = monitorTwoChartG214;
    this.monitorTwoChartG215 = monitorTwoChartG215;
    this.monitorTwoChartG216 = monitorTwoChartG216;
    this.monitorTwoChartG217 = monitorTwoChartG217;
    this.monitorTwoChartG218 = monitorTwoChartG218;
    this.monitorTwoChartS100 = monitorTwoChartS100;
    this.monitorTwoModel = monitorTwoModel;
    this.monitorTwoModemResatrt = monitorTwoModemResatrt;
    this.monitorTwoS101Light = monitorTwoS101Light;
    this.monitorTwoS102Light = monitorTwoS102Light;
    this.monitorTwoS103Light = monitorTwoS103Light;
    this.monitorTwoS104GroupRight = monitorTwoS104GroupRight;
    this.monitorTwoS106Group = monitorTwoS106Group;
    this.monitorTwoS106Light = monitorTwoS106Light;
    this.monitorTwoS107Light = monitorTwoS107Light;
    this.monitorTwoS119Light = monitorTwoS119Light;
    this.monitorTwoS120GroupLeft = monitorTwoS120GroupLeft;
    this.monitorTwoS120Light = monitorTwoS120Light;
    this.monitorTwoS121Light = monitorTwoS121Light;
    this.monitorTwoTextC1 = monitorTwoTextC1;
    this.monitorTwoTextC2 = monitorTwoTextC2;
    this.monitorTwoTextC4 = monitorTwoTextC4;
    this.monitorTwoTextC5 = monitorTwoTextC5;
    this.shidianContainer = shidianContainer;
    this.tvMonitorDeviceStatus = tvMonitorDeviceStatus;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentTwoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout_ attributes on the layout's
    // root element are not turned into layout parameters until the caller adds the root to a
    // container.
    return ViewDataBinding.<FragmentTwoMonitorBinding>inflateInternal(inflater, R.layout.fragment_two_monitor, null, false, component);
  }

  @NonNull
  public static FragmentTwoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; passing a parent with attachToRoot false gives the
    // root layout parameters from that parent while leaving the actual adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument overload, but the parent and attach choice reach
    // LayoutInflater, so with attachToRoot true the view is already a child of root when the
    // binding returns.
    return ViewDataBinding.<FragmentTwoMonitorBinding>inflateInternal(inflater, R.layout.fragment_two_monitor, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the fragment_two_monitor layout instead of inflating a new
   * one, with the default component.
   */
  public static FragmentTwoMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading to this binding type, so view must be the root of
    // an inflated fragment_two_monitor layout.
    return (FragmentTwoMonitorBinding)bind(component, view, R.layout.fragment_two_monitor);
  }
}
