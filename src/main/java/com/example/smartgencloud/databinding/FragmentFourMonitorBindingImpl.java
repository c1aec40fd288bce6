/*
 * Locates each view of fragment_four_monitor once, stores it in the matching field of
 * FragmentFourMonitorBinding, and tracks whether a rebind is pending. A static table maps each
 * view id to a slot in the array that mapBindings fills from the root view. The private
 * constructor then casts each slot to its field type and passes it on in the superclass's
 * parameter order. This binding stores no variables and observes no fields, so its dirty flag only
 * moves from set (after invalidateAll) to clear (after executeBindings).
 */
package com.example.smartgencloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.smartgencloud.R;
import com.example.smartgencloud.view.DashBord;
import com.example.smartgencloud.view.HorizontalHistogram;

public class FragmentFourMonitorBindingImpl extends FragmentFourMonitorBinding  {

    /**
     * Stays null, so no included layouts are merged into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the 54
        // entries use slots 1 to 54. For example, R.id.monitor_state_chart_g200 goes to slot 1 and
        // is later cast to DashBord for monitorStateChartG200.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_state_chart_g200, 1);
        sViewsWithIds.put(R.id.monitor_state_chart_g206, 2);
        sViewsWithIds.put(R.id.moditor_state_status1, 3);
        sViewsWithIds.put(R.id.tv_monitor_device_status, 4);
        sViewsWithIds.put(R.id.monitor_two_chart_s100, 5);
        sViewsWithIds.put(R.id.monitor_two_modem_resatrt, 6);
        sViewsWithIds.put(R.id.monitor_two_model, 7);
        sViewsWithIds.put(R.id.monitor_state_s104_group_left_text, 8);
        sViewsWithIds.put(R.id.monitor_state_s104_group_left, 9);
        sViewsWithIds.put(R.id.monitor_state_s104_light, 10);
        sViewsWithIds.put(R.id.monitor_state_s105_light, 11);
        sViewsWithIds.put(R.id.monitor_state_s104_group_right_text, 12);
        sViewsWithIds.put(R.id.monitor_state_s104_group_right, 13);
        sViewsWithIds.put(R.id.monitor_four_s127, 14);
        sViewsWithIds.put(R.id.monitor_four_text_c34, 15);
        sViewsWithIds.put(R.id.monitor_four_c34, 16);
        sViewsWithIds.put(R.id.monitor_control_tv_c21, 17);
        sViewsWithIds.put(R.id.monitor_control_c21, 18);
        sViewsWithIds.put(R.id.monitor_four_s102_light, 19);
        sViewsWithIds.put(R.id.monitor_four_text_c4, 20);
        sViewsWithIds.put(R.id.monitor_four_c4, 21);
        sViewsWithIds.put(R.id.monitor_four_s125, 22);
        sViewsWithIds.put(R.id.monitor_four_text_c35, 23);
        sViewsWithIds.put(R.id.monitor_four_c35, 24);
        sViewsWithIds.put(R.id.monitor_four_text_c36, 25);
        sViewsWithIds.put(R.id.monitor_four_c36, 26);
        sViewsWithIds.put(R.id.monitor_four_s103_light, 27);
        sViewsWithIds.put(R.id.monitor_four_text_c5, 28);
        sViewsWithIds.put(R.id.monitor_four_c5, 29);
        sViewsWithIds.put(R.id.monitor_four_text_c37, 30);
        sViewsWithIds.put(R.id.monitor_four_c37, 31);
        sViewsWithIds.put(R.id.monitor_four_s101, 32);
        sViewsWithIds.put(R.id.monitor_four_text_c38, 33);
        sViewsWithIds.put(R.id.monitor_four_c38, 34);
        sViewsWithIds.put(R.id.monitor_four_s126, 35);
        sViewsWithIds.put(R.id.monitor_four_text_c39, 36);
        sViewsWithIds.put(R.id.monitor_four_c39, 37);
        sViewsWithIds.put(R.id.monitor_four_text_c40, 38);
        sViewsWithIds.put(R.id.monitor_four_c40, 39);
        sViewsWithIds.put(R.id.enginer_container, 40);
        sViewsWithIds.put(R.id.monitor_state_chart_g204, 41);
        sViewsWithIds.put(R.id.monitor_state_chart_g205, 42);
        sViewsWithIds.put(R.id.monitor_state_chart_g201, 43);
        sViewsWithIds.put(R.id.monitor_state_chart_g202, 44);
        sViewsWithIds.put(R.id.monitor_state_chart_g203, 45);
        sViewsWithIds.put(R.id.dianji_container, 46);
        sViewsWithIds.put(R.id.monitor_state_chart_g210, 47);
        sViewsWithIds.put(R.id.monitor_state_chart_g207, 48);
        sViewsWithIds.put(R.id.monitor_state_chart_g211, 49);
        sViewsWithIds.put(R.id.monitor_state_chart_g208, 50);
        sViewsWithIds.put(R.id.monitor_state_chart_g212, 51);
        sViewsWithIds.put(R.id.monitor_state_chart_g209, 52);
        sViewsWithIds.put(R.id.monitor_state_chart_g216, 53);
        sViewsWithIds.put(R.id.monitor_state_chart_g218, 54);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even while it is being built.
     * The constructor's call to invalidateAll then narrows it to bit 0, the only bit this class
     * uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFourMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size: slot 0 for the root plus the 54 slots from sViewsWithIds. Raising
        // the table past slot 54 without raising this number would put views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a superclass parameter. Slot numbers follow sViewsWithIds, and
     * argument order follows FragmentFourMonitorBinding's constructor. For example,
     * dianjiContainer is the first argument but reads slot 46, because R.id.dianji_container was
     * put at 46. If either side changes, the casts must change too, or a view ends up in the wrong
     * field or a ClassCastException is thrown.
     */
    private FragmentFourMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is registered; that is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[3]
            , (Button) bindings[18]
            , (TextView) bindings[17]
            , (Button) bindings[16]
            , (Button) bindings[24]
            , (Button) bindings[26]
            , (Button) bindings[31]
            , (Button) bindings[34]
            , (Button) bindings[37]
            , (Button) bindings[21]
            , (Button) bindings[39]
            , (Button) bindings[29]
            , (View) bindings[32]
            , (View) bindings[19]
            , (View) bindings[27]
            , (View) bindings[22]
            , (View) bindings[35]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[20]
            , (TextView) bindings[38]
            , (TextView) bindings[28]
            , (DashBord) bindings[1]
            , (HorizontalHistogram) bindings[43]
            , (HorizontalHistogram) bindings[44]
            , (HorizontalHistogram) bindings[45]
            , (HorizontalHistogram) bindings[41]
            , (HorizontalHistogram) bindings[42]
            , (DashBord) bindings[2]
            , (HorizontalHistogram) bindings[48]
            , (HorizontalHistogram) bindings[50]
            , (HorizontalHistogram) bindings[52]
            , (HorizontalHistogram) bindings[47]
            , (HorizontalHistogram) bindings[49]
            , (HorizontalHistogram) bindings[51]
            , (HorizontalHistogram) bindings[53]
            , (HorizontalHistogram) bindings[54]
            , (Button) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The cast requires the layout's root to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root once mapping has read it, leaving the tag free.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Marks the binding pending and asks for the first rebind, which here only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll, hasPendingBindings and
        // executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class can schedule executeBindings
        // without holding this instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings next runs. With no
        // included bindings, only this object's own flag is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so nothing is stored, and every call reports true
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind only resets the flag. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
