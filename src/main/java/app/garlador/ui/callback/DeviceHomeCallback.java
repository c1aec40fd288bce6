/*
 * Permission-request callback tied to one DeviceHomeFragment. A grant is forwarded, with the
 * granted list and the all-granted flag, to the fragment's static handler. A denial falls through
 * to the interface's default behavior.
 */
package app.garlador.ui.callback;

import com.example.smartgencloud.ui.activity.device.DeviceHomeFragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class DeviceHomeCallback implements OnPermissionCallback {

    public final DeviceHomeFragment fragment;

    public DeviceHomeCallback(DeviceHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(List list, boolean all) {
        // Delegates to the interface's default onDenied, passing the list and flag.
        OnPermissionCallback.super.onDenied(list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        DeviceHomeFragment.handleRemotePermissionResult(fragment, list, all);
    }
}
