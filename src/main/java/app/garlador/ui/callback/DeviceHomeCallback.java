package app.garlador.ui.callback;

import com.example.smartgencloud.ui.activity.device.DeviceHomeFragment;

import g.n.b.c;
import g.n.b.d;

import java.util.List;

/**
 * Permission-result adapter that routes results to DeviceHomeFragment.
 */
public final class DeviceHomeCallback implements d {

    public final DeviceHomeFragment fragment;

    public DeviceHomeCallback(DeviceHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List list, boolean all) {
        // Delegates to c.a, passing this callback along with the list and flag.
        c.a(this, list, all);
    }

    @Override
    public final void b(List list, boolean all) {
        // Forwards the list and the all flag to the fragment's static handler.
        DeviceHomeFragment.handleRemotePermissionResult(fragment, list, all);
    }
}
