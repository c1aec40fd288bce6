/*
 * Implements the monitor binding by finding every id-bearing view of fragment_two_monitor in one
 * pass and handing them to the abstract class constructor. The static table gives each view id a
 * slot from 1 to 55; mapBindings walks the inflated tree and fills a 56-entry array whose slot 0
 * holds the root NestedScrollView. The constructor then casts the slots to the field types in the
 * parent's parameter order, tags the root with this binding and marks it dirty. With no variables
 * stored and zero observed fields, the dirty-flag methods only track whether a bindings pass is
 * pending, and executeBindings writes nothing to the views.
 */
package com.example.smartgencloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartgencloud.R;

public class FragmentTwoMonitorBindingImpl extends FragmentTwoMonitorBinding {

  /**
   * No included layouts, so mapBindings receives null here and places only the root and the ids
   * listed below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots must stay unique and within 1 to
   * 55, because the constructor allocates 56 entries and slot 0 holds the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Example: the view with id monitor_two_chart_g206 goes to slot 1, and the private constructor
    // reads bindings[1] as the DashBord argument for monitorTwoChartG206.
    sViewsWithIds.put(R.id.monitor_two_chart_g206, 1);
    sViewsWithIds.put(R.id.moditor_state_status1, 2);
    sViewsWithIds.put(R.id.tv_monitor_device_status, 3);
    sViewsWithIds.put(R.id.monitor_two_chart_s100, 4);
    sViewsWithIds.put(R.id.monitor_two_modem_resatrt, 5);
    sViewsWithIds.put(R.id.monitor_two_model, 6);
    sViewsWithIds.put(R.id.monitor_state_s120_group_left_text, 7);
    sViewsWithIds.put(R.id.monitor_two_s120_group_left, 8);
    sViewsWithIds.put(R.id.monitor_two_s120_light, 9);
    sViewsWithIds.put(R.id.monitor_two_s121_light, 10);
    sViewsWithIds.put(R.id.monitor_state_s104_group_right_text, 11);
    sViewsWithIds.put(R.id.monitor_two_s104_group_right, 12);
    sViewsWithIds.put(R.id.monitor_two_s107_light, 13);
    sViewsWithIds.put(R.id.monitor_two_s106_light, 14);
    sViewsWithIds.put(R.id.monitor_state_s106_group_text, 15);
    sViewsWithIds.put(R.id.monitor_two_s106_group, 16);
    sViewsWithIds.put(R.id.monitor_two_c22_text, 17);
    sViewsWithIds.put(R.id.monitor_two_c22, 18);
    sViewsWithIds.put(R.id.monitor_two_c9_text, 19);
    sViewsWithIds.put(R.id.monitor_two_c9, 20);
    sViewsWithIds.put(R.id.monitor_two_c4_container, 21);
    sViewsWithIds.put(R.id.monitor_two_s102_light, 22);
    sViewsWithIds.put(R.id.monitor_two_text_c4, 23);
    sViewsWithIds.put(R.id.monitor_two_c4, 24);
    sViewsWithIds.put(R.id.monitor_state_c1_container, 25);
    sViewsWithIds.put(R.id.monitor_two_s119_light, 26);
    sViewsWithIds.put(R.id.monitor_two_text_c1, 27);
    sViewsWithIds.put(R.id.monitor_two_c1, 28);
    sViewsWithIds.put(R.id.monitor_state_c5_container, 29);
    sViewsWithIds.put(R.id.monitor_two_s103_light, 30);
    sViewsWithIds.put(R.id.monitor_two_text_c5, 31);
    sViewsWithIds.put(R.id.monitor_two_c5, 32);
    sViewsWithIds.put(R.id.monitor_state_c2_container, 33);
    sViewsWithIds.put(R.id.monitor_two_s101_light, 34);
    sViewsWithIds.put(R.id.monitor_two_text_c2, 35);
    sViewsWithIds.put(R.id.monitor_two_c2, 36);
    sViewsWithIds.put(R.id.enginer_container, 37);
    sViewsWithIds.put(R.id.monitor_two_chart_g204, 38);
    sViewsWithIds.put(R.id.dianji_container, 39);
    sViewsWithIds.put(R.id.monitor_two_chart_g210, 40);
    sViewsWithIds.put(R.id.monitor_two_chart_g211, 41);
    sViewsWithIds.put(R.id.monitor_two_chart_g212, 42);
    sViewsWithIds.put(R.id.monitor_two_chart_g216, 43);
    sViewsWithIds.put(R.id.shidian_container, 44);
    sViewsWithIds.put(R.id.monitor_two_chart_g213, 45);
    sViewsWithIds.put(R.id.monitor_two_chart_g214, 46);
    sViewsWithIds.put(R.id.monitor_two_chart_g215, 47);
    sViewsWithIds.put(R.id.monitor_two_chart_g217, 48);
    sViewsWithIds.put(R.id.monitor_two_chart_g207, 49);
    sViewsWithIds.put(R.id.monitor_two_chart_g208, 50);
    sViewsWithIds.put(R.id.monitor_two_chart_g209, 51);
    sViewsWithIds.put(R.id.monitor_two_chart_g218, 52);
    sViewsWithIds.put(R.id.bengzu_container, 53);
    sViewsWithIds.put(R.id.monitor_state_chart_g219, 54);
    sViewsWithIds.put(R.id.monitor_state_chart_g220, 55);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Builds the slot array from the inflated root with size 56, the highest slot 55 plus one, then
   * hands it to the private constructor.
   */
  public FragmentTwoMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent's parameter order, not slot order: the first, bengzuContainer,
   * comes from bindings[53] because bengzu_container got slot 53 above, and the last,
   * tvMonitorDeviceStatus, from bindings[3]. Adding a view means a new table entry, a larger array
   * size if its slot passes 55, and a cast at the matching parameter position.
   */
  private FragmentTwoMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[29]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[54]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[55]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[28]
        , (android.widget.Button) bindings[36]
        , (android.widget.Button) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.Button) bindings[32]
        , (android.widget.Button) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[38]
        , (com.example.smartgencloud.view.DashBord) bindings[1]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[49]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[50]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[51]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[40]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[41]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[42]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[45]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[46]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[47]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[43]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[48]
        , (com.example.smartgencloud.view.HorizontalHistogram) bindings[52]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[30]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[16]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[26]
        , (android.widget.Button) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the layout root; it has no entry in the id table and is kept only in this private
    // field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag the root carried while its views were being found, leaving it null
    // afterwards.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Marks the binding dirty and schedules a bindings pass; with no expressions that pass only
    // resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags is synchronized on this, so the flag set here is seen by
    // the bindings pass that later clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules the pass, and executeBindings takes the
    // same lock when it runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, which covers both the all-ones start value and the
        // 0x1 set by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero local fields, so no field change can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags; after this hasPendingBindings returns false until invalidateAll runs
    // again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
