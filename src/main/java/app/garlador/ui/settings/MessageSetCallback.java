/*
 * Permission-request callback tied to one MessageSetActivity and to a boolean fixed at
 * construction. On a grant it passes the activity, that boolean, the granted list and the
 * all-granted flag to the activity's static handler. A denial uses the interface default.
 */
package app.garlador.ui.settings;

import com.example.smartgencloud.ui.activity.editinfo.MessageSetActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class MessageSetCallback implements OnPermissionCallback {

    public final MessageSetActivity activity;
    public final boolean enabled;

    public MessageSetCallback(MessageSetActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onDenied(List list, boolean all) {
        // Delegates to the interface's default onDenied, passing the list and flag.
        OnPermissionCallback.super.onDenied(list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        MessageSetActivity.onPermissionResult(activity, enabled, list, all);
    }
}
